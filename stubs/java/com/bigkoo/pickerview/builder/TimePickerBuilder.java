package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview, not on Maven
 * Central): collects the settings of a TimePickerView and builds it.
 */
public class TimePickerBuilder {

  private final Context context;
  private final PickerOptions options = new PickerOptions();

  public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
    this.context = context;
    options.timeSelectListener = listener;
  }

  /** Which of year, month, day, hours, minutes, seconds get a wheel. */
  public TimePickerBuilder setType(boolean[] type) {
    options.type = type;
    return this;
  }

  public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
    options.labels = new String[] {year, month, day, hours, mins, seconds};
    return this;
  }

  /** Labels always follow each value here. */
  public TimePickerBuilder isCenterLabel(boolean isCenterLabel) {
    return this;
  }

  public TimePickerBuilder setDividerColor(int dividerColor) {
    options.dividerColor = dividerColor;
    return this;
  }

  public TimePickerBuilder setTextColorCenter(int textColorCenter) {
    options.textColorCenter = textColorCenter;
    return this;
  }

  /** A NumberPicker draws all its rows in one colour, the centre one. */
  public TimePickerBuilder setTextColorOut(int textColorOut) {
    return this;
  }

  public TimePickerBuilder setSubmitColor(int textColorConfirm) {
    options.textColorConfirm = textColorConfirm;
    return this;
  }

  public TimePickerBuilder setCancelColor(int textColorCancel) {
    options.textColorCancel = textColorCancel;
    return this;
  }

  public TimePickerBuilder setDate(Calendar date) {
    options.date = date;
    return this;
  }

  public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
    options.startDate = startDate;
    options.endDate = endDate;
    return this;
  }

  /** The picker always shows as a dialog here, so it needs no parent view. */
  public TimePickerBuilder setDecorView(ViewGroup decorView) {
    return this;
  }

  /** The picker always shows as a dialog here. */
  public TimePickerBuilder isDialog(boolean isDialog) {
    return this;
  }

  public TimePickerView build() {
    return new TimePickerView(context, options);
  }
}
