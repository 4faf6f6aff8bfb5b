/*
 * Packs several small actions for the email-binding screen into one Function0, and the type given
 * at construction picks the action. Type 0 builds the screen's view binding and is the lazy
 * initializer in EmailBindActivity. Type 2 is passed to the slider verification dialog by
 * EmailBindClickListener; it starts the resend countdown and launches the code-sending job. Types
 * 1 and 3 show toasts, and any other type stops the countdown and re-enables the send button.
 * Every branch except type 0 returns Unit, so only the binding case yields a useful value.
 */
package com.mobile.shannon.pax.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityBindEmailBinding;
import com.mobile.shannon.pax.util.PaxCountDownTimer;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

public final class EmailBindAction implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 3 falls to the default reset branch.
     */
    public final int type;
    /**
     * The screen that every branch reads from or writes to; its timer field and lazy binding are
     * shared with EmailBindActivity.
     */
    public final EmailBindActivity activity;

    public EmailBindAction(EmailBindActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        EmailBindActivity emailBindActivity = this.activity;
        switch (this.type) {
            case 0: {
                int i = EmailBindActivity.DEFAULT_CODE;
                // Inflates without a parent, so the root comes back unattached; the root must be a
                // LinearLayout or the cast in the binding constructor call fails.
                View view = emailBindActivity.getLayoutInflater().inflate(R.layout.activity_bind_email, null, false);
                // Manual view binding: the id of the first missing view ends up in the exception message
                int id = R.id.mBackBtn;
                // Each lookup overwrites id before it searches, so when a view is missing the
                // nested checks fall through with id still naming that view. For example, a layout
                // without mHintIv1 leaves id = R.id.mHintIv1.
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                if (backBtn != null) {
                    id = R.id.mBindBtn;
                    QuickSandFontTextView bindBtn = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                    if (bindBtn != null) {
                        id = R.id.mEmailEt;
                        PowerfulEditText emailEt = (PowerfulEditText) ViewBindings.findChildViewById(view, id);
                        if (emailEt != null) {
                            id = R.id.mEtSmsCode;
                            PowerfulEditText smsCodeEt = (PowerfulEditText) ViewBindings.findChildViewById(view, id);
                            if (smsCodeEt != null) {
                                id = R.id.mHintIv0;
                                ImageView hintIv0 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (hintIv0 != null) {
                                    id = R.id.mHintIv1;
                                    ImageView hintIv1 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (hintIv1 != null) {
                                        id = R.id.mHintLayout0;
                                        LinearLayoutCompat hintLayout0 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                        if (hintLayout0 != null) {
                                            id = R.id.mHintLayout1;
                                            LinearLayoutCompat hintLayout1 = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                                            if (hintLayout1 != null) {
                                                id = R.id.mHintTv0;
                                                QuickSandFontTextView hintTv0 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                if (hintTv0 != null) {
                                                    id = R.id.mHintTv1;
                                                    QuickSandFontTextView hintTv1 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                    if (hintTv1 != null) {
                                                        id = R.id.mPasswordEt;
                                                        PowerfulEditText passwordEt = (PowerfulEditText) ViewBindings.findChildViewById(view, id);
                                                        if (passwordEt != null) {
                                                            id = R.id.mSendSmsCodeBtn;
                                                            QuickSandFontTextView sendSmsCodeBtn = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                            if (sendSmsCodeBtn != null) {
                                                                id = R.id.mTitleTv;
                                                                QuickSandFontTextView titleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                                if (titleTv != null) {
                                                                    // Reached only when all 13 lookups succeeded; the
                                                                    // views are passed in the constructor's fixed order.
                                                                    return new ActivityBindEmailBinding((LinearLayout) view,
                                                                            backBtn, bindBtn, emailEt, smsCodeEt, hintIv0, hintIv1,
                                                                            hintLayout0, hintLayout1, hintTv0, hintTv1, passwordEt,
                                                                            sendSmsCodeBtn, titleTv);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the package:type/name form, which becomes the message of
                // the NullPointerException; no partial binding is ever returned.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1:
                int i2 = EmailBindActivity.DEFAULT_CODE;
                // Shown by EmailBindClickListener when the daily request count is negative or 21
                // and above.
                PrefUtils.showToast(emailBindActivity.getString(R.string.req_verify_code_exceed_limit));
                return unit;
            case 3:
                // A confirmation toast only; it neither touches the timer nor sends anything.
                PrefUtils.showToast(emailBindActivity.getString(R.string.verify_code_mail_has_been_sent));
                return unit;
            case 2:
                // Same steps as the direct send path in EmailBindClickListener: the countdown
                // starts before the coroutine is launched, and a null timer (before initData has
                // run) just skips the countdown.
                PaxCountDownTimer paxCountDownTimer = emailBindActivity.timer;
                if (paxCountDownTimer != null) {
                    paxCountDownTimer.startTimer();
                }
                // Launched with the activity as the coroutine scope, so the send job belongs to
                // that scope and not to this action.
                BuildersKt.launch(emailBindActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new EmailBindSendJob(emailBindActivity).execute(continuation));
                return unit;
            default:
                // Cancels any running countdown and puts the send-code button back in its enabled
                // state with its initial text, so another code can be requested.
                PaxCountDownTimer paxCountDownTimer2 = emailBindActivity.timer;
                if (paxCountDownTimer2 != null) {
                    paxCountDownTimer2.cancel();
                }
                // getBinding creates the lazy binding here if it does not exist yet.
                QuickSandFontTextView quickSandFontTextView = emailBindActivity.getBinding().mSendSmsCodeBtn;
                int defaultValue = PaxCountDownTimer.DEFAULT_VALUE;
                quickSandFontTextView.setEnabled(true);
                quickSandFontTextView.setText(emailBindActivity.getString(R.string.send_sms_code));
                return unit;
        }
    }
}
