package com.valmeza.etas.utils;

import com.valmeza.etas.IfaaRequestBaseInfo;
import com.valmeza.etas.callback.IfaaHttpCallback;

/**
 * Transport to the IFAA server. An app may pass its own; unnamed.DefaultIfaaClient posts the JSON
 * with HttpURLConnection. The answer goes to callback.onCompeleted with the HTTP status, the body
 * and the request's step.
 */
public interface IfaaClient {
    void sendRequest(IfaaRequestBaseInfo requestBaseInfo, IfaaHttpCallback callback);
}
