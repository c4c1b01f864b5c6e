package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Stand-in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview, not on Maven
 * Central): collects the settings of an OptionsPickerView and builds it.
 */
public class OptionsPickerBuilder {

  private final Context context;
  private final PickerOptions options = new PickerOptions();

  public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
    this.context = context;
    options.optionsSelectListener = listener;
  }

  public OptionsPickerBuilder setSubmitText(String textContentConfirm) {
    options.textContentConfirm = textContentConfirm;
    return this;
  }

  public OptionsPickerBuilder setCancelText(String textContentCancel) {
    options.textContentCancel = textContentCancel;
    return this;
  }

  public OptionsPickerBuilder setTitleText(String textContentTitle) {
    options.textContentTitle = textContentTitle;
    return this;
  }

  public OptionsPickerBuilder setTitleSize(int textSizeTitle) {
    options.textSizeTitle = textSizeTitle;
    return this;
  }

  public OptionsPickerBuilder setContentTextSize(int textSizeContent) {
    options.textSizeContent = textSizeContent;
    return this;
  }

  public OptionsPickerBuilder setDividerColor(int dividerColor) {
    options.dividerColor = dividerColor;
    return this;
  }

  public OptionsPickerBuilder setTextColorCenter(int textColorCenter) {
    options.textColorCenter = textColorCenter;
    return this;
  }

  /** The wheels the picker opens on. */
  public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
    options.option1 = option1;
    options.option2 = option2;
    options.option3 = option3;
    return this;
  }

  /** Whether a change on a wheel sends the wheels after it back to their first item. */
  public OptionsPickerBuilder isRestoreItem(boolean isRestoreItem) {
    options.isRestoreItem = isRestoreItem;
    return this;
  }

  /** The picker always shows as a dialog here. */
  public OptionsPickerBuilder isDialog(boolean isDialog) {
    return this;
  }

  public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
    options.cancelable = cancelable;
    return this;
  }

  public <T> OptionsPickerView<T> build() {
    return new OptionsPickerView<>(context, options);
  }
}
