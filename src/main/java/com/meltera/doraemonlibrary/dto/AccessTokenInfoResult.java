/*
 * DoraemonManagerServiceImpl.fetchAccessToken accepts this only when success is true and
 * accessTokenInfo is non-null; otherwise message becomes the text of the exception it throws.
 */
package com.meltera.doraemonlibrary.dto;

/**
 * What FetchAccessTokenCallBack returns: success with the token info, or a message.
 */
public class AccessTokenInfoResult {
    /**
     * Defaults to false, so a result whose setter was never called counts as a failure.
     */
    private boolean success;
    private String message;
    private AccessTokenInfo accessTokenInfo;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AccessTokenInfo getAccessTokenInfo() {
        return accessTokenInfo;
    }

    public void setAccessTokenInfo(AccessTokenInfo accessTokenInfo) {
        this.accessTokenInfo = accessTokenInfo;
    }
}
