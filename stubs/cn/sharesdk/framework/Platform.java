// Stand-in for ShareSDK's Platform (not served): authorizing (showUser) reports onError when the client app
// is not installed, as the SDK does; with it installed, the authorization waits for the client's answer,
// which the client delivers to the app's entry activity (cn.sharesdk.wechat.utils.WechatHandlerActivity).
package cn.sharesdk.framework;

public abstract class Platform {
  public static final int ACTION_USER_INFOR = 8;

  private final String name;
  private final PlatformDb db = new PlatformDb();
  private PlatformActionListener listener;

  protected Platform(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public PlatformDb getDb() {
    return db;
  }

  /** No account is ever authorized here. */
  public boolean isAuthValid() {
    return false;
  }

  public void removeAccount(boolean removeCookie) {
    db.clear();
  }

  public void setPlatformActionListener(PlatformActionListener listener) {
    this.listener = listener;
  }

  public void SSOSetting(boolean disable) {
  }

  public void showUser(String account) {
    if (isClientInstalled()) {
      pending = this;
    } else if (listener != null) {
      listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " client is not available"));
    }
  }

  /** The authorization waiting for the client's answer, if any. */
  static Platform pending;

  /**
   * The client's answer to the waiting authorization (errCode 0 granted, -2 cancelled, else failed):
   * a granted one fills the account store with the openid the client gives and completes.
   */
  public static void onClientResponse(int errCode, String openId) {
    Platform p = pending;
    pending = null;
    if (p == null || p.listener == null) return;
    if (errCode == 0) {
      // The client's answer carries the openid only; what the WeChat account API would add stays empty.
      p.db.put("openid", openId);
      p.db.put("userID", openId);
      p.db.put("unionid", "");
      p.db.put("nickname", "");
      p.listener.onComplete(p, ACTION_USER_INFOR, p.db.toMap());
    } else if (errCode == -2) {
      p.listener.onCancel(p, ACTION_USER_INFOR);
    } else {
      p.listener.onError(p, ACTION_USER_INFOR, new IllegalStateException(p.name + " authorization failed: " + errCode));
    }
  }

  /** Package of the client app this platform authorizes through. */
  protected String clientPackage() {
    return null;
  }

  private boolean isClientInstalled() {
    try {
      android.content.Context app = (android.content.Context)
          Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
      app.getPackageManager().getPackageInfo(clientPackage(), 0);
      return true;
    } catch (Exception e) {
      return false;
    }
  }
}
