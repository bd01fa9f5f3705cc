package com.meltera.doraemonlibrary.callback;

/**
 * Outcome of a one-key login or number check: a result text, or the failure.
 */
public interface DoraemonCallback {
    void onSuccess(String result);

    void onFailure(Exception e);
}
