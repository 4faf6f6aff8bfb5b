/*
 * Turns a tap on one account-setting row into its action, picked by the integer actionType the
 * listener was built with. Each branch of onClick opens a picker, dialog or screen on the owning
 * AccountSettingActivity, or starts a bind flow on PaxApplication. Work the user confirms goes to
 * AccountSettingHandler or AccountSettingActions, which are built with a numeric code and invoked
 * at once, so the listener keeps no state beyond the activity and the code. Unlink branches read
 * UserRepository.currentUser at tap time and refuse when checkIsTheOnlyLogin reports that provider
 * as the only login, and any actionType outside 0 to 14 opens the account cancellation dialog.
 */
package com.mobile.shannon.pax.user.setting

import com.afollestad.materialdialogs.customview.customView

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dispatch.SwitchLambda
import com.afollestad.materialdialogs.MaterialDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.collection.PhotoBrowseActivity
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.resource.PhotoBrowseEvent
import com.mobile.shannon.pax.entity.resource.PhotoInfo
import com.mobile.shannon.pax.login.EmailBindActivity
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.read.newsread.ActionClickListener
import com.mobile.shannon.pax.user.bind.BindPhoneActivity
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.dialog.DismissClickListener

/**
 * One instance is attached per row, and actionType fixes its branch for the listener's whole life;
 * activity serves as the Context and also supplies binding and showVisibilityPicker.
 */
class AccountSettingClickListener(private val activity: AccountSettingActivity, private val actionType: Int) : View.OnClickListener {

    /**
     * The View argument is ignored, so the result depends only on actionType and on the current
     * user read at click time.
     */
    override fun onClick(v: View?) {
        val act = activity
        when (actionType) {
            0 -> {
                // A two-item chooser that lists gallery first and camera second, and forwards the
                // tapped index and label to SwitchLambda.
                DiscoverTypeDialogHelper.showSimpleTypeDialog(
                    act,
                    act.getString(R.string.please_select),
                    arrayListOf(
                        act.getString(R.string.select_from_gallery),
                        act.getString(R.string.take_photo)
                    ),
                    onItemClick = { index, label ->
                        if (index == 0) {
                            // Index 0 (gallery) passes 0, and every other index, here only the
                            // camera item at 1, passes 1, so the label order above must match this
                            // mapping.
                            SwitchLambda(23, act)(0, label)
                        } else {
                            SwitchLambda(23, act)(1, label)
                        }
                    }
                )
            }
            1 -> {
                // Nothing happens when there is no signed-in user or when the figure URL is null
                // or blank.
                val userFigureUrl = UserRepository.currentUser?.figureUrl
                if (!userFigureUrl.isNullOrBlank()) {
                    val figureUrl = UserRepository.currentUser!!.figureUrl
                    if (!figureUrl.isNullOrBlank()) {
                        // The event is posted sticky because the post happens before
                        // startActivity, so PhotoBrowseActivity can still receive it once it
                        // starts; it carries a one-photo list that opens at position 0.
                        org.greenrobot.eventbus.EventBus.getDefault().postSticky(
                            PhotoBrowseEvent(
                                arrayListOf(
                                    PhotoInfo(figureUrl)
                                ),
                                0
                            )
                        )
                        act.startActivity(Intent(act, PhotoBrowseActivity::class.java))
                        // This call must follow startActivity so the fade applies to that
                        // transition.
                        act.overridePendingTransition(
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                    }
                }
            }
            2 -> {
                // Prefills the input with the name currently shown in mUserNameTv, not with the
                // stored user field, and passes the entered text to AccountSettingHandler with
                // code 0.
                DialogHelper.showInputDialog(
                    act,
                    act.getString(R.string.user_name),
                    act.binding.mUserNameTv.text.toString(),
                    act.getString(R.string.rename_username_input_hint),
                    callback = { AccountSettingHandler(act, 0)(it) }
                )
            }
            3 -> {
                // The tap is ignored when no user is signed in.
                if (UserRepository.currentUser != null) {
                    val intent = Intent(act, BindPhoneActivity::class.java)
                    // The extra key and value are plain strings, so they have to be kept in step
                    // with the receiving screen by hand.
                    intent.putExtra("BIND_TYPE", "BIND")
                    act.startActivity(intent)
                }
            }
            4 -> {
                // Opens email binding with no user check and no extras.
                act.startActivity(Intent(act, EmailBindActivity::class.java))
            }
            5 -> {
                // Cases 5 to 7 follow one pattern: with no user nothing happens, an unlinked
                // provider starts binding, and a linked one is unlinked only after the only-login
                // check and a confirm dialog.
                val mCurrentUser = UserRepository.currentUser ?: return
                if (!mCurrentUser.wechatUnionIdExist) {
                    com.mobile.shannon.pax.PaxApplication.instance.bindWechat()
                } else {
                    // Returns before any dialog appears when WeChat is the only login left.
                    if (UserRepository.currentUser?.checkIsTheOnlyLogin("wechat") == true) {
                        PrefUtils.showToast(act.getString(R.string.can_not_unbind_wechat))
                        return
                    }
                    // Confirming runs AccountSettingActions with code 0. Each provider uses its
                    // own code (QQ 4, Google 2, Huawei 3), so every code must stay with its
                    // branch.
                    DialogHelper.showConfirmDialog(
                        act,
                        act.getString(R.string.unbind),
                        act.getString(R.string.unbind_wechat_hint),
                        act.getString(R.string.unbind),
                        onConfirm = { AccountSettingActions(act, 0)() }
                    )
                }
            }
            6 -> {
                val mCurrentUser = UserRepository.currentUser ?: return
                if (!mCurrentUser.qqUnionIdExist) {
                    com.mobile.shannon.pax.PaxApplication.instance.bindQq(act)
                } else {
                    if (UserRepository.currentUser?.checkIsTheOnlyLogin("qq") == true) {
                        PrefUtils.showToast(act.getString(R.string.can_not_unbind_qq))
                        return
                    }
                    DialogHelper.showConfirmDialog(
                        act,
                        act.getString(R.string.unbind),
                        act.getString(R.string.unbind_qq_hint),
                        act.getString(R.string.unbind),
                        onConfirm = { AccountSettingActions(act, 4)() }
                    )
                }
            }
            7 -> {
                val mCurrentUser = UserRepository.currentUser ?: return
                if (!mCurrentUser.googleSubjectExist) {
                    // Unlike the WeChat and QQ branches, Google binding shows a loading dialog
                    // first, and nothing in this listener dismisses it.
                    DialogHelper.showLoading(act)
                    com.mobile.shannon.pax.PaxApplication.instance.bindGoogle(act)
                } else {
                    if (UserRepository.currentUser?.checkIsTheOnlyLogin("google") == true) {
                        PrefUtils.showToast(act.getString(R.string.can_not_unbind_google))
                        return
                    }
                    DialogHelper.showConfirmDialog(
                        act,
                        act.getString(R.string.unbind),
                        act.getString(R.string.unbind_google_hint),
                        act.getString(R.string.unbind),
                        onConfirm = { AccountSettingActions(act, 2)() }
                    )
                }
            }
            8 -> {
                // This branch has no linked-state check, so the unlink confirm is offered unless
                // Huawei is the only login. With no user, the ?. call yields null, which is not
                // true, so the dialog still shows.
                val mCurrentUser = UserRepository.currentUser
                if (mCurrentUser?.checkIsTheOnlyLogin("huawei") == true) {
                    PrefUtils.showToast(act.getString(R.string.can_not_unbind_huawei))
                    return
                }
                DialogHelper.showConfirmDialog(
                    act,
                    act.getString(R.string.unbind),
                    act.getString(R.string.unbind_huawei_hint),
                    act.getString(R.string.unbind),
                    onConfirm = { AccountSettingActions(act, 3)() }
                )
            }
            9 -> {
                // Closes the settings screen, so this row works like a back button.
                act.finish()
            }
            10 -> {
                // Today's SMS code request count, 0 when unset, decides which verification step
                // appears.
                val reqVerifyCodeTimes = AppFlags.getInt("TodayReqSmsVerifyTimes", 0)
                when {
                    // A count of 0 to 5 gets the normal verify dialog, whose result goes to
                    // AccountSettingHandler with code 1. A count of 6 to 20, for example 7, gets a
                    // slider check that runs AccountSettingActions with code 8. Anything above 20
                    // or below 0 only shows the limit toast.
                    reqVerifyCodeTimes in 0..5 -> {
                        LoginUtils.showVerifyDialog(act) { AccountSettingHandler(act, 1)(it) }
                    }
                    reqVerifyCodeTimes in 6..20 -> {
                        DialogHelper.showSliderVerifyDialog(
                            act,
                            { AccountSettingActions(act, 8)() }
                        )
                    }
                    else -> {
                        PrefUtils.showToast(act.getString(R.string.req_verify_code_exceed_limit))
                    }
                }
            }
            11 -> {
                // Rows 11 to 14 differ only in the preference key passed to showVisibilityPicker.
                act.showVisibilityPicker("hide_read_data")
            }
            12 -> {
                act.showVisibilityPicker("hide_thoughts")
            }
            13 -> {
                act.showVisibilityPicker("hide_study_data")
            }
            14 -> {
                act.showVisibilityPicker("hide_follow")
            }
            else -> {
                // Fallback for every unmatched actionType is a cancellation agreement dialog. The
                // Chinese body has its hard-coded app name replaced by getChannelName(), and the
                // English body keeps its fixed name.
                val title = act.getString(R.string.account_cancellation)
                // 中文
                val content = if (LanguageUtils.isChinese()) {
                    // 替换默认应用名
                    ("您理解并同意火龙果账户注销后其所（可能）产生的后果，包括但不限于：\n" +
                            "1、我们会在48小时内注销您的账户。\n" +
                            "2、在提交账户注销申请后，我们将为您退出登录。48小时内，若您重新使用此账户登录并使用火龙果，您的注销申请将会被撤销。\n" +
                            "3、账户注销后我们将不会保留您账户中的个人信息、登录信息、文档、文件、评论、历史记录等，上述内容在账户注销后不可恢复。\n" +
                            "4、账户注销后账户内的虚拟资产及权益包括标准版会员、专业版会员、查重券、果力值等即刻失效。\n" +
                            "5、账户注销后您通过该账户与我们签署的用户相关协议、其他权利文件立即终止，除非火龙果与您已约定继续有效或法律法规另有规定。\n" +
                            "6、您理解并同意，即使您的火龙果账户已经注销，也并不代表减轻或者免除您理应根据相关法律法规协议、规则等需要（可能）承担的法律责任。\n" +
                            "7、其他火龙果注销所（可能）产生的后果。\n")
                        .replace("火龙果", com.mobile.shannon.pax.PaxApplication.instance.getChannelName())
                } else {
                    "Make sure you understand and agree that once the Pitaya account is cancelled, you are willing to bear all (possible) consequences, including but not limited to:\n" +
                            "1. We will cancel your account within 48 hours.\n" +
                            "2. After submitting the account cancellation, we will log you out. If you log in again with this account and use Pitaya within 48 hours, your cancellation will be revoked.\n" +
                            "3. After the account is cancelled, we will not keep your personal information, login information, documents, files, comments, historical records, etc. the above contents cannot be recovered after the account is cancelled.\n" +
                            "4. After the account is cancelled, the virtual assets and rights in the account, including standard members, professional members, duplicate certificates, fruit value, etc., will become invalid immediately.\n" +
                            "5. After the account is cancelled, the user related agreements and other rights documents signed between you and us through the account shall be terminated immediately, unless Pitaya and you have agreed to continue to be valid or otherwise stipulated by laws and regulations.\n" +
                            "6. You understand and agree that even if your Pitaya account has been cancelled, it does not mean that you should reduce or exempt from the legal liabilities you should (may) bear in accordance with relevant laws, regulations, agreements, rules, etc.\n" +
                            "7. Other (possible) consequences of cancellation of Pitaya account.\n"
                }
                // The agree label follows the same language switch as the body, and the English
                // label contains a hard line break.
                val agreeText = if (LanguageUtils.isChinese()) {
                    "我已阅读并同意上述协议"
                } else {
                    "I have read and agree \n to the agreement"
                }
                // The action is built before the dialog but runs only when the agree button is
                // tapped, through ActionClickListener, which also receives the dialog.
                val agreeAction = AccountSettingActions(act, 5)
                val dialog = MaterialDialog(act)
                // With both flags off, neither the back key nor an outside tap closes the dialog,
                // so the buttons below are the only way out.
                dialog.cancelable(false)
                dialog.cancelOnTouchOutside(false)
                // Reuses the app-update layout and repurposes its title, content, two buttons and
                // close icon, so these view ids must stay in that layout.
                val contentView = LayoutInflater.from(act).inflate(R.layout.dialog_app_update, null)
                contentView.findViewById<TextView>(R.id.mTitleTv).text = title
                contentView.findViewById<TextView>(R.id.mContentTv).text = content
                val agreeBtn = contentView.findViewById<TextView>(R.id.mBtn0)
                agreeBtn.text = agreeText
                agreeBtn.setOnClickListener(ActionClickListener(29, agreeAction, dialog))
                val cancelBtn = contentView.findViewById<TextView>(R.id.mBtn1)
                cancelBtn.text = act.getString(R.string.cancel)
                // Cancel and the close icon both just dismiss the dialog, each passing its own
                // code.
                cancelBtn.setOnClickListener(DismissClickListener(dialog, 4))
                contentView.findViewById<ImageView>(R.id.mCloseBtn)
                    .setOnClickListener(DismissClickListener(dialog, 5))
                dialog.customView(view = contentView)
                dialog.cornerRadius(16.0f)
                dialog.show()
                // Hands the dialog to DialogHelper.bindToActivity only after show has been called.
                DialogHelper.bindToActivity(act, dialog)
            }
        }
    }
}
