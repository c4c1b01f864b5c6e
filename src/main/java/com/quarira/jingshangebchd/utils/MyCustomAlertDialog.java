/*
 * setSureStr and setCancelStr must run before showCommonDialog, which builds a platform
 * AlertDialog and shows it. Only then does it adjust the message gravity and the button colours.
 * Both buttons go through click, which hands the listener the message as its second argument and
 * an empty string as its third.
 */
package com.quarira.jingshangebchd.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

/**
 * A confirm dialog with a message and two buttons. The listener hears "sure" for the confirm
 * button and "cancel" for the other, with the message text.
 */
public class MyCustomAlertDialog {
    private OnDialogItemClickListener listener;
    private String sureStr = "确定";
    private String sureColor;
    private String cancelStr = "取消";
    private String cancelColor;

    public interface OnDialogItemClickListener {
        void onItemClickListener(String clickStr, String tvStr, String etStr);
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener listener) {
        this.listener = listener;
    }

    public void setSureStr(String text, String color) {
        sureStr = text;
        sureColor = color;
    }

    public void setCancelStr(String text, String color) {
        cancelStr = text;
        cancelColor = color;
    }

    public void showCommonDialog(Context context, String title, final String msg, int gravity, boolean cancelable) {
        // The button texts are read here, so a later setSureStr or setCancelStr changes only the
        // next dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(cancelable)
                .setPositiveButton(sureStr, (d, w) -> click("sure", msg))
                .setNegativeButton(cancelStr, (d, w) -> click("cancel", msg));
        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }
        AlertDialog dialog = builder.create();
        // The message view and buttons exist only after show. Gravity and colours are therefore
        // applied after it.
        dialog.show();
        TextView message = dialog.findViewById(android.R.id.message);
        if (message != null) {
            // gravity is a Gravity constant, for example Gravity.CENTER.
            message.setGravity(gravity);
        }
        color(dialog.getButton(DialogInterface.BUTTON_POSITIVE), sureColor);
        color(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), cancelColor);
    }

    /**
     * A cancelable dialog closed with back or by an outside tap runs neither button, so the
     * listener hears nothing.
     */
    private void click(String clickStr, String msg) {
        if (listener != null) {
            listener.onItemClickListener(clickStr, msg, "");
        }
    }

    private static void color(Button button, String color) {
        // A null colour keeps the theme's default. Otherwise the text goes to parseColor, for
        // example "#37d4c5".
        if (button != null && color != null) {
            button.setTextColor(Color.parseColor(color));
        }
    }
}
