/*
 * Click listener for one NLP result in the generation activity. Action 0 copies the result text
 * through AppFunctions.copyText, and any other action hands a non-blank text to a ResultTextTask
 * coroutine.
 */
package com.mobile.shannon.pax.aigc;

import android.view.View;
import kotlinx.coroutines.BuildersKt;

import com.mobile.shannon.pax.appfunc.AppFunctions;
import com.mobile.shannon.pax.entity.algo.NlpResult;

import app.dispatch.StringUtils;

public final class NlpResultClickListener implements View.OnClickListener {
    public final int action;
    public final AIGenerateActivity activity;
    public final NlpResult result;

    public NlpResultClickListener(AIGenerateActivity activity, NlpResult result, int action) {
        this.action = action;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // String.valueOf turns a null result text into "null", so the copy always receives
                // a non-null string.
                String text = String.valueOf(this.result.getResult_text());
                AppFunctions.copyText(this.activity, text);
                return;
            default:
                String result_text = this.result.getResult_text();
                AIGenerateActivity activity = this.activity;
                // Only a non-blank result text starts the coroutine in the activity's scope
                if (result_text != null && !StringUtils.isBlank(result_text)) {
                    // The activity serves as the coroutine scope, so the task runs in its scope
                    // and context; the empty extra context adds nothing, and the DEFAULT start
                    // schedules the task at once.
                    BuildersKt.launch(activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResultTextTask(activity, result_text, null));
                    return;
                }
                return;
        }
    }
}
