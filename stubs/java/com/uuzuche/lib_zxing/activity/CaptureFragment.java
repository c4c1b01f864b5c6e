package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for lib_zxing's CaptureFragment (com.uuzuche.lib_zxing, not on Maven Central). The real
 * fragment decodes the camera preview; the camera is a device, so here the code "in front of the
 * camera" is handed in through {@link #scan(String)} (by a test, or any other source). A shown
 * fragment reports it once to its AnalyzeCallback: a non-empty code as a success, an empty or
 * null one as a frame that could not be read.
 */
public class CaptureFragment extends Fragment {

  private static CaptureFragment scanning;
  private static boolean pending;
  private static String pendingCode;

  private CodeUtils.AnalyzeCallback analyzeCallback;
  private boolean done;

  /** The camera sees {@code code}: the shown fragment reads it now, or the next one to show. */
  public static void scan(String code) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      new Handler(Looper.getMainLooper()).post(() -> scan(code));
    } else if (scanning != null) {
      scanning.analyze(code);
    } else {
      pending = true;
      pendingCode = code;
    }
  }

  public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
    this.analyzeCallback = analyzeCallback;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int layoutId = getArguments() == null ? 0 : getArguments().getInt(CodeUtils.LAYOUT_ID, 0);
    if (layoutId != 0) {
      return inflater.inflate(layoutId, container, false);
    }
    return new FrameLayout(inflater.getContext()); // the camera preview
  }

  @Override
  public void onResume() {
    super.onResume();
    if (done) {
      return;
    }
    scanning = this;
    if (pending) {
      pending = false;
      analyze(pendingCode);
    }
  }

  @Override
  public void onPause() {
    if (scanning == this) {
      scanning = null;
    }
    super.onPause();
  }

  private void analyze(String code) {
    done = true;
    scanning = null;
    if (analyzeCallback == null) {
      return;
    }
    if (code == null || code.isEmpty()) {
      analyzeCallback.onAnalyzeFailed();
    } else {
      analyzeCallback.onAnalyzeSuccess(null, code);
    }
  }
}
