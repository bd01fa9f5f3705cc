package com.valmeza.etas.model.json;

import unnamed.JsonHelper;

/**
 * The signed ("to be signed") body of an attestation; its ifaa part holds the token.
 */
public class Tbs {
    private IfaaResponse ifaa;

    /** Null when the text is not a JSON object. */
    public static Tbs fromJson(String json) {
        try {
            return JsonHelper.getGson().fromJson(json, Tbs.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public IfaaResponse getIfaa() {
        return ifaa;
    }
}
