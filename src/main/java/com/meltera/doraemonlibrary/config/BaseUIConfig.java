package com.meltera.doraemonlibrary.config;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Look and behaviour of the one-key login page; the app's subclass sets them on the helper.
 * mContext is the application context.
 */
public abstract class BaseUIConfig {
    public Activity mActivity;
    public Context mContext;

    public BaseUIConfig(Activity activity) {
        this.mActivity = activity;
        this.mContext = activity.getApplicationContext();
    }

    public abstract void configAuthPage(PhoneNumberAuthHelper helper);
}
