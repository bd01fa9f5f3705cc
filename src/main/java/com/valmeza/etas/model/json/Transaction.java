package com.valmeza.etas.model.json;

/**
 * "transaction" part of an IFAA server request: the business transaction being authorised.
 */
public class Transaction {
    private String id;
    private String payload;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setType(String type) {
        this.type = type;
    }
}
