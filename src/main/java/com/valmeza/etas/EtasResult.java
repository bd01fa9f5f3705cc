package com.valmeza.etas;

/**
 * Outcome of one eTAS step: an error code and a message. On SUCCESS the message is the JSON to
 * send to the server (or the server's answer), otherwise a readable reason.
 */
public class EtasResult {
    private IfaaCommon.IFAAErrorCodeEnum code;
    private String msg;

    public EtasResult(IfaaCommon.IFAAErrorCodeEnum code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public IfaaCommon.IFAAErrorCodeEnum getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
