package com.valmeza.etas.callback;

import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaServerResponse;

/**
 * Result of ETASManager's register flow: onOK with the server's answer, or onError.
 */
public interface IfaaRegisterCallback {
    void onOK(IfaaServerResponse response);

    void onError(IfaaCommon.IFAAErrorCodeEnum errorCode, String message);

    void onStatus(IfaaCommon.AuthStatusCode statusCode);
}
