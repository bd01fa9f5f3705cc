package com.valmeza.etas.callback;

import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.model.json.IfaaServerResponse;

/**
 * Result of ETASManager's authentication flow: onOK with the server's answer, or onError.
 */
public interface IfaaAuthenticationCallback {
    void onOK(IfaaServerResponse response);

    void onError(IfaaCommon.IFAAErrorCodeEnum errorCode, String message);

    void onStatus(IfaaCommon.AuthStatusCode statusCode);

    /** The server no longer knows the finger used; carries the Base64 response for a template update. */
    void onTemplateMismatch(String encodedResponse);
}
