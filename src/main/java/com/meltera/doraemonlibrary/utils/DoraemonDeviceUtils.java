/*
 * Returns the DeviceIdHelper bytes for DoraemonManager's context as a single-line Base64 string.
 */
package com.meltera.doraemonlibrary.utils;

import android.util.Base64;

import com.meltera.doraemonlibrary.DoraemonManager;

import unnamed.DeviceIdHelper;

public class DoraemonDeviceUtils {

    public static String getDeviceid(){
        return Base64.encodeToString(DeviceIdHelper.getDeviceIdBytes(DoraemonManager.context),Base64.NO_WRAP);
    }
}
