package unnamed;

import com.meltera.doraemonlibrary.callback.DoraemonCallback;

/**
 * Checks that a phone number is the one of this device's SIM, over the number-auth SDK.
 */
public interface VerifyService {
    void numberAuth(int timeout, String appid, String phoneNumber, DoraemonCallback doraemonCallback);

    void setAuthSDKInfo(String info);
}
