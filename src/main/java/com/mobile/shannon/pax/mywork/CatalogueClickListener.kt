/*
 * Handles two unrelated kinds of click in one class: a history entry that starts a loading
 * coroutine, and a book catalogue row that expands, collapses or jumps within the book. The
 * constructor used sets kind and decides what payload and adapterRef hold, and onClick casts them
 * to match.
 */
package com.mobile.shannon.pax.mywork

import android.content.Context
import android.view.View
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.event.JumpBookPositionEvent
import com.mobile.shannon.pax.entity.read.BookCatalogue
import com.mobile.shannon.pax.read.category.ExpandableCategoryItemAdapter
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.launch

class CatalogueClickListener : View.OnClickListener {
    private var kind: Int = 0
    private var payload: Any? = null
    /**
     * Holds the dialog reference for kind 0 and the catalogue adapter for kind 1.
     */
    private var adapterRef: Any? = null
    private var position: Int = 0

    constructor(context: Context, position: Int, dialogRef: Ref.ObjectRef<out Any?>) {
        this.kind = 0
        this.payload = context
        this.position = position
        this.adapterRef = dialogRef
    }

    constructor(catalogue: BookCatalogue, adapter: ExpandableCategoryItemAdapter, position: Int) {
        this.kind = 1
        this.payload = catalogue
        this.adapterRef = adapter
        this.position = position
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val context = payload as Context
                DialogHelper.showLoading(context)
                // If the context is not a PaxBaseActivity, the loading indicator is shown but no
                // coroutine starts.
                if (context is PaxBaseActivity) {
                    context.launch {
                        // The dialog is taken from the reference when the tap happens, so it must
                        // have been stored there before the tap.
                        HistoryCoroutine(position, context, (adapterRef as Ref.ObjectRef<out Any?>).element as android.app.Dialog).execute()
                    }
                }
            }
            1 -> {
                AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.BOOK_READ_CATEGORY_LEVEL_1_CLICK)
                val catalogue = payload as BookCatalogue
                // A null or empty children list is treated as a leaf.
                if ((catalogue.children?.isNotEmpty() == true)) {
                    if (catalogue.isExpanded) {
                        (adapterRef as ExpandableCategoryItemAdapter).collapse(position)
                    } else {
                        (adapterRef as ExpandableCategoryItemAdapter).expand(position)
                    }
                } else {
                    // Leaf entry: mark it and jump to its position in the book
                    (adapterRef as ExpandableCategoryItemAdapter).selectedPosition = catalogue.start
                    (adapterRef as ExpandableCategoryItemAdapter).notifyDataSetChanged()
                    // selectedPosition is set to the entry's start offset in the book, not its row
                    // index, and the same offset is posted on the default EventBus.
                    EventBus.getDefault().post(JumpBookPositionEvent(catalogue.start))
                }
            }
        }
    }
}
