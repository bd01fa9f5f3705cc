/*
 * Built by DoraemonService.getFetchAccessTokenRequest from the app id, the per-init user id and
 * the app key. It is then handed to the app's FetchAccessTokenCallBack or, when no callback was
 * given, to DoraemonService.getAccessToken.
 */
package com.meltera.doraemonlibrary.dto;

/**
 * Signed request for an access token: the app posts it to its backend
 * (app/login/fetchAccessToken) as {applicationExternalId, mobileExtendParamsJson,
 * mobileExtendParamsJsonSign, userId}.
 */
public class FetchAccessTokenRequest {
    private String applicationExternalId;
    /**
     * The setters do no checking, so each field is null until set, and a receiver gets exactly the
     * strings that were stored.
     */
    private String mobileExtendParamsJson;
    private String mobileExtendParamsJsonSign;
    /**
     * The manager passes DoraemonManager.userId to the builder, which is a fresh random UUID made
     * by each init.
     */
    private String userId;

    public String getApplicationExternalId() {
        return applicationExternalId;
    }

    public void setApplicationExternalId(String applicationExternalId) {
        this.applicationExternalId = applicationExternalId;
    }

    public String getMobileExtendParamsJson() {
        return mobileExtendParamsJson;
    }

    public void setMobileExtendParamsJson(String mobileExtendParamsJson) {
        this.mobileExtendParamsJson = mobileExtendParamsJson;
    }

    public String getMobileExtendParamsJsonSign() {
        return mobileExtendParamsJsonSign;
    }

    public void setMobileExtendParamsJsonSign(String mobileExtendParamsJsonSign) {
        this.mobileExtendParamsJsonSign = mobileExtendParamsJsonSign;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
