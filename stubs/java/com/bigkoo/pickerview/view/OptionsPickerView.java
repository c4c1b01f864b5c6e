package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not on Maven Central):
 * one to three linked wheels, the second listing the items under the first one's choice and the
 * third those under the second's. Each item shows as its toString(). Confirming gives the index
 * chosen on each wheel.
 */
public class OptionsPickerView<T> extends BasePickerView {

  private List<T> options1Items;
  private List<List<T>> options2Items;
  private List<List<List<T>>> options3Items;
  private NumberPicker wheel1;
  private NumberPicker wheel2;
  private NumberPicker wheel3;

  public OptionsPickerView(Context context, PickerOptions options) {
    super(context, options);
  }

  public void setPicker(List<T> optionsItems) {
    setPicker(optionsItems, null, null);
  }

  public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
    this.options1Items = options1Items;
    this.options2Items = options2Items;
    this.options3Items = options3Items;
    if (wheel1 == null) {
      wheel1 = addWheel();
      wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> {
        if (mPickerOptions.isRestoreItem) {
          select(newValue, 0, 0);
        } else {
          select(newValue, current(wheel2), current(wheel3));
        }
      });
    }
    if (options2Items != null && wheel2 == null) {
      wheel2 = addWheel();
      wheel2.setOnValueChangedListener((picker, oldValue, newValue) ->
          select(current(wheel1), newValue, mPickerOptions.isRestoreItem ? 0 : current(wheel3)));
    }
    if (options3Items != null && wheel3 == null) {
      wheel3 = addWheel();
      wheel3.setOnValueChangedListener((picker, oldValue, newValue) ->
          select(current(wheel1), current(wheel2), newValue));
    }
    select(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
  }

  private static int current(NumberPicker wheel) {
    return wheel == null ? 0 : wheel.getValue();
  }

  private static <E> E at(List<E> list, int index) {
    return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
  }

  /** Fills the wheels for the given choice, each index kept within its list. */
  private void select(int option1, int option2, int option3) {
    option1 = fill(wheel1, options1Items, option1);
    List<T> second = at(options2Items, option1);
    option2 = fill(wheel2, second, option2);
    fill(wheel3, at(at(options3Items, option1), option2), option3);
  }

  private int fill(NumberPicker wheel, List<T> items, int index) {
    if (wheel == null) {
      return 0;
    }
    int size = items == null ? 0 : items.size();
    String[] names = new String[Math.max(size, 1)];
    names[0] = "";
    for (int i = 0; i < size; i++) {
      // Each item is shown with String.valueOf here, while the library's wheel shows
      // getPickerViewText() for items that implement IPickerViewData and falls back to toString
      // otherwise.
      names[i] = String.valueOf(items.get(i));
    }
    wheel.setDisplayedValues(null);
    wheel.setMinValue(0);
    wheel.setMaxValue(names.length - 1);
    wheel.setDisplayedValues(names);
    int value = Math.max(0, Math.min(index, names.length - 1));
    wheel.setValue(value);
    return value;
  }

  @Override
  protected void returnData() {
    if (mPickerOptions.optionsSelectListener != null) {
      mPickerOptions.optionsSelectListener.onOptionsSelect(
          current(wheel1), current(wheel2), current(wheel3), clickView);
    }
  }
}
