package com.mobile.shannon.pax.study.word.wordbook

import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.customWordBookCreator
import com.mobile.shannon.pax.entity.event.CustomWordBookUpdateEvent
import com.mobile.shannon.pax.util.dialog.DialogHelper as CommonDialogs
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Dialogs that make a custom word book from words picked in a word list.
 */
object CustomWordDialog {

    /** Asks a name, then creates a custom word book holding [words]; [callback] runs once it is made. */
    fun showNextWordSetNameDialog(activity: PaxBaseActivity, words: Collection<String>, callback: () -> Unit) {
        CommonDialogs.showInputDialog(activity, activity.getString(R.string.new_word_book_name), "", activity.getString(R.string.name_required_hint)) { name ->
            if (name.isBlank()) return@showInputDialog
            activity.launch {
                customWordBookCreator(name.trim(), "", words.toList())
                EventBus.getDefault().post(CustomWordBookUpdateEvent())
                callback()
            }
        }
    }
}
