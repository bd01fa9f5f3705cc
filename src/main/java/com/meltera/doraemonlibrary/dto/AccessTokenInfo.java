/*
 * Plain holder filled either by the app's FetchAccessTokenCallBack or by
 * DoraemonService.getAccessToken. DoraemonManagerServiceImpl.fetchAccessToken reads only
 * access_token from it and throws "no access token" when that is null.
 */
package com.meltera.doraemonlibrary.dto;

/**
 * Access token of the authenticator service, with its refresh token and lifetime in seconds.
 */
public class AccessTokenInfo {
    private String user_id;
    private String access_token;
    private String refresh_token;
    /**
     * Boxed Long, so it stays null when never set instead of reading as zero seconds.
     */
    private Long expires_in;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public Long getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(Long expires_in) {
        this.expires_in = expires_in;
    }
}
