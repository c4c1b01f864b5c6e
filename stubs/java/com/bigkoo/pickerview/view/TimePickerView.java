package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;
import com.bigkoo.pickerview.configure.PickerOptions;
import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, not on Maven Central): a
 * wheel for each of year, month, day, hour, minute and second that the type asks for, each value
 * followed by its label, kept within the date range. Confirming gives the chosen date.
 */
public class TimePickerView extends BasePickerView {

  private static final int[] FIELDS = {
      Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
      Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

  private final Calendar start;
  private final Calendar end;
  private final Calendar chosen;
  private final NumberPicker[] wheels = new NumberPicker[6];

  public TimePickerView(Context context, PickerOptions options) {
    super(context, options);
    start = options.startDate != null ? options.startDate : dateOf(1900, 0, 1, 0, 0, 0);
    end = options.endDate != null ? options.endDate : dateOf(2100, 11, 31, 23, 59, 59);
    chosen = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
    clamp(chosen);
    for (int i = 0; i < 6; i++) {
      if (options.type[i]) {
        final int index = i;
        final String label = options.labels[i] == null ? "" : options.labels[i];
        NumberPicker wheel = addWheel();
        wheel.setFormatter(value -> index == 1 ? (value + 1) + label : value + label);
        wheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
          // A day past the end of the new month becomes its last day.
          int day = chosen.get(Calendar.DAY_OF_MONTH);
          chosen.set(Calendar.DAY_OF_MONTH, 1);
          chosen.set(FIELDS[index], newValue);
          if (index != 2) {
            chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
          }
          clamp(chosen);
          updateWheels();
        });
        wheels[i] = wheel;
      }
    }
    updateWheels();
  }

  private static Calendar dateOf(int year, int month, int day, int hour, int minute, int second) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(year, month, day, hour, minute, second);
    return calendar;
  }

  private void clamp(Calendar calendar) {
    if (calendar.before(start)) {
      calendar.setTimeInMillis(start.getTimeInMillis());
    } else if (calendar.after(end)) {
      calendar.setTimeInMillis(end.getTimeInMillis());
    }
  }

  /** Whether every field above {@code index} of the chosen date equals the same field of {@code bound}. */
  private boolean sameAbove(int index, Calendar bound) {
    for (int i = 0; i < index; i++) {
      if (chosen.get(FIELDS[i]) != bound.get(FIELDS[i])) {
        return false;
      }
    }
    return true;
  }

  /** Sets each wheel's range (narrowed at the ends of the date range) and value. */
  private void updateWheels() {
    for (int i = 0; i < 6; i++) {
      NumberPicker wheel = wheels[i];
      if (wheel == null) {
        continue;
      }
      int min = chosen.getActualMinimum(FIELDS[i]);
      int max = chosen.getActualMaximum(FIELDS[i]);
      if (i == 0) {
        min = start.get(Calendar.YEAR);
        max = end.get(Calendar.YEAR);
      } else {
        if (sameAbove(i, start)) {
          min = start.get(FIELDS[i]);
        }
        if (sameAbove(i, end)) {
          max = end.get(FIELDS[i]);
        }
      }
      wheel.setMinValue(min);
      wheel.setMaxValue(max);
      wheel.setValue(chosen.get(FIELDS[i]));
    }
  }

  @Override
  protected void returnData() {
    if (mPickerOptions.timeSelectListener != null) {
      mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), clickView);
    }
  }
}
