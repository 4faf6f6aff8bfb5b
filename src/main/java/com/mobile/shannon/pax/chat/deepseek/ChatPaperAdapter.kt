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
import blockparser.DocumentParser
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.SpanFactoryLookup
import com.bumptech.glide.TypeMapBuilder
import com.bumptech.glide.manager.LatexPluginSettings
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.copyText
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.algo.ChatMessage
import com.mobile.shannon.pax.share.DefaultHighlighter
import com.mobile.shannon.pax.user.feedback.ReportAIGCActivity
import com.wang.avi.AVLoadingIndicatorView
import common.LinkHandler
import utils.ResourceUtils
import delimiter.EmphasisDelimiterProcessor
import imageprocess.ImagePathProcessor
import inlineapi.InlineParserFactory
import inlinefactory.DefaultInlineParserFactory
import inlineparser.AutolinkInlineProcessor
import inlineparser.BackslashInlineProcessor
import inlineparser.BackticksInlineProcessor
import inlineparser.BracketInlineProcessor
import inlineparser.CloseBracketInlineProcessor
import inlineparser.EntityInlineProcessor
import inlineparser.HtmlInlineProcessor
import inlineparser.InlineParserFactoryBuilder
import inlineparser.InlineParserPlugin
import inlineparser.InlineProcessor
import inlineparser.NewlineInlineProcessor
import latexconfig.LatexConfigBuilder
import latexplugin.LatexPlugin
import latextheme.LatexThemeBuilder
import markdown.MarkdownPlugin
import markdown.ReversedSpannableStringBuilder
import markdown.SpannableTextBuilder
import markdownbuilder.MarkdownSetup
import markdownbuilder.MarkdownVisitor
import markdownbuilder.PluginRegistry
import markdownconfig.RenderConfigBuilder
import markdowncore.BaseMarkdownPlugin
import markdowncore.ThemeSpacing
import markdownimage.DefaultImageSizeResolver
import markdownimage.EmptyDrawableLoader
import parsercontext.InlineContext
import viewutil.goneIf
import viewutil.loadImage
import viewutil.visibleIf
import java.util.Arrays
import java.util.Collections

class ChatPaperAdapter(data: ArrayList<ChatMessage>) : BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder>(data) {

    var conversationId = ""

    val highlightColor = Color.parseColor("#D94E4F")

    var maxBubbleWidthDp = 98f

    init {
        addItemType(0, R.layout.item_chat_paper_header)
        addItemType(1, R.layout.item_chat_hint)
        addItemType(2, R.layout.item_chat_paper_ai)
        addItemType(3, R.layout.item_chat_paper_user)
    }

    var fragment: ChatPaperFragment? = null

    /**
     * The view types are 0 for the header, 1 for a hint, 2 for an AI reply and 3 for a user
     * message. They match the layouts registered in init. A null item is skipped.
     */
    override fun convert(holder: BaseViewHolder, item: ChatMessage?) {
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
                // Tapping the reasoning title flips the collapsed flag on the item itself. The row
                // is then redrawn through the fragment, so the arrow and the content visibility
                // are refreshed in convert. Nothing changes if no fragment is set.
                holder.getView<View>(R.id.mReasonTitleLayout).setOnClickListener {
                    item.isCollapseReasoning = !item.isCollapseReasoning
                    fragment?.triggerNotifyItem(holder.layoutPosition)
                }
                holder.getView<ImageView>(R.id.mReasonArrowIV).setImageResource(if (item.isCollapseReasoning) R.drawable.ic_chevron_down else R.drawable.ic_chevron_up)
                with(holder.getView<View>(R.id.mReasonContentLayout)) {
                    goneIf(item.isCollapseReasoning)
                }
                holder.getView<TextView>(R.id.mReasonContentTV).renderMarkdown(item.reasoningContent)
                with(holder.getView<View>(R.id.mMsgView)) {
                    // A resource id of 0 clears the background, so a recycled row does not keep
                    // the red frame.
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
                // The bubble text can use the screen width minus maxBubbleWidthDp. For example, on
                // a 1080px screen at density 3, 98dp is 294px, which leaves 786px.
                msgTv.maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(maxBubbleWidthDp)
                // While a reply is loading, only the indicator is shown. The text is hidden but
                // still rendered.
                msgTv.goneIf(item.isLoading)
                msgTv.setTextColor(if (item.showRed) highlightColor else themeColor("#de000000", "#bfbfbf"))
                msgTv.setOnLongClickListener {
                    showMessageMenu(item)
                    // Returning false leaves the long click unconsumed.
                    false
                }
                msgTv.renderMarkdown(item.msg)
                if (!item.showRed) {
                    // The generated-content mark is added after the markdown is rendered, so that
                    // it keeps the rendered spans and is never parsed as markdown. Its colour span
                    // is exclusive at both ends, so it does not spread to text typed next to it.
                    // Highlighted (showRed) messages get no mark.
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
                headIconIv.loadImage(R.drawable.ic_default_head_icon, UserRepository.currentUser?.figureUrl)
                with(holder.getView<CardView>(R.id.mMsgLayout)) {
                    setCardBackgroundColor(
                        themeColor("#D7E8F8", "#3a3a3a")
                    )
                }
                val msgTv = holder.getView<TextView>(R.id.mMsgTv)
                msgTv.maxWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(maxBubbleWidthDp)
                msgTv.setBackgroundResource(if (item.showRed) R.drawable.shape_round_corner_red_with_stroke_16 else 0)
                msgTv.setTextColor(if (item.showRed) highlightColor else themeColor("#de000000", "#bfbfbf"))
                msgTv.setOnLongClickListener {
                    showCopyMenu(item)
                    false
                }
                // User messages are shown as plain text and are never parsed as markdown.
                msgTv.text = item.msg
            }
        }
    }

    /**
     * A new plugin set, parser and visitor are built on every call, so nothing is shared between
     * rows. The whole text is rendered synchronously into this TextView. A null markdown is
     * rendered as the text "null".
     */
    fun TextView.renderMarkdown(markdown: String?) {
        var lineStart = 0
        val context = mContext
        val plugins = ArrayList<MarkdownPlugin>(3)
        val bufferType = TextView.BufferType.SPANNABLE
        plugins.add(BaseMarkdownPlugin())
        val inlineParserBuilder = InlineParserFactoryBuilder()
        inlineParserBuilder.enabled = true
        // These inline processors are added in this order. BracketInlineProcessor appears twice,
        // once with 0 and once with 1, and EmphasisDelimiterProcessor likewise.
        inlineParserBuilder.inlineProcessors.addAll(
            Arrays.asList<InlineProcessor>(
                AutolinkInlineProcessor(), BackslashInlineProcessor(), BackticksInlineProcessor(),
                BracketInlineProcessor(0), CloseBracketInlineProcessor(), EntityInlineProcessor(),
                HtmlInlineProcessor(), NewlineInlineProcessor(), BracketInlineProcessor(1)
            )
        )
        inlineParserBuilder.delimiterProcessors.addAll(
            Arrays.asList(EmphasisDelimiterProcessor(0), EmphasisDelimiterProcessor(1))
        )
        plugins.add(InlineParserPlugin(inlineParserBuilder))
        val textSize = this.textSize
        // LaTeX is sized from this view's current text size, so the text size must be set before
        // rendering.
        val latexTheme = LatexThemeBuilder(textSize)
        val latexConfig = LatexConfigBuilder(latexTheme)
        latexConfig.inlinesEnabled = true
        val latexSettings = LatexPluginSettings(latexConfig)
        plugins.add(LatexPlugin(latexSettings))
        if (plugins.isEmpty()) {
            throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
        }
        val registry = PluginRegistry(plugins)
        for (plugin in plugins) {
            registry.register(plugin)
        }
        val orderedPlugins = registry.orderedPlugins
        val parserSetup = MarkdownSetup(2)
        val density = context.resources.displayMetrics.density
        val spacing = ThemeSpacing()
        // Dp values are turned into pixels and rounded to the nearest pixel. For example, at
        // density 2.75, 8dp gives 8 * 2.75 + 0.5 = 22.5, which becomes 22px.
        spacing.padding = (8 * density + 0.5f).toInt()
        spacing.outerSpacing = (24 * density + 0.5f).toInt()
        spacing.innerSpacing = (4 * density + 0.5f).toInt()
        val innerSpacing = spacing.innerSpacing
        spacing.dividerHeight = (1 * density + 0.5f).toInt()
        // The border is the same width as the divider, and the marker spacing is the same as the
        // inner spacing.
        spacing.borderWidth = spacing.dividerHeight
        spacing.markerSpacing = innerSpacing
        val configBuilder = RenderConfigBuilder()
        val nodeHandlers = TypeMapBuilder(4)
        val spanFactories = TypeMapBuilder(3)
        for (plugin in orderedPlugins) {
            plugin.configureParser(parserSetup)
            plugin.configureVisitor(nodeHandlers)
            plugin.configureSpans(spanFactories)
        }
        // The theme given to the render config is a copy of the spacing values computed above.
        val theme = ThemeSpacing()
        theme.outerSpacing = spacing.outerSpacing
        theme.innerSpacing = spacing.innerSpacing
        theme.dividerHeight = spacing.dividerHeight
        theme.padding = spacing.padding
        theme.borderWidth = spacing.borderWidth
        theme.markerSpacing = spacing.markerSpacing
        val spanFactoryMap = Collections.unmodifiableMap(spanFactories.entries)
        val spanFactory = SpanFactoryLookup(spanFactoryMap)
        configBuilder.theme = theme
        configBuilder.spanFactory = spanFactory
        // These defaults apply only where nothing is set yet. Plugins do not get a chance to set
        // them on this builder.
        if (configBuilder.drawableLoader == null) {
            configBuilder.drawableLoader = EmptyDrawableLoader()
        }
        if (configBuilder.syntaxHighlighter == null) {
            configBuilder.syntaxHighlighter = DefaultHighlighter(8)
        }
        if (configBuilder.linkResolver == null) {
            configBuilder.linkResolver = LinkHandler(4)
        }
        if (configBuilder.imageDestinationProcessor == null) {
            configBuilder.imageDestinationProcessor = ImagePathProcessor(3)
        }
        if (configBuilder.imageSizeResolver == null) {
            configBuilder.imageSizeResolver = DefaultImageSizeResolver(0)
        }
        val renderConfig = MarkdownSetup(configBuilder)
        val blockFactories = parserSetup.blockFactories
        val enabledBlockTypes = parserSetup.enabledBlockTypes
        val parserFactories = ArrayList<Any?>()
        parserFactories.addAll(blockFactories)
        // Block parsers come from the setup's own factories first, then from the built-in
        // factories for each enabled block type.
        for (blockType in enabledBlockTypes) {
            parserFactories.add(DocumentParser.factoriesByType[blockType])
        }
        var inlineParserFactory: InlineParserFactory? = parserSetup.inlineParserFactory
        if (inlineParserFactory == null) {
            inlineParserFactory = DefaultInlineParserFactory(5)
        }
        val postProcessors = parserSetup.postProcessors
        val delimiterProcessors = parserSetup.delimiterProcessors
        val noDefinitions = Collections.EMPTY_MAP
        inlineParserFactory.create(InlineContext(8, delimiterProcessors, noDefinitions))
        val pluginList = Collections.unmodifiableList(orderedPlugins)
        val text = markdown.toString()
        val documentParser = DocumentParser(parserFactories, inlineParserFactory, delimiterProcessors)
        // Feed the text line by line; "\n", "\r" and "\r\n" each end a line
        while (true) {
            val length = text.length
            var lineEnd = lineStart
            while (true) {
                // -1 means no break is left, so the remainder of the text is the final line and
                // the loop moves on to finishing the document.
                if (lineEnd >= length) {
                    lineEnd = -1
                    break
                }
                val ch = text[lineEnd]
                if (ch == '\n' || ch == '\r') {
                    break
                }
                lineEnd++
            }
            if (lineEnd == -1) {
                // The text after the last break is parsed only if it is non-empty. Empty input is
                // never parsed, but it still reaches finalizeBlocks below, so an empty document is
                // rendered. A text ending in a break adds no trailing empty line.
                if (text.length > 0 && (lineStart == 0 || lineStart < text.length)) {
                    documentParser.parseLine(text.substring(lineStart))
                }
                // Inline content is parsed only after every block is finalized, because the link
                // definitions gathered by the block pass must be in the InlineContext that the
                // inline parser is created with.
                documentParser.finalizeBlocks(documentParser.activeBlocks)
                val definitions = documentParser.definitions
                val parserDelimiters = documentParser.delimiterProcessors
                val inlineContext = InlineContext(8, parserDelimiters, definitions)
                val inlineParser = documentParser.inlineParserFactory.create(inlineContext)
                for (block in documentParser.allBlocks) {
                    block.parseInlines(inlineParser)
                }
                val document = documentParser.documentBlock.node
                val postProcessorIterator = postProcessors.iterator()
                if (postProcessorIterator.hasNext()) {
                    postProcessorIterator.next()
                    throw ClassCastException()
                }
                val renderProps = TypeMapBuilder(5)
                LinkHandler(3)
                val spannableBuilder = SpannableTextBuilder()
                val handlerMap = Collections.unmodifiableMap(nodeHandlers.entries)
                val visitor = MarkdownVisitor()
                visitor.configuration = renderConfig
                visitor.renderProps = renderProps
                visitor.builder = spannableBuilder
                visitor.nodeHandlers = handlerMap
                visitor.visit(document)
                val result = visitor.builder
                val content = result.text
                // The visitor's spans are put back onto the plain text in the order they were
                // recorded, with their original flags.
                var spanned: SpannableStringBuilder = ReversedSpannableStringBuilder(content)
                for (span in result.spans) {
                    spanned.setSpan(span.what, span.start, span.end, span.flags)
                }
                // If rendering gives nothing for a non-empty source, the raw markdown is shown
                // instead, so a message never turns blank.
                if (TextUtils.isEmpty(spanned) && !TextUtils.isEmpty(text)) {
                    spanned = SpannableStringBuilder(text)
                }
                // Plugins see the spans before setText and the view after it. Keep the setText
                // call between these two loops.
                for (plugin in pluginList) {
                    plugin.beforeSetText(this, spanned)
                }
                this.setText(spanned, bufferType)
                for (plugin in pluginList) {
                    plugin.afterSetText(this)
                }
                return
            }
            documentParser.parseLine(text.substring(lineStart, lineEnd))
            lineStart = lineEnd + 1
            // A "\r\n" pair counts as one line break. lineStart already points at the '\n', so it
            // is moved one further so that no empty line is fed between the two characters. A lone
            // '\r' or '\n' only skips itself.
            if (lineStart < text.length && text[lineEnd] == '\r' && text[lineStart] == '\n') {
                lineEnd += 2
                lineStart = lineEnd
            }
        }
    }

    /**
     * User messages offer only copy. AI replies use showMessageMenu, which adds a report entry.
     */
    private fun showCopyMenu(msg: ChatMessage) {
        DiscoverTypeDialogHelper.createTypeDialog(
            mContext,
            listOf(ResourceUtils.getString(R.string.copy)),
            listOf(R.drawable.ic_copy),
            ResourceUtils.getString(R.string.please_select),
            onTypeSelect = { position: Int ->
                when (position) {
                    // The position is the index in the labels list passed above.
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
            onTypeSelect = { position: Int ->
                when (position) {
                    0 -> {
                        mContext.copyText(msg.msg)
                    }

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

}
