/*
 * Handles the back and send buttons of AskQuestionActivity. Kind 0 closes the screen. Any other
 * kind reads the trimmed question and rejects it if it is blank or over 200 characters. It then
 * strips trailing spaces and word separators, appends a question mark, and rejects a result
 * shorter than 10 characters. Last, it launches a coroutine on the activity that calls
 * submitQuestion, then greys out and disables the send button.
 */
package com.mobile.shannon.pax.discover.qa;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.util.LanguageUtils;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;
import com.mobile.shannon.pax.widget.getwordtextview.TextSegmentUtils;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;

import app.dispatch.StringUtils;

public final class AskQuestionClickListener implements View.OnClickListener {
    
    public final int kind;
    public final AskQuestionActivity activity;
    
    public AskQuestionClickListener(AskQuestionActivity askQuestionActivity, int kind) {
        this.kind = kind;
        this.activity = askQuestionActivity;
    }
    
    @Override
    public final void onClick(View view) {
        AskQuestionActivity activity = this.activity;
        switch (this.kind) {
            case 0 :
                int i = AskQuestionActivity.DEFAULT_INDEX;
                activity.finish();
                return;
            default:
                int i2 = AskQuestionActivity.DEFAULT_INDEX;
                // The trimmed text goes into a StringBuffer because the steps below edit its end
                // in place.
                StringBuffer stringBuffer = new StringBuffer(StringUtils.trim(String.valueOf(activity.getBinding().mContentEt.getText())).toString());
                if (StringUtils.isBlank(stringBuffer)) {
                    PrefUtils.showToast(activity.getString(R.string.input_must_not_empty));
                    return;
                } else if (stringBuffer.length() > 200) {
                    PrefUtils.showToast(LanguageUtils.isChinese() ? "\u63d0\u95ee\u5b57\u6570\u4e0d\u80fd\u591a\u4e8e200\u5b57" : "The length of the question must not exceed 200 characters");
                    return;
                } else {
                    if (!StringUtils.endsWith(stringBuffer, "?") || !StringUtils.endsWith(stringBuffer, "\uff1f")) {
                        try {
                            // strip trailing spaces and word separators before appending the question mark
                            while (true) {
                                ArrayList arrayList = TextSegmentUtils.wordSeparators;
                                char lastChar = StringUtils.last(stringBuffer);
                                if (!(lastChar == ' ' || TextSegmentUtils.wordSeparators.contains(Character.valueOf(lastChar)))) {
                                    break;
                                }
                                stringBuffer.replace(stringBuffer.length() - 1, stringBuffer.length(), "");
                            }
                        } catch (Throwable th) {
                            // Any Throwable from the stripping loop ends the click with an
                            // invalid-text toast, and nothing is submitted.
                            PrefUtils.showToast(LanguageUtils.isChinese() ? "\u6587\u672c\u975e\u6cd5\uff0c\u8bf7\u60a8\u68c0\u67e5\u540e\u91cd\u65b0\u8f93\u5165" : "The text is illegal, please check and fix it");
                            return;
                        }
                        stringBuffer.append("?");
                    }
                    // The minimum is checked after the mark is appended, so the mark counts: nine
                    // letters plus the question mark make 10, which passes.
                    if (stringBuffer.length() < 10) {
                        PrefUtils.showToast(LanguageUtils.isChinese() ? "\u63d0\u95ee\u5b57\u6570\u4e0d\u80fd\u5c11\u4e8e10\u5b57" : "The length of the question must not be less than 10 characters");
                        return;
                    }
                    // submitQuestion receives the activity and the edited buffer. launch returns
                    // without waiting, so the button below is disabled while the coroutine may
                    // still be running.
                    BuildersKt.launch(activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> SubmitQuestionCoroutineKt.submitQuestion(activity, stringBuffer, cont));
                    QuickSandFontTextView quickSandFontTextView = activity.getBinding().mSendBtn;
                    quickSandFontTextView.setTextColor(ContextCompat.getColor(activity, R.color.gray_bf));
                    quickSandFontTextView.setEnabled(false);
                    return;
                }
        }
    }
}
