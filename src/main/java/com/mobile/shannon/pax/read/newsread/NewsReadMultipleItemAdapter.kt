/*
 * Renders a news reading page as a RecyclerView list of ReadNode items. The init block registers
 * one layout per item type, and convert fills that layout according to the holder's view type.
 * Text types connect word-lookup dialogs through WordDialogManager, apply read marks kept per
 * adapter position in readMarkClauses, and colour words built from highlightWords. Video items
 * keep one player and controller per URL in videoHolders, so rebinding moves an existing player
 * into the new container instead of creating another one. The public fields are read at bind time,
 * so changing them takes effect the next time an item binds.
 */
package com.mobile.shannon.pax.read.newsread

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dueeeke.videocontroller.component.CompleteView
import com.dueeeke.videocontroller.component.ErrorView
import com.dueeeke.videocontroller.component.GestureView
import com.dueeeke.videoplayer.player.AbstractPlayer
import com.dueeeke.videoplayer.player.VideoView
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.TagFlowAdapter
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.discover.DiscoverCustomContentActivity
import com.mobile.shannon.pax.entity.file.common.Blog
import com.mobile.shannon.pax.entity.read.ReadMarkClause
import com.mobile.shannon.pax.entity.read.ReadResponse
import com.mobile.shannon.pax.media.videoplay.component.PaxVideoController
import com.mobile.shannon.pax.media.videoplay.component.PaxVideoView
import com.mobile.shannon.pax.media.videoplay.component.PaxVodControlView
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.web.WebViewActivity
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import com.zhy.view.flowlayout.TagFlowLayout
import image.CoverImageTarget
import com.mobile.shannon.pax.PaxApplication
import progress.VideoProgressManager
import viewutil.gone
import viewutil.loadHeadIcon
import viewutil.loadImg
import viewutil.visible
import app.wordtag.WordTagHistory

class NewsReadMultipleItemAdapter(data: MutableList<ReadResponse.ReadNode>?) :
    BaseMultiItemQuickAdapter<ReadResponse.ReadNode, BaseViewHolder>(data) {

    /**
     * Each clause carries a listPosition, and applyReadMarks matches it against the holder's
     * adapter position. A clause therefore shows on whichever item currently sits at that
     * position.
     */
    val readMarkClauses = mutableListOf<ReadMarkClause>()
    /**
     * Passed unchanged to every WordDialogManager.showWordDialog call. Assigning a new Bundle only
     * affects items bound afterwards.
     */
    var dictionaryExtras = Bundle()
    /**
     * Read once from WordTagHistory when the adapter is built. Each text bind converts it with
     * WordListCache.buildCategoryLabels, so reassigning it changes colours only on rebind.
     */
    var highlightWords = WordTagHistory.getHistory()
    /**
     * Keyed by the video URL string and filled only in the type 15 branch. Two items with the same
     * URL share one entry, so binding the second item moves the player out of the first container.
     */
    val videoHolders = HashMap<String, Pair<VideoView<AbstractPlayer>, PaxVideoController>>()

    /**
     * Maps the node's item type to a layout. Type -1 has a layout but no branch in convert, so its
     * view is inflated and left unfilled.
     */
    init {
        addItemType(-1, R.layout.item_unknown)
        addItemType(1, R.layout.item_news_read_title)
        addItemType(4, R.layout.item_news_read_img)
        addItemType(3, R.layout.item_news_read_eng_click_text)
        addItemType(2, R.layout.item_news_read_info_view)
        addItemType(5, R.layout.item_news_simple_text)
        addItemType(6, R.layout.item_news_read_sub_title_0)
        addItemType(7, R.layout.item_news_read_foot_note)
        addItemType(8, R.layout.item_news_read_head_icon)
        addItemType(9, R.layout.item_news_read_eng_im_click_text)
        addItemType(10, R.layout.item_news_read_transcript_eng_footnote)
        addItemType(11, R.layout.item_news_read_good_sentence)
        addItemType(12, R.layout.item_news_read_related_recommend)
        addItemType(13, R.layout.item_news_read_subtitle)
        addItemType(14, R.layout.item_news_read_url_link)
        addItemType(15, R.layout.item_news_read_video)
    }

    /**
     * Clears before setting because holders are recycled: without the clear, a reused view would
     * keep marks from the item it showed before. Example: clauses at positions 3 and 5, binding
     * position 3, leaves only the first clause drawn.
     */
    fun applyReadMarks(helper: BaseViewHolder, textView: GetWordTextView) {
        val clauses =
                readMarkClauses.filter { it.listPosition == helper.adapterPosition }
        textView.clearReadMarks()
        if (clauses.isNotEmpty()) {
            textView.setReadMarkClauses(clauses)
        }
    }

    /**
     * A null item returns without touching the view. Each branch sets up its own views fully
     * because the holder may still show another item's content.
     */
    public override fun convert(helper: BaseViewHolder, item: ReadResponse.ReadNode?) {
        item ?: return
        when (helper.itemViewType) {
            // The dialog hookup and read marks come before the text is assigned. The text view
            // also gets the reading typeface with fake bold, but no size change.
            1 -> {
                // Title
                val activity = mContext as PaxBaseActivity
                val title = helper.getView<GetWordTextView>(R.id.mTitleTv)
                WordDialogManager.showWordDialog(
                    title, activity,
                    helper.adapterPosition, dictionaryExtras,
                    item.wordSegmentation, item.sentenceSegmentation,
                    item.phraseSegmentation
                )
                applyReadMarks(helper, helper.getView(R.id.mTitleTv))
                helper.getView<GetWordTextView>(R.id.mTitleTv).run {
                    highlightCategoryWords = WordListCache.buildCategoryLabels(highlightWords)
                    typeface = ReadFontUtils.getTypeface(null)
                    paint.isFakeBoldText = true
                    text = item.content
                }
            }

            4 -> {
                // Image
                val imgView = helper.getView<ImageView>(R.id.mImgIv)
                // A showType of 0 stretches the bitmap through CoverImageTarget, sized to the
                // screen width. Any other value, including null (null?.toInt() is not 0), uses
                // FIT_CENTER with the plain image loader.
                if (item.showType?.toInt() == 0) {
                    imgView.scaleType = ImageView.ScaleType.FIT_XY
                    val context = imgView.context
                    val screenWidth = ScreenUtils.getScreenWidth()
                    val request = com.bumptech.glide.Glide.with(context).asBitmap().load(item.url)
                    val builder = request.placeholder(R.drawable.ic_image_placeholder)
                    builder.into(CoverImageTarget(imgView, screenWidth, false))
                } else {
                    imgView.scaleType = ImageView.ScaleType.FIT_CENTER
                    imgView.loadImg(R.drawable.ic_image_placeholder, item.url)
                }

                val imgDescTv = helper.getView<TextView>(R.id.mImgDescription)
                // The caption is hidden for null or blank content. It is shown again explicitly
                // because the holder may have been hidden by an earlier item.
                if (item.content.isNullOrBlank()) {
                    imgDescTv.visibility = View.GONE
                } else {
                    imgDescTv.visibility = View.VISIBLE
                    imgDescTv.text = item.content
                }
            }

            3 -> {
                // EnglishClickContent
                val textView = helper.getView<GetWordTextView>(R.id.mTextTv)
                val activity = mContext as PaxBaseActivity
                WordDialogManager.showWordDialog(
                    textView, activity,
                    helper.adapterPosition, dictionaryExtras,
                    item.wordSegmentation, item.sentenceSegmentation,
                    item.phraseSegmentation
                )
                applyReadMarks(helper, textView)
                textView.highlightCategoryWords = WordListCache.buildCategoryLabels(highlightWords)
                applyAppearance(textView)
                textView.text = item.content
            }

            2 -> {
                // Info
                val authorTv = helper.getView<TextView>(R.id.mAuthorTv)
                // Visibility follows blankness, but the text is assigned either way. A hidden view
                // therefore still holds the value.
                authorTv.visibility = if (item.author.isNullOrBlank()) View.GONE else View.VISIBLE
                authorTv.text = item.author
                authorTv.typeface = ReadFontUtils.getTypeface(null)

                val contentTv = helper.getView<TextView>(R.id.mContentTv)
                contentTv.visibility = if (item.content.isNullOrBlank()) View.GONE else View.VISIBLE
                contentTv.text = item.content
                contentTv.typeface = ReadFontUtils.getTypeface(null)
            }

            5 -> {
                // Simple text
                helper.setText(R.id.mTextTv, item.content)
                // Plain text gets no word dialog or read marks, only the reading font size and
                // typeface.
                applyAppearance(helper.getView<View>(R.id.mTextTv) as TextView)
            }

            6 -> {
                val activity = mContext as PaxBaseActivity
                // Sub title
                val title = helper.getView<GetWordTextView>(R.id.mTitleTv)
                WordDialogManager.showWordDialog(
                    title, activity,
                    helper.adapterPosition, dictionaryExtras,
                    item.wordSegmentation, item.sentenceSegmentation,
                    item.phraseSegmentation
                )
                applyReadMarks(helper, helper.getView(R.id.mTitleTv))
                helper.getView<GetWordTextView>(R.id.mTitleTv).run {
                    highlightCategoryWords = WordListCache.buildCategoryLabels(highlightWords)
                    typeface = ReadFontUtils.getTypeface(null)
                    paint.isFakeBoldText = true
                    text = item.content
                }
            }

            7 -> {
                // Foot Note
                helper.setText(R.id.mTextTv, item.content)
                // Passing a null family with ITALIC gives the platform default typeface in italic.
                // The reading font is not used here, unlike type 10.
                helper.getView<TextView>(R.id.mTextTv).setTypeface(null, Typeface.ITALIC)
            }

            9 -> {
                // EnglishText
                val rootView = helper.getView<ViewGroup>(R.id.mContentContainer)
                val textView = helper.getView<GetWordTextView>(R.id.mTextTv)
                val activity = mContext as PaxBaseActivity
                WordDialogManager.showWordDialog(
                    textView, activity,
                    helper.adapterPosition, dictionaryExtras,
                    item.wordSegmentation, item.sentenceSegmentation,
                    item.phraseSegmentation
                )
                applyReadMarks(helper, textView)
                // Padding is set in code on every bind, so a recycled view of this type always
                // gets the same indent. dp2px scales to the screen density, e.g. 64dp becomes
                // 192px at density 3.
                rootView.setPadding(SizeUtils.dp2px(64f), SizeUtils.dp2px(5f), SizeUtils.dp2px(20f), SizeUtils.dp2px(20f))
                applyAppearance(textView)
                textView.highlightCategoryWords = WordListCache.buildCategoryLabels(highlightWords)
                textView.setPadding(
                    SizeUtils.dp2px(20f), SizeUtils.dp2px(15f), SizeUtils.dp2px(23f), SizeUtils.dp2px(18f)
                )
                textView.text = item.content
            }

            10 -> {
                // FootNote
                val activity = mContext as PaxBaseActivity
                val textView = helper.getView<GetWordTextView>(R.id.mTextTv)
                WordDialogManager.showWordDialog(
                    textView, activity,
                    helper.adapterPosition, dictionaryExtras,
                    item.wordSegmentation, item.sentenceSegmentation,
                    item.phraseSegmentation
                )
                // Read marks are applied after the text and italic reading typeface are set, the
                // reverse of the title branch.
                textView.highlightCategoryWords = WordListCache.buildCategoryLabels(highlightWords)
                textView.text = item.content
                textView.setTypeface(ReadFontUtils.getTypeface(null), Typeface.ITALIC)
                applyReadMarks(helper, textView)
            }

            11 -> {
                // GoodSentence
                val sentence = item.content
                // The content is wrapped in a SpannableString before being handed to setText on
                // the same GetWordTextView that was configured above.
                val ssBuilder = SpannableString(sentence)
                val textView = helper.getView<GetWordTextView>(R.id.mSentenceTv)
                val activity = mContext as PaxBaseActivity
                WordDialogManager.showWordDialog(
                    textView, activity,
                    helper.adapterPosition, dictionaryExtras,
                    item.wordSegmentation, item.sentenceSegmentation,
                    item.phraseSegmentation
                )
                textView.highlightCategoryWords = WordListCache.buildCategoryLabels(highlightWords)
                applyAppearance(textView)
                helper.setText(R.id.mSentenceTv, ssBuilder)
                applyReadMarks(helper, textView)
            }

            8 -> {
                // HeadIcon
                val imgView = helper.getView<View>(R.id.mImgIv) as ImageView
                imgView.loadHeadIcon(R.drawable.ic_default_head_icon, item.url)
                helper.setText(R.id.mNameTv, item.name)
            }

            13 -> {
                val textView = helper.getView<TextView>(R.id.mTitleTv)
                // The English name is used when the app language is English; otherwise the Chinese
                // name is used.
                val title = if (LanguageUtils.isEnglish()) item.name else item.nameZh
                textView.text = title.toString()
                ReadFontUtils.applyFont(textView, true)
            }

            12 -> {
                // Returns early with no metadata. Non-Blog metadata is skipped as well, so in both
                // cases the recycled view keeps its previous content.
                val metadata = item.relatedRecommend?.metadata ?: return
                if (metadata is Blog) {
                    val container = helper.getView<ViewGroup>(R.id.mContainer)
                    // Tapping opens the blog and then finishes the host activity, if it is an
                    // AppCompatActivity.
                    container.setOnClickListener { openBlog(this, metadata) }
                    val title = helper.getView<TextView>(R.id.mTitleTv)
                    title.text = metadata.title
                    ReadFontUtils.applyFont(title, true)

                    val description = helper.getView<TextView>(R.id.mDescriptionTv)
                    description.text = metadata.content
                    ReadFontUtils.applyNormalFont(description)

                    val labelFlow = helper.getView<TagFlowLayout>(R.id.mLabelList)
                    // The labels are split on commas, e.g. "a,b" gives ["a","b"]. Tapping tag 1
                    // then searches for "b" through openTagSearch.
                    val labels = metadata.label?.split(",")
                    if (labels != null && labels.isNotEmpty() && labelFlow != null) {
                        labelFlow.adapter = TagFlowAdapter(labels, mContext, labelFlow)
                        labelFlow.setOnTagClickListener { _, position, _ ->
                            openTagSearch(this, labels, position)
                            return@setOnTagClickListener true
                        }
                    }

                    // The read_time string is used as a format pattern with readTimeCost as its
                    // argument. The same formatted text is assigned twice to the same view.
                    val readTimeCost = PaxApplication.instance.getString(R.string.read_time)
                    val timeView = helper.getView<TextView>(R.id.mReadTimeCostTv)
                    timeView.text = String.format(readTimeCost, metadata.readTimeCost)
                    ReadFontUtils.applyNormalFont(timeView)
                    helper.setText(R.id.mReadTimeCostTv, String.format(readTimeCost, metadata.readTimeCost))

                    val thumbnailContainer = helper.getView<ViewGroup>(R.id.mThumbnailContainer)
                    // The container is hidden for a null or blank thumbnail URL, but loadImg is
                    // still called with that URL.
                    thumbnailContainer.visibility = if (metadata.thumbnailUrl.isNullOrBlank()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }

                    val thumbnailView = helper.getView<ImageView>(R.id.mThumbnailIv)
                    thumbnailView.loadImg(R.drawable.ic_image_placeholder, metadata.thumbnailUrl)
                }
            }

            14 -> {
                val content = helper.getView<TextView>(R.id.mTextTv)
                content.text = item.content
                applyAppearance(content)
                // Link rows use a fixed colour set after applyAppearance. A tap opens the node's
                // url in WebViewActivity.
                content.setTextColor(Color.parseColor("#eb3471"))
                content.setOnClickListener {
                    openUrl(this, item)
                }
            }

            15 -> {
                // The URL string is both the player's source and its key in videoHolders.
                val url = item.url.toString()
                val videoImg = item.content
                val videoContainer = helper.getView<ViewGroup>(R.id.mVideoContainer)
                // Clears any player a recycled container still holds before the player for this
                // URL is attached.
                videoContainer.removeAllViews()
                val videoHolder = videoHolders[url]
                // Reuse path. A View can have only one parent, so the player is detached from its
                // old container first; addView would otherwise throw IllegalStateException.
                if (videoHolders.containsKey(url) && videoHolder != null) {
                    val player = videoHolder.first
                    if (player != null) {
                        if (player.parent != null) {
                            (player.parent as? ViewGroup)?.removeView(player)
                        }
                        videoContainer.addView(player)
                    }
                } else {
                    // Creation path. Falls back to the application instance when mContext is null.
                    val controller = PaxVideoController(mContext ?: PaxApplication.instance)
                    // Pause the other videos when this one starts
                    controller.setOnStartPlayCallback {
                        videoHolders.forEach { (key, value) ->
                            if (key != url) value.first.pause()
                        }
                    }
                    controller.lockButton.setImageResource(R.drawable.selector_lock_button)
                    controller.setEnableOrientation(false)
                    controller.addControlComponent(CompleteView(mContext))
                    controller.addControlComponent(ErrorView(mContext))
                    controller.addControlComponent(PaxVodControlView(mContext))
                    controller.addControlComponent(GestureView(mContext))
                    controller.setEnableInNormal(true)

                    // The player gets its controller, a VideoProgressManager and its URL. It is
                    // stored in the map before being added to the container.
                    val player: VideoView<AbstractPlayer> = PaxVideoView(mContext)
                    player.setVideoController(controller) // 设置控制器
                    player.setProgressManager(VideoProgressManager())
                    player.setUrl(url) // 设置视频地址
                    videoHolders[url] = Pair(player, controller)
                    videoContainer.addView(player)
                }

                // 显示视频封面
                val imageView = helper.getView<View>(R.id.mVideoCoverIv) as ImageView
                imageView.loadImg(null, videoImg)

                val videoCover = helper.getView<View>(R.id.mVideoCover)
                val currentHolder = videoHolders[url]
                val videoView = currentHolder?.first
                // The cover is shown only while the stored player reports play state 0. For any
                // other state it is hidden, so a rebound video that is playing stays visible.
                if (currentHolder != null && videoView != null && videoView.currentPlayState == 0) {
                    videoCover.visible(true)
                } else {
                    videoCover.gone(true)
                }
                // The player is looked up by URL when the cover is tapped, not when the item
                // binds. The tap starts that player and hides the cover.
                videoCover.setOnClickListener {
                    videoHolders[url]?.first?.start()
                    helper.getView<View>(R.id.mVideoCover).gone(true)
                }
            }
        }
    }

    /**
     * Visits every holder without stopping early. A locked controller shows the unlock hint and
     * counts as handled without leaving full screen. An unlocked full-screen player leaves full
     * screen, and the host's initParams runs. Returns true if any holder was locked or full
     * screen, so several locked players can each raise a toast.
     */
    fun exitVideoFullScreen(): Boolean {
        var isFullScreen = false
        videoHolders.forEach {
            if (it.value.second.isLocked) {
                showToast(PaxApplication.instance.getString(R.string.please_unlock_hint))
                isFullScreen = true
            } else if (it.value.first.isFullScreen) {
                it.value.first.stopFullScreen()
                (mContext as? PaxBaseActivity?)?.initParams()
                isFullScreen = true
            }
        }
        return isFullScreen
    }

    companion object {

        @JvmStatic
        fun openUrl(adapter: NewsReadMultipleItemAdapter, item: ReadResponse.ReadNode) {
            // Opens the node's url in WebViewActivity with an empty title.
            WebViewActivity.openUrl(adapter.mContext, item.url.toString(), "")
        }

        /**
         * Delegates straight to openTagSearch with the same arguments.
         */
        @JvmStatic
        fun onTagClick(adapter: NewsReadMultipleItemAdapter, labels: List<String>, position: Int) = openTagSearch(adapter, labels, position)

        @JvmStatic
        fun openTagSearch(adapter: NewsReadMultipleItemAdapter, labels: List<String>, position: Int) {
            // position indexes into labels, so it must come from the same list the TagFlowAdapter
            // was built with.
            DiscoverCustomContentActivity.openCustomContent(adapter.mContext, "by_tag", labels[position])
        }

        @JvmStatic
        fun openBlog(adapter: NewsReadMultipleItemAdapter, blog: Blog) {
            ReadHelper.openReadableFile(adapter.mContext, blog)
            (adapter.mContext as? AppCompatActivity)?.finish()
        }

        @JvmStatic
        fun applyAppearance(textView: TextView) {
            textView.textSize = ReadFontUtils.readFontSize.toFloat()
            textView.typeface = ReadFontUtils.getTypeface(null)
        }
    }
}
