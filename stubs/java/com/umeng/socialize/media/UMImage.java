package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng U-Share's UMImage (com.umeng.socialize, not on Maven Central): an image to
 * share, given by its URL, with the way it is compressed before it is sent.
 */
public class UMImage {

  public enum CompressStyle {
    SCALE,
    QUALITY
  }

  public CompressStyle compressStyle = CompressStyle.SCALE;
  private final String url;

  public UMImage(Context context, String url) {
    this.url = url;
  }

  public String toUrl() {
    return url;
  }
}
