package com.mobile.shannon.pax.dictionary

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.dictionary.sentence.MultiItemWrapper
import com.mobile.shannon.pax.dictionary.sentence.SentenceMultiFunctionAdapter
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/** The word dialog's mark list holds a SentenceMultiFunctionAdapter. */
typealias DictionaryMultiListAdapter = SentenceMultiFunctionAdapter

/** The word dialog's load of everyone's marks on the range ([loadAllReadMarks]). */
@Suppress("UNCHECKED_CAST")
suspend fun MarkListLoadCoroutine(
    readId: String?, readType: String?, startIndex: Int, endIndex: Int, position: Int?,
    listData: CopyOnWriteArrayList<*>, markTypeRef: Ref.ObjectRef<*>, list: RecyclerView, activity: PaxBaseActivity,
    adapterRef: Ref.ObjectRef<*>, queryReadMark: () -> Any?, deleteThoughtIv: ImageView, markContentTv: TextView,
    dialogRef: Ref.ObjectRef<*>, pageRef: Ref.IntRef, updateUI: () -> Any?
) = loadAllReadMarks(
    readId.orEmpty(), readType.orEmpty(), startIndex, endIndex, position, listData as CopyOnWriteArrayList<Any?>,
    markTypeRef as Ref.ObjectRef<String>, list, activity, adapterRef as Ref.ObjectRef<Any?>, { queryReadMark() },
    deleteThoughtIv, markContentTv, dialogRef as Ref.ObjectRef<Any?>, pageRef, { updateUI() }
)

/** The word dialog's load of the user's own thought, highlight and question on the range ([loadMyReadMarks]). */
@Suppress("UNCHECKED_CAST")
suspend fun MarkStateLoadCoroutine(
    readId: String?, readType: String?, startIndex: Int, endIndex: Int, position: Int?,
    myThoughtRef: Ref.ObjectRef<*>, myHighlightRef: Ref.ObjectRef<*>, myQuestionRef: Ref.ObjectRef<*>, updateUI: () -> Any?
) = loadMyReadMarks(
    readId.orEmpty(), readType.orEmpty(), startIndex, endIndex, position, myThoughtRef as Ref.ObjectRef<List<String>?>,
    myHighlightRef as Ref.ObjectRef<List<String>?>, myQuestionRef as Ref.ObjectRef<List<String>?>, { updateUI() }
)

/** The launchable form of [fetchReadMarkList]: the next page of marks of the current type. */
@Suppress("UNCHECKED_CAST")
fun FetchReadMarkListAction(
    markTypeRef: Ref.ObjectRef<*>, pageRef: Ref.IntRef, readId: String, readType: String?, startIndex: Int, endIndex: Int,
    position: Int?, listData: CopyOnWriteArrayList<*>, adapterRef: Ref.ObjectRef<*>
): suspend CoroutineScope.() -> Unit = {
    fetchReadMarkList(
        markTypeRef as Ref.ObjectRef<String>, pageRef, readId, readType.orEmpty(), startIndex, endIndex, position,
        listData as CopyOnWriteArrayList<MultiItemWrapper?>, adapterRef as Ref.ObjectRef<DictionaryMultiListAdapter?>
    )
}
