// Stand-in for ShareSDK's Platform (not served): no client app can be reached here, so authorizing
// (showUser) always reports onError to the listener, as the SDK does when the client is not installed.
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
    if (listener != null) {
      listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " client is not available"));
    }
  }
}
