// Rewrites the android.support.* references of an old AAR to androidx.*, as Gradle's jetifier does.
// build/android-res.sh runs it on the SmartRefreshLayout AARs before they are exploded.
// Classpath: com.android.tools.build.jetifier:jetifier-processor:1.0.0-beta10 and its dependencies
// (jetifier-core 1.0.0-beta10, asm/asm-util/asm-commons/asm-tree/asm-analysis 8.0.1, jdom2 2.0.6,
// gson 2.8.0, kotlin-stdlib 1.3.71). Run with the JDK source launcher:
//   java -cp <that classpath> build/Jetify.java <in.aar> <out.aar>
import com.android.tools.build.jetifier.core.config.*;
import com.android.tools.build.jetifier.processor.*;
import java.io.File; import java.util.*;
public class Jetify {
  public static void main(String[] a) {
    Config c = ConfigParser.INSTANCE.loadDefaultConfig();
    Processor p = Processor.Companion.createProcessor3(c, false, false, true, false, false, null);
    Set<FileMapping> s = new HashSet<>(); s.add(new FileMapping(new File(a[0]), new File(a[1])));
    System.out.println(p.transform2(s, true, false));
  }
}
