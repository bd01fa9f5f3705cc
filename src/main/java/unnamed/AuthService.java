/*
 * Declares the one-key login calls. checkEnvAvailable and openOneKeyLogin report through a
 * DoraemonCallback, while setAuthSDKInfo and quitLoginPage return nothing.
 */
package unnamed;

import android.app.Activity;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;
import com.meltera.doraemonlibrary.config.BaseUIConfig;

/**
 * One-key (carrier number) login over the number-auth SDK.
 */
public interface AuthService {
    void checkEnvAvailable(int authType, DoraemonCallback doraemonCallback);

    void openOneKeyLogin(Activity activity, String appId, DoraemonCallback doraemonCallback, BaseUIConfig uiConfig);

    void setAuthSDKInfo(String info);

    void quitLoginPage();
}
