/*
 * Routes the clicks of the add-custom-wordbook screen to the activity, chosen by the action code
 * fixed in the constructor. Action 0 closes the screen, 1 starts picking a text file and 2 shows a
 * preview of the activity's parsed words. Any other code validates the input and starts an
 * asynchronous save, so each button needs its own instance.
 */
package com.mobile.shannon.pax.study.word.wordbook;

import android.view.View;
import kotlinx.coroutines.BuildersKt;

import com.mobile.shannon.pax.study.word.wordrecite.WordReciteDialogs;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

public final class AddCustomWordbookClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AddCustomWordbookActivity activity = this.activity;
        switch (action) {
            case 0: {
                int requestCode = AddCustomWordbookActivity.REQUEST_CODE;
                activity.finish();
                return;
            }

            case 1: {
                int requestCode = AddCustomWordbookActivity.REQUEST_CODE;
                AddCustomWordbookActivity activityContext = activity;
                // The activity is passed both as the receiver and as the context argument.
                activity.pickTextFile(activityContext);
                return;
            }

            case 2: {
                // The preview reads the activity's parsedWords as they are at the moment of the
                // click.
                WordReciteDialogs.showParsePreview(activity, activity.parsedWords);
                return;
            }

            default: {
                int requestCode = AddCustomWordbookActivity.REQUEST_CODE;
                // The loading dialog and the save coroutine start only when validateInput(true)
                // accepts the input. The activity serves as the CoroutineScope for the save, and
                // onClick returns without waiting for it. In this package,
                // DialogHelper.dismissLoading is called from CustomWordbookSaveCallback and
                // CustomWordbookUpdateAction.
                if (activity.validateInput(true)) {
                    DialogHelper.showLoading(activity);
                    BuildersKt.launch(activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> WordbookSaveCoroutineKt.saveWordbook(activity, continuation));
                }
                return;
            }
        }
    }

    public AddCustomWordbookClickListener(AddCustomWordbookActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    // Selects which of the bundled click handlers this instance runs.
    public final int action;
    public final AddCustomWordbookActivity activity;
}
