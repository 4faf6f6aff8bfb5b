/*
 * Declares the client's HTTP endpoints as a Retrofit interface; Retrofit builds the implementation
 * at runtime from the annotations. Each relative path is resolved against the base URL of the
 * Retrofit instance. Query, JSON body, form and multipart arguments are encoded from the annotated
 * parameters. Every method except refreshToken is the Java form of a Kotlin suspend function: the
 * trailing Continuation receives the converted response, and the Object return is either that
 * result or the coroutine suspension marker. refreshToken instead returns a Call that the caller
 * executes or enqueues itself.
 */
package app.network;

import com.mobile.shannon.pax.entity.BasicResponse;
import com.mobile.shannon.pax.entity.CheckAppUpdateResponse;
import com.mobile.shannon.pax.entity.GetTimestampResponse;
import com.mobile.shannon.pax.entity.notification.NotificationNumInfo;
import com.mobile.shannon.pax.entity.notification.PopActResponse;
import com.mobile.shannon.pax.entity.notification.SystemNotification;
import com.mobile.shannon.pax.entity.pay.PaxPayInfo;
import com.mobile.shannon.pax.entity.pitayaservice.AddShopOrderResponse;
import com.mobile.shannon.pax.entity.pitayaservice.MyServiceOrderResponse;
import com.mobile.shannon.pax.entity.pitayaservice.PaperCheckResultResponse;
import com.mobile.shannon.pax.entity.pitayaservice.PaxIdRequest;
import com.mobile.shannon.pax.entity.pitayaservice.PurchaseRecord;
import com.mobile.shannon.pax.entity.pitayaservice.RecommendProduct;
import com.mobile.shannon.pax.entity.pitayaservice.ResourceCheckInfo;
import com.mobile.shannon.pax.entity.pitayaservice.SelfBuiltLibraryResponse;
import com.mobile.shannon.pax.entity.pitayaservice.SelfBuiltLibraryShareStatus;
import com.mobile.shannon.pax.entity.pitayaservice.SubmitDuplicateCheckingRequest;
import com.mobile.shannon.pax.entity.pitayaservice.SubmitDuplicateCheckingResponse;
import com.mobile.shannon.pax.entity.pitayaservice.UploadDocumentWithResourceCheckResponse;
import com.mobile.shannon.pax.entity.pitayaservice.UploadPaxDocPaperCheckRequest;
import com.mobile.shannon.pax.entity.sys.CheckNewNotificationResponse;
import com.mobile.shannon.pax.entity.sys.HeadNotificationResponse;
import com.mobile.shannon.pax.entity.sys.NotificationResponse;
import com.mobile.shannon.pax.entity.user.BindEmailRequest;
import com.mobile.shannon.pax.entity.user.BindPhoneRequest;
import com.mobile.shannon.pax.entity.user.DailyTaskInfo;
import com.mobile.shannon.pax.entity.user.FeedbackDetail;
import com.mobile.shannon.pax.entity.user.FeedbackHistory;
import com.mobile.shannon.pax.entity.user.LoginRequest;
import com.mobile.shannon.pax.entity.user.LoginResponse;
import com.mobile.shannon.pax.entity.user.PasswordLoginRequest;
import com.mobile.shannon.pax.entity.user.QQLoginRequest;
import com.mobile.shannon.pax.entity.user.RefreshTokenRequest;
import com.mobile.shannon.pax.entity.user.RefreshTokenResponse;
import com.mobile.shannon.pax.entity.user.RegisterDaysResponse;
import com.mobile.shannon.pax.entity.user.ReportDailyTaskRequest;
import com.mobile.shannon.pax.entity.user.SendEmailRequest;
import com.mobile.shannon.pax.entity.user.SendSmsRequest;
import com.mobile.shannon.pax.entity.user.SendSmsResponse;
import com.mobile.shannon.pax.entity.user.SetAvatarResponse;
import com.mobile.shannon.pax.entity.user.SetPasswordRequest;
import com.mobile.shannon.pax.entity.user.SignInResponse;
import com.mobile.shannon.pax.entity.user.SimpleUserItem;
import com.mobile.shannon.pax.entity.user.ThirdPartyBindAccountRequest;
import com.mobile.shannon.pax.entity.user.ThirdPartyBindAccountResponse;
import com.mobile.shannon.pax.entity.user.ThirdPartyLoginRequest;
import com.mobile.shannon.pax.entity.user.ThirdPartyLoginResponse;
import com.mobile.shannon.pax.entity.user.ThirdPartyVerifyCodeRequest;
import com.mobile.shannon.pax.entity.user.ThirdPartyVerifyCodeResponse;
import com.mobile.shannon.pax.entity.user.UnbindRequest;
import com.mobile.shannon.pax.entity.user.UploadUserQuestionnaireRequest;
import com.mobile.shannon.pax.entity.user.UserInfo;
import com.mobile.shannon.pax.entity.user.UserRegisterInfo;
import com.mobile.shannon.pax.entity.user.VerifySmsCodeRequest;
import com.mobile.shannon.pax.entity.user.WechatLoginRequest;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Several paths are declared more than once under different HTTP methods, such as userConfig,
 * feedback/support and the duplicate_checking/user_share paths. Editing one path string does not
 * move its partner.
 */
public interface PaxApiService {

    // 刷新token接口，用于同步刷新token
    @POST("refresh")
    Call<RefreshTokenResponse> refreshToken(@Body RefreshTokenRequest refreshTokenRequest);

    /**
     * In the suspend form, Retrofit takes the response type from the Continuation's type argument,
     * here GetTimestampResponse. It resumes the caller with the parsed body, or with an
     * HttpException when the status is not 2xx.
     */
    @GET("ts")
    Object getTimestamp(Continuation<? super GetTimestampResponse> continuation);

    @GET("head_notice")
    Object getHeadNotice(Continuation<? super HeadNotificationResponse> continuation);

    /**
     * The id travels in the query string even though the method is PUT, so no request body is
     * written.
     */
    @PUT("close_head_notice")
    Object closeHeadNotice(@Query("id") String id, Continuation<? super BasicResponse> continuation);

    /**
     * Both parameters are boxed. Retrofit omits a query parameter whose value is null, so passing
     * null for id or action sends the request without that key rather than with an empty value.
     */
    @PUT("active/report")
    Object reportActive(@Query("id") Integer id, @Query("action") String action, Continuation<? super BasicResponse> continuation);

    /**
     * The unread check and the total count are separate calls with different response models, so a
     * screen needing both issues two requests.
     */
    @GET("notice/unread")
    Object getUnreadNotice(Continuation<? super CheckNewNotificationResponse> continuation);

    @GET("notice/total")
    Object getNoticeTotal(Continuation<? super NotificationNumInfo> continuation);

    @GET("active/detail")
    Object getActiveDetail(Continuation<? super PopActResponse> continuation);

    /**
     * start and limit are primitive ints, so they are always sent, even when 0. messageType is a
     * String and drops out of the URL when null.
     */
    @GET("notice/list/v2")
    Object getNoticeList(@Query("scope_type") int scopeType, @Query("message_type") String messageType,
                         @Query("start") int start, @Query("limit") int limit,
                         Continuation<? super List<SystemNotification>> continuation);

    /**
     * The boxed Long id is left out of the query entirely when null.
     */
    @PUT("notice/readv2")
    Object markNoticeRead(@Query("id") Long id, Continuation<? super BasicResponse> continuation);

    /**
     * Paged like the notice list, by start and limit, and yields plain SimpleUserItem entries.
     */
    @GET("notice/new_fans_list")
    Object getNewFansList(@Query("start") int start, @Query("limit") int limit, Continuation<? super List<SimpleUserItem>> continuation);

    /**
     * uid picks whose follow list is read. It is a primitive long, so it is always present; paging
     * works as in getFans below.
     */
    @GET("user/follows")
    Object getFollows(@Query("uid") long id, @Query("start") int start, @Query("limit") int limit, Continuation<? super List<SimpleUserItem>> continuation);

    @GET("user/fans")
    Object getFans(@Query("uid") long id, @Query("start") int start, @Query("limit") int limit, Continuation<? super List<SimpleUserItem>> continuation);

    /**
     * status is sent as an int exactly as given. The reply is delivered as a String rather than a
     * typed model.
     */
    @PUT("user/follow")
    Object followUser(@Query("uid") long id, @Query("status") int status, Continuation<? super String> continuation);

    /**
     * A DELETE carrying its id as a query parameter; Retrofit writes no body for it.
     */
    @DELETE("notice/remove")
    Object removeNotice(@Query("id") long id, Continuation<? super NotificationResponse> continuation);

    /**
     * account is a free String sent as a query parameter. A null account sends the request with no
     * account key at all.
     */
    @GET("login/is_registered")
    Object checkRegistered(@Query("account") String account, Continuation<? super UserRegisterInfo> continuation);

    /**
     * Reads and writes share the userConfig path. This GET returns the stored value as a String,
     * and the PUT below sends both key and value as query parameters.
     */
    @GET("userConfig")
    Object getUserConfig(@Query("key") String key, Continuation<? super String> continuation);

    @PUT("userConfig")
    Object setUserConfig(@Query("key") String key, @Query("value") String value, Continuation<? super BasicResponse> continuation);


    @DELETE("user_account")
    Object deleteAccount(Continuation<? super BasicResponse> continuation);

    /**
     * Same start and limit paging as the other list calls, filtered by a type String that is
     * omitted when null.
     */
    @GET("duplicate_checking/paper_report_list")
    Object getPaperReportList(@Query("type") String type,
                              @Query("start") int start,
                              @Query("limit") int limit,
                              Continuation<? super PaperCheckResultResponse> continuation);

    /**
     * login and loginByPassword post to the same login/v4 path. The two flows differ only in which
     * request object is serialized into the body, and both return LoginResponse.
     */
    @POST("login/v4")
    Object login(@Body LoginRequest loginRequest, Continuation<? super LoginResponse> continuation);

    @POST("login/v4")
    Object loginByPassword(@Body PasswordLoginRequest loginRequest, Continuation<? super LoginResponse> continuation);

    /**
     * Third-party sign-in has its own path and response type, separate from login/v4.
     */
    @POST("third_party/login")
    Object loginThirdParty(@Body ThirdPartyLoginRequest request, Continuation<? super ThirdPartyLoginResponse> continuation);

    /**
     * The key arrives as a raw String body, not wrapped in a response model.
     */
    @GET("serverkey")
    Object getServerKey(Continuation<? super String> continuation);

    @POST("sendSMS/v2")
    Object sendSms(@Body SendSmsRequest request, Continuation<? super SendSmsResponse> continuation);

    @POST("email/verifycode/v2")
    Object sendEmailVerifyCode(@Body SendEmailRequest request, Continuation<? super BasicResponse> continuation);

    @PUT("bind/phone")
    Object bindPhone(@Body BindPhoneRequest request, Continuation<? super BasicResponse> continuation);

    @POST("third_party/verify_code/v2")
    Object sendThirdPartyVerifyCode(@Body ThirdPartyVerifyCodeRequest request,
                                    Continuation<? super ThirdPartyVerifyCodeResponse> continuation);

    @POST("third_party/bind_account")
    Object bindThirdPartyAccount(@Body ThirdPartyBindAccountRequest request,
                                 Continuation<? super ThirdPartyBindAccountResponse> continuation);

    @PUT("set/forgetpswd")
    Object resetPassword(@Body SetPasswordRequest request, Continuation<? super BasicResponse> continuation);

    @POST("email/bind")
    Object bindEmail(@Body BindEmailRequest request, Continuation<? super BasicResponse> continuation);

    @POST("mobileBind/wechat")
    Object bindWechat(@Body WechatLoginRequest request, Continuation<? super BasicResponse> continuation);

    @POST("mobileBind/qq")
    Object bindQq(@Body QQLoginRequest request, Continuation<? super BasicResponse> continuation);

    @POST("deBind")
    Object unbind(@Body UnbindRequest request, Continuation<? super BasicResponse> continuation);

    /**
     * Verifying a code returns the same LoginResponse type as the login endpoints, not a
     * BasicResponse.
     */
    @POST("set/verify")
    Object verifySmsCode(@Body VerifySmsCodeRequest request, Continuation<? super LoginResponse> continuation);

    @PUT("set/username")
    Object setUsername(@Query("username") String username, Continuation<? super BasicResponse> continuation);

    @GET("userInfo")
    Object getUserInfo(Continuation<? super UserInfo> continuation);


    /**
     * uid is a primitive long and so always sent. getUserInfo above takes no uid parameter at all.
     */
    @GET("userInfoByUID")
    Object getUserInfoByUid(@Query("uid") long uid, Continuation<? super UserInfo> continuation);

    @GET("discover/help/pcoin_num")
    Object getPcoinNum(Continuation<? super Integer> continuation);

    @Multipart
    @PUT("set/figure")
    Object uploadAvatar(@Part MultipartBody.Part body, Continuation<? super SetAvatarResponse> continuation);

    @GET("daily_task")
    Object getDailyTasks(Continuation<? super List<DailyTaskInfo>> continuation);

    /**
     * The completion result is handed back as a String.
     */
    @POST("daily_task/complete")
    Object completeDailyTask(@Body ReportDailyTaskRequest request, Continuation<? super String> continuation);

    @GET("daily_task/share")
    Object getDailyTaskShare(Continuation<? super String> continuation);

    /**
     * Returns a boxed Long through the Continuation. task is omitted from the URL when null.
     */
    @GET("daily_task/duration")
    Object getDailyTaskDuration(@Query("task") String task, Continuation<? super Long> continuation);

    /**
     * checkIn (PUT) and getCheckInData (GET) both deliver SignInResponse, so one model covers both
     * writing and reading the check-in state.
     */
    @PUT("daily-check-in")
    Object checkIn(Continuation<? super SignInResponse> continuation);

    @GET("check-in-data")
    Object getCheckInData(Continuation<? super SignInResponse> continuation);

    @GET("registerDays")
    Object getRegisterDays(Continuation<? super RegisterDaysResponse> continuation);

    /**
     * The Java parameter name subject maps to the query key product_subject. Renaming the
     * parameter does not change the URL; only the annotation value does.
     */
    @GET("products/resource_check")
    Object getResourceCheck(@Query("product_subject") String subject,
                            Continuation<? super List<ResourceCheckInfo>> continuation);

    @POST("duplicate_checking/submit")
    Object submitDuplicateChecking(@Body SubmitDuplicateCheckingRequest request, Continuation<? super SubmitDuplicateCheckingResponse> continuation);

    /**
     * Sends three query keys: original_doc_id, type and id. Any of them whose argument is null,
     * including the boxed userRelatedDocId, is left out of the URL.
     */
    @DELETE("duplicate_checking/paper_report_delete")
    Object deletePaperReport(@Query("original_doc_id") String originalDocId, @Query("type") String type, @Query("id") Integer userRelatedDocId, Continuation<? super BasicResponse> continuation);

    @POST("document_upload_resource_check")
    Object uploadDocumentResourceCheck(@Body UploadPaxDocPaperCheckRequest request, Continuation<? super UploadDocumentWithResourceCheckResponse> continuation);

    /**
     * Sends one file part plus one text part per map entry, each named by its key. The caller
     * builds each RequestBody and so sets its media type.
     */
    @Multipart
    @POST("word_upload_resource_check")
    Object uploadWordResourceCheck(@Part MultipartBody.Part file,
                                   @PartMap Map<String, RequestBody> descriptions,
                                   Continuation<? super UploadDocumentWithResourceCheckResponse> continuation);

    /**
     * Unlike the Word upload, file is a List, and Retrofit adds each element as its own part. An
     * empty list sends only the description parts.
     */
    @Multipart
    @POST("feedback/support")
    Object uploadFeedbackSupport(@Part List<MultipartBody.Part> file,
                                 @PartMap Map<String, RequestBody> descriptions,
                                 Continuation<? super BasicResponse> continuation);

    /**
     * Same path as the multipart POST above, read with GET and an int support_id query that is
     * always sent.
     */
    @GET("feedback/support")
    Object getFeedbackDetail(@Query("support_id") int supportId, Continuation<? super FeedbackDetail> continuation);

    @GET("feedback/supports")
    Object getFeedbackHistory(Continuation<? super List<FeedbackHistory>> continuation);

    @GET("duplicate_checking/user_share/operation")
    Object getLibraryShareStatus(Continuation<? super SelfBuiltLibraryShareStatus> continuation);

    /**
     * Shares its path with getLibraryShareStatus. The SelfBuiltLibraryShareStatus model read there
     * is serialized back as the JSON body here.
     */
    @POST("duplicate_checking/user_share/operation")
    Object updateLibraryShareStatus(@Body SelfBuiltLibraryShareStatus status, Continuation<? super BasicResponse> continuation);

    @GET("duplicate_checking/user_share/files")
    Object getSharedFiles(Continuation<? super SelfBuiltLibraryResponse> continuation);

    /**
     * The files path carries three methods: GET lists the shared files, this POST adds one named
     * by a PaxIdRequest body, and DELETE removes one by an id query that is dropped when null.
     */
    @POST("duplicate_checking/user_share/files")
    Object addSharedFiles(@Body PaxIdRequest id, Continuation<? super BasicResponse> continuation);

    @DELETE("duplicate_checking/user_share/files")
    Object deleteSharedFiles(@Query("id") Integer id, Continuation<? super BasicResponse> continuation);

    @GET("vip/recommend")
    Object getVipRecommend(Continuation<? super String> continuation);


    @FormUrlEncoded
    @POST("shop/order/add")
    Object addShopOrder(@FieldMap Map<String, String> params, Continuation<? super AddShopOrderResponse> continuation);

    /**
     * type filters the orders and is dropped when null. start and limit page the result and are
     * always sent.
     */
    @GET("user/service_order")
    Object getServiceOrders(@Query("type") String type, @Query("start") int start, @Query("limit") int limit, Continuation<? super MyServiceOrderResponse> continuation);

    /**
     * Uses the same form encoding and null rules as addShopOrder, but answers with PaxPayInfo
     * instead of an order response.
     */
    @FormUrlEncoded
    @POST("algorithm_service/purchase")
    Object purchaseAlgorithmService(@FieldMap Map<String, String> productRequest, Continuation<? super PaxPayInfo> continuation);

    /**
     * product_type is the only filter and is omitted when null, which leaves the request with no
     * query string.
     */
    @GET("products_recommendation")
    Object getProductsRecommendation(@Query("product_type") String productType, Continuation<? super List<RecommendProduct>> continuation);

    @GET("invoice/orders")
    Object getInvoiceOrders(Continuation<? super List<PurchaseRecord>> continuation);

    @POST("user/upload_questionnaire_record")
    Object uploadQuestionnaireRecord(@Body UploadUserQuestionnaireRequest request, Continuation<? super BasicResponse> continuation);

    /**
     * Takes no arguments; the version information comes back as CheckAppUpdateResponse.
     */
    @GET("app/latest_version")
    Object checkAppUpdate(Continuation<? super CheckAppUpdateResponse> continuation);

}
