// Stand-in for ShareSDK's ShareSDK (not served): hands out the platforms the app names; only WeChat is known.
package cn.sharesdk.framework;

import cn.sharesdk.wechat.friends.Wechat;

public class ShareSDK {
  /** The named platform, or null for a platform this stand-in does not know (as for an unregistered one). */
  public static Platform getPlatform(String name) {
    return Wechat.NAME.equals(name) ? new Wechat() : null;
  }
}
