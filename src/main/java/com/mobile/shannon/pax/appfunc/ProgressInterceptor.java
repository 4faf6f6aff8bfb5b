/*
 * OkHttp interceptor that sends the request on unchanged. When the response has a body, it
 * rebuilds the response with that body wrapped in a ProgressResponseBody, which is fed by the
 * stored listener. Both mode branches behave the same, so mode does not change the result.
 */
package com.mobile.shannon.pax.appfunc;

import com.mobile.shannon.pax.util.ProgressResponseBody;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ProgressInterceptor implements Interceptor {
    /**
     * Handed unchanged to ProgressResponseBody; its argument types are not fixed here.
     */
    public final kotlin.jvm.functions.Function3 listener;
    public final int mode;

    public ProgressInterceptor(kotlin.jvm.functions.Function3 listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.mode) {
            case 0:
                kotlin.jvm.functions.Function3 listener = this.listener;
                Response response = chain.proceed(chain.request());
                ResponseBody body = response.body();
                // A response without a body is returned as-is, so the listener is never attached
                // to it.
                if (body == null) {
                    return response;
                }
                // newBuilder keeps the status, headers and request of the received response, so
                // only the body is replaced.
                Response.Builder builder = response.newBuilder();
                builder.body(new ProgressResponseBody(body, listener));
                return builder.build();
            default:
                kotlin.jvm.functions.Function3 listener2 = this.listener;
                Response response2 = chain.proceed(chain.request());
                ResponseBody body2 = response2.body();
                if (body2 == null) {
                    return response2;
                }
                Response.Builder builder2 = response2.newBuilder();
                builder2.body(new ProgressResponseBody(body2, listener2));
                return builder2.build();
        }
    }
}
