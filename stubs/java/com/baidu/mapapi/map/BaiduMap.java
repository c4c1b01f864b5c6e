package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu Map SDK's BaiduMap (com.baidu.mapapi, not on Maven Central): the state of
 * a map (status, type, overlays, the info window shown, settings) and its listeners. Nothing is
 * rendered; {@link #getOverlays()} and {@link #performMarkerClick(Marker)} stand in for looking at
 * the map and tapping a marker on it.
 */
public class BaiduMap {

  public static final int MAP_TYPE_NORMAL = 1;

  public interface OnMapLoadedCallback {
    void onMapLoaded();
  }

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  private final UiSettings uiSettings = new UiSettings();
  private final List<Overlay> overlays = new ArrayList<>();
  private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
  private int mapType = MAP_TYPE_NORMAL;
  private boolean myLocationEnabled;
  private InfoWindow infoWindow;
  private boolean loaded;
  private OnMapLoadedCallback mapLoadedCallback;
  private OnMarkerClickListener markerClickListener;

  BaiduMap() {}

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public MapStatus getMapStatus() {
    return mapStatus;
  }

  public void setMapStatus(MapStatusUpdate update) {
    mapStatus = update.applyTo(mapStatus);
  }

  public int getMapType() {
    return mapType;
  }

  public void setMapType(int mapType) {
    this.mapType = mapType;
  }

  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  public void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
  }

  public Overlay addOverlay(OverlayOptions options) {
    Overlay overlay = options.createOverlay();
    overlay.map = this;
    overlays.add(overlay);
    return overlay;
  }

  void removeOverlay(Overlay overlay) {
    overlays.remove(overlay);
  }

  /** Takes every overlay and the info window off the map. */
  public void clear() {
    for (Overlay overlay : overlays) {
      overlay.map = null;
    }
    overlays.clear();
    infoWindow = null;
  }

  public void showInfoWindow(InfoWindow infoWindow) {
    this.infoWindow = infoWindow;
  }

  public void hideInfoWindow() {
    infoWindow = null;
  }

  public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
    mapLoadedCallback = callback;
    if (loaded && callback != null) {
      callback.onMapLoaded();
    }
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }

  /** The map view is shown: the map counts as loaded from then on. */
  void onLoaded() {
    if (!loaded) {
      loaded = true;
      if (mapLoadedCallback != null) {
        mapLoadedCallback.onMapLoaded();
      }
    }
  }

  /** What is on the map now, in the order it was put there. */
  public List<Overlay> getOverlays() {
    return new ArrayList<>(overlays);
  }

  /** The info window shown, or null. */
  public InfoWindow getInfoWindow() {
    return infoWindow;
  }

  /** A tap on a marker of this map: handed to the marker click listener if the marker is clickable. */
  public boolean performMarkerClick(Marker marker) {
    if (marker.map != this || !marker.clickable || markerClickListener == null) {
      return false;
    }
    return markerClickListener.onMarkerClick(marker);
  }
}
