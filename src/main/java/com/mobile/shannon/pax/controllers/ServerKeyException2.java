/*
 * Throwable that always reports one fixed message, set in the constructor and returned by the
 * overridden getMessage.
 */
package com.mobile.shannon.pax.controllers;

public final class ServerKeyException2 extends Throwable {

    private final String message;

    public ServerKeyException2() {
        this.message = "请求server key失败";
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
