/*
 * A single shared instance holds at most one dialog at a time. Both the loading spinner and the
 * titled message dialogs first call dismissLoading, which closes the current dialog and cancels
 * any pending auto-close. Message dialogs post a delayed dismissLoading on the main-thread
 * handler. When the context is not a live Activity, the spinner is skipped and a message falls
 * back to a short toast on the application context.
 */
package com.quarira.jingshangebchd.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * The app's one transient dialog: a loading spinner, or a short message (warning, success,
 * failure, error) that closes itself after the given time. Showing one closes the previous one.
 */
public class StyledDialogUtils {
    private static final int DEFAULT_MS = 1000;
    /**
     * Created lazily under the class lock, so every caller shares one dialog slot.
     */
    private static StyledDialogUtils instance;
    /**
     * Bound to the main looper, so the delayed auto-close always runs on the UI thread, whatever
     * thread posted it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The dialog now on screen, or null; each show replaces it and each dismiss clears it.
     */
    private Dialog dialog;

    public static synchronized StyledDialogUtils getInstance() {
        if (instance == null) {
            instance = new StyledDialogUtils();
        }
        return instance;
    }

    public void loading(Context context, String msg) {
        if (!usable(context)) {
            return;
        }
        // Closes a previous dialog first, and cancels its pending timer, so an older message's
        // delayed close cannot dismiss this spinner.
        dismissLoading();
        ProgressDialog progress = new ProgressDialog(context);
        progress.setMessage(msg == null || msg.isEmpty() ? "加载中…" : msg);
        progress.setIndeterminate(true);
        progress.setCanceledOnTouchOutside(false);
        dialog = progress;
        progress.show();
    }

    public void loadingWarning(Context context, String msg, int ms) {
        message(context, "提示", msg, ms);
    }

    public void loadingWarning(Context context, String msg) {
        loadingWarning(context, msg, DEFAULT_MS);
    }

    public void loadingSuccess(Context context, String msg, int ms) {
        message(context, "成功", msg, ms);
    }

    public void loadingSuccess(Context context, String msg) {
        loadingSuccess(context, msg, DEFAULT_MS);
    }

    public void loadingFailure(Context context, String msg, int ms) {
        message(context, "失败", msg, ms);
    }

    public void loadingError(Context context, String msg, int ms) {
        message(context, "错误", msg, ms);
    }

    public void dismissLoading() {
        // Clears every pending callback, including a message's scheduled auto-close, before
        // dismissing.
        handler.removeCallbacksAndMessages(null);
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window went with its activity
            }
        }
        // Cleared even when the dialog was not showing, so a later call starts from an empty slot.
        dialog = null;
    }

    private void message(Context context, String title, String msg, int ms) {
        if (!usable(context)) {
            // A finishing or non-Activity context cannot host a dialog, but the message is still
            // shown as a toast unless the context is null.
            if (context != null) {
                Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        dismissLoading();
        dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).create();
        dialog.show();
        // For example, with ms = 1000 the dialog closes after one second, unless another show or
        // dismiss call clears the handler first.
        handler.postDelayed(this::dismissLoading, ms);
    }

    private static boolean usable(Context context) {
        // Only an Activity that is not finishing counts; an application or service context is
        // always rejected.
        return context instanceof Activity && !((Activity) context).isFinishing();
    }
}
