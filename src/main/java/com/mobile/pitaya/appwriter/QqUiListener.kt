/*
 * Receives QQ SDK callbacks and turns them into app state and EventBus events, with type choosing
 * the flow. Type 0 is login: on completion it stores openid, token and expiry in TencentSdkConfig,
 * pushes them into its client and posts QQAuthSuccessEvent, and on error or cancel it closes the
 * loading dialog. Every other type reports a share outcome as a ShareToQQEvent with SUCCESS,
 * FAILURE or CANCELED.
 */
package com.mobile.pitaya.appwriter

import android.util.Log
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.entity.ThirdShareState
import com.mobile.shannon.pax.entity.event.QQAuthSuccessEvent
import com.mobile.shannon.pax.entity.event.ShareToQQEvent
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONException
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
class QqUiListener(val type: Int) : IUiListener {
    override fun onComplete(response: Any?) {
        when (type) {
            0 -> {
                // optString does not throw when openid is absent, unlike the getString calls
                // below, whose JSONException skips the client update and the event.
                TencentSdkConfig.appChannel = (response as JSONObject).optString("openid")
                try {
                    TencentSdkConfig.sessionToken = response.getString("access_token")
                    // The expires_in value is kept in sessionId and passed as the second argument
                    // to setAccessToken.
                    TencentSdkConfig.sessionId = response.getString("expires_in")
                    TencentSdkConfig.tencentClient.setOpenId(TencentSdkConfig.appChannel)
                    TencentSdkConfig.tencentClient.setAccessToken(TencentSdkConfig.sessionToken, TencentSdkConfig.sessionId)
                    // Only a masked marker is logged for the token, while the openId is printed in
                    // full.
                    Log.i("pitaya", "QQ access_token=***")
                    Log.i("pitaya", "QQ openId=" + TencentSdkConfig.appChannel)
                    // Both fields were just assigned from the response, which is why the non-null
                    // assertions are used here.
                    EventBus.getDefault().post(QQAuthSuccessEvent(TencentSdkConfig.sessionToken!!, TencentSdkConfig.appChannel!!))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Type 1 and every other non-zero type post the same event; only the else branch also
            // logs.
            1 -> {
                EventBus.getDefault().post(ShareToQQEvent(ThirdShareState.SUCCESS))
            }

            else -> {
                Log.i("pitaya", "ShareToQQComplete")
                EventBus.getDefault().post(ShareToQQEvent(ThirdShareState.SUCCESS))
            }
        }
    }

    override fun onError(uiError: UiError?) {
        when (type) {
            0 -> {
                // Shows the SDK's error message, then closes the loading dialog used during login.
                PrefUtils.showToast(uiError!!.errorMessage)
                DialogHelper.dismissLoading()
            }

            1 -> {
                EventBus.getDefault().post(ShareToQQEvent(ThirdShareState.FAILURE))
            }

            else -> {
                Log.i("pitaya", "ShareToQQError$uiError")
                EventBus.getDefault().post(ShareToQQEvent(ThirdShareState.FAILURE))
            }
        }
    }

    override fun onCancel() {
        when (type) {
            0 -> {
                Log.e("pitaya", "QQ onCancel")
                DialogHelper.dismissLoading()
            }

            1 -> {
                EventBus.getDefault().post(ShareToQQEvent(ThirdShareState.CANCELED))
            }

            else -> {
                Log.i("pitaya", "ShareToQQCancel")
                EventBus.getDefault().post(ShareToQQEvent(ThirdShareState.CANCELED))
            }
        }
    }

    /**
     * Warnings are accepted for every type and do nothing, so the when expression yields Unit.
     */
    override fun onWarning(i: Int) = when (type) {
        0 -> {
        }

        1 -> {
        }

        else -> {
        }
    }
}
