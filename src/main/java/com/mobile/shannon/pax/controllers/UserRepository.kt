package com.mobile.shannon.pax.controllers

import android.content.Context
import android.content.SharedPreferences
import app.network.PaxApiService
import app.network.ServiceLocator
import com.google.gson.Gson
import com.mobile.shannon.base.service.ServiceResult
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import com.mobile.shannon.pax.entity.user.BindEmailRequest
import com.mobile.shannon.pax.entity.user.BindPhoneRequest
import com.mobile.shannon.pax.entity.user.LoginResponse
import com.mobile.shannon.pax.entity.user.LoginRequest
import com.mobile.shannon.pax.entity.user.QQLoginRequest
import com.mobile.shannon.pax.entity.user.ReportDailyTaskRequest
import com.mobile.shannon.pax.entity.user.SendEmailRequest
import com.mobile.shannon.pax.entity.user.SendSmsRequest
import com.mobile.shannon.pax.entity.user.SetPasswordRequest
import com.mobile.shannon.pax.entity.user.ThirdPartyBindAccountRequest
import com.mobile.shannon.pax.entity.user.ThirdPartyBindAccountResponse
import com.mobile.shannon.pax.entity.user.ThirdPartyLoginRequest
import com.mobile.shannon.pax.entity.user.ThirdPartyLoginResponse
import com.mobile.shannon.pax.entity.user.ThirdPartyVerifyCodeRequest
import com.mobile.shannon.pax.entity.user.UnbindRequest
import com.mobile.shannon.pax.entity.user.UserInfo
import com.mobile.shannon.pax.entity.user.UserRegisterInfo
import com.mobile.shannon.pax.entity.user.VerifySmsCodeRequest
import com.mobile.shannon.pax.entity.user.WechatLoginRequest
import com.mobile.shannon.pax.util.LanguageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.MessageDigest
import java.util.UUID

/**
 * The signed-in user: the tokens and user info kept in the "pax_user" preferences (TOKEN,
 * REFRESH_TOKEN, USER_INFO), the VIP state the server reports with the user info, and the account
 * endpoints of PaxApiService.
 */
object UserRepository : BaseApiController() {

    private const val PREFS = "pax_user"
    private const val KEY_TOKEN = "TOKEN"
    private const val KEY_REFRESH_TOKEN = "REFRESH_TOKEN"
    private const val KEY_USER_INFO = "USER_INFO"

    private val prefs: SharedPreferences
        get() = PaxApplication.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    private val serviceLazy = lazy { ServiceLocator.getService(PaxApiService::class.java) }

    @JvmStatic
    val api: PaxApiService
        get() = getApiService()

    @JvmStatic
    fun api(): PaxApiService = getApiService()

    val instance: UserRepository get() = this

    /** Restored from USER_INFO at start, replaced by every user info fetch. */
    @JvmField
    var currentUser: UserInfo? = null

    /** The account checked by the login screens (login/is_registered). */
    @JvmField
    var registerInfo: UserRegisterInfo? = null

    /** The reason of a forced logout, shown once by the login screen. */
    @JvmField
    var pendingPhone: String? = null

    /** The server key that signs SMS, e-mail and chat requests. */
    @JvmField
    var pendingSmsToken: String? = null

    @JvmField
    var isPersonalInfoCompleted: Boolean = true

    @JvmField
    var availableWordCount: AvailableWordCountResponse? = null

    val userInfo: UserInfo? get() = currentUser
    val currentUserInfo: UserInfo? get() = currentUser
    val mLoginUser: UserInfo? get() = currentUser

    @JvmStatic
    fun getCurrentUser(): UserInfo? = currentUser

    @JvmStatic
    fun getUserId(): Long = currentUser?.id ?: 0L

    @get:JvmName("userIdValue")
    val userId: Long get() = getUserId()

    @JvmStatic
    fun getUid(): Long = getUserId()

    @JvmStatic
    fun getCurrentUid(): Long = getUserId()

    @JvmStatic
    fun getUserToken(): String = prefs.getString(KEY_TOKEN, "") ?: ""

    @JvmStatic
    fun getRefreshToken(): String = prefs.getString(KEY_REFRESH_TOKEN, "") ?: ""

    /** The Authorization header value; empty while logged out. */
    @JvmStatic
    fun getAuthorization(): String {
        val token = getUserToken()
        return if (token.isEmpty()) "" else "Bearer $token"
    }

    @JvmStatic
    fun isLoggedIn(): Boolean = getUserToken().isNotEmpty()

    @get:JvmName("isLoggedInValue")
    val isLoggedIn: Boolean get() = isLoggedIn()

    /** VIP as the server reports it in the user info: any level above "free". */
    @JvmStatic
    fun isVip(): Boolean {
        val vipInfo = currentUser?.vipInfo ?: return false
        return !vipInfo.vipType.isNullOrBlank() && vipInfo.vipType != "free"
    }

    @get:JvmName("isVipValue")
    val isVip: Boolean get() = isVip()

    /** The level the server reports: "free", "vip" or "vvip". */
    val vipLevel: String get() = currentUser?.vipInfo?.vipType ?: "free"

    @JvmStatic
    fun isChinese(): Boolean = LanguageUtils.language == "zh"

    @JvmStatic
    fun isOutCN(): Boolean = !isChinese()

    /** Plain text instead of Markdown in the chat for readers outside Chinese. */
    fun shouldShowPlainText(): Boolean = isOutCN()

    @JvmStatic
    fun getApiService(): PaxApiService = serviceLazy.value

    @JvmStatic
    fun saveLoginTokens(token: String?, refreshToken: String?) {
        prefs.edit().putString(KEY_TOKEN, token ?: "").putString(KEY_REFRESH_TOKEN, refreshToken ?: "").apply()
    }

    /** Takes the tokens of a login answer and loads the user info. */
    @JvmStatic
    fun setLoginData(response: Any?) {
        when (response) {
            is LoginResponse -> saveLoginTokens(response.token, response.refreshToken)
            is ThirdPartyLoginResponse -> saveLoginTokens(response.token, response.refresh_token)
            is ThirdPartyBindAccountResponse -> saveLoginTokens(response.token, response.refresh_token)
        }
        refreshUserInfoAsync()
    }

    @JvmStatic
    fun saveUserInfo(info: UserInfo?) {
        currentUser = info
        prefs.edit().putString(KEY_USER_INFO, if (info == null) "" else Gson().toJson(info)).apply()
    }

    /** Forgets the session; a message is shown by the login screen, which is opened. */
    @JvmStatic
    fun logout(message: String?) {
        prefs.edit().remove(KEY_TOKEN).remove(KEY_REFRESH_TOKEN).remove(KEY_USER_INFO).apply()
        currentUser = null
        registerInfo = null
        pendingPhone = message
        PaxApplication.instance.initSdk()
    }

    /** Restores the saved user info. */
    @JvmStatic
    fun init() {
        val json = prefs.getString(KEY_USER_INFO, "") ?: ""
        if (currentUser == null && json.isNotBlank()) {
            currentUser = Gson().fromJson(json, UserInfo::class.java)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun Any?.deliver(data: Any?) {
        when (this) {
            is Function1<*, *> -> (this as (Any?) -> Any?).invoke(data)
            is Function0<*> -> this.invoke()
        }
    }

    private fun ServiceResult.onSuccess(callback: Any?): ServiceResult {
        if (this is SuccessResult) callback.deliver(data)
        return this
    }

    private fun ServiceResult.onFailure(callback: Any?): ServiceResult {
        if (this !is SuccessResult) callback.deliver(null)
        return this
    }

    // ---- user info ----

    suspend fun fetchUserInfo(callback: Any? = null): ServiceResult =
        executeWithRetry(false) { getApiService().getUserInfo() }.also {
            if (it is SuccessResult) saveUserInfo(it.data as UserInfo)
        }.onSuccess(callback)

    suspend fun refreshUserInfo(): ServiceResult = fetchUserInfo(null)

    suspend fun loadUserInfo(callback: ((UserInfo?) -> Unit)?): ServiceResult =
        fetchUserInfo(null).also { callback?.invoke(currentUser) }

    /** The user's coin balance (an Int) goes to the callback. */
    suspend fun fetchUserProfile(callback: Any?): ServiceResult =
        executeWithRetry(false) { getApiService().getPcoinNum() }.onSuccess(callback)

    /** The days since the user registered (a RegisterDaysResponse) go to the callback: the share cards' read-days line. */
    suspend fun fetchRegisterDays(callback: Any?): ServiceResult =
        executeWithRetry(false) { getApiService().getRegisterDays() }.onSuccess(callback)

    @JvmStatic
    fun refreshUserInfoAsync() {
        GlobalScope.launch(Dispatchers.IO) { fetchUserInfo(null) }
    }

    /** The VIP state comes with the user info. */
    @JvmStatic
    fun refreshVipInfoAsync() {
        refreshUserInfoAsync()
    }

    suspend fun fetchChapterContent(uid: Long, kind: Int): ServiceResult =
        executeWithRetry { getApiService().followUser(uid, kind) }

    suspend fun setUsername(name: String, callback: Any? = null): ServiceResult =
        executeWithRetry { getApiService().setUsername(name) }.also {
            // the kept user carries the new name, as the screens redraw from it
            if (it is SuccessResult) currentUser?.let { user -> user.username = name; saveUserInfo(user) }
        }.onSuccess(callback)

    suspend fun uploadAvatar(file: java.io.File, callback: Any? = null): ServiceResult =
        executeWithRetry { getApiService().uploadAvatar(createFilePart("file", file)) }.onSuccess(callback)

    // ---- account and login ----

    suspend fun fetchServerTimestamp(): Long =
        (executeWithRetry(false) { getApiService().getTimestamp() } as? SuccessResult)
            ?.let { (it.data as com.mobile.shannon.pax.entity.GetTimestampResponse).ts }
            ?: (System.currentTimeMillis() / 1000)

    suspend fun fetchPendingSmsToken(): ServiceResult = executeWithRetry(false) { getApiService().getServerKey() }

    suspend fun refreshPendingSmsToken() {
        pendingSmsToken = (fetchPendingSmsToken() as? SuccessResult)?.data as String?
    }

    /** MD5 of the server key mixed with the halves of salt and time, as the chat request signs. */
    internal fun sign(salt: String, time: String): String {
        val text = (pendingSmsToken ?: "") + salt.substring(0, salt.length / 2) + time.substring(0, time.length / 2) +
            salt.substring(salt.length / 2) + time.substring(time.length / 2)
        return MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    private suspend fun smsRequest(phone: String): SendSmsRequest {
        if (pendingSmsToken.isNullOrEmpty()) refreshPendingSmsToken()
        val time = fetchServerTimestamp()
        val salt = UUID.randomUUID().toString()
        return SendSmsRequest(phone, salt, time, sign(salt, time.toString()))
    }

    suspend fun checkAppUpdate(): ServiceResult = executeWithRetry { getApiService().checkAppUpdate() }

    suspend fun fetchRegisterInfo(account: String, callback: Any? = null): ServiceResult =
        executeWithRetry { getApiService().checkRegistered(account) }.also {
            if (it is SuccessResult) registerInfo = it.data as UserRegisterInfo
        }.onSuccess(callback)

    suspend fun checkAccount(account: String, callback: Any?, failure: Any? = null): ServiceResult =
        fetchRegisterInfo(account, callback).onFailure(failure)

    suspend fun sendSmsCode(phone: String, callback: Any?): ServiceResult {
        val request = smsRequest(phone)
        return executeWithRetry { getApiService().sendSms(request) }.onSuccess(callback)
    }

    suspend fun sendResetSms(phone: String, callback: Any?, failure: Any?): ServiceResult =
        sendSmsCode(phone, callback).onFailure(failure)

    suspend fun requestSmsCodeInternal(email: String, callback: Any?, failure: Any?): ServiceResult {
        if (pendingSmsToken.isNullOrEmpty()) refreshPendingSmsToken()
        val time = fetchServerTimestamp()
        val salt = UUID.randomUUID().toString()
        val request = SendEmailRequest(email, salt, time, sign(salt, time.toString()))
        return executeWithRetry { getApiService().sendEmailVerifyCode(request) }.onSuccess(callback).onFailure(failure)
    }

    /** Checks the code; the answer carries a login token, which is kept. */
    suspend fun verifySmsCode(account: String, code: String, failure: Any?, callback: Any?): ServiceResult {
        val request = if (account.contains("@")) VerifySmsCodeRequest(email = account, verifyCode = code)
        else VerifySmsCodeRequest(phone = account, verifyCode = code)
        return executeWithRetry { getApiService().verifySmsCode(request) }.also {
            if (it is SuccessResult) setLoginData(it.data)
        }.onSuccess(callback).onFailure(failure)
    }

    suspend fun setPassword(password: String, callback: Any?): ServiceResult {
        return executeWithRetry { setPassword(password) }.onSuccess(callback)
    }

    /**
     * Logs in to the account with its code (a new account is made; a password sent along becomes
     * its password) or with the password alone; the LoginResponse goes to [callback].
     */
    suspend fun changePassword(
        accountType: String?,
        account: String?,
        verifyCode: String?,
        password: String?,
        failure: Any?,
        callback: Any?
    ): ServiceResult =
        executeWithRetry {
            getApiService().login(LoginRequest(account, verifyCode?.ifBlank { null }, password?.ifBlank { null },
                if (verifyCode.isNullOrBlank()) "password" else "verify_code"))
        }.also { if (it is SuccessResult) setLoginData(it.data) }.onSuccess(callback).onFailure(failure)

    suspend fun bindPhone(phone: String, verifyCode: String, callback: Any? = null): ServiceResult =
        executeWithRetry { getApiService().bindPhone(BindPhoneRequest(phone, verifyCode)) }.also {
            if (it is SuccessResult) refreshUserInfoAsync()
        }.onSuccess(callback)

    /** Sends the code for binding a third-party login to a phone; the answer tells whether it can bind. */
    suspend fun bindThirdPartyPhone(phone: String, loginTag: String, callback: Any?, failure: Any?): ServiceResult {
        val sms = smsRequest(phone)
        return executeWithRetry {
            getApiService().sendThirdPartyVerifyCode(ThirdPartyVerifyCodeRequest(phone, loginTag, sms.salt, sms.time, sms.sign))
        }.onSuccess(callback).onFailure(failure)
    }

    suspend fun bindThirdPartyAccount(phone: String, verifyCode: String, key: String, id: Int?, callback: Any?, failure: Any?): ServiceResult =
        executeWithRetry { getApiService().bindThirdPartyAccount(ThirdPartyBindAccountRequest(phone, verifyCode, key, id)) }.also {
            if (it is SuccessResult) setLoginData(it.data)
        }.onSuccess(callback).onFailure(failure)

    suspend fun bindEmail(email: String, verifyCode: String?, password: String?): ServiceResult =
        executeWithRetry { getApiService().bindEmail(BindEmailRequest(email, verifyCode, password)) }.also {
            if (it is SuccessResult) refreshUserInfoAsync()
        }

    suspend fun bindWechat(code: String): ServiceResult =
        executeWithRetry { getApiService().bindWechat(WechatLoginRequest(code)) }

    suspend fun bindQq(accessToken: String, openId: String): ServiceResult =
        executeWithRetry { getApiService().bindQq(QQLoginRequest(accessToken, openId)) }

    private suspend fun unbind(type: String, callback: Any?): ServiceResult =
        executeWithRetry { getApiService().unbind(UnbindRequest(type)) }.also {
            if (it is SuccessResult) refreshUserInfoAsync()
        }.onSuccess(callback)

    suspend fun unbindEmail(callback: Any? = null): ServiceResult = unbind("email", callback)
    suspend fun unbindPhone(callback: Any? = null): ServiceResult = unbind("phone", callback)
    suspend fun unbindWechat(callback: Any? = null): ServiceResult = unbind("wechat", callback)
    suspend fun unbindQq(callback: Any? = null): ServiceResult = unbind("qq", callback)
    suspend fun unbindHuawei(callback: Any? = null): ServiceResult = unbind("huawei", callback)
    suspend fun unbindGoogle(callback: Any? = null): ServiceResult = unbind("google", callback)

    private suspend fun thirdPartyLogin(request: ThirdPartyLoginRequest, onLogin: Any?, onBindPhone: Any?, onFailed: Any?): ServiceResult =
        executeWithRetry { getApiService().loginThirdParty(request) }.also {
            if (it is SuccessResult) {
                val response = it.data as ThirdPartyLoginResponse
                if (response.need_bind_phone) {
                    onBindPhone.deliver(response)
                } else {
                    setLoginData(response)
                    onLogin.deliver(response)
                }
            }
        }.onFailure(onFailed)

    suspend fun loginByThirdParty(code: String, onLogin: Any?, onBindPhone: Any?, onFailed: Any?): ServiceResult =
        thirdPartyLogin(ThirdPartyLoginRequest(login_tag = "wechat", code = code), onLogin, onBindPhone, onFailed)

    suspend fun loginByThirdPartyToken(code: String, onLogin: Any?, onBindPhone: Any?, onFailed: Any?): ServiceResult =
        thirdPartyLogin(ThirdPartyLoginRequest(login_tag = "huawei", code = code), onLogin, onBindPhone, onFailed)

    suspend fun loginByThirdPartyBind(openId: String, token: String, onLogin: Any?, onBindPhone: Any?, onFailed: Any?): ServiceResult =
        thirdPartyLogin(ThirdPartyLoginRequest(login_tag = "qq", open_id = openId, access_token = token), onLogin, onBindPhone, onFailed)

    // ---- notifications ----

    /** Asks the server for unread notices; the answer also carries the forced notices. */
    suspend fun checkNewNotifications(): ServiceResult {
        if (!isLoggedIn()) return com.mobile.shannon.base.service.ErrorResult(
            com.mobile.shannon.base.service.ResponseThrowable(IllegalStateException("not logged in"), 401)
        )
        return executeWithRetry(false) { getApiService().getUnreadNotice() }.also {
            if (it is SuccessResult) org.greenrobot.eventbus.EventBus.getDefault().post(it.data)
        }
    }

    suspend fun fetchNotifications(callback: ((List<com.mobile.shannon.pax.entity.notification.SystemNotification>?) -> Unit)?): ServiceResult =
        executeWithRetry { getApiService().getNoticeList(0, "", 0, 50) }.also {
            @Suppress("UNCHECKED_CAST")
            if (it is SuccessResult) callback?.invoke(it.data as List<com.mobile.shannon.pax.entity.notification.SystemNotification>)
        }

    suspend fun fetchPagedList(scopeType: Int, messageType: String, start: Int, limit: Int): ServiceResult =
        executeWithRetry { getApiService().getNoticeList(scopeType, messageType, start, limit) }

    /** "system" asks for the system scope (0); any other type is a message type of the interaction scope (1). */
    suspend fun fetchPagedList(type: String, start: Int, limit: Int, callback: Any?): ServiceResult =
        if (type == "system") fetchPagedList(0, "", start, limit).onSuccess(callback)
        else fetchPagedList(1, type, start, limit).onSuccess(callback)

    suspend fun markNotificationRead(id: Long, callback: Any?): ServiceResult =
        executeWithRetry { getApiService().markNoticeRead(id) }.onSuccess(callback)

    suspend fun markNotificationReadSimple(id: Long): ServiceResult =
        executeWithRetry(false) { getApiService().markNoticeRead(id) }

    suspend fun fetchChapterInfo(id: Long, callback: Any?): ServiceResult =
        executeWithRetry { getApiService().removeNotice(id) }.onSuccess(callback)

    suspend fun fetchUserNotice(uid: Long, callback: Any?): ServiceResult =
        executeWithRetry { getApiService().getUserInfoByUid(uid) }.onSuccess(callback)

    // The purchase history (invoice orders) of the membership page.
    suspend fun fetchCommentReplies(callback: Any?): ServiceResult =
        executeWithRetry { getApiService().getInvoiceOrders() }.onSuccess(callback)

    // The head notification of the discover page.
    suspend fun fetchBookList(callback: Any?): ServiceResult =
        executeWithRetry(false) { getApiService().getHeadNotice() }.onSuccess(callback)

    suspend fun dismissHeadNotification(id: String?): ServiceResult =
        executeWithRetry(false) { getApiService().closeHeadNotice(id ?: "") }

    // ---- follows ----

    suspend fun fetchReadingRecord(uid: Long, start: Int, limit: Int): ServiceResult =
        executeWithRetry { getApiService().getFollows(uid, start, limit) }

    suspend fun fetchSyncHistory(uid: Long, start: Int, limit: Int): ServiceResult =
        executeWithRetry { getApiService().getFans(uid, start, limit) }

    suspend fun fetchStatsRange(start: Int, limit: Int): ServiceResult =
        executeWithRetry { getApiService().getNewFansList(start, limit) }

    // ---- settings kept on the server ----

    // Checks in; the response goes to callback.
    suspend fun submitStudyResult(callback: Any?): ServiceResult =
        executeWithRetry(false) { getApiService().checkIn() }.onSuccess(callback)

    // Check-in state.
    suspend fun fetchStudyRecord(callback: Any?): ServiceResult =
        executeWithRetry(false) { getApiService().getCheckInData() }.onSuccess(callback)

    suspend fun fetchSettingByKey(key: String, callback: Any?): ServiceResult =
        executeWithRetry(false) { getApiService().getUserConfig(key) }.onSuccess(callback)

    suspend fun saveSetting(key: String, value: String): ServiceResult =
        executeWithRetry(false) { getApiService().setUserConfig(key, value) }

    suspend fun linkAccount(key: String, value: String): ServiceResult = saveSetting(key, value)

    suspend fun loadSettings(callback: Any?): ServiceResult = fetchUserInfo(callback)

    /**
     * 同步阅读设置: saves the reading font, size and background kept in "pax_common" to the server
     * while the caller is still alive.
     */
    suspend fun syncReadSettings(isAlive: () -> Boolean) {
        val common = PaxApplication.instance.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
        for (key in listOf("READ_FONT_TYPE", "READ_FONT_SIZE", "READ_BACKGROUND_COLOR")) {
            if (!isLoggedIn() || !isAlive()) return
            val value = common.all[key] ?: continue
            saveSetting(key, value.toString())
        }
    }

    // ---- daily tasks and events ----

    suspend fun trackEvent(type: String, extras: Map<out String?, String?>? = null, callback: Any? = null): ServiceResult {
        if (!isLoggedIn()) return com.mobile.shannon.base.service.ErrorResult(
            com.mobile.shannon.base.service.ResponseThrowable(IllegalStateException("not logged in"), 401)
        )
        return executeWithRetry(false) { getApiService().completeDailyTask(ReportDailyTaskRequest(type, extras?.toMap())) }.onSuccess(callback)
    }

    suspend fun reportEvent(type: String, extras: Map<String?, String?>?): ServiceResult = trackEvent(type, extras)

    suspend fun uploadWordTag(type: String, extras: HashMap<String?, String?>): ServiceResult = trackEvent(type, extras)

    suspend fun completeDailyTask(callback: Any?): ServiceResult =
        executeWithRetry { getApiService().getDailyTasks() }.onSuccess(callback)

    suspend fun fetchDailyReward(task: String): ServiceResult =
        executeWithRetry(false) { getApiService().getDailyTaskDuration(task) }

    suspend fun uploadWritingDuration(duration: Long): ServiceResult =
        trackEvent("write", mapOf("duration" to duration.toString()))

    suspend fun fetchShareInfo(callback: ((Any?) -> Unit)?): ServiceResult =
        executeWithRetry { getApiService().getDailyTaskShare() }.onSuccess(callback)

    suspend fun syncPitayaData(callback: Any?): ServiceResult =
        executeWithRetry(false) { getApiService().getActiveDetail() }.onSuccess(callback)

    suspend fun purchaseVip(id: Int?, action: String): ServiceResult =
        executeWithRetry(false) { getApiService().reportActive(id, action) }

    // ---- feedback ----

    /** A new feedback, or with supportId a reply (text and/or pictures) to an earlier one. */
    suspend fun sendFeedback(title: String, content: String, imgList: List<java.io.File>, supportId: Int? = null, callback: Any? = null): ServiceResult {
        val text = mutableMapOf("title" to title, "content" to content)
        if (supportId != null) text["support_id"] = supportId.toString()
        val parts = text.mapValues { it.value.toRequestBody("text/plain".toMediaType()) }
        return executeWithRetry { getApiService().uploadFeedbackSupport(imgList.map { createFilePart("file", it) }, parts) }.onSuccess(callback)
    }

    suspend fun fetchFeedbackDetail(supportId: Int, callback: Any?): ServiceResult =
        executeWithRetry { getApiService().getFeedbackDetail(supportId) }.onSuccess(callback)

    suspend fun fetchFeedbackHistory(callback: Any?): ServiceResult =
        executeWithRetry { getApiService().getFeedbackHistory() }.onSuccess(callback)

    suspend fun deleteAccount(): ServiceResult =
        executeWithRetry { getApiService().deleteAccount() }.also {
            if (it is SuccessResult) logout(null)
        }

    /** The user's check reports; [callback] gets the response. */
    suspend fun getPaperCheckList(callback: (Any?) -> Unit) =
        com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckRepository.fetchPaperCheckResults(callback)

    /** Uploads the questionnaire answers (question id -> answer); [callback] gets the response. */
    suspend fun submitQuestionnaire(answers: Map<Any, Any>?, callback: Any?): ServiceResult =
        executeWithRetry { QuestionnaireUploadSuspendLambda(answers?.entries?.associate { (it.key as Int) to it.value.toString() })() }
            .onSuccess(callback)
}
