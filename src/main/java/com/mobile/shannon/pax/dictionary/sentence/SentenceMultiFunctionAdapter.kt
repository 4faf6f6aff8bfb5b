/*
 * Binds a RecyclerView of sentence-detail rows: the sentence itself, its translation and analysis,
 * a divider with thought and question counts, single thoughts (ReadMark) with their replies, and a
 * follow-read recording row. The base multi-item adapter picks a layout per item type registered
 * in init, and convert fills each row from MultiItemWrapper.dataObj, whose expected shape depends
 * on that type. Row actions (like, reply, delete, expand, tab choice) are private extension
 * functions that change the shown ReadMark and then refresh this adapter. The companion exposes
 * the same actions as static functions for Java callers. Network work runs in coroutines launched
 * from mContext, so results arrive after the bind and must find their data again.
 */
package com.mobile.shannon.pax.dictionary.sentence

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.carlos.voiceline.mylibrary.VoiceLineView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.PendingAction
import com.mobile.shannon.pax.chat.deepseek.DeepSeekCallback
import com.mobile.shannon.pax.controllers.MultiCaseCallback
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.ReadMarkManager
import com.mobile.shannon.pax.controllers.SentenceManager
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.read.ReadMarkReply
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.readmark.OpenThoughtReplyAdapter
import com.mobile.shannon.pax.user.userpage.UserActivity
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import utils.getCoroutineScope
import utils.getStyleColor
import viewutil.loadImage
import viewutil.setGone
import viewutil.setVisible
import app.ui.widget.BookMarkDrawableSpan
import widget.FooterLoadMoreView

/**
 * Takes the initial row list; later removals go through the base adapter's data list, which
 * deleteThought searches by identity.
 */
class SentenceMultiFunctionAdapter(
        data: List<MultiItemWrapper>
) : BaseMultiItemQuickAdapter<MultiItemWrapper, BaseViewHolder>(data) {

    /**
     * Static bridges for Java code; most wrap their call in with(adapter) so the private extension
     * functions resolve against that adapter's mContext, data and listeners.
     */
    companion object {
        /** Shows all replies of [mark] or only the first two (the thought row's expand link). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun toggleReplies(isExpanded: Ref.BooleanRef, expandTv: TextView, adapter: SentenceMultiFunctionAdapter, replyAdapter: Ref.ObjectRef<*>, mark: ReadMark) =
            with(adapter) { expandTv.expandThought(isExpanded, mark, replyAdapter as Ref.ObjectRef<OpenThoughtReplyAdapter?>) }

        /**
         * Exposes mContext, which every row action here uses for strings, dialogs and its
         * coroutine scope.
         */
        @JvmStatic
        fun getAdapterContext(adapter: SentenceMultiFunctionAdapter): android.content.Context = adapter.mContext

        /** A tapped thought row asks whether to delete the thought. */
        @JvmStatic
        fun onMarkItemClick(adapter: SentenceMultiFunctionAdapter, holder: BaseViewHolder, mark: ReadMark) =
            with(adapter) { holder.itemView.deleteThought(mark, holder) }

        /** Sends [content] as a reply to [mark] on the adapter's scope (ReplyCountCoroutine). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun saveThought(adapter: SentenceMultiFunctionAdapter, mark: ReadMark, replyListAdapter: Ref.ObjectRef<*>, content: String) {
            // Runs on the scope taken from mContext, like the other network actions; nothing is
            // returned, so the caller cannot wait for the reply.
            adapter.mContext.getCoroutineScope().launch {
                ReplyCountCoroutine(mark, content, adapter, replyListAdapter as Ref.ObjectRef<OpenThoughtReplyAdapter?>)
            }
        }

        /** Long press on a thought reply offers to copy its text. */
        @JvmStatic
        fun onThoughtReplyLongClick(adapter: SentenceMultiFunctionAdapter, replyAdapter: OpenThoughtReplyAdapter, position: Int) =
            DiscoverTypeDialogHelper.showCopyMenu(adapter.mContext, (replyAdapter.data[position] as ReadMarkReply).content)

        /**
         * Same pay prompt as the translation row's check button.
         */
        @JvmStatic
        fun showTranslationTip(adapter: SentenceMultiFunctionAdapter) = adapter.showTranslationTip()

        // The thought row's actions under the names the Java click listeners use.
        @JvmStatic
        fun toggleLike(adapter: SentenceMultiFunctionAdapter, mark: ReadMark) {
            // The new count is computed from the old isLike, so this line must stay before the
            // flip: a liked mark with 5 likes becomes unliked with 4.
            mark.likeCount = if (mark.isLike) mark.likeCount - 1 else mark.likeCount + 1
            mark.isLike = !mark.isLike
            // The request's result is not read, so the local count and flag are not re-synced from
            // the server here.
            adapter.mContext.getCoroutineScope().launch { ReadMarkManager.likeReadMark(mark.commentId, mark.isLike) }
            // Redraws every row because the mark's position is not known in this function.
            adapter.notifyDataSetChanged()
        }

        /**
         * Opens the user page of the thought's author, found by the mark's uid.
         */
        @JvmStatic
        fun openAuthorProfile(adapter: SentenceMultiFunctionAdapter, mark: ReadMark) = UserActivity.start(adapter.mContext, mark.uid)

        @JvmStatic
        fun openUserProfile(adapter: SentenceMultiFunctionAdapter, mark: ReadMark) = UserActivity.start(adapter.mContext, mark.uid)

        /**
         * The thought tab is the receiver; both tabs are recolored and tabSelectListener receives
         * "thought".
         */
        @JvmStatic
        fun selectThoughtTab(thoughtTab: TextView, adapter: SentenceMultiFunctionAdapter, questionTab: TextView) =
            with(adapter) { thoughtTab.selectThoughtTab(questionTab) }

        @JvmStatic
        fun selectQuestionTab(thoughtTab: TextView, adapter: SentenceMultiFunctionAdapter, questionTab: TextView) =
            with(adapter) { thoughtTab.selectQuestionTab(questionTab) }

        /** Asks to confirm, then deletes the thought [mark] of the row [holder]. */
        @JvmStatic
        fun showDeleteConfirm(adapter: SentenceMultiFunctionAdapter, holder: BaseViewHolder, mark: ReadMark) =
            with(adapter) { holder.itemView.deleteThought(mark, holder) }

        /**
         * View type ids; init maps each to a layout, and convert switches on the holder's view
         * type using the same values.
         */
        private const val TYPE_ORIGIN_TEXT = 1
        private const val TYPE_TRANSLATION = 2
        private const val TYPE_THOUGHT_DIVIDER = 3
        private const val TYPE_THOUGHT = 4
        private const val TYPE_FOLLOW_READ = 5
    }

    @JvmField
    var commentId: String? = null
    @JvmField
    var sourceText: String? = null
    @JvmField
    var deepSeekHandler: com.mobile.shannon.pax.chat.deepseek.ChatLambda? = null
    /**
     * Called with "thought" or "question" when a divider tab is clicked; its return value is
     * ignored.
     */
    @JvmField
    var tabSelectListener: ((tabType: String) -> Any?)? = null

    init {
        // Installs the footer view the base adapter shows for loading more rows.
        setLoadMoreView(FooterLoadMoreView(0))

        // convert looks views up by ids from these layouts, so each branch relies on its layout
        // containing every id it asks for.
        addItemType(TYPE_ORIGIN_TEXT, R.layout.item_sentence_function_origin_text)
        addItemType(TYPE_TRANSLATION, R.layout.item_sentence_function_translaiton)
        addItemType(TYPE_THOUGHT_DIVIDER, R.layout.item_sentence_function_thought_divider)
        addItemType(TYPE_THOUGHT, R.layout.item_sentence_function_thought)
        addItemType(TYPE_FOLLOW_READ, R.layout.item_sentence_function_follow_read)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemWrapper) {
        // dataObj is untyped; each branch below casts it to the shape its row type expects and
        // most return early on a mismatch.
        val data = item.dataObj
        when (helper.itemViewType) {
            TYPE_ORIGIN_TEXT -> {
                // A non-String value leaves text null, which clears the view rather than skipping
                // the row.
                val text = data as? String
                val originTextTv = helper.getView<GetWordTextView>(R.id.mSentenceTv)
                originTextTv.text = text
                // Word lookup gets the host activity, or null when mContext is not a
                // PaxBaseActivity.
                WordDialogManager.showWordDialog(originTextTv, mContext as? PaxBaseActivity)
                // Apply font
                ReadFontUtils.applyNormalFont(originTextTv)
            }

            TYPE_TRANSLATION -> {
                // Expects Pair(sentence, prefetched translation); any other object leaves the row
                // unbound.
                val pair = data as? Pair<*, *> ?: return
                // A null sentence becomes blank, so both the translation and the analysis requests
                // below are skipped.
                val text = pair.first as String? ?: ""
                val newText = pair.second as String?

                val checkBtn = helper.getView<View>(R.id.mCheckBtn)
                val checkBtnTv = helper.getView<TextView>(R.id.mCheckBtnTv)

                val translationLayout = helper.getView<ViewGroup>(R.id.mTranslationLayout)
                val translationLoadingLayout = helper.getView<ViewGroup>(R.id.mTranslationLoadingLayout)
                val translationTv = helper.getView<TextView>(R.id.mTranslationTv)

                val analysisLayout = helper.getView<ViewGroup>(R.id.mAnalysisLayout)
                val analysisTv = helper.getView<TextView>(R.id.mAnalysisTv)

                // The badge follows the theme; a null drawable would throw at the !! below.
                val drawable = ContextCompat.getDrawable(mContext, if (PaxDeviceHelper.isDarkTheme()) {
                    R.drawable.ic_vip_plus_dark
                } else {
                    R.drawable.ic_vip_plus_light
                })!!
                // Fixed 90 by 45 pixel bounds give the drawable a size before it is wrapped in the
                // span.
                drawable.setBounds(0, 0, 90, 45)
                val vipDrawableSpan = BookMarkDrawableSpan(drawable)

                // Translation
                if (UserRepository.isVip) {
                    // Only VIP users get the translation layout shown and the check button hidden;
                    // for others the button stays and opens the pay flow.
                    translationLayout.setVisible(true)
                }
                if (UserRepository.isVip) {
                    checkBtn.setGone(true)
                }
                checkBtn.setOnClickListener {
                    showTranslationTip()
                }

                // Shared flags: both requests set them, and SentenceActionCallback holds the same
                // Ref objects, so it sees changes made after it is built.
                val isTranslationSuccess = Ref.BooleanRef()
                val isAnalysisSuccess = Ref.BooleanRef()
                val isTranslationLoading = Ref.BooleanRef()
                // Starts true and is cleared only when the analysis request ends.
                isTranslationLoading.element = true
                val sentenceActionCallback = SentenceActionCallback(
                        isTranslationLoading,
                        checkBtnTv,
                        checkBtn,
                        isTranslationSuccess,
                        isAnalysisSuccess)
                val translationCallback = DeepSeekCallback(
                        translationLayout,
                        translationLoadingLayout,
                        translationTv,
                        vipDrawableSpan,
                        7)
                if (!text.isBlank()) {
                    // A VIP with a non-blank prefetched translation sees it at once with no
                    // request; that path leaves isTranslationSuccess false and does not call
                    // sentenceActionCallback. Every other case, such as any non-VIP, calls
                    // translateSentence.
                    if (UserRepository.isVip && newText != null && !newText.isBlank()) {
                        translationCallback.invoke(newText)
                    } else {
                        (mContext as? PaxBaseActivity)?.launch {
                            val translation = SentenceManager.translateSentence(text)
                            if (!translation.isNullOrBlank()) {
                                isTranslationSuccess.element = true
                                translationCallback.invoke(translation)
                            } else {
                                // An empty result hides only the loading layout.
                                translationLoadingLayout.setGone(true)
                            }
                            // Runs after either outcome; if analysis has not finished yet,
                            // isTranslationLoading is still true at this point.
                            sentenceActionCallback.invoke()
                        }
                    }
                }

                // Analysis
                val analysisCallback = MultiCaseCallback(
                        analysisLayout,
                        analysisTv,
                        vipDrawableSpan,
                        3
                )
                // Analysis runs in its own coroutine alongside translation, so the two may finish
                // in either order.
                if (!text.isBlank()) {
                    (mContext as? PaxBaseActivity)?.launch {
                        val analysis = SentenceManager.analyzeSentence(text)
                        if (!analysis.isNullOrBlank()) {
                            isAnalysisSuccess.element = true
                            analysisCallback.invoke(analysis)
                        } else {
                            analysisLayout.setGone(true)
                        }
                        // Only here is loading cleared, so the callback invoked just after sees
                        // loading false together with both success flags.
                        isTranslationLoading.element = false
                        sentenceActionCallback.invoke()
                    }
                }
            }

            TYPE_THOUGHT_DIVIDER -> {
                // Pair(thought count, question count); the generic types are unchecked, so only
                // the Pair itself is tested at runtime.
                val pair = (data as? Pair<Int, Int>) ?: return
                val thoughtCount = pair.first
                val questionCount = pair.second

                val mThoughtTabTv = helper.getView<TextView>(R.id.mThoughtCountTv)
                val mQuestionTabTv = helper.getView<TextView>(R.id.mQuestionCountTv)

                // A count of zero or less passes true to setGone; with Pair(3, 0) in English the
                // thought tab reads "3 thoughts" and the question tab gets true.
                mThoughtTabTv.setGone(thoughtCount <= 0)
                mThoughtTabTv.text = "$thoughtCount" + if (LanguageUtils.isEnglish()) " thoughts" else "想法"
                // A click recolors the two tabs and notifies tabSelectListener.
                mThoughtTabTv.setOnClickListener {
                    mThoughtTabTv.selectThoughtTab(mQuestionTabTv)
                }

                mQuestionTabTv.setGone(questionCount <= 0)
                mQuestionTabTv.text = "$questionCount" + if (LanguageUtils.isEnglish()) " questions" else "问题"
                mQuestionTabTv.setOnClickListener {
                    mThoughtTabTv.selectQuestionTab(mQuestionTabTv)
                }
            }

            TYPE_THOUGHT -> {
                // Any non-ReadMark value leaves the row unbound.
                val t = (data as? ReadMark) ?: return

                // New refs on every bind: listeners set below close over them, and the reply
                // adapter is stored into the ref later in this branch, so clicks read the current
                // adapter.
                val replyAdapterRef = Ref.ObjectRef<OpenThoughtReplyAdapter?>()
                // Starts false on each bind, so a rebound row begins in its collapsed state.
                val isExpandedRef = Ref.BooleanRef()

                // Avatar
                val userAvatarIv = helper.getView<ImageView>(R.id.mUserIconIv)
                userAvatarIv.loadImage(R.drawable.ic_default_head_icon, t.figureUrl)
                userAvatarIv.setOnClickListener {
                    userAvatarIv.clickAvatar(t)
                }

                // Username
                val usernameTv = helper.getView<TextView>(R.id.mUserNameTv)
                usernameTv.text = t.username
                usernameTv.setOnClickListener {
                    usernameTv.clickUsername(t)
                }

                // Thought Text
                helper.setText(R.id.mCommentTv, t.markContent)

                // Like
                helper.setText(R.id.mLikeCountTv, if (t.likeCount > 0) {
                    // With zero likes the row shows the word for like instead of 0.
                    t.likeCount.toString()
                } else {
                    PaxApplication.instance.getString(R.string.like)
                })
                val likeIv = helper.getView<ImageView>(R.id.mLikeIv)
                likeIv.setImageResource(if (t.isLike) R.drawable.ic_like_pink else R.drawable.ic_like_gray)
                likeIv.setOnClickListener {
                    likeIv.likeThought(t)
                }

                // Time
                helper.setText(R.id.mTimeTv, TimeUtils.millis2String(t.createTime * 1000, "yyyy-MM-dd HH:mm"))

                // Reply
                val replyTv = helper.getView<TextView>(R.id.mReplyTv)
                replyTv.text = PaxApplication.instance.getString(R.string.reply)
                // Opens the reply dialog; a successful reply refreshes the reply list through
                // replyAdapterRef.
                replyTv.setOnClickListener {
                    replyTv.replyThought(t, replyAdapterRef)
                }

                // Delete
                val deleteBtn = helper.getView<TextView>(R.id.mDeleteBtn)
                // Compares the mark's uid with the logged-in user's id; with no user the right
                // side is null.
                if (t.uid == UserRepository.currentUser?.id) {
                    deleteBtn.setVisible(true)
                    deleteBtn.setOnClickListener {
                        deleteBtn.deleteThought(t, helper)
                    }
                } else {
                    deleteBtn.setGone(true)
                }

                // Expand
                val mExpandTv = helper.getView<TextView>(R.id.mExpandTv)
                // The link appears only above two replies, since the first two are always listed.
                if (t.replyList.size > 2) {
                    mExpandTv.setVisible(true)
                    // isExpandedRef was just created false, so at bind this picks the expand text.
                    val resId = if (isExpandedRef.element) R.string.collapse_replies else R.string.expand_more_replies
                    mExpandTv.text = mContext.getString(resId)
                    mExpandTv.setOnClickListener {
                        mExpandTv.expandThought(isExpandedRef, t, replyAdapterRef)
                    }
                } else {
                    mExpandTv.setGone(true)
                }

                // Replies
                val replyList = helper.getView<RecyclerView>(R.id.mReplyList)
                // Each bind sets a new layout manager and reply adapter on this nested list.
                replyList.setHasFixedSize(true)
                replyList.layoutManager = LinearLayoutManager(mContext)
                val size = t.replyList.size
                // Up to two replies are passed whole; more are cut to subList(0, 2), a view over
                // t.replyList, so with five replies the first two show until expanded.
                val replyAdapter = OpenThoughtReplyAdapter(if (size in 0..2) {
                    t.replyList
                } else {
                    t.replyList.subList(0, 2)
                })
                replyAdapterRef.element = replyAdapter
                // The reply adapter is told which thought it belongs to.
                replyAdapter.highlightCommentId = t.commentId
                replyAdapter.setOnItemLongClickListener { _, _, position ->
                    DiscoverTypeDialogHelper.showCopyMenu(mContext, (replyAdapter.data[position] as ReadMarkReply).content)
                    true
                }
                // When the reply adapter reports an updated mark, its like count and replies are
                // copied into t without redrawing this row.
                replyAdapter.replyUpdateCallback = {
                    t.likeCount = (it as ReadMark).likeCount
                    t.replyList = it.replyList
                }
                replyList.adapter = replyAdapter
            }

            TYPE_FOLLOW_READ -> {
                // 录音相关控件绑定
                val mRecordBtn = helper.getView<ViewGroup>(R.id.mRecordBtn)
                val mPressRecordBtn = helper.getView<ViewGroup>(R.id.mPressRecordBtn)
                val mVoiceLineView = helper.getView<VoiceLineView>(R.id.mVoiceLineView)
                val mFollowPlayBtn = helper.getView<ViewGroup>(R.id.mFollowPlayBtn)
                val mFollowPlayIv = helper.getView<ImageView>(R.id.mFollowPlayIv1)

                // 录音文件及播放任务
                val recordFile = File(mContext.cacheDir, "temp_follow_read_audio.amr")
                // recordFile goes both to this play action and to the touch listener below, so
                // playback uses the file that recording writes.
                val playTask = PaxDispatchAction(8, recordFile, mFollowPlayIv)

                // 波形任务持有自身的引用，因此先建引用再赋值
                val status = Ref.BooleanRef()
                val longClickTask = Ref.ObjectRef<PendingAction>()
                longClickTask.element = PendingAction(mVoiceLineView, status, longClickTask, 2)

                // 录音按钮的触摸监听
                mRecordBtn.setOnTouchListener(
                    RecordTouchListener(
                        status,
                        mRecordBtn,
                        mPressRecordBtn,
                        mVoiceLineView,
                        mFollowPlayBtn,
                        playTask,
                        longClickTask,
                        recordFile
                    )
                )

                // 播放按钮点击，播放录音文件
                mFollowPlayBtn.setOnClickListener {
                    // Uses the same playTask object that the touch listener holds.
                    playTask.invoke()
                }
            }
        }
    }

    /**
     * Avatar and username taps both open the author's user page by uid.
     */
    private fun ImageView.clickAvatar(t: ReadMark) {
        UserActivity.start(mContext, t.uid)
    }

    private fun TextView.clickUsername(t: ReadMark) {
        UserActivity.start(mContext, t.uid)
    }

    /**
     * Same local flip as the companion toggleLike: liked with 1 like becomes unliked with 0, then
     * the request is sent and all rows redraw.
     */
    private fun ImageView.likeThought(t: ReadMark) {
        t.likeCount = if (t.isLike) t.likeCount - 1 else t.likeCount + 1
        t.isLike = !t.isLike
        mContext.getCoroutineScope().launch {
            ReadMarkManager.likeReadMark(t.commentId, t.isLike)
        }
        notifyDataSetChanged()
    }

    /**
     * Shows an input dialog seeded with the thought text; on submit the reply is sent and, if the
     * updated mark comes back, its counts and replies are copied into t.
     */
    private fun TextView.replyThought(t: ReadMark, adapter: Ref.ObjectRef<OpenThoughtReplyAdapter?>) {
        ReadDialogHelper.showInputDialog(
                28,
                mContext,
                t.markContent ?: "",
                null,
                { content: String ->
                    mContext.getCoroutineScope().launch {
                        val updated = ReadMarkManager.replyReadMark(t.commentId, content)
                        // A null result leaves the mark and its reply list unchanged.
                        if (updated != null) {
                            t.likeCount = updated.likeCount
                            t.replyList = updated.replyList
                            // The reply adapter gets the full list even if collapsed;
                            // notifyDataSetChanged then rebinds rows, and each rebind builds a new
                            // reply adapter showing the first two.
                            adapter.element?.setNewData(t.replyList)
                            notifyDataSetChanged()
                        }
                    }
                },
                false
        )
    }

    /**
     * Toggles the state, swaps the link text and resets reply data: expanded shows all replies,
     * collapsed the first two. subList(0, 2) needs at least two replies; the row shows the link
     * only above two.
     */
    private fun TextView.expandThought(isExpandedRef: Ref.BooleanRef, t: ReadMark, adapter: Ref.ObjectRef<OpenThoughtReplyAdapter?>) {
        isExpandedRef.element = !isExpandedRef.element
        val resId = if (isExpandedRef.element) R.string.collapse_replies else R.string.expand_more_replies
        text = mContext.getString(resId)
        adapter.element?.setNewData(if (isExpandedRef.element) t.replyList else t.replyList.subList(0, 2))
    }

    /**
     * Asks to confirm first; the delete request and row removal happen only in onConfirm.
     */
    private fun View.deleteThought(t: ReadMark, helper: BaseViewHolder) {
        DialogHelper.showConfirmDialog(
                context = mContext,
                title = mContext.getString(R.string.thought),
                message = mContext.getString(R.string.confirm_remove_note),
                confirmText = mContext.getString(R.string.confirm),
                onConfirm = {
                    (mContext as? PaxBaseActivity)?.launch {
                        ReadMarkManager.deleteReadMark(t.commentId)
                        // The thought is looked up in the data list when the request ends, since
                        // the row may show another item by then.
                        val index = data.indexOfFirst { it.dataObj === t }
                        // A negative index means the thought is no longer in the list, so nothing
                        // is removed.
                        if (index >= 0) remove(index)
                    }
                }
        )
    }

    /**
     * The receiver is the thought tab, dimmed to the light color while the question tab takes the
     * main color; tabSelectListener receives "question".
     */
    private fun TextView.selectQuestionTab(
        mQuestionTabTv: TextView
    ) {
        setTextColor(mContext.getStyleColor(R.attr.mainTextColorLight))
        mQuestionTabTv.setTextColor(mContext.getStyleColor(R.attr.mainTextColor))
        tabSelectListener?.invoke("question")
    }

    private fun TextView.selectThoughtTab(
        mQuestionTabTv: TextView
    ) {
        this.setTextColor(mContext.getStyleColor(R.attr.mainTextColor))
        mQuestionTabTv.setTextColor(mContext.getStyleColor(R.attr.mainTextColorLight))
        tabSelectListener?.invoke("thought")
    }

    /**
     * Opens the app's pay flow from mContext with a fixed prompt and null third argument.
     */
    private fun showTranslationTip() {
        PaxApplication.instance.startPay(
                mContext,
                "查看英语翻译和语法讲解",
                null
        )
    }
}
