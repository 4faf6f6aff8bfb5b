/*
 * Lazily supplies one of two values for the questionnaire activity, chosen by the type code. Code
 * 0 inflates the questionnaire layout and wraps it in its view binding. Any other code rebuilds
 * the questionnaire data passed in the launching intent. The result is returned as Object, so
 * callers must cast it to the type that matches the code they used.
 */
package com.mobile.shannon.pax.user.questionnaire;

import app.dispatch.StringUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.gson.Gson;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityUserQuetionnaireBinding;
import com.mobile.shannon.pax.entity.user.UserQuestionnaireData;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class QuestionnaireLazyLoader implements Function0 {
    public final UserQuestionnaireActivity activity;
    public final int type;

    public QuestionnaireLazyLoader(UserQuestionnaireActivity userQuestionnaireActivity, int type) {
        this.type = type;
        this.activity = userQuestionnaireActivity;
    }

    @Override
    public final Object invoke() {
        UserQuestionnaireActivity userQuestionnaireActivity = this.activity;
        switch (this.type) {
            case 0:
                HashMap bindingAnswers = UserQuestionnaireActivity.answerMap;
                // Inflated without a parent and without attaching. The root must be a
                // LinearLayout, or the cast when the binding is built throws ClassCastException.
                View inflate = userQuestionnaireActivity.getLayoutInflater().inflate(R.layout.activity_user_quetionnaire, (ViewGroup) null, false);
                // viewId always holds the ID of the view being looked up, so a null lookup is
                // reported by name in the exception below. For example, a missing mSkipTv gives a
                // message ending in id/mSkipTv.
                int viewId = R.id.mBackBtn;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.mBackBtn);
                if (imageView != null) {
                    viewId = R.id.mFragmentContainer;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.mFragmentContainer);
                    if (frameLayout != null) {
                        viewId = R.id.mSkipTv;
                        QuickSandFontTextView quickSandFontTextView = (QuickSandFontTextView) ViewBindings.findChildViewById(inflate, R.id.mSkipTv);
                        if (quickSandFontTextView != null) {
                            return new ActivityUserQuetionnaireBinding((LinearLayout) inflate, imageView, quickSandFontTextView);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            default:
                HashMap dataAnswers = UserQuestionnaireActivity.answerMap;
                String stringExtra = userQuestionnaireActivity.getIntent().getStringExtra("data");
                if (stringExtra == null || StringUtils.isBlank(stringExtra)) {
                    return null;
                }
                try {
                    // Any Throwable from parsing is swallowed and yields null. A missing or blank
                    // extra also yields null, so callers cannot tell bad data from no data.
                    return (UserQuestionnaireData) new Gson().fromJson(stringExtra, UserQuestionnaireData.class);
                } catch (Throwable unused) {
                    return null;
                }
        }
    }
}
