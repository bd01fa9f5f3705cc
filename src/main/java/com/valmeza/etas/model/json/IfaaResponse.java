package com.valmeza.etas.model.json;

/**
 * "ifaa" part of an IFAA server answer. code is an IfaaResultHandler.ErrorCode value; message
 * carries the Base64 data for the authenticator or an error text.
 */
public class IfaaResponse {
    private int code;
    private String message;
    private String token;
    private String id;
    private Attestation attestation;
    private String unRegMsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public Attestation getAttestation() {
        return attestation;
    }

    public String getUnRegMsg() {
        return unRegMsg;
    }
}
