package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng U-Share's SHARE_MEDIA (com.umeng.socialize, not on Maven Central): the
 * platforms a share can go to.
 */
public enum SHARE_MEDIA {
  WEIXIN
}
