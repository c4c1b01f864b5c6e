/*
 * Holds, as public fields with defaults, the settings that the two picker builders fill in and
 * that TimePickerView reads.
 */
package com.bigkoo.pickerview.configure;

import android.graphics.Color;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's PickerOptions (com.bigkoo.pickerview, not on Maven Central):
 * what a builder collects for the picker it builds.
 */
public class PickerOptions {

  public OnTimeSelectListener timeSelectListener;
  public OnOptionsSelectListener optionsSelectListener;

  public String textContentConfirm = "确定";
  public String textContentCancel = "取消";
  public String textContentTitle = "";
  public int textColorConfirm = Color.BLUE;
  public int textColorCancel = Color.BLUE;
  public int textSizeTitle = 18;
  public int textSizeContent = 18;
  public int textColorCenter = Color.BLACK;
  public int dividerColor = Color.LTGRAY;
  public boolean cancelable = true;

  // time picker
  public boolean[] type = {true, true, true, false, false, false};
  public String[] labels = {"", "", "", "", "", ""};
  public Calendar date;
  public Calendar startDate;
  public Calendar endDate;

  // options picker
  public boolean isRestoreItem;
  public int option1;
  public int option2;
  public int option3;
}
