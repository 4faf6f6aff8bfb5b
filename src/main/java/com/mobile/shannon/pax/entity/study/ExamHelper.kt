/*
 * Keeps a shared cache of exam types and shows a bottom-sheet list of answer comments.
 * initExamInfoList fills the cache through StudyDataController.submitExamInfo only when the cache
 * is null or empty; otherwise it passes the cached list straight to the callback.
 * showGuoyouAnswerDialog inflates the layout and sets the count label and title. It then wires a
 * RecyclerView whose adapter offers a copy menu on long press and reports deletions back to the
 * caller. Last, it builds and shows the sheet. onCommentLongClick and onCommentDeleted carry the
 * same logic as the dialog's inline lambdas, as standalone functions.
 */
package com.mobile.shannon.pax.entity.study

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.exam.ExamTypeEntity
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter
import com.mobile.shannon.pax.util.LanguageUtils
import java.util.concurrent.CopyOnWriteArrayList

object ExamHelper {
    /**
     * Shared cache written by onExamInfoLoaded and initExamInfoList; null or empty counts as not
     * loaded.
     */
    var mExamInfoList: List<ExamTypeEntity>? = null

    /** Stores the loaded exam types and hands them on. */
    @Suppress("UNCHECKED_CAST")
    fun onExamInfoLoaded(onLoaded: ((Any?) -> Unit)?, list: List<Any>) {
        mExamInfoList = list as List<ExamTypeEntity>
        onLoaded?.invoke(list)
    }

    suspend fun initExamInfoList(onLoaded: ((list: List<ExamTypeEntity>) -> Unit)? = null) {
        // An empty cached list is treated like null, so an empty load result is fetched again on
        // the next call.
        if (mExamInfoList == null || mExamInfoList!!.isEmpty()) {
            StudyDataController.submitExamInfo {
                mExamInfoList = it
                onLoaded?.invoke(it)
            }
        } else {
            // The cached path invokes the callback directly, without calling the controller.
            onLoaded?.invoke(mExamInfoList!!)
        }
    }

    /**
     * 以底部弹窗显示回答评论列表
     */
    fun showGuoyouAnswerDialog(context: Context?, title: String? = null, list: CopyOnWriteArrayList<CommentEntity>?, onAdapterState: ((action: String, entity: CommentEntity) -> Unit)? = null) {
        // Declared before the views so the close button's listener can capture it; it is only read
        // on click, after the assignment further down.
        lateinit var mDialog: BottomSheetDialog
        // A null context or a null or empty list shows nothing and invokes no callback.
        if (context == null || list.isNullOrEmpty()) return
        val view = View.inflate(context, R.layout.dialog_guoyou_answer_comment_list, null)
        val thought = view.findViewById<TextView>(R.id.mThoughtCountTv)
        // With 3 comments this gives "共3条" in Chinese or "3 in total" otherwise.
        val thoughtCountText = if (LanguageUtils.isChinese())
            "共${list.size}条"
        else
            "${list.size} in total"
        view.findViewById<View>(R.id.mCloseBtn).setOnClickListener {
            mDialog.dismiss()
        }
        thought.text = thoughtCountText
        title?.let { view.findViewById<TextView>(R.id.mTitleTv).text = it }

        val commentListAdapter: ReadCommentListAdapter
        view.findViewById<RecyclerView>(R.id.mReadMarkList).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            val spaceDecoration = DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
            // The light-gray divider replaces the default drawable only when the resource
            // resolves.
            ContextCompat.getDrawable(
                context,
                R.drawable.shape_divider_light_gray
            )?.let { spaceDecoration.setDrawable(it) }
            addItemDecoration(spaceDecoration)
            commentListAdapter = ReadCommentListAdapter(list as CopyOnWriteArrayList<Any?>).apply {
                setOnItemLongClickListener { _, _, position ->
                    DiscoverTypeDialogHelper.instance.showCopyMenu(context, (data[position] as CommentEntity).content)
                    true
                }
                // Called with a deleted entity. The label is rebuilt from the adapter's current
                // data size plus thought_suffix, so 2 remaining comments give "2" followed by that
                // suffix.
                parentState = { entity: CommentEntity ->
                    thought.text = "${data.size}${context.getString(R.string.thought_suffix)}"
                    onAdapterState?.invoke("delete", entity)
                }
            }
            adapter = commentListAdapter
        }
        // The content view is set before the design_bottom_sheet lookup, so that container exists
        // when its background is made transparent; expanding happens before show.
        mDialog = BottomSheetDialog(context).apply {
            setContentView(view)
            window?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
            BottomSheetHelper.expandSheet(this, true)
            show()
        }
    }

    // The comment list's long click, as the answer dialog sets it: a copy menu for the pressed comment.
    @JvmStatic
    fun onCommentLongClick(context: Context, adapter: ReadCommentListAdapter, baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        // The position indexes the adapter's data and is cast to CommentEntity; the quick adapter
        // and view arguments are not used.
        DiscoverTypeDialogHelper.instance.showCopyMenu(context, (adapter.data[position] as CommentEntity).content)
        return true
    }

    // After a delete: the count label is rebuilt from the adapter's data and the caller is told "delete".
    @JvmStatic
    fun onCommentDeleted(countView: TextView, adapter: ReadCommentListAdapter, context: Context, onAdapterState: ((action: String, entity: CommentEntity) -> Unit)?, entity: CommentEntity): Any {
        countView.text = "${adapter.data.size}${context.getString(R.string.thought_suffix)}"
        onAdapterState?.invoke("delete", entity)
        // Unit is returned as Any to match the declared return type.
        return Unit
    }
}
