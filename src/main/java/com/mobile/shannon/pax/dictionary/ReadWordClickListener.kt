/*
 * Opens the add-thought dialog for a word when its view is clicked, passing whether the source is
 * a TXT file. The dialog receives a ContentSubmitAction that carries the word's indices,
 * paragraph, sentence, file type and translation, plus the shared result cell cast to
 * Ref.ObjectRef<Any?>.
 */
package com.mobile.shannon.pax.dictionary

import android.view.View
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.read.ReadDialogHelper
import kotlin.jvm.internal.Ref

class ReadWordClickListener(
    private val startIndex: Int,
    private val endIndex: Int,
    private val activity: PaxBaseActivity,
    private val paraIndex: Int?,
    private val fileType: String,
    private val word: String,
    private val sentence: String,
    private val translation: String,
    private val resultRef: Ref.ObjectRef<*>
) : View.OnClickListener {
    override fun onClick(v: View) {
        ReadDialogHelper.showAddThoughtDialog(
            activity, word, null,
            fileType == PaxFileType.TXT.requestType,
            ContentSubmitAction(
                startIndex,
                endIndex,
                activity,
                paraIndex,
                sentence,
                fileType,
                word,
                translation,
                resultRef as Ref.ObjectRef<Any?>
            )
        )
    }
}
