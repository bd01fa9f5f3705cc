package com.meltera.doraemonlibrary.exception;

/**
 * A failed service call with the service's code and, when it sent one, its serviceInvokeResp JSON.
 */
public class AppException extends Exception {
    private final String code;
    private final String serviceInvokeResp;

    public AppException(String code, String message, String serviceInvokeResp, Throwable cause) {
        super(message, cause);
        this.code = code;
        this.serviceInvokeResp = serviceInvokeResp;
    }

    public String getCode() {
        return code;
    }

    public String getServiceInvokeResp() {
        return serviceInvokeResp;
    }
}
