/*
 * Binds a chat list of ChatMessage items into four row layouts, chosen by each item's view type: a
 * header with a model-dependent title and five tappable sample questions, a plain hint line, AI
 * replies rendered as Markdown with LaTeX, and user messages with the user's avatar. The mutable
 * fields modelName, bubbleMarginDp and chatFragment are read at bind time, so a change reaches
 * only rows bound afterwards. Tapping a sample question forwards its text to the owning
 * ChatFragment. Long-pressing a bubble opens a bottom menu built in the companion object, whose
 * clicks go to AiMenuAction or UserMenuAction.
 */
package com.mobile.shannon.pax.chat

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.discover.DiscoverHelper
import com.mobile.shannon.pax.entity.algo.ChatMessage
import com.wang.avi.AVLoadingIndicatorView
import viewutil.loadHeadIcon
import viewutil.showIf
import viewutil.visibleIf
import io.noties.markwon.Markwon
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin
import java.util.ArrayList
import com.mobile.shannon.pax.util.LanguageUtils
import utils.ResourceUtils
import utils.getResString

class ChatAdapter(list: ArrayList<ChatMessage>) : BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder>(list) {

    /**
     * View types 0 to 3 must match the item type each ChatMessage reports, and convert switches on
     * the same numbers.
     */
    init {
        addItemType(0, R.layout.item_chat_header)
        addItemType(1, R.layout.item_chat_hint)
        addItemType(2, R.layout.item_chat_ai)
        addItemType(3, R.layout.item_chat_user)
    }

    /**
     * Stays null until the owner sets it; the sample-question taps use a safe call, so they do
     * nothing while it is null.
     */
    var chatFragment: ChatFragment? = null

    /**
     * Replaces the themed text colour for messages flagged showRed.
     */
    val redColor = Color.parseColor("#D94E4F")

    /**
     * Space in dp kept free beside each bubble; the text's maxWidth is the screen width minus this
     * amount.
     */
    var bubbleMarginDp = 98f

    /**
     * Only the exact string "GPT-4.0" switches the header and AI avatar to their Pro variants; any
     * other value uses the defaults.
     */
    var modelName = "GPT-3.5"

    var extraText = ""

    override fun convert(helper: BaseViewHolder, item: ChatMessage?) {
        // A null item binds nothing, so a recycled row keeps whatever it showed before.
        item ?: return
        when (helper.itemViewType) {
            0 -> {
                // Each tap on the header applies the VIP hint visibility again from the current
                // region check.
                helper.getView<View>(R.id.mRootContainer).setOnClickListener {
                    helper.getView<View>(R.id.mVipHintView).visibleIf(UserRepository.isOutCN())
                }
                // The GPT-4.0 header ties the divider and question list to the language check and
                // the VIP hint to the region check; other models pass true for all three.
                if (modelName == "GPT-4.0") {
                    helper.getView<View>(R.id.mDivider).visibleIf(UserRepository.isChinese())
                    helper.getView<View>(R.id.mQuestionLayout).visibleIf(UserRepository.isChinese())
                    helper.getView<View>(R.id.mVipHintView).visibleIf(UserRepository.isOutCN())
                } else {
                    helper.getView<View>(R.id.mDivider).showIf(true)
                    helper.getView<View>(R.id.mQuestionLayout).showIf(true)
                    helper.getView<View>(R.id.mVipHintView).showIf(true)
                }
                helper.getView<AppCompatImageView>(R.id.mIv)
                        .setImageResource(if (modelName == "GPT-4.0") R.mipmap.ic_chat_ai_with_shadow else R.drawable.ic_chat_ai_icon)
                helper.getView<View>(R.id.mVipHintView).setOnClickListener {
                    openVipPage(this)
                }
                // Each text is given as a Chinese and an English variant passed to
                // LanguageUtils.pick.
                helper.getView<TextView>(R.id.mTv0).text = if (modelName == "GPT-4.0") LanguageUtils.pick("小果 Pro", "Guoguo Pro") else LanguageUtils.pick("小果", "Guoguo")
                // The subtitle is empty for any model other than the two listed.
                helper.getView<TextView>(R.id.mTv1).text = when (modelName) {
                    "GPT-3.5" -> LanguageUtils.pick("无从下笔？思路枯竭？\n向AI提出任何问题，获得源源不断的写作灵感", "Struggling to start writing? Out of ideas?\nAsk AI any question and receive a continuous flow of writing inspiration.")
                    "GPT-4.0" -> LanguageUtils.pick("效果全面升级，在解决复杂问题时更加准确且更具创造性和可靠性。", "The overall effect has been upgraded, making the resolution of complex issues more accurate and creative, as well as more reliable.")
                    else -> ""
                }
                // The shown text is wrapped in curly quotes, but the plain question is what gets
                // sent: tapping sends How to write a thesis abstract without the quotes.
                helper.getView<TextView>(R.id.mQuestion0).apply {
                    val question = LanguageUtils.pick("论文的摘要怎么写", "How to write a thesis abstract")
                    text = "“$question”"
                    setOnClickListener {
                        chatFragment?.sendMessageV2(question)
                    }
                }
                helper.getView<TextView>(R.id.mQuestion1).apply {
                    val question = LanguageUtils.pick("写一段计算机智能课程的简介", "Write a brief introduction to the Computer Intelligence course")
                    text = "“$question”"
                    setOnClickListener {
                        chatFragment?.sendMessageV2(question)
                    }
                }
                helper.getView<TextView>(R.id.mQuestion2).apply {
                    val question = LanguageUtils.pick("失眠对健康带来的影响有哪些", "What are the health effects of insomnia")
                    text = "“$question”"
                    setOnClickListener {
                        chatFragment?.sendMessageV2(question)
                    }
                }
                helper.getView<TextView>(R.id.mQuestion3).apply {
                    val question = LanguageUtils.pick("如何看待浏览器安全问题", "How to view browser security issues")
                    text = "“$question”"
                    setOnClickListener {
                        chatFragment?.sendMessageV2(question)
                    }
                }
                helper.getView<TextView>(R.id.mQuestion4).apply {
                    val question = LanguageUtils.pick("写一封请假条，告诉教授我生病了所以不能去上课了", "Please assist me in drafting a leave of absence note, informing my professor that I am ill and therefore unable to attend class")
                    text = "“$question”"
                    setOnClickListener {
                        chatFragment?.sendMessageV2(question)
                    }
                }
            }
            // Hint rows show only the message text.
            1 -> {
                helper.getView<TextView>(R.id.mTv).text = item.msg
            }
            2 -> {
                // Each tap on an AI row applies the planet layout's visibility again from the
                // region check.
                helper.getView<View>(R.id.mRootContainer).setOnClickListener {
                    helper.getView<View>(R.id.mPlanetLayout).visibleIf(UserRepository.isOutCN())
                }
                val tv = helper.getView<TextView>(R.id.mMsgTv)
                val avi = helper.getView<AVLoadingIndicatorView>(R.id.mLoadingIv)
                val stopBtn = helper.getView<View>(R.id.mStopBtn)
                // themeColor gets two hex values for the card, one per theme.
                helper.getView<CardView>(R.id.mMsgLayout).setCardBackgroundColor(ResourceUtils.themeColor("#ffffff", "#3a3a3a"))
                helper.getView<AppCompatImageView>(R.id.mHeadIv)
                        .setImageResource(if (modelName == "GPT-4.0") R.mipmap.ic_chat_ai_headicon1 else R.mipmap.ic_chat_ai_headicon0)

                avi.visibleIf(item.isLoading)
                // For example, on a 1080 px wide screen at density 3, 98 dp is 294 px, so the text
                // wraps at 786 px.
                tv.maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(bubbleMarginDp)
                // While the reply is loading, only the loading indicator is shown; the text shows
                // once it has loaded.
                tv.showIf(!item.isLoading)
                // Resource 0 clears the background, so a recycled view that showed a red message
                // drops the red stroke.
                tv.setBackgroundResource(if (item.showRed) R.drawable.shape_round_corner_red_with_stroke_12 else 0)
                tv.setTextColor(if (!item.showRed) ResourceUtils.themeColor("#de000000", "#bfbfbf") else redColor)
                // Returning true consumes the long press, so no click handling follows it.
                tv.setOnLongClickListener {
                    showAiMessageMenu(this, tv, item)
                    true
                }
                // Render the reply as Markdown, including inline LaTeX
                val mMarkdown = Markwon.builder(mContext)
                        .usePlugin(MarkwonInlineParserPlugin.create())
                        .usePlugin(JLatexMathPlugin.create(tv.textSize) {
                            // inlinesEnabled lets formulas sit inside a line of text, which
                            // depends on the inline parser plugin registered before it; the plugin
                            // is sized from tv.textSize so formulas match the text.
                            it.inlinesEnabled(true)
                        })
                        .build()

                // A new Markwon instance is built on every bind, and setMarkdown replaces any text
                // left over from a recycled row.
                mMarkdown.setMarkdown(tv, item.msg.toString())

                // The stop button is made visible on every AI row, and its touch handling goes to
                // TouchListener with the item, loader, button and text view.
                stopBtn.showIf(true)
                stopBtn.setOnTouchListener(TouchListener(item, avi, stopBtn, tv))
            }
            3 -> {
                // Each tap on a user row applies the points layout's visibility again from the
                // region check.
                helper.getView<View>(R.id.mRootContainer).setOnClickListener {
                    helper.getView<View>(R.id.mPointsLayout).visibleIf(UserRepository.isOutCN())
                }
                val headIconIv = helper.getView<ImageView>(R.id.mHeadIconIv)
                // userInfo may be null, in which case a null URL is passed along with
                // ic_default_head_icon.
                headIconIv.loadHeadIcon(R.drawable.ic_default_head_icon, UserRepository.userInfo?.figureUrl)
                helper.getView<CardView>(R.id.mMsgLayout).setCardBackgroundColor(ResourceUtils.themeColor("#F8E181", "#3a3a3a"))
                val tv = helper.getView<TextView>(R.id.mMsgTv)
                tv.maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(bubbleMarginDp)
                // Same red-flag styling as AI replies, including clearing the background for
                // unflagged rows.
                tv.setBackgroundResource(if (item.showRed) R.drawable.shape_round_corner_red_with_stroke_12 else 0)
                tv.setTextColor(if (!item.showRed) ResourceUtils.themeColor("#de000000", "#bfbfbf") else redColor)
                tv.setOnLongClickListener {
                    showUserMessageMenu(this, tv, item)
                    true
                }
                // User text is set as plain text, unlike AI replies, so any Markdown or LaTeX in
                // it shows literally.
                tv.text = item.msg
            }
        }
    }

    companion object {
        /**
         * The adapter is passed in so the menu can use its mContext; the labels copy and report
         * line up by position with their two icons.
         */
        private fun showAiMessageMenu(context: ChatAdapter, view: TextView, item: ChatMessage) {
            DiscoverHelper.showBottomMenu(
                    context.mContext,
                    arrayListOf(R.string.copy.getResString(view), R.string.report.getResString(view)),
                    arrayListOf(R.drawable.ic_copy, R.drawable.ic_report),
                    menuTitle = R.string.please_select.getResString(view),
                    onItemClick = AiMenuAction(context, item))
        }

        /**
         * Opens the VIP page from the adapter's context with two fixed source labels.
         */
        private fun openVipPage(context: ChatAdapter) {
            PaxApplication.getInstance().startVipActivity(context.mContext, "智聊", "vip")
        }

        /**
         * User messages get only a copy entry, and its click goes to UserMenuAction.
         */
        private fun showUserMessageMenu(context: ChatAdapter, view: TextView, item: ChatMessage) {
            DiscoverHelper.showBottomMenu(
                    context.mContext,
                    arrayListOf(R.string.copy.getResString(view)),
                    arrayListOf(R.drawable.ic_copy),
                    menuTitle = R.string.please_select.getResString(view),
                    onItemClick = UserMenuAction(context, item))
        }
    }
}
