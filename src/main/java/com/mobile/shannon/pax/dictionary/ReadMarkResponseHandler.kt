/*
 * Turns a read-mark count response into a ready sentence list: it stores the thought and question
 * counts in the list's third item, picks the starting tab, builds a SentenceMultiFunctionAdapter
 * over the shared items, wires its listeners and attaches it to the RecyclerView. Mutable state is
 * shared through Ref holders with the callbacks it creates. Any Throwable during setup is
 * swallowed, leaving the list without an adapter.
 */
package com.mobile.shannon.pax.dictionary

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ListCallbackDispatcher
import app.dispatch.ListenerDispatcher
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.chat.deepseek.ChatLambda
import com.mobile.shannon.pax.collection.PdfChooseCallback
import com.mobile.shannon.pax.dictionary.sentence.MultiItemWrapper
import com.mobile.shannon.pax.dictionary.sentence.SentenceMultiFunctionAdapter
import com.mobile.shannon.pax.entity.read.ReadMarkNumResponse
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

class ReadMarkResponseHandler(
    val items: CopyOnWriteArrayList<Any?>,
    val typeLabel: Ref.ObjectRef<String>,
    val recyclerView: RecyclerView,
    val activity: PaxBaseActivity,
    val adapterRef: Ref.ObjectRef<Any?>,
    val title: String,
    val subtitle: String,
    val loadMoreAction: Function0<Any?>,
    val imageView: ImageView,
    val textView: TextView,
    val resultRef: Ref.ObjectRef<Any?>,
    val counter: Ref.IntRef,
    val itemClickAction: Function0<Any?>
) :
    Function1<Any?, Unit> {
    override fun invoke(response: Any?): Unit {
        val response: ReadMarkNumResponse = response as ReadMarkNumResponse
        try {
            (items.get(2) as MultiItemWrapper).dataObj = Pair(response.thought, response.question)
            // Example: thought 0, question 3 switches the label to "question"; thought 2, question
            // 3 leaves it unchanged.
            if (response.thought <= 0 && response.question > 0) {
                typeLabel.element = "question"
            }
            recyclerView.setHasFixedSize(true)
            recyclerView.setLayoutManager(LinearLayoutManager(activity))
            // Unchecked cast: the adapter reads the same shared list, so later changes to items
            // are visible to it.
            val adapter: SentenceMultiFunctionAdapter = SentenceMultiFunctionAdapter(items as List<MultiItemWrapper>)
            adapterRef.element = adapter
            adapter.sourceText = title
            adapter.commentId = subtitle
            // Load-more is registered only when a count is positive; with 0 and 0 none is set.
            if (response.thought > 0 || response.question > 0) {
                adapter.setOnLoadMoreListener(ListCallbackDispatcher(16, loadMoreAction), recyclerView)
            }
            adapter.setOnItemLongClickListener(ListenerDispatcher(6, adapter, activity))
            adapter.deepSeekHandler = ChatLambda(imageView, textView, resultRef, activity, 3)
            // Gets the same label, counter and adapter holders, so tab changes see the adapter
            // stored above.
            adapter.tabSelectListener = PdfChooseCallback(typeLabel, counter, adapterRef, { loadMoreAction() }, { itemClickAction() })
            recyclerView.setAdapter(adapter)
        } catch (e: Throwable) {
            // Errors while setting up the list are ignored
        }
    }
}
