/*
 * Lazily evaluated actions for the phone verify screen, returned as Function0 values. The ordinal
 * given at construction selects what invoke returns. It can launch the verify coroutine or inflate
 * the layout and build its view binding. It can also read the phone number, hint text or hint
 * color from the launching intent, or hide the loading dialog and show the third hint. Results are
 * typed Object, so each caller casts to the type of its branch.
 */
package com.mobile.shannon.pax.login;

import android.view.View;
import kotlinx.coroutines.BuildersKt;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityPhoneVerifyBinding;
import com.mobile.shannon.pax.util.dialog.DialogHelper;
import com.mobile.shannon.pax.widget.PowerfulEditText;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import viewutil.ViewUtils;

/**
 * One class covers several unrelated actions; an instance's ordinal decides which one, and its
 * result type differs per ordinal.
 */
public final class PhoneVerifyAction implements Function0 {
    public final int $processing;
    public final PhoneVerifyActivity activity;

    public PhoneVerifyAction(PhoneVerifyActivity activity, int ordinal) {
        this.$processing = ordinal;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PhoneVerifyActivity activity = this.activity;
        // The switch expression yields the result directly: Unit for side-effect branches, a
        // binding, a String, or a boxed Integer for the color.
        return switch (this.$processing) {
            case 0 -> {
                // Starts PhoneVerifyCoroutine in the activity's own scope and returns at once
                // without waiting for it.
                BuildersKt.launch(activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PhoneVerifyCoroutine(activity, null));
                yield unit;
            }
            case 1 -> {
                // Inflated without a parent and not attached, so the caller decides where the root
                // view goes; the root must be a LinearLayout for the cast below.
                View view = activity.getLayoutInflater().inflate(R.layout.activity_phone_verify, null, false);
                // id always holds the last ID looked up, so when a lookup returns null and the
                // nesting falls through, the error below names exactly that missing view.
                int id = R.id.mBackBtn;
                ImageView backBtn = (ImageView) ViewBindings.findChildViewById(view, id);
                if (backBtn != null) {
                    id = R.id.mContactUsLayout;
                    LinearLayoutCompat contactUsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                    if (contactUsLayout != null) {
                        id = R.id.mContactUsTv;
                        // The contact-us text view must exist for the binding to be built, but it
                        // is not passed to the binding constructor.
                        if ((QuickSandFontTextView) ViewBindings.findChildViewById(view, id) != null) {
                            id = R.id.mContinueBtn;
                            Button continueBtn = (Button) ViewBindings.findChildViewById(view, id);
                            if (continueBtn != null) {
                                id = R.id.mCountDownTv;
                                QuickSandFontTextView countDownTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                if (countDownTv != null) {
                                    id = R.id.mHintTv0;
                                    QuickSandFontTextView hintTv0 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                    if (hintTv0 != null) {
                                        id = R.id.mHintTv1;
                                        QuickSandFontTextView hintTv1 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                        if (hintTv1 != null) {
                                            id = R.id.mHintTv2;
                                            QuickSandFontTextView hintTv2 = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                            if (hintTv2 != null) {
                                                id = R.id.mPasswordLoginTv;
                                                QuickSandFontTextView passwordLoginTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                if (passwordLoginTv != null) {
                                                    id = R.id.mResendTv;
                                                    QuickSandFontTextView resendTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                    if (resendTv != null) {
                                                        id = R.id.mTitleTv;
                                                        QuickSandFontTextView titleTv = (QuickSandFontTextView) ViewBindings.findChildViewById(view, id);
                                                        if (titleTv != null) {
                                                            id = R.id.mVerifyCodeEt;
                                                            PowerfulEditText verifyCodeEt = (PowerfulEditText) ViewBindings.findChildViewById(view, id);
                                                            if (verifyCodeEt != null) {
                                                                // Reached only when all twelve lookups succeed; any
                                                                // null skips to the exception.
                                                                yield new ActivityPhoneVerifyBinding((LinearLayout) view,
                                                                        backBtn, contactUsLayout, continueBtn, countDownTv, hintTv0, hintTv1,
                                                                        hintTv2, passwordLoginTv, resendTv, titleTv, verifyCodeEt);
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
                // For example, if mContinueBtn is missing, id still equals R.id.mContinueBtn, and
                // the message reports that resource's full name.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2 -> {
                // A missing "phone" extra gives an empty string instead of null, so callers never
                // get null.
                String string = activity.getIntent().getStringExtra("phone");
                yield string != null ? string : "";
            }
            case 3 -> {
                // Same fallback as the phone extra: an absent "extra_hint" yields "".
                String string = activity.getIntent().getStringExtra("extra_hint");
                yield string != null ? string : "";
            }
            // The color is read as an int extra and boxed as the return value; without
            // "hint_color" the green_right resource color is used.
            case 4 -> activity.getIntent().getIntExtra("hint_color",
                    ContextCompat.getColor(activity, R.color.green_right));
            default -> {
                // Hides any loading dialog before showing the third hint view.
                DialogHelper.dismissLoading();
                ViewUtils.setVisible(activity.getBinding().mHintTv2, true);
                yield unit;
            }
        };
    }
}
