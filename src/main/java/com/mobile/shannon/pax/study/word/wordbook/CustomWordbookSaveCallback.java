/*
 * Handles the server's answer to a wordbook save. It casts the response to CustomWordBookResponse,
 * then stores the word list under the returned id through WordListCache.launchSaveWordList. It
 * also hands over a CustomWordbookUpdateAction to be run later. The constructor that was used sets
 * the mode, and the mode decides which update action is built.
 */
package com.mobile.shannon.pax.study.word.wordbook;

import android.util.LruCache;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.controllers.WordListCache;
import com.mobile.shannon.pax.entity.word.CustomWordBookResponse;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class CustomWordbookSaveCallback implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object response) {
        kotlin.Unit wordList = kotlin.Unit.INSTANCE;
        ArrayList response2 = this.words;
        AddCustomWordbookActivity activity2 = this.activity;
        int id = this.mode;
        // A response that is not a CustomWordBookResponse throws ClassCastException here, before
        // any toast or save.
        CustomWordBookResponse activity = (CustomWordBookResponse) response;
        switch (id) {
            case 0: {
                // For a modification, the success toast and the end of the loading dialog happen
                // here, before the list is saved. The response-first constructor used below gives
                // action 0, which posts "modify".
                PrefUtils.showToast(activity2.getString(R.string.modify_success));
                HashMap dialogMap = DialogHelper.dialogMap;
                DialogHelper.dismissLoading();
                LruCache cache = WordListCache.cache;
                WordListCache.launchSaveWordList(activity.getId(), response2, new CustomWordbookUpdateAction(activity, activity2));
                return wordList;
            }

            default: {
                LruCache cache = WordListCache.cache;
                // For a new wordbook, no toast is shown here. The activity-first constructor gives
                // action 1, which shows the create toast, dismisses the loading dialog and posts
                // "add" when it is invoked.
                WordListCache.launchSaveWordList(activity.getId(), response2, new CustomWordbookUpdateAction(activity2, activity));
                return wordList;
            }
        }
    }

    /**
     * Parameter order selects the mode: activity first gives 0, words first gives 1.
     */
    public CustomWordbookSaveCallback(AddCustomWordbookActivity activity, ArrayList words) {
        this.mode = 0;
        this.activity = activity;
        this.words = words;
    }

    public CustomWordbookSaveCallback(ArrayList words, AddCustomWordbookActivity activity) {
        this.mode = 1;
        this.words = words;
        this.activity = activity;
    }

    // 0 after modifying an existing wordbook, 1 after creating a new one.
    public final int mode;
    public final ArrayList words;
    public final AddCustomWordbookActivity activity;
}
