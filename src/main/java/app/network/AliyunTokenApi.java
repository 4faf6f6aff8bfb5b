/*
 * Declares one Retrofit suspend call that fetches AliyunTokenData from the ali/token endpoint.
 */
package app.network;

import com.mobile.shannon.pax.entity.resource.AliyunTokenData;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

/**
 * 云资源相关接口
 */
public interface AliyunTokenApi {

    @GET("ali/token")
    Object getAliyunToken(
            Continuation<? super AliyunTokenData> continuation
    );
}
