/*
 * The JSON "ifaa" block of a server request, which callers fill through setters before
 * IfaaServerRequest serialises it.
 */
package com.valmeza.etas.model.json;

/**
 * "ifaa" part of a request to the IFAA server. message carries the Base64 client or
 * authenticator data.
 */
public class IfaaRequest {
    private String version;
    /**
     * These fields are boxed, so any left unset stay null rather than taking 0 or false.
     */
    private Integer authType;
    private String userid;
    private String deviceid;
    private String appid;
    private String token;
    /**
     * This holds Base64 text; EtasStatus, for example, puts the encoded client message here.
     */
    private String message;
    /**
     * Boxed like authType, so leaving it unset keeps it null rather than false.
     */
    private Boolean supportTemplateUpdater;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSupportTemplateUpdater(Boolean supportTemplateUpdater) {
        this.supportTemplateUpdater = supportTemplateUpdater;
    }
}
