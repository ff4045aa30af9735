package com.branedex.common.http;

import java.util.List;

/**
 * One call to the gateway: service and method name the remote method, args are its positional
 * arguments in order. version is sent as given (always "" here).
 */
public class Request {
    private String service;
    /**
     * Passed through unchanged.
     */
    private String version;
    private String method;
    /**
     * Each element goes out as its own JSON value, in the order of the remote method's parameters.
     */
    private List args;

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public List getArgs() {
        return args;
    }

    public void setArgs(List args) {
        this.args = args;
    }
}
