/*
 * Finishes the add-custom-wordbook screen and posts a CustomWordBookUpdateEvent on the default
 * EventBus. The event carries the wordbook's id and the kind of change, "modify" or "add". The
 * argument order of the constructor sets the action; CustomWordbookSaveCallback builds each
 * variant.
 */
package com.mobile.shannon.pax.study.word.wordbook;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.event.CustomWordBookUpdateEvent;
import com.mobile.shannon.pax.entity.word.CustomWordBookResponse;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import java.util.HashMap;

public final class CustomWordbookUpdateAction implements kotlin.jvm.functions.Function0 {

    @Override
    public final Object invoke() {
        kotlin.Unit wordList = kotlin.Unit.INSTANCE;
        CustomWordBookResponse response = this.response;
        AddCustomWordbookActivity activity = this.activity;
        switch (action) {
            case 0: {
                CustomWordBookResponse customWordBook = response;
                // No toast or dialog dismissal happens here, because CustomWordbookSaveCallback
                // already did both before saving the modified list.
                org.greenrobot.eventbus.EventBus.getDefault().post(new CustomWordBookUpdateEvent(customWordBook.getId(), "modify"));
                activity.finish();
                return wordList;
            }

            default: {
                // Only the add path ends the loading dialog at this point, after the create toast.
                PrefUtils.showToast(activity.getString(R.string.create_success));
                HashMap dialogMap = DialogHelper.dialogMap;
                DialogHelper.dismissLoading();
                CustomWordBookResponse customWordBook2 = response;
                // The event is posted before finish is called, so it goes out while the activity
                // is still running.
                org.greenrobot.eventbus.EventBus.getDefault().post(new CustomWordBookUpdateEvent(customWordBook2.getId(), "add"));
                activity.finish();
                return wordList;
            }
        }
    }

    /**
     * Response first gives action 0 ("modify"); activity first gives action 1 ("add").
     */
    public CustomWordbookUpdateAction(CustomWordBookResponse response, AddCustomWordbookActivity activity) {
        this.action = 0;
        this.response = response;
        this.activity = activity;
    }

    public CustomWordbookUpdateAction(AddCustomWordbookActivity activity, CustomWordBookResponse response) {
        this.action = 1;
        this.activity = activity;
        this.response = response;
    }

    // 0 posts a "modify" update, 1 posts an "add" update.
    public final int action;
    /**
     * Supplies only the id placed in the posted event.
     */
    public final CustomWordBookResponse response;
    public final AddCustomWordbookActivity activity;
}
