/*
 * A Throwable whose getMessage returns one fixed message about a failed server key request.
 */
package com.mobile.shannon.pax.controllers;

public final class ServerKeyException extends Throwable {
	private final String message = "请求server key失败";

	@Override
	public final String getMessage() {
		return this.message;
	}
}
