package com.uuzuche.lib_zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for lib_zxing's CaptureActivity (com.uuzuche.lib_zxing, not on Maven Central): a screen
 * holding a CaptureFragment that finishes with the scan as its result, under the keys "result_type"
 * (1 read, 2 unreadable) and "result_string". The code to scan comes in through
 * {@link CaptureFragment#scan(String)}.
 */
public class CaptureActivity extends FragmentActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout content = new FrameLayout(this);
    content.setId(View.generateViewId());
    setContentView(content);
    CaptureFragment captureFragment = new CaptureFragment();
    captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
      @Override
      public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
        finishWith(CodeUtils.RESULT_SUCCESS, result);
      }

      @Override
      public void onAnalyzeFailed() {
        finishWith(CodeUtils.RESULT_FAILED, "");
      }
    });
    getSupportFragmentManager().beginTransaction().replace(content.getId(), captureFragment).commit();
  }

  private void finishWith(int type, String result) {
    Bundle bundle = new Bundle();
    bundle.putInt(CodeUtils.RESULT_TYPE, type);
    bundle.putString(CodeUtils.RESULT_STRING, result);
    Intent intent = new Intent();
    intent.putExtras(bundle);
    setResult(RESULT_OK, intent);
    finish();
  }
}
