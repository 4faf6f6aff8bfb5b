/*
 * Wraps an Android SslErrorHandler and an action code as a Kotlin no-argument function, so the
 * handler's cancel call runs later, when invoke is called.
 */
package com.mobile.shannon.pax.web;

import android.webkit.SslErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SslErrorAction implements Function0 {
    /**
     * Selects the switch branch in invoke: 0 takes the first case, and any other value takes the
     * default.
     */
    public final int action;
    public final SslErrorHandler handler;

    public SslErrorAction(SslErrorHandler handler, int action) {
        this.action = action;
        this.handler = handler;
    }

    // Every action cancels the load on an SSL error; none proceeds past an invalid certificate.
    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                SslErrorHandler sslErrorHandler = this.handler;
                // A null handler is skipped, and invoke still returns Unit.
                if (sslErrorHandler != null) {
                    sslErrorHandler.cancel();
                }
                return Unit.INSTANCE;
            default:
                SslErrorHandler sslErrorHandler2 = this.handler;
                if (sslErrorHandler2 != null) {
                    sslErrorHandler2.cancel();
                }
                return Unit.INSTANCE;
        }
    }
}
