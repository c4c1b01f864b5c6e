package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview, not on Maven Central):
 * a dialog with a title bar (cancel, title, confirm) over a row of wheels, here the system's
 * NumberPickers. The picker always shows as a dialog. Confirming hands the choice to the caller's
 * listener and closes the dialog.
 */
public abstract class BasePickerView {

  protected final Context context;
  protected final PickerOptions mPickerOptions;
  private final Dialog dialog;
  private final LinearLayout dialogContainerLayout;
  private final LinearLayout wheels;
  protected View clickView;

  protected BasePickerView(Context context, PickerOptions options) {
    this.context = context;
    this.mPickerOptions = options;
    dialogContainerLayout = new LinearLayout(context);
    dialogContainerLayout.setOrientation(LinearLayout.VERTICAL);
    dialogContainerLayout.setBackgroundColor(Color.WHITE);

    LinearLayout bar = new LinearLayout(context);
    bar.setGravity(Gravity.CENTER_VERTICAL);
    TextView cancel = barText(options.textContentCancel, options.textColorCancel, 16);
    cancel.setOnClickListener(v -> dismiss());
    TextView title = barText(options.textContentTitle, Color.BLACK, options.textSizeTitle);
    title.setGravity(Gravity.CENTER);
    TextView submit = barText(options.textContentConfirm, options.textColorConfirm, 16);
    submit.setOnClickListener(v -> {
      returnData();
      dismiss();
    });
    bar.addView(cancel);
    bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    bar.addView(submit);
    dialogContainerLayout.addView(bar);

    View divider = new View(context);
    divider.setBackgroundColor(options.dividerColor);
    dialogContainerLayout.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

    wheels = new LinearLayout(context);
    dialogContainerLayout.addView(wheels);

    // This stub always builds a Dialog, while the library by default adds the picker to the bottom
    // of the activity window's decor view and uses a dialog only when asked to.
    dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(dialogContainerLayout);
    dialog.setCancelable(true);
    dialog.setCanceledOnTouchOutside(options.cancelable);
  }

  private TextView barText(String text, int color, int sizeSp) {
    TextView view = new TextView(context);
    int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
    view.setPadding(padding, padding, padding, padding);
    view.setText(text);
    view.setTextColor(color);
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    return view;
  }

  /** Adds one wheel to the row. */
  protected NumberPicker addWheel() {
    NumberPicker wheel = new NumberPicker(context);
    wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    wheel.setWrapSelectorWheel(false);
    if (Build.VERSION.SDK_INT >= 29) {
      wheel.setTextColor(mPickerOptions.textColorCenter);
      wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent,
          context.getResources().getDisplayMetrics()));
    }
    wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    return wheel;
  }

  /** Hands the current choice to the caller's listener. */
  protected abstract void returnData();

  public void show() {
    dialog.show();
  }

  /**
   * The withAnim argument is ignored here, while the library uses it to decide whether the picker
   * animates in when shown.
   */
  public void show(View v, boolean withAnim) {
    clickView = v;
    show();
  }

  public void dismiss() {
    dialog.dismiss();
  }

  public Dialog getDialog() {
    return dialog;
  }

  public ViewGroup getDialogContainerLayout() {
    return dialogContainerLayout;
  }
}
