/*
 * Throwable whose getMessage returns a fixed Chinese text saying the server key request failed.
 */
package com.mobile.shannon.pax.controllers;

public final class ServerKeyException3 extends Throwable {
    private final String message;

    public ServerKeyException3() {
        this.message = "请求server key失败";
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
