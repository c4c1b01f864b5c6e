package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Baidu Map SDK's TextureMapView (com.baidu.mapapi, not on Maven Central). The real
 * view renders map tiles fetched from Baidu; this plain stand-in shows a blank surface (its first
 * child) with zoom buttons over it, and holds the BaiduMap whose state the app drives. The map counts
 * as loaded once the view is attached to a window.
 */
public class TextureMapView extends FrameLayout {

  private static final float MIN_ZOOM = 4f;
  private static final float MAX_ZOOM = 21f;

  private final BaiduMap map = new BaiduMap();
  private final LinearLayout zoomControls;

  public TextureMapView(Context context) {
    this(context, null);
  }

  public TextureMapView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    View surface = new View(context);
    surface.setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
    addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    zoomControls = new LinearLayout(context);
    zoomControls.setOrientation(LinearLayout.VERTICAL);
    zoomControls.addView(zoomButton("+", 1));
    zoomControls.addView(zoomButton("-", -1));
    addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
        Gravity.END | Gravity.BOTTOM));
  }

  private TextView zoomButton(String text, int step) {
    TextView button = new TextView(getContext());
    button.setText(text);
    button.setTextSize(20);
    button.setGravity(Gravity.CENTER);
    button.setTextColor(Color.BLACK);
    button.setBackgroundColor(Color.WHITE);
    button.setMinWidth(96);
    button.setMinHeight(96);
    button.setOnClickListener(v -> {
      float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, map.getMapStatus().zoom + step));
      map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoom).build()));
    });
    return button;
  }

  public BaiduMap getMap() {
    return map;
  }

  public void showZoomControls(boolean show) {
    zoomControls.setVisibility(show ? VISIBLE : GONE);
  }

  /** Puts the zoom buttons' top left corner at {@code point}, in pixels within this view. */
  public void setZoomControlsPosition(Point point) {
    LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    params.leftMargin = point.x;
    params.topMargin = point.y;
    zoomControls.setLayoutParams(params);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    post(map::onLoaded);
  }

  /** Nothing renders, so there is nothing to resume. */
  public void onResume() {}

  /** Nothing renders, so there is nothing to pause. */
  public void onPause() {}

  /** Drops what is on the map. */
  public void onDestroy() {
    map.clear();
  }
}
