/*
 * The outer body of a request to the IFAA server, built by setters and turned into the JSON text
 * that is posted.
 */
package com.valmeza.etas.model.json;

import unnamed.JsonHelper;

/**
 * A request to the IFAA server: {"action", "version", "transaction", "ifaa"}.
 */
public class IfaaServerRequest {
    private String action;
    private String version;
    private Transaction transaction;
    private IfaaRequest ifaa;

    public void setAction(String action) {
        this.action = action;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setTransaction(Transaction transaction) {
        this.transaction = transaction;
    }

    public IfaaRequest getIfaa() {
        return ifaa;
    }

    public void setIfaa(IfaaRequest ifaa) {
        this.ifaa = ifaa;
    }

    /**
     * Serialises this object together with its nested transaction and ifaa parts using
     * JsonHelper's shared Gson.
     */
    public String toJson() {
        return JsonHelper.getGson().toJson(this);
    }
}
