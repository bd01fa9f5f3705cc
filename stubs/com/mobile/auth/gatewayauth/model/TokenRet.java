// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth.model): a token result parsed from the SDK's JSON.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a token result's vendor, code, message, request id and token. fromJson leaves missing keys
 * null, and toJsonString writes empty strings for a null vendor, request id or token.
 */
public class TokenRet {
    private String vendorName;
    private String code;
    private String msg;
    private String requestId;
    private String token;

    /** Parses {"vendorName","code","msg","requestId","token"}; null for text that is not a JSON object. */
    public static TokenRet fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject o = new JSONObject(json);
            TokenRet ret = new TokenRet();
            ret.vendorName = o.optString("vendorName", null);
            ret.code = o.optString("code", null);
            ret.msg = o.optString("msg", null);
            ret.requestId = o.optString("requestId", null);
            ret.token = o.optString("token", null);
            return ret;
        } catch (JSONException e) {
            return null;
        }
    }

    /** The JSON form that fromJson reads. */
    public String toJsonString() {
        JSONObject o = new JSONObject();
        try {
            o.put("vendorName", vendorName == null ? "" : vendorName);
            o.put("code", code);
            o.put("msg", msg);
            o.put("requestId", requestId == null ? "" : requestId);
            o.put("token", token == null ? "" : token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
