// Stand-in for ShareSDK's WeChat platform (not served): authorizes through the WeChat app (see Platform).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
  public static final String NAME = "Wechat";

  public Wechat() {
    super(NAME);
  }

  @Override
  protected String clientPackage() {
    return "com.tencent.mm";
  }
}
