/*
 * Binds a chat list of four row kinds (a header, a hint line, AI replies and user messages) to
 * their layouts, picking the layout from each item's type. AI replies render Markdown with inline
 * LaTeX, can show or hide a reasoning section, and get a colored mark appended unless flagged red.
 * Long-pressing a message opens a menu: user messages can only be copied, while AI replies can
 * also be reported with the conversation and message ids. Collapsing reasoning mutates the item
 * and then asks the owning fragment to rebind that row, so the fragment must be set for the toggle
 * to show.
 */
package com.mobile.shannon.pax.chat.deepseek

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import io.noties.markwon.Markwon
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.copyText
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.algo.ChatMessage
import com.mobile.shannon.pax.user.feedback.ReportAIGCActivity
import com.wang.avi.AVLoadingIndicatorView
import utils.ResourceUtils
import utils.themeColor
import viewutil.goneIf
import viewutil.loadImage
import viewutil.visibleIf
import java.util.Arrays
import java.util.Collections

/**
 * The view type of each row comes from the item itself, so every ChatMessage must carry a type 0
 * to 3 matching the registrations in init.
 */
class ChatPaperAdapter(data: ArrayList<ChatMessage>) : BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder>(data) {

    /**
     * Used only to build the report label, so it should be set before a reply is reported.
     */
    var conversationId = ""

    /**
     * Text color for messages whose showRed flag is set, in both AI and user rows.
     */
    val highlightColor = Color.parseColor("#D94E4F")

    /**
     * Subtracted from the screen width to cap bubble text width; at density 3 on a 1080 px screen,
     * 98 dp is 294 px, leaving 786 px.
     */
    var maxBubbleWidthDp = 98f

    init {
        addItemType(0, R.layout.item_chat_paper_header)
        addItemType(1, R.layout.item_chat_hint)
        addItemType(2, R.layout.item_chat_paper_ai)
        addItemType(3, R.layout.item_chat_paper_user)
    }

    /**
     * Only used to rebind a row after its reasoning is toggled; while null the flag still flips,
     * but the row does not redraw.
     */
    var fragment: ChatPaperFragment? = null

    override fun convert(holder: BaseViewHolder, item: ChatMessage?) {
        // A null item leaves the recycled row with whatever it last showed.
        item ?: return
        when (holder.itemViewType) {
            0 -> {
                holder.getView<View>(R.id.mRootContainer).setOnClickListener(ChatViewHolderClickListener(holder, 2))
            }

            1 -> {
                holder.getView<TextView>(R.id.mTv).text = item.msg
            }

            2 -> {
                holder.getView<View>(R.id.mRootContainer).setOnClickListener(ChatViewHolderClickListener(holder, 1))
                with(holder.getView<View>(R.id.mReasonLayout)) {
                    goneIf(!item.hasReasoningContent)
                }
                holder.getView<TextView>(R.id.mReasonTitleTV).text = item.reasonTitle()
                holder.getView<View>(R.id.mReasonTitleLayout).setOnClickListener {
                    // The flag lives on the item, so it survives recycling; the arrow and content
                    // visibility are read from it on the next bind.
                    item.isCollapseReasoning = !item.isCollapseReasoning
                    fragment?.triggerNotifyItem(holder.layoutPosition)
                }
                holder.getView<ImageView>(R.id.mReasonArrowIV).setImageResource(if (item.isCollapseReasoning) R.drawable.ic_chevron_down else R.drawable.ic_chevron_up)
                with(holder.getView<View>(R.id.mReasonContentLayout)) {
                    goneIf(item.isCollapseReasoning)
                }
                holder.getView<TextView>(R.id.mReasonContentTV).renderMarkdown(item.reasoningContent)
                with(holder.getView<View>(R.id.mMsgView)) {
                    setBackgroundResource(if (item.showRed) R.drawable.shape_round_corner_red_with_stroke_16 else 0)
                }
                val msgTv = holder.getView<TextView>(R.id.mMsgTv)
                val loadingIv = holder.getView<AVLoadingIndicatorView>(R.id.mLoadingIv)
                with(holder.getView<CardView>(R.id.mMsgLayout)) {
                    setCardBackgroundColor(
                        themeColor("#ffffff", "#3a3a3a")
                    )
                }
                loadingIv.visibleIf(item.isLoading)
                msgTv.maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(maxBubbleWidthDp)
                // Text and loading indicator are mutually exclusive: while loading, only the
                // indicator shows.
                msgTv.goneIf(item.isLoading)
                msgTv.setTextColor(if (item.showRed) highlightColor else themeColor("#de000000", "#bfbfbf"))
                msgTv.setOnLongClickListener {
                    showMessageMenu(item)
                    // Returning false leaves the long click unconsumed, so other long-click
                    // handling on the view can still run.
                    false
                }
                msgTv.renderMarkdown(item.msg)
                // This must follow renderMarkdown, because setMarkdown replaces the text; the
                // builder copies the rendered text with its spans and appends the mark. With
                // rendered text of length 10 and a mark of length 4, the color span covers 10 to
                // 14, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking that
                // color.
                if (!item.showRed) {
                    val spannableStringBuilder = SpannableStringBuilder(msgTv.text)
                    val aigcMark = ResourceUtils.getString(R.string.ai_generated_mark)
                    val spanStart = spannableStringBuilder.length
                    spannableStringBuilder.append(aigcMark)
                    val spanEnd = spanStart + aigcMark.length
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.ai_generated_mark_text)),
                        spanStart,
                        spanEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    msgTv.setText(spannableStringBuilder)
                }
            }

            3 -> {
                holder.getView<View>(R.id.mRootContainer).setOnClickListener(ChatViewHolderClickListener(holder, 0))
                val headIconIv = holder.getView<View>(R.id.mHeadIconIv) as ImageView
                // figureUrl is null when there is no current user, and the default head icon is
                // passed alongside it.
                headIconIv.loadImage(R.drawable.ic_default_head_icon, UserRepository.currentUser?.figureUrl)
                with(holder.getView<CardView>(R.id.mMsgLayout)) {
                    setCardBackgroundColor(
                        themeColor("#D7E8F8", "#3a3a3a")
                    )
                }
                val msgTv = holder.getView<TextView>(R.id.mMsgTv)
                msgTv.maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(maxBubbleWidthDp)
                // Resource 0 clears any red background left from a recycled row.
                msgTv.setBackgroundResource(if (item.showRed) R.drawable.shape_round_corner_red_with_stroke_16 else 0)
                msgTv.setTextColor(if (item.showRed) highlightColor else themeColor("#de000000", "#bfbfbf"))
                msgTv.setOnLongClickListener {
                    showCopyMenu(item)
                    false
                }
                // User text is set as plain text, with no Markdown rendering or generated mark.
                msgTv.text = item.msg
            }
        }
    }

    /**
     * A new Markwon instance is built on each call, with the math size taken from this view's text
     * size; a null argument is turned into the text "null" by toString.
     */
    fun TextView.renderMarkdown(markdown: String?) {
        Markwon.builder(mContext)
            .usePlugin(MarkwonInlineParserPlugin.create())
            .usePlugin(JLatexMathPlugin.create(textSize) { it.inlinesEnabled(true) })
            .build()
            .setMarkdown(this, markdown.toString())
    }

    private fun showCopyMenu(msg: ChatMessage) {
        DiscoverTypeDialogHelper.createTypeDialog(
            mContext,
            listOf(ResourceUtils.getString(R.string.copy)),
            listOf(R.drawable.ic_copy),
            ResourceUtils.getString(R.string.please_select),
            onItemClick = { position: Int ->
                when (position) {
                    // Positions follow the order of the single-entry label list, so only 0 exists
                    // here.
                    0 -> {
                        mContext.copyText(msg.msg)
                    }
                }
            }
        )
    }

    private fun showMessageMenu(msg: ChatMessage) {
        DiscoverTypeDialogHelper.createTypeDialog(
            mContext,
            listOf(ResourceUtils.getString(R.string.copy), ResourceUtils.getString(R.string.report)),
            listOf(R.drawable.ic_copy, R.drawable.ic_report),
            ResourceUtils.getString(R.string.please_select),
            onItemClick = { position: Int ->
                when (position) {
                    0 -> {
                        mContext.copyText(msg.msg)
                    }

                    // The label is a fixed prefix followed by the conversation id and this
                    // message's id.
                    1 -> {
                        ReportAIGCActivity.start(
                            mContext,
                            "\u667a\u804a\u4e3e\u62a5(conversation_id=${conversationId},msg_id=${msg.msgId})"
                        )
                    }
                }
            }
        )
    }

    /** A picked entry of the message menus: 0 copies the text, 1 (AI replies only) reports the reply. */
    private fun onMenuItem(msg: ChatMessage, position: Int) {
        // Positions match the label order in showMessageMenu; any other position does nothing.
        when (position) {
            0 -> mContext.copyText(msg.msg)
            1 -> ReportAIGCActivity.start(
                mContext,
                "\u667a\u804a\u4e3e\u62a5(conversation_id=${conversationId},msg_id=${msg.msgId})"
            )
        }
    }

    companion object {
        /**
         * JvmStatic lets Java callers reach these private menu helpers through the class without a
         * Kotlin companion reference.
         */
        @JvmStatic
        fun showCopyMenu(adapter: ChatPaperAdapter, msg: ChatMessage) = adapter.showCopyMenu(msg)

        @JvmStatic
        fun showMessageMenu(adapter: ChatPaperAdapter, msg: ChatMessage) = adapter.showMessageMenu(msg)

        @JvmStatic
        fun handleMessageMenuClick(adapter: ChatPaperAdapter, msg: ChatMessage, position: Int) = adapter.onMenuItem(msg, position)

        /** The copy-only menu has just the copy entry. */
        @JvmStatic
        fun handleCopyMenuClick(adapter: ChatPaperAdapter, msg: ChatMessage, position: Int) {
            // Any position other than 0 is ignored, so a stray 1 can never trigger a report from
            // the copy-only menu.
            if (position == 0) adapter.onMenuItem(msg, 0)
        }
    }
}
