package com.valmeza.etas;

/**
 * One request to the IFAA server: the JSON body, the step it belongs to and the URL it is posted to.
 */
public class IfaaRequestBaseInfo {
    private final String data;
    private final IfaaCommon.IFAAProcess ifaaProcess;
    private String url;

    public IfaaRequestBaseInfo(String data, IfaaCommon.IFAAProcess ifaaProcess) {
        this.data = data;
        this.ifaaProcess = ifaaProcess;
    }

    public String getData() {
        return data;
    }

    public IfaaCommon.IFAAProcess getIfaaProcess() {
        return ifaaProcess;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
