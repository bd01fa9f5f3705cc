package com.valmeza.etas.model.json;

import unnamed.JsonHelper;

/**
 * An answer of the IFAA server: {"action", "ifaa", "syncResponse"}.
 */
public class IfaaServerResponse {
    private String action;
    private IfaaResponse ifaa;
    private String syncResponse;

    /** Null when the text is not a JSON object. */
    public static IfaaServerResponse fromJson(String json) {
        try {
            return JsonHelper.getGson().fromJson(json, IfaaServerResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public String getAction() {
        return action;
    }

    public IfaaResponse getIfaa() {
        return ifaa;
    }

    public void setIfaa(IfaaResponse ifaa) {
        this.ifaa = ifaa;
    }

    public String getSyncResponse() {
        return syncResponse;
    }

    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }
}
