/*
 * Retrofit suspending call that posts an AppAnalysisRequest to analytic; its Unit result carries
 * only success or failure.
 */
package app.network;

import com.mobile.shannon.pax.entity.datareport.AppAnalysisRequest;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnalysisApi {
	@POST("analytic")
	Object uploadAnalysis(@Body AppAnalysisRequest appAnalysisRequest, Continuation<? super Unit> continuation);
}
