package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's OnOptionsSelectListener (com.bigkoo.pickerview, not on Maven
 * Central): gets the index chosen on each wheel of an OptionsPickerView and the view it was shown
 * for.
 */
public interface OnOptionsSelectListener {

  void onOptionsSelect(int options1, int options2, int options3, View v);
}
