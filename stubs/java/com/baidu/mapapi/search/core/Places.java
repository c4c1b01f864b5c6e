package com.baidu.mapapi.search.core;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

/**
 * The place index that the Baidu search stand-ins (PoiSearch, SuggestionSearch, GeoCoder) answer
 * from, in place of Baidu's search service (com.baidu.mapapi, not on Maven Central): a small
 * in-memory set of places, to which {@link #add} adds more. Answers arrive on the main thread, after
 * the request returns, as from a service.
 */
public final class Places {

  /** A place and the administrative code of its district. */
  public static final class Place {
    public final PoiInfo poi = new PoiInfo();
    public final int adcode;

    Place(String uid, String name, String address, String city, int adcode, double lat, double lng) {
      poi.uid = uid;
      poi.name = name;
      poi.address = address;
      poi.city = city;
      poi.location = new LatLng(lat, lng);
      this.adcode = adcode;
    }
  }

  private static final List<Place> places = new ArrayList<>();

  static {
    add("p1", "天安门广场", "北京市东城区东长安街", "北京市", 110101, 39.9087, 116.3975);
    add("p2", "王府井百货大楼", "北京市东城区王府井大街255号", "北京市", 110101, 39.9149, 116.4108);
    add("p3", "北京站", "北京市东城区毛家湾胡同甲13号", "北京市", 110101, 39.9029, 116.4270);
    add("p4", "外滩", "上海市黄浦区中山东一路", "上海市", 310101, 31.2400, 121.4900);
    add("p5", "南京东路步行街", "上海市黄浦区南京东路", "上海市", 310101, 31.2380, 121.4800);
    add("p6", "北京路步行街", "广州市越秀区北京路", "广州市", 440104, 23.1250, 113.2690);
  }

  private Places() {}

  public static synchronized void add(String uid, String name, String address, String city, int adcode,
      double latitude, double longitude) {
    places.add(new Place(uid, name, address, city, adcode, latitude, longitude));
  }

  /** Whether a place lies in {@code city} ("北京" matches "北京市"). */
  public static boolean inCity(Place place, String city) {
    String a = stripCity(place.poi.city);
    String b = stripCity(city);
    return !b.isEmpty() && (a.contains(b) || b.contains(a));
  }

  private static String stripCity(String city) {
    String name = city == null ? "" : city.trim();
    return name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
  }

  /** Places whose name or address holds {@code keyword}, in the order they were added. */
  public static synchronized List<Place> matching(String keyword) {
    List<Place> found = new ArrayList<>();
    if (keyword == null || keyword.trim().isEmpty()) {
      return found;
    }
    String key = keyword.trim();
    for (Place place : places) {
      if (place.poi.name.contains(key) || place.poi.address.contains(key)) {
        found.add(place);
      }
    }
    return found;
  }

  /** Places within {@code radius} metres of {@code point}, nearest first. */
  public static synchronized List<Place> near(LatLng point, double radius) {
    List<Place> found = new ArrayList<>();
    for (Place place : places) {
      if (distance(point, place.poi.location) <= radius) {
        found.add(place);
      }
    }
    found.sort((x, y) -> Double.compare(distance(point, x.poi.location), distance(point, y.poi.location)));
    return found;
  }

  /** Great-circle distance in metres. */
  public static double distance(LatLng a, LatLng b) {
    double lat1 = Math.toRadians(a.latitude);
    double lat2 = Math.toRadians(b.latitude);
    double dLat = lat2 - lat1;
    double dLng = Math.toRadians(b.longitude - a.longitude);
    double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
        + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    return 2 * 6371000 * Math.asin(Math.sqrt(h));
  }

  /** Runs {@code answer} on the main thread once the current request has returned. */
  public static void answer(Runnable answer) {
    new Handler(Looper.getMainLooper()).post(answer);
  }
}
