package com.umeng.socialize;

import android.app.Activity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for Umeng U-Share's ShareAction (com.umeng.socialize, not on Maven Central). The real one
 * hands the content to an outside service (WeChat through Umeng, with an app key); this plain
 * stand-in sends nothing: it reports to the listener that the share started and then that it was
 * done, or that it failed when there is no platform or nothing to share.
 */
public class ShareAction {

  private UMImage media;
  private String text;
  private SHARE_MEDIA platform;
  private UMShareListener listener;

  public ShareAction(Activity activity) {}

  public ShareAction withMedia(UMImage media) {
    this.media = media;
    return this;
  }

  public ShareAction withText(String text) {
    this.text = text;
    return this;
  }

  public ShareAction setPlatform(SHARE_MEDIA platform) {
    this.platform = platform;
    return this;
  }

  public ShareAction setCallback(UMShareListener listener) {
    this.listener = listener;
    return this;
  }

  public void share() {
    if (listener == null) {
      return;
    }
    listener.onStart(platform);
    boolean hasImage = media != null && media.toUrl() != null && !media.toUrl().isEmpty();
    boolean hasText = text != null && !text.isEmpty();
    if (platform == null) {
      listener.onError(null, new IllegalStateException("no platform to share to"));
    } else if (!hasImage && !hasText) {
      listener.onError(platform, new IllegalStateException("nothing to share"));
    } else {
      listener.onResult(platform);
    }
  }
}
