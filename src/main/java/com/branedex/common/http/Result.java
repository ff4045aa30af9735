package com.branedex.common.http;

/**
 * The gateway's answer. success tells a result from a refusal; code and message carry the
 * server's reason, data the method's value (untyped until a request method converts it).
 */
public class Result<T> {
    /**
     * false means the server refused; code and message then give the reason.
     */
    private boolean success;
    /**
     * This class does not interpret the code.
     */
    private int code;
    private String message;
    /**
     * Typed only once a request method converts it.
     */
    private T data;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
