/*
 * Acts as a callback that takes a ThirdPartyLoginResponse, with the constructor's i choosing one
 * of six branches; the auth handler files pass 0 and 1 for Huawei, 2 and 3 for QQ, and 4 and 5 for
 * WeChat. Every branch first dismisses the DialogHelper loading dialog. Completion branches read
 * the response's phone, open either BindPhoneActivity or MainActivityWriter, and then finish the
 * login activity. Binding branches open BindPhoneActivity with the response key and a provider tag
 * as extras, and they leave the login activity running.
 */
package com.mobile.pitaya.appwriter

import android.content.Intent
import com.mobile.shannon.pax.entity.user.ThirdPartyLoginResponse
import com.mobile.shannon.pax.user.bind.BindPhoneActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import java.io.Serializable

// Even values of i finish a login, odd ones open phone binding for the matching provider.
class ThirdPartyLoginHandler(val loginActivity: LoginActivityWriter, val i: Int) : (ThirdPartyLoginResponse) -> Unit {
  /**
   * The branch that runs is fixed by i; only the completion branches then look at the response's
   * phone.
   */
  override fun invoke(it: ThirdPartyLoginResponse) {
    when (this.i) {
      0 -> {
        DialogHelper.dismissLoading()
        val phone = it.phone
        // A null, empty or whitespace-only phone such as "  " counts as missing, so the user goes
        // to bind one, with a skip option, instead of to the main screen.
        if (phone == null || phone.isBlank()) {
          this.loginActivity.startActivity(Intent(this.loginActivity, BindPhoneActivity::class.java).apply {
            putExtra("BIND_TYPE", "BIND")
            putExtra("SHOW_SKIP", true)
          })
          // Finishing after starting the next screen removes the login screen from the back stack
          // in both outcomes.
          this.loginActivity.finish()
        } else {
          this.loginActivity.startActivity(Intent(this.loginActivity, MainActivityWriter::class.java))
          this.loginActivity.finish()
        }
      }
      1 -> {
        DialogHelper.dismissLoading()
        // it.key may be null. SHOW_SKIP's Boolean has no case of its own below, so it is stored
        // through the Serializable branch.
        val params = arrayOf<Pair<String, Any?>>(Pair<String, Boolean>("SHOW_SKIP", true), Pair<String, String>("BIND_TYPE", "BIND"), Pair<String, String?>("THIRD_BIND_KEY", it.key), Pair<String, String?>("THIRD_LOGIN_TAG", "huawei"))
        val jumpTargetActivity = this.loginActivity
        val args = params
        // Unlike the completion branches, no finish() follows, so the login activity stays beneath
        // the binding screen.
        jumpTargetActivity?.startActivity(Intent(jumpTargetActivity, BindPhoneActivity::class.java).apply {
          for (pair in args) {
            val v = pair.second
            // With the four values built above (a Boolean, Strings or null), the throwing else
            // branch is not reached.
            when (v) {
              // A null value, such as a missing key, adds no extra at all rather than a null one.
              null -> {
              }
              is String -> putExtra(pair.first, v)
              is Int -> putExtra(pair.first, v)
              is Long -> putExtra(pair.first, v)
              is Float -> putExtra(pair.first, v)
              is Double -> putExtra(pair.first, v)
              is IntArray -> putExtra(pair.first, v)
              is LongArray -> putExtra(pair.first, v)
              is Serializable -> putExtra(pair.first, v)
              else -> throw IllegalArgumentException("startActivity<reified T : Activity> error: params contains non-defined type, please use activity.startActivity.")
            }
          }
        })
      }
      // Same steps as branch 0; the QQ handler passes 2.
      2 -> {
        DialogHelper.dismissLoading()
        val phone = it.phone
        if (phone == null || phone.isBlank()) {
          this.loginActivity.startActivity(Intent(this.loginActivity, BindPhoneActivity::class.java).apply {
            putExtra("BIND_TYPE", "BIND")
            putExtra("SHOW_SKIP", true)
          })
          this.loginActivity.finish()
        } else {
          this.loginActivity.startActivity(Intent(this.loginActivity, MainActivityWriter::class.java))
          this.loginActivity.finish()
        }
      }
      // Same as branch 1, except that THIRD_LOGIN_TAG is mobile_qq; the login activity is not
      // finished here either.
      3 -> {
        DialogHelper.dismissLoading()
        val params = arrayOf<Pair<String, Any?>>(Pair<String, Boolean>("SHOW_SKIP", true), Pair<String, String>("BIND_TYPE", "BIND"), Pair<String, String?>("THIRD_BIND_KEY", it.key), Pair<String, String?>("THIRD_LOGIN_TAG", "mobile_qq"))
        val jumpTargetActivity = this.loginActivity
        val args = params
        jumpTargetActivity?.startActivity(Intent(jumpTargetActivity, BindPhoneActivity::class.java).apply {
          for (pair in args) {
            val v = pair.second
            when (v) {
              null -> {
              }
              is String -> putExtra(pair.first, v)
              is Int -> putExtra(pair.first, v)
              is Long -> putExtra(pair.first, v)
              is Float -> putExtra(pair.first, v)
              is Double -> putExtra(pair.first, v)
              is IntArray -> putExtra(pair.first, v)
              is LongArray -> putExtra(pair.first, v)
              is Serializable -> putExtra(pair.first, v)
              else -> throw IllegalArgumentException("startActivity<reified T : Activity> error: params contains non-defined type, please use activity.startActivity.")
            }
          }
        })
      }
      // Same steps as branch 0; the WeChat handler passes 4.
      4 -> {
        DialogHelper.dismissLoading()
        val phone = it.phone
        if (phone == null || phone.isBlank()) {
          this.loginActivity.startActivity(Intent(this.loginActivity, BindPhoneActivity::class.java).apply {
            putExtra("BIND_TYPE", "BIND")
            putExtra("SHOW_SKIP", true)
          })
          this.loginActivity.finish()
        } else {
          this.loginActivity.startActivity(Intent(this.loginActivity, MainActivityWriter::class.java))
          this.loginActivity.finish()
        }
      }
      else -> {
        // Any i other than 0 to 4 lands here and is tagged wechat, including the 5 that the WeChat
        // handler passes.
        DialogHelper.dismissLoading()
        val params = arrayOf<Pair<String, Any?>>(Pair<String, Boolean>("SHOW_SKIP", true), Pair<String, String>("BIND_TYPE", "BIND"), Pair<String, String?>("THIRD_BIND_KEY", it.key), Pair<String, String?>("THIRD_LOGIN_TAG", "wechat"))
        val jumpTargetActivity = this.loginActivity
        val args = params
        jumpTargetActivity?.startActivity(Intent(jumpTargetActivity, BindPhoneActivity::class.java).apply {
          for (pair in args) {
            val v = pair.second
            when (v) {
              null -> {
              }
              is String -> putExtra(pair.first, v)
              is Int -> putExtra(pair.first, v)
              is Long -> putExtra(pair.first, v)
              is Float -> putExtra(pair.first, v)
              is Double -> putExtra(pair.first, v)
              is IntArray -> putExtra(pair.first, v)
              is LongArray -> putExtra(pair.first, v)
              is Serializable -> putExtra(pair.first, v)
              else -> throw IllegalArgumentException("startActivity<reified T : Activity> error: params contains non-defined type, please use activity.startActivity.")
            }
          }
        })
      }
    }
  }
}
