package com.valmeza.etas.biz;

import com.valmeza.etas.EtasResult;
import com.valmeza.etas.IfaaCommon;

/**
 * Receives the outcome of an eTAS register or authenticate step and the authenticator's status
 * changes while the user is asked for a finger, face, PIN or gesture.
 */
public interface EtasAuthenticatorCallback {
    void onResult(EtasResult result);

    void onStatus(IfaaCommon.AuthStatusCode authStatusCode);
}
