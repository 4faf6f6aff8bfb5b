/*
 * Implements one function object whose invoke dispatches on an integer tag to one of several
 * unrelated handlers. They cover listing documents into a sentinel-terminated adapter, prepending
 * a new comment, starting comment input, deleting a work tag, switching a sentence category,
 * building the PDF chooser list and reacting to a document password check. The five captured
 * values are untyped, and each branch casts them to the types it expects, so a caller must supply
 * them in the slots that branch reads. The two secondary constructors only reorder their arguments
 * into the primary one, and the second fixes the tag at 1.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.AppContextHolder
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.dictionary.sentence.SentenceMultiFunctionAdapter
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.comment.CreateCommentResponse
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.doc.VerifyPaxDocPasswordResponse
import com.mobile.shannon.pax.entity.event.WorkTagChangeEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.read.BookInfo
import com.mobile.shannon.pax.mywork.WorkTagManageAdapter
import com.mobile.shannon.pax.read.CommentInputCoroutine
import com.mobile.shannon.pax.read.ReadCommentHelper
import com.mobile.shannon.pax.read.bookread.BookReadBaseActivity
import com.mobile.shannon.pax.read.bookread.bookpreview.BookPreviewAdapter
import com.mobile.shannon.pax.read.comment.BookCommentListAdapter
import com.mobile.shannon.pax.user.my.MyAdapter
import com.mobile.shannon.pax.util.dialog.VerifySuccessHintCoroutine
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewutil.ViewUtils
import utils.ResourceUtils

/**
 * Callback shared by several screens; [tag] selects which behaviour [invoke] runs
 * and how the captured values are interpreted.
 */
class PdfChooseCallback(
    private val primary: Any?,
    private val secondary: Any?,
    private val holder: Any?,
    private val ref: Any?,
    private val extra: Any?,
    private val tag: Int
) : (Any?) -> Any? {

    /**
     * Maps the argument order used by callers onto the primary constructor: holder moves to the
     * third slot and ref to the fourth. The caller's tag is kept, so this form is not tied to any
     * branch.
     */
    constructor(
        primary: Any?,
        secondary: String,
        ref: Ref.ObjectRef<*>,
        holder: TextView,
        extra: Any?,
        tag: Int
    ) : this(primary, secondary, holder, ref, extra, tag)

    /**
     * Always produces tag 1. ref becomes the current category holder, primary the counter reset to
     * 0, secondary the adapter reference, and holder and extra the two callbacks run after a
     * switch.
     */
    constructor(
        ref: Ref.ObjectRef<*>,
        primary: Ref.IntRef,
        secondary: Ref.ObjectRef<*>,
        holder: () -> Unit,
        extra: () -> Unit
    ) : this(primary, secondary, holder, ref, extra, 1)

    /**
     * Every branch ends by returning Unit. A captured value whose runtime type does not match the
     * tag's casts throws ClassCastException from inside the callback.
     */
    override fun invoke(p1: Any?): Any? {
        when (tag) {
            6 -> {
                // An unchecked cast: a list holding non-PaxDoc elements fails only later, when an
                // element is read.
                val allDocResult: List<PaxDoc> = p1 as List<PaxDoc>

                val pdfDataList = mutableListOf<PaxDoc>()
                // Keeps every document whose type differs from UNKNOWN's request type, so
                // unrecognised files never reach the adapter.
                allDocResult.forEach {
                    if (it.type != (PaxFileType.UNKNOWN.requestType)) {
                        pdfDataList.add(it)
                    }
                }
                val myAdapter = primary as MyAdapter
                val mContentList = secondary as RecyclerView
                val mEmptyView = holder as View
                val mTv = ref as View
                val viewHolder = extra as BaseViewHolder

                // A trailing "check_all" entry is always appended after the real documents
                myAdapter.docAdapter?.setNewData(pdfDataList.toMutableList().apply { add(PaxDoc("check_all")) })
                // Because the sentinel is always added, a size of 1 means no real documents. For
                // example, 2 kept documents give a size of 3, which is not empty. A null
                // docAdapter leaves data null, which also counts as empty.
                val isEmpty = myAdapter.docAdapter?.data.isNullOrEmpty() || myAdapter.docAdapter?.data!!.size <= 1
                ViewUtils.goneIf(mContentList, isEmpty)
                ViewUtils.visibleIf(mEmptyView, isEmpty)
                ViewUtils.goneIf(mTv, isEmpty)
                // The two holder views are toggled in opposite directions: mView0 is shown only
                // when the list is empty, and mView1 is hidden then.
                viewutil.ViewUtils.setVisible(viewHolder.getView(R.id.mView0), isEmpty)
                viewutil.ViewUtils.setGone(viewHolder.getView(R.id.mView1), isEmpty)
                return Unit
            }
            5 -> {
                holder as TextView
                extra as BookPreviewAdapter
                primary as CopyOnWriteArrayList<CommentEntity>
                val response = p1 as CreateCommentResponse
                secondary as String
                ref as Ref.ObjectRef<BookCommentListAdapter>
                // Two separate CommentEntity instances are built: one for the captured list and
                // one for the adapter's data. The timestamp is in seconds (currentTimeMillis /
                // 1000), and the author id falls back to -1 when no user is signed in.
                primary.add(
                    0,
                    CommentEntity(
                        response.id,
                        secondary,
                        UserRepository.currentUser?.id ?: -1,
                        UserRepository.currentUser?.showName,
                        UserRepository.currentUser?.figureUrl,
                        System.currentTimeMillis() / 1000,
                        0,
                        0,
                        false
                    )
                )
                // If the adapter reference is still empty, the safe calls skip this insert and the
                // refresh below. The captured list above still receives the comment.
                ref.element?.data?.add(
                    0,
                    CommentEntity(
                        response.id,
                        secondary,
                        UserRepository.currentUser?.id ?: -1,
                        UserRepository.currentUser?.showName,
                        UserRepository.currentUser?.figureUrl,
                        System.currentTimeMillis() / 1000,
                        0,
                        0,
                        false
                    )
                )
                ref.element?.notifyDataSetChanged()
                // The label text comes from the context resolved for the preview adapter.
                holder.text = BookPreviewAdapter.contextOf(extra).getString(R.string.check_all_comments)
                return Unit
            }
            4 -> {
                val response = p1 as CreateCommentResponse
                val comment = primary as BookInfo
                val temp = secondary as String
                // The safe cast means a comment list of any other type is silently left unchanged,
                // while the adapter below still receives the comment.
                val bi = comment.comment as? CopyOnWriteArrayList<CommentEntity>
                bi?.add(
                    0,
                    CommentEntity(
                        response.id,
                        temp,
                        UserRepository.currentUser?.id ?: -1,
                        UserRepository.currentUser?.showName,
                        UserRepository.currentUser?.figureUrl,
                        System.currentTimeMillis() / 1000,
                        0,
                        0,
                        false
                    )
                )
                ref as Ref.ObjectRef<BookCommentListAdapter>
                ref.element?.data?.add(
                    0,
                    CommentEntity(
                        response.id,
                        temp,
                        UserRepository.currentUser?.id ?: -1,
                        UserRepository.currentUser?.showName,
                        UserRepository.currentUser?.figureUrl,
                        System.currentTimeMillis() / 1000,
                        0,
                        0,
                        false
                    )
                )
                ref.element?.notifyDataSetChanged()
                holder as TextView
                extra as BookReadBaseActivity
                // Unlike tag 5, the label string here is read from the reading activity passed in
                // extra.
                holder.text = extra.getString(R.string.check_all_comments)
                return Unit
            }
            3 -> {
                val text = p1 as String
                // The coroutine runs in the main scope tied to the given context. invoke returns
                // right away, before the input has been handled.
                val mainScope = ResourceUtils.mainScopeOf(primary as Context)

                val position = holder as Ref.IntRef
                ref as Ref.ObjectRef<BaseQuickAdapter<*, BaseViewHolder?>>
                extra as ReadCommentHelper
                secondary as CommentEntity
                // The IntRef position and the adapter ObjectRef are passed by reference, so the
                // coroutine sees their values when it runs, not when this line executes.
                val coroutine = CommentInputCoroutine(secondary, text, position, ref, extra)
                mainScope.launch {
                    coroutine.run()
                }
                return Unit
            }
            2 -> {
                val tagName = secondary as String
                val list = primary as ArrayList<String>
                // ArrayList.remove(Object) drops only the first matching entry, so a duplicated
                // tag name would remain in the list once.
                list.remove(tagName)
                val mAdapter = holder as WorkTagManageAdapter
                mAdapter.selectedTags.remove(tagName)
                mAdapter.notifyDataSetChanged()
                // The tag is removed from both the list and the selection before the refresh and
                // onTagsChanged, so the adapter redraws without it.
                mAdapter.onTagsChanged()
                // Subscribers receive the document, the action "delete" and the tag name.
                org.greenrobot.eventbus.EventBus.getDefault().post(WorkTagChangeEvent(ref as PaxDoc, "delete", tagName))
                PrefUtils.showToast((extra as Context).getString(R.string.delete_success))
                AnalyticsReporter.report(AnalysisCategory.WRITE, AnalysisEvent.WORK_TAG_DELETE)
                return Unit
            }
            1 -> {
                val categoryText = p1 as String
                ref as Ref.ObjectRef<String>
                // Picking the category that is already active does nothing. Any value other than
                // "thought" or "question" is also ignored.
                if (categoryText != ref.element) {
                    val currentCategory = categoryText == "thought"
                    primary as Ref.IntRef
                    secondary as Ref.ObjectRef<SentenceMultiFunctionAdapter>
                    holder as () -> Unit
                    extra as () -> Unit
                    if (currentCategory) {
                        // The category holder is updated before the callbacks run, so anything
                        // they read from it already holds the new value. The counter is reset to 0
                        // and loadMoreEnd(false) is called on the adapter first.
                        ref.element = "thought"
                        primary.element = 0
                        secondary.element?.loadMoreEnd(false)
                        holder.invoke()
                        extra.invoke()
                    } else if (categoryText == "question") {
                        ref.element = "question"
                        primary.element = 0
                        secondary.element?.loadMoreEnd(false)
                        holder.invoke()
                        extra.invoke()
                    }
                }
                return Unit
            }
            0 -> {
                val response = p1 as MutableList<PaxDoc>
                primary as ProgressBar
                // The progress bar is hidden as soon as any result arrives, including an empty
                // list.
                ViewUtils.goneIf(primary, true)
                ref as Ref.ObjectRef<BaseQuickAdapter<PaxDoc, BaseViewHolder>>
                val adapter = MyCollectionDialogHelper.MyPdfChooseAdapter(response)
                val headView = View.inflate(holder as AppCompatActivity, R.layout.view_empty_file, null)
                // The empty view gets 64 dp of top padding and 150 dp of bottom padding, converted
                // to pixels for the current screen density.
                val dp = 150.0f
                headView.findViewById<ViewGroup>(R.id.mRootView).setPadding(0, SizeUtils.dp2px(64f), 0, SizeUtils.dp2px(dp))
                // Chinese or English text is chosen by LanguageUtils.pick.
                headView.findViewById<TextView>(R.id.mTitleTv).text = com.mobile.shannon.pax.util.LanguageUtils.pick("内容为空", "Empty content")
                headView.findViewById<TextView>(R.id.mDescriptionTv).text =
                    com.mobile.shannon.pax.util.LanguageUtils.pick("没有发现PDF文件", "No PDF files found.")
                adapter.setEmptyView(headView)
                val mConfirmBtn = extra as CardView
                // The shared reference is filled before the click listener is created, so the
                // listener, which receives the same reference with tag 3, can reach this adapter.
                ref.element = adapter
                adapter.setOnItemClickListener(PdfChooseItemClickListener(adapter, mConfirmBtn, ref, 3))
                (secondary as RecyclerView).adapter = adapter
                return Unit
            }
            else -> {
                // Handles every tag not matched above, including negative values and values above
                // 6.
                p1 as VerifyPaxDocPasswordResponse
                val correct = p1.verify
                secondary as TextView
                holder as Function0<Unit>
                ref as com.afollestad.materialdialogs.MaterialDialog
                extra as Context
                if (correct) {
                    // On a correct password the hint coroutine is launched on the main dispatcher
                    // within the caller's scope, so it is cancelled along with that scope.
                    val coroutine = suspend { VerifySuccessHintCoroutine(secondary, holder, ref, extra) }
                    primary as CoroutineScope
                    primary.launch(Dispatchers.Main) {
                        coroutine()
                    }
                } else {
                    // On a wrong answer the message turns red, and its wording depends on
                    // connectivity. A network that reports itself available gets the retry hint.
                    // No active network, or one that reports unavailable, gets the network error
                    // text.
                    secondary.setTextColor(ContextCompat.getColor(extra, R.color.red))
                    val connectivityManager =
                        AppContextHolder.sApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // extra is cast to PaxBaseActivity only here, so a plain Context passes the
                    // colour lookup above but throws at this point.
                    secondary.text = if (connectivityManager.activeNetworkInfo?.isAvailable == true) {
                        (extra as PaxBaseActivity).getString(R.string.password_wrong_retry)
                    } else {
                        (extra as PaxBaseActivity).getString(R.string.network_error)
                    }
                }
                return Unit
            }
        }
    }
}
