package com.mobile.shannon.pax.aigc

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.CommentController
import com.mobile.shannon.pax.entity.comment.CommentEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.ViewUtils

/** A condition row of the generate list, as the older click dispatcher names it. */
typealias AIGenerateEntry = ConditionData

/** An outline choice (the data of the type 10 row), as the older click dispatcher names it. */
typealias AIGenerateOption = OutlineEntity

/** Generates the article from the adapter's conditions; the result goes to [onSuccess], a failure to [onFailure]. */
class AIGenerateTask(
    private val adapter: AIGenerateAdapter,
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adapter.generate(false, onSuccess, onFailure)
}

/**
 * Callbacks chosen by [kind]. Kind 0 (a generation result): the run is over, the row's progress
 * bars hide and [third] shows again. Kind 7 (a confirmed comment delete): the comment [second]
 * is deleted and leaves the list of the adapter held in [third].
 */
class ActionCallback(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : () -> Unit, (Any?) -> Unit {

    override fun invoke(result: Any?) = invoke()

    override fun invoke() {
        when (kind) {
            0 -> {
                val adapter = first as AIGenerateAdapter
                val holder = second as BaseViewHolder
                adapter.isGenerating = false
                ViewUtils.setGone(holder.getView(R.id.mProgressBar0), true)
                ViewUtils.setGone(holder.getView(R.id.mProgressBar1), true)
                ViewUtils.setVisible(third as View, true)
            }
            7 -> {
                val entity = second as CommentEntity
                val adapterRef = third as Ref.ObjectRef<*>
                ResourceUtils.scopeOf(first as Context).launch {
                    CommentController.deleteComment(entity.id) {
                        val adapter = adapterRef.element as? BaseQuickAdapter<*, *>
                        val index = adapter?.data?.indexOf(entity) ?: -1
                        if (index >= 0) adapter?.remove(index)
                    }
                }
            }
        }
    }
}

/** Holder callbacks chosen by [kind]; kind 2 (a failed generation): the row's progress bars hide. */
class HolderActionCallback(private val holder: BaseViewHolder, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> {
                ViewUtils.setGone(holder.getView(R.id.mProgressBar0), true)
                ViewUtils.setGone(holder.getView(R.id.mProgressBar1), true)
            }
        }
    }
}
