package com.valmeza.etas.callback;

import com.valmeza.etas.IfaaCommon;

/**
 * Receives the server's answer to one IFAA request: HTTP status, body (may be null) and step.
 */
public interface IfaaHttpCallback {
    void onCompeleted(int status, String response, IfaaCommon.IFAAProcess ifaaProcess);
}
