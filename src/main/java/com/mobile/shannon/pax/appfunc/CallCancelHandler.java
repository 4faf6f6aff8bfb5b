/*
 * Cancels an OkHttp call when it is invoked as a Kotlin one-argument function, then returns Unit.
 * Mode 0 and every other mode take the same path.
 */
package com.mobile.shannon.pax.appfunc;

public final class CallCancelHandler implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final okhttp3.Call call;
    public final int mode;

    public CallCancelHandler(okhttp3.Call call, int mode) {
        this.mode = mode;
        this.call = call;
    }

    @Override
    public final kotlin.Unit invoke(Throwable obj) {
        switch (this.mode) {
            case 0:
                okhttp3.Call call = this.call;
                // The Throwable is only cast and never read, so a null or any exception still
                // reaches the cancel below.
                Throwable it = (Throwable) obj;
                call.cancel();
                return kotlin.Unit.INSTANCE;
            default:
                okhttp3.Call call2 = this.call;
                Throwable it2 = (Throwable) obj;
                call2.cancel();
                return kotlin.Unit.INSTANCE;
        }
    }
}
