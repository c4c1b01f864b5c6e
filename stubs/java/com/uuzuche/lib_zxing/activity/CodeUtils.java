package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Stand-in for lib_zxing's CodeUtils (com.uuzuche.lib_zxing, not on Maven Central): the result keys
 * of a scan, the layout argument of a CaptureFragment and the callback that receives a scan.
 */
public class CodeUtils {

  public static final String RESULT_TYPE = "result_type";
  public static final String RESULT_STRING = "result_string";
  public static final int RESULT_SUCCESS = 1;
  public static final int RESULT_FAILED = 2;
  public static final String LAYOUT_ID = "layout_id";

  /** Gives the fragment the layout it shows while it scans. */
  public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
    if (captureFragment == null || layoutId == -1) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putInt(LAYOUT_ID, layoutId);
    captureFragment.setArguments(bundle);
  }

  public interface AnalyzeCallback {

    void onAnalyzeSuccess(Bitmap mBitmap, String result);

    void onAnalyzeFailed();
  }
}
