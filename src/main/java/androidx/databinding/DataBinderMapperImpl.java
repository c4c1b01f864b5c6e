package androidx.databinding;

/**
 * DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`;
 * the runtime AAR does not contain this class, the app build provides it (AGP generates it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quarira.jingshangebchd.DataBinderMapperImpl());
  }
}
