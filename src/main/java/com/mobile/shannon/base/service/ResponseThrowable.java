/*
 * Checked exception carrying a code and, optionally, a message, source and api. The two-argument
 * constructor sets only the cause and code, so the other three stay null until the five-argument
 * constructor or setMessage fills them.
 */
package com.mobile.shannon.base.service;

public final class ResponseThrowable extends Exception {
    private int code;
    private String api;
    private String message;
    private String source;

    public ResponseThrowable(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public final String getApi() {
        return this.api;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns only the stored field, never the cause's text, so it is null until a message is set.
     */
    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        int code = this.code;
        String message = this.message;
        String source = this.source;
        String api = this.api;
        return "ResponseThrowable(code=" + code + ", message=" + message + ", source=" + source + ", api=" + api + ")";
    }

    public ResponseThrowable(Exception cause, int code, String message, String source, String api) {
        this(cause, code);
        this.message = message;
        this.source = source;
        this.api = api;
    }
}
