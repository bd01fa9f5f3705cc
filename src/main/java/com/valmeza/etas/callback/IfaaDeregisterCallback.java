package com.valmeza.etas.callback;

import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaServerResponse;

/**
 * Result of ETASManager's deregister flow: onOK with the server's answer, or onError.
 */
public interface IfaaDeregisterCallback {
    void onOK(IfaaServerResponse response);

    void onError(IfaaCommon.IFAAErrorCodeEnum errorCode, String message);
}
