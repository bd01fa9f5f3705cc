package com.valmeza.etas.model.json;

/**
 * Attestation in a registration answer; tbs is Base64 of a JSON Tbs object.
 */
public class Attestation {
    private String tbs;

    public String getTbs() {
        return tbs;
    }
}
