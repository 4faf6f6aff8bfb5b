/*
 * Click listener shared by the screen's two buttons, with its behaviour chosen by the type passed
 * in. Type 0 closes the activity. Any other type launches SearchWordsCoroutine in the activity's
 * scope to submit the edited words.
 */
package com.mobile.shannon.pax.user.other;

import android.view.View;

import kotlinx.coroutines.BuildersKt;

public final class NoCorrectWordsClickListener implements View.OnClickListener {
    public final int type;
    public final NoCorrectWordsActivity activity;

    public NoCorrectWordsClickListener(NoCorrectWordsActivity noCorrectWordsActivity, int type) {
        this.type = type;
        this.activity = noCorrectWordsActivity;
    }

    @Override
    public final void onClick(View view) {
        final NoCorrectWordsActivity noCorrectWordsActivity = this.activity;
        switch (this.type) {
            case 0:
                final int backCode = NoCorrectWordsActivity.defaultCode;
                noCorrectWordsActivity.finish();
                break;
            default:
                final int submitCode = NoCorrectWordsActivity.defaultCode;
                // Each click launches a new coroutine. The submit button is only disabled later,
                // by NoCorrectWordsViewFactory type 1 once the submit succeeds.
                BuildersKt.launch(noCorrectWordsActivity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchWordsCoroutine(noCorrectWordsActivity, null));
                break;
        }
    }
}
