package com.bigkoo.pickerview.listener;

import android.view.View;
import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo.pickerview, not on Maven
 * Central): gets the date confirmed in a TimePickerView and the view it was shown for.
 */
public interface OnTimeSelectListener {

  void onTimeSelect(Date date, View v);
}
