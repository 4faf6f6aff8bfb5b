/*
 * Binds a mixed discover feed to a RecyclerView, one layout per section type and one branch of
 * convert per type. Several branches fill a nested horizontal or grid list with its own adapter
 * and click handler. Single-card branches either fill views directly or turn their data into a
 * Book or Blog and go through bindBook or bindBlog, which share the tag, cover and read-time
 * wiring. The spacing decorations are adapter fields so every nested list reuses the same
 * instances. The companion repeats the click actions as @JvmStatic functions that Java callers can
 * invoke.
 */
package com.mobile.shannon.pax.discover.recommend

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.bingoogolapple.bgabanner.BGABanner

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.TagFlowAdapter
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.dictionary.WordDialogManager
import com.mobile.shannon.pax.discover.DiscoverCustomContentActivity
import com.mobile.shannon.pax.discover.book.BooksActivity
import com.mobile.shannon.pax.discover.book.DiscoverBooksListAdapter
import com.mobile.shannon.pax.discover.poetrylyrics.PoetryLyricsActivity
import com.mobile.shannon.pax.discover.poetrylyrics.PoetryLyricsPagerAdapter
import com.mobile.shannon.pax.discover.sample.SampleListAdapter
import com.mobile.shannon.pax.discover.sample.SamplesActivity
import com.mobile.shannon.pax.discover.transcript.DiscoverTranscriptListAdapter
import com.mobile.shannon.pax.discover.transcript.TranscriptSeasonListActivity
import com.mobile.shannon.pax.discover.transcript.TranscriptsActivity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.TranscriptSet
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.entity.file.common.Blog
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.file.common.Brief
import com.mobile.shannon.pax.entity.file.common.GoodReads
import com.mobile.shannon.pax.entity.file.common.Poem
import com.mobile.shannon.pax.entity.file.common.Sample
import com.mobile.shannon.pax.entity.file.common.Transcript
import com.mobile.shannon.pax.entity.file.common.Video
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverBannerItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverBookListItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverEssayItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverGoodReadsListItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverMultiListItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverPoetryLyricListItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverRankListItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverSampleListItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverSetListItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverSubtitleItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverTilingListItem
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverTranscriptListItem
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.util.ColorUtils
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.widget.DiscoverLeftRightSpaceItemDecoration
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import com.zhy.view.flowlayout.TagFlowLayout

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

import utils.ResourceUtils
import app.ui.widget.ItemLoadMoreView
import app.router.UserNavigator
import viewutil.ViewUtils

/**
 * Multi-type feed adapter. init maps each TYPE_* constant to a layout, and the base adapter picks
 * the layout from each DiscoverItem's item type, so a new type needs a constant, an addItemType
 * call and a branch in convert.
 */
class DiscoverMultipleItemAdapter(list: ArrayList<DiscoverItem>) : BaseMultiItemQuickAdapter<DiscoverItem, BaseViewHolder>(list) {

    /**
     * Fills one recycled row. Each branch casts item.metadata to the model it expects and returns
     * early without touching the views when the cast fails or the nested data is null. A
     * mismatched item therefore leaves the row as it was inflated or last bound.
     */
    override fun convert(helper: BaseViewHolder, item: DiscoverItem) {
        // Dispatches on the holder's view type rather than on the metadata class. A metadata
        // instance that does not match its type's branch is skipped rather than bound.
        when (helper.itemViewType) {
            TYPE_BANNER -> {
                // Both the section wrapper and its data list must be present. A null at either
                // step ends the bind for the banner row.
                val bannerItem = item.metadata as? DiscoverBannerItem ?: return
                val banners = bannerItem.data ?: return

                helper.getView<BGABanner>(R.id.mContentBanner).run {
                    val lp = layoutParams
                    // Banner height follows the shared content width at a 0.36 ratio. For example,
                    // a 1000 px content width gives a 360 px tall banner.
                    lp.height = (BottomSheetHelper.getContentWidth() * 0.36F).toInt()
                    layoutParams = lp

                    // The banner is fed only image URLs. Each page's image is loaded from its URL
                    // by ViewUtils.loadImage with no placeholder.
                    setAdapter(BGABanner.Adapter<ImageView, String> { _, itemView, model, _ ->
                        ViewUtils.loadImage(itemView, null, model)
                    })
                    setData(banners.map { it.imageUrl })
                    // The click position indexes the same banners list that produced the URL list,
                    // so positions line up one to one.
                    setDelegate(BGABanner.Delegate<View, Any> { _, _, _, position ->
                        val context = this@DiscoverMultipleItemAdapter.mContext
                        val banner = banners[position]
                        // The click is reported before navigating. Nullable fields pass through
                        // toString, so a missing title is reported as the text "null".
                        AnalyticsReporter.report(
                            AnalysisCategory.DISCOVER,
                            AnalysisEvent.DISCOVER_BANNER_CLICK,
                            arrayListOf(
                                banner.jumpUrl.toString(),
                                banner.title.toString(),
                                banner.readContent?.metadata?.id().toString(),
                                banner.readContent?.metadata?.title().toString()
                            )
                        )
                        // Only one target is taken, in order: a positive set_id opens the set
                        // screen; otherwise an attached readable file opens in the reader;
                        // otherwise a non-blank jumpUrl is routed. A banner with none of these
                        // reports the click and does nothing else.
                        if (banner.set_id > 0) {
                            DiscoverCustomContentActivity.start(context, "by_set_id", setId = banner.set_id, title = banner.title)
                        } else if (banner.readContent?.metadata != null) {
                            ReadHelper.openReadableFile(context, banner.readContent.metadata)
                        } else if (!banner.jumpUrl.isNullOrBlank()) {
                            // The route gets a ROUTE_TITLE extra. A null or blank banner title is
                            // sent as an empty string.
                            UserNavigator.jumpTo(
                                context,
                                banner.jumpUrl.toString(),
                                "ROUTE_TITLE" to if (!banner.title.isNullOrBlank()) banner.title.toString() else ""
                            )
                        }
                    })

                    // Turning off clipping on the banner and its inner ViewPager, together with
                    // the 20dp side margins and 10dp page margin, lets the neighbouring pages draw
                    // into the margins beside the current one.
                    clipChildren = false
                    viewPager.run {
                        clipChildren = false
                        pageMargin = SizeUtils.dp2px(10F)
                        layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                            leftMargin = SizeUtils.dp2px(20F)
                            rightMargin = SizeUtils.dp2px(20F)
                        }
                    }
                }
            }
            TYPE_SAMPLES -> {
                val samplesItem = item.metadata as? DiscoverSampleListItem ?: return
                val samples = samplesItem.data ?: return

                helper.getView<RecyclerView>(R.id.mSampleList).run {
                    layoutManager = LinearLayoutManager(mContext).apply { orientation = RecyclerView.HORIZONTAL }
                    // Item decorations stack when added twice. Removing the shared instance before
                    // adding it keeps exactly one copy on a RecyclerView that is bound again after
                    // recycling.
                    removeItemDecoration(spaceMain)
                    addItemDecoration(spaceMain)
                    // The adapter gets a copy of the samples. The click handler indexes the
                    // captured samples list, which stays aligned with the copy because neither
                    // list is changed here.
                    adapter = SampleListAdapter(R.layout.item_discover_samples_list, samples.toMutableList()).apply {
                        setOnItemClickListener { _, _, position ->
                            ReadHelper.openReadableFile(this@DiscoverMultipleItemAdapter.mContext, samples[position])
                            AnalyticsReporter.report(
                                AnalysisCategory.DISCOVER,
                                AnalysisEvent.DISCOVER_SAMPLE_LIST_ITEM_CLICK,
                                arrayListOf(samples[position].id.toString(), samples[position].title.toString(), position.toString())
                            )
                        }
                    }
                }

                // "See all" opens the full samples screen and logs the tap.
                helper.getView<View>(R.id.mSamplesCheckAllTv).run {
                    setOnClickListener {
                        mContext.startActivity(Intent(mContext, SamplesActivity::class.java))
                        AnalyticsReporter.report(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_SAMPLES_SEE_ALL_CLICK)
                    }
                }
            }
            TYPE_BOOKS -> {
                val booksItem = item.metadata as? DiscoverBookListItem ?: return
                val books = booksItem.data ?: return

                helper.getView<RecyclerView>(R.id.mBookList).run {
                    // Same horizontal-list setup as the samples section. A new LinearLayoutManager
                    // is created on every bind.
                    layoutManager = LinearLayoutManager(mContext).apply { orientation = RecyclerView.HORIZONTAL }
                    removeItemDecoration(spaceMain)
                    addItemDecoration(spaceMain)
                    // The click opens the book at the tapped position of the captured books list
                    // and reports its bookId, title and position.
                    adapter = DiscoverBooksListAdapter(R.layout.item_discover_books_list, books.toMutableList<Any?>()).apply {
                        setOnItemClickListener { _, _, position ->
                            ReadHelper.openReadableFile(this@DiscoverMultipleItemAdapter.mContext, books[position])
                            AnalyticsReporter.report(
                                AnalysisCategory.DISCOVER,
                                AnalysisEvent.DISCOVER_BOOK_LIST_ITEM_CLICK,
                                arrayListOf(books[position].bookId.toString(), books[position].title(), position.toString())
                            )
                        }
                    }
                }

                (helper.getView(R.id.mBooksCheckAllTv) as TextView).run {
                    setOnClickListener {
                        mContext.startActivity(Intent(mContext, BooksActivity::class.java))
                        AnalyticsReporter.report(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_BOOKS_SEE_ALL_CLICK)
                    }
                }
            }
            TYPE_TRANSCRIPTS -> {
                val transcriptItem = item.metadata as? DiscoverTranscriptListItem ?: return
                val data = transcriptItem.data ?: return

                helper.getView<RecyclerView>(R.id.mTranscriptList).run {
                    layoutManager = LinearLayoutManager(mContext).apply { orientation = RecyclerView.HORIZONTAL }
                    removeItemDecoration(spaceTop6)
                    addItemDecoration(spaceTop6)
                    // Transcripts use the spaceTop6 decoration instead of spaceMain, with the same
                    // remove-then-add step to avoid duplicates.
                    adapter = DiscoverTranscriptListAdapter(R.layout.item_discover_transcripts_list, data).apply {
                        setOnItemClickListener { _, _, position ->
                            val context = this@DiscoverMultipleItemAdapter.mContext
                            val intent = Intent(context, TranscriptSeasonListActivity::class.java)
                            // The tapped transcript object itself is passed to the season list
                            // screen under the "TRANSCRIPT" extra key.
                            intent.putExtra("TRANSCRIPT", data[position])
                            context.startActivity(intent)
                            AnalyticsReporter.report(
                                AnalysisCategory.DISCOVER,
                                AnalysisEvent.DISCOVER_TRANSCRIPT_LIST_ITEM_CLICK,
                                arrayListOf(data[position].id.toString(), data[position].title.toString(), position.toString())
                            )
                        }
                    }
                }

                (helper.getView(R.id.mTranscriptCheckAllTv) as TextView).run {
                    setOnClickListener {
                        mContext.startActivity(Intent(mContext, TranscriptsActivity::class.java))
                        AnalyticsReporter.report(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_TELEPLAYS_SEE_ALL_CLICK)
                    }
                }
            }
            TYPE_POETRY_LYRICS -> {
                val poetryLyricsItem = item.metadata as? DiscoverPoetryLyricListItem ?: return
                val data = poetryLyricsItem.data ?: return

                helper.getView<ViewPager2>(R.id.mPoetryLyricsPager).run {
                    clipChildren = false
                    // The decoration is attached to the ViewPager2 itself, with the same
                    // remove-then-add step so rebinding does not stack copies.
                    removeItemDecoration(spaceMain)
                    addItemDecoration(spaceMain)
                    (getChildAt(0) as RecyclerView).run {
                        // The ViewPager2's first child is its internal RecyclerView. A 28dp right
                        // padding with clipToPadding off leaves part of the next page visible.
                        setPadding(0, 0, SizeUtils.dp2px(28F), 0)
                        clipToPadding = false
                    }
                    // Items are grouped three per page. For example, 7 poems become pages of 3, 3
                    // and 1.
                    adapter = PoetryLyricsPagerAdapter(mContext, ArrayList(data.chunked(3)))
                }

                helper.getView<TextView>(R.id.mPoetryLyricsCheckAllTv).run {
                    setOnClickListener {
                        mContext.startActivity(Intent(mContext, PoetryLyricsActivity::class.java))
                        AnalyticsReporter.report(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_POEMS_SEE_ALL_CLICK)
                    }
                }
            }
            TYPE_TEXT -> {
                val blog = item.metadata as? Blog ?: return
                helper.getView<TextView>(R.id.mTitleTv).text = blog.title
                helper.getView<TextView>(R.id.mDescriptionTv).text = blog.content
                bindTags(helper.getView(R.id.mLabelList), blog.label?.split(","))
                // The read_time string resource is a format pattern. The blog's readTimeCost is
                // substituted into it.
                helper.setText(R.id.mReadTimeCostTv, String.format(PaxApplication.instance.getString(R.string.read_time), blog.readTimeCost))
                helper.getView<TextView>(R.id.mReadDifficultyTv).run {
                    // Difficulty shows only for a positive score. A score of 0 hides the view,
                    // although its text is still set.
                    visibility = if (blog.score > 0F) View.VISIBLE else View.GONE
                    text = "${mContext.getString(R.string.difficulty)} ${blog.score}"
                }
            }
            TYPE_IMG_TEXT -> bindBlog(helper, item)
            TYPE_BOOK -> bindBook(helper, item)
            // Both transcript types share one layout and render as book cards. The metadata may be
            // a single Transcript or a TranscriptSet, and each case is tried in turn.
            TYPE_TRANSCRIPT, TYPE_TRANSCRIPT_2 -> {
                (item.metadata as? Transcript)?.run {
                    // A missing id becomes an empty bookId. The rating of -1 is passed as-is into
                    // the Book built for bindBook.
                    val book = Book(bookId = id ?: "", authorEn = authorEn, authorZh = authorZh, imageUrl = imageUrl, thumbnailUrl = thumbnailUrl, titleEn = titleEn, titleZh = titleZh, ratingScore = -1.0F)
                    bindBook(helper, DiscoverItem("transcript", book))
                }
                (item.metadata as? TranscriptSet)?.run {
                    // Same conversion as above for a transcript set. The wrapper's type string is
                    // "transcript_set" instead of "transcript".
                    val book = Book(bookId = id ?: "", authorEn = authorEn, authorZh = authorZh, imageUrl = imageUrl, thumbnailUrl = thumbnailUrl, titleEn = titleEn, titleZh = titleZh, ratingScore = -1.0F)
                    bindBook(helper, DiscoverItem("transcript_set", book))
                }
            }
            TYPE_VIDEO -> {
                // The cover view is looked up before the cast, but it is filled only when the
                // metadata is a Video.
                val imageView = helper.getView<ImageView>(R.id.mCoverIv)
                (item.metadata as? Video)?.run {
                    helper.getView<TextView>(R.id.mTitleTv).text = title
                    ViewUtils.loadImage(imageView, null, thumbnailUrl)
                    bindTags(helper.getView(R.id.mLabelList), label?.split(","))
                }
            }
            TYPE_QUOTES -> {
                val reads = item.metadata as? GoodReads ?: return
                // The row's layout position is stored on the quote model itself, so the model
                // carries the position it was last bound at.
                reads.colorPosition = helper.layoutPosition

                helper.getView<CardView>(R.id.mCardBgLayout).run {
                    // Dark theme uses one fixed card colour. Light theme picks a palette colour
                    // from the adapter position, so neighbouring quotes get different backgrounds.
                    if (PaxDeviceHelper.isDarkTheme()) {
                        setCardBackgroundColor(ContextCompat.getColor(PaxApplication.instance, R.color.contentBackgroundDarkMode))
                    } else {
                        setCardBackgroundColor(ColorUtils.getPaletteColor(helper.adapterPosition))
                    }
                }

                helper.getView<GetWordTextView>(R.id.mQuoteContentTV).run {
                    text = reads.content
                    ReadFontUtils.applyNormalFont(this)
                    // Attaches word lookup to the quote text. The activity and both callbacks need
                    // mContext to be a PaxBaseActivity; otherwise the activity is null and the
                    // callbacks launch nothing.
                    WordDialogManager.showWordDialog(
                        view = this,
                        activity = mContext as? PaxBaseActivity,
                        bundle = Bundle().apply {
                            // These keys tell the word dialog which document the looked-up word
                            // came from: the quote's id, the GOODREADS request type and the author
                            // as the title.
                            putString("readId", reads.id())
                            putString("readType", PaxFileType.GOODREADS.requestType)
                            putString("readTitle", reads.author)
                        },
                        onTapCallback = {
                            (this@DiscoverMultipleItemAdapter.mContext as? PaxBaseActivity)?.launch { fetchGoodReads(reads) }
                        },
                        onLookupDone = {
                            (this@DiscoverMultipleItemAdapter.mContext as? PaxBaseActivity)?.launch(block = GoodReadsRequestContinuation(reads))
                        }
                    )
                }

                (helper.getView(R.id.mLabelTv) as TextView).run {
                    // The tag label is coloured from the quotes string. A tap filters the discover
                    // content by that same string.
                    applyTagTextColor(this, PaxApplication.instance.getString(R.string.quotes))
                    setOnClickListener {
                        DiscoverCustomContentActivity.start(mContext, "by_tag", PaxApplication.instance.getString(R.string.quotes))
                    }
                }

                helper.getView<TextView>(R.id.mQuoteSourceTV).text = "- ${reads.author}"
            }
            TYPE_SUBTITLE -> {
                val subtitle = item.metadata as? DiscoverSubtitleItem ?: return
                // The subtitle text is picked by app language: English gets contentEn and every
                // other language gets contentZh.
                helper.getView<TextView>(R.id.mTitleTv).text = if (LanguageUtils.isEnglish()) subtitle.contentEn else subtitle.contentZh
            }
            TYPE_ESSAY -> {
                val essayItem = item.metadata as? DiscoverEssayItem ?: return
                helper.getView<TextView>(R.id.mTitleTv).text = essayItem.content
                helper.getView<TextView>(R.id.mDescriptionTv).text = "- ${essayItem.author}"
                helper.getView<TextView>(R.id.mLabelTv).run {
                    applyTagTextColor(this, PaxApplication.instance.getString(R.string.essay))
                }
                // Essays show a fixed read time of 2 in the read_time pattern instead of a value
                // from the item.
                helper.setText(R.id.mReadTimeCostTv, String.format(PaxApplication.instance.getString(R.string.read_time), 2))
            }
            TYPE_POEM -> {
                val poem = item.metadata as? Poem ?: return
                helper.getView<TextView>(R.id.mDescriptionTv).text = poem.author
                // The poem is rewrapped as a Blog with the curated label, its app image as
                // thumbnail and a fixed read time of 3, then bound like an image-text card.
                bindBlog(helper, DiscoverItem(PaxFileType.POEM.requestType, Blog(id = poem.id, title = poem.title, content = poem.imageText, label = PaxApplication.instance.getString(R.string.curated), thumbnailUrl = poem.appImgUrl, readTimeCost = 3)))
            }
            TYPE_SAMPLE -> {
                val sample = item.metadata as? Sample ?: return
                helper.getView<TextView>(R.id.mNameTv).text = sample.title
                helper.getView<TextView>(R.id.mNameTv1).text = sample.content
                helper.getView<TextView>(R.id.mTagTv).run {
                    applyTagTextColor(this, PaxApplication.instance.getString(R.string.samples))
                    setOnClickListener {
                        DiscoverCustomContentActivity.start(mContext, "by_tag", PaxApplication.instance.getString(R.string.samples))
                    }
                }
            }
            TYPE_IMG_TEXT_2 -> {
                // Variant of TYPE_IMG_TEXT that also toggles the thumbnail container before the
                // shared bindBlog.
                val blog = item.metadata as? Blog ?: return

                (helper.getView(R.id.mThumbnailContainer) as ViewGroup?)?.run {
                    // A null or blank thumbnailUrl hides the whole thumbnail container. The cast
                    // to a nullable ViewGroup skips the toggle when the layout lacks that view.
                    if (blog.thumbnailUrl.isNullOrBlank()) {
                        ViewUtils.hide(this, true)
                    } else {
                        ViewUtils.show(this, true)
                    }
                }

                bindBlog(helper, item)
            }
            // The section is filled asynchronously by loadWorkSection in the activity's coroutine
            // scope. With a non-activity context the row stays as inflated.
            TYPE_MY_WORKS -> {
                (mContext as? PaxBaseActivity)?.run { launch { loadWorkSection(helper, this@DiscoverMultipleItemAdapter) } }
            }
            // Same asynchronous pattern for the collection section, using loadCollectionSection.
            TYPE_MY_COLLECTION -> {
                (mContext as? PaxBaseActivity)?.run { launch { loadCollectionSection(helper, this@DiscoverMultipleItemAdapter) } }
            }
            TYPE_AUDIO -> {
                val audio = item.metadata as? Audio ?: return
                helper.setText(R.id.mTitleTv, audio.title)
                helper.setText(R.id.mDescriptionTv, audio.introduction)
                bindTags(helper.getView(R.id.mLabelList), audio.label?.split(","))
                // A null play time shows as "--".
                val time = audio.time ?: "--"
                // Chinese UI swaps the English minutes suffix. For example, "12 mins" displays as
                // the play_time prefix followed by "12分钟".
                helper.setText(R.id.mReadTimeCostTv, "${PaxApplication.instance.getString(R.string.play_time)}${if (LanguageUtils.isChinese()) time.replace(" mins", "分钟") else time}")
                ViewUtils.loadImage(helper.getView(R.id.mThumbnailIv), R.drawable.ic_image_placeholder, audio.thumbnailUrl)
            }
            TYPE_BOOK_2 -> bindBook(helper, item)
            TYPE_BRIEF -> {
                val brief = item.metadata as? Brief ?: return
                brief.colorPosition = helper.layoutPosition
                helper.setText(R.id.mTitleTv, brief.title())
                helper.setText(R.id.mDescriptionTv, brief.content)
                helper.getView<TextView>(R.id.mLabelTv).run {
                    applyTagTextColor(this, mContext.getString(R.string.unused_knowledge))
                    setOnClickListener {
                        DiscoverCustomContentActivity.start(mContext, "by_tag", PaxApplication.instance.getString(R.string.unused_knowledge))
                    }
                }
                // Briefs show a fixed read time of 1 in the read_time pattern.
                helper.setText(R.id.mReadTimeCostTv, String.format(PaxApplication.instance.getString(R.string.read_time), 1))
            }
            TYPE_QUOTES_LIST -> {
                val goodReadsListItem = item.metadata as? DiscoverGoodReadsListItem ?: return
                // The nested quotes list needs both the section and its data list. A missing list
                // skips the title and the "see all" wiring too.
                val data = goodReadsListItem.data ?: return

                helper.getView<RecyclerView>(R.id.mList).run {
                    layoutManager = LinearLayoutManager(mContext).apply { orientation = RecyclerView.HORIZONTAL }
                    removeItemDecoration(spaceSmall)
                    addItemDecoration(spaceSmall)
                    // Inside apply, this.data is the nested adapter's list, so the tapped quote is
                    // read from the list the adapter currently holds.
                    adapter = GoodReadsListAdapter(R.layout.item_discover_horizontal_list_goodreads, data).apply {
                        setOnItemClickListener { _, _, position ->
                            ReadHelper.openReadableFile(this@DiscoverMultipleItemAdapter.mContext, this.data[position])
                        }
                    }
                }

                helper.setText(R.id.mTitleTv, goodReadsListItem.title)
                helper.getView<View>(R.id.mQuoteCheckAllTv).run {
                    setOnClickListener {
                        DiscoverCustomContentActivity.start(mContext, "by_set_id", setId = goodReadsListItem.id, title = goodReadsListItem.title)
                    }
                }
            }
            TYPE_RANK -> {
                val rankListItem = item.metadata as? DiscoverRankListItem ?: return
                val data = rankListItem.data ?: return

                helper.getView<RecyclerView>(R.id.mList).run {
                    layoutManager = LinearLayoutManager(mContext).apply { orientation = RecyclerView.HORIZONTAL }
                    removeItemDecoration(spaceBottom20)
                    addItemDecoration(spaceBottom20)
                    // Rank entries open directly in the reader. The spaceBottom20 decoration is
                    // swapped in with the same remove-then-add step.
                    adapter = DiscoverRankListAdapter(R.layout.item_discover_sub_rank, data).apply {
                        setOnItemClickListener { _, _, position ->
                            ReadHelper.openReadableFile(this@DiscoverMultipleItemAdapter.mContext, this.data[position])
                        }
                    }
                }
            }
            TYPE_TILING -> {
                val tilingListItem = item.metadata as? DiscoverTilingListItem ?: return
                val data = tilingListItem.data ?: return

                // The page counter starts at 1 for each bind. The Ref wrappers give the click
                // lambda and loadTilingPage one shared mutable counter and one shared adapter
                // slot.
                val page = Ref.IntRef()
                page.element = 1
                // Holds the grid adapter once it is created, so loadTilingPage receives the
                // adapter instance the grid is using.
                val tilingAdapter = Ref.ObjectRef<PaxFileMultipleItemAdapter?>()

                // Keep a single "change another group" entry at the end of the list
                if (data is ArrayList) {
                    data.removeAll { it.type == "change_another_group" }
                    data.add(DiscoverItem("change_another_group", null))
                }

                helper.getView<RecyclerView>(R.id.mTilingList).run {
                    // The grid's own size does not change with its content. The next group is
                    // loaded into the same cell layout.
                    setHasFixedSize(true)
                    // The column count comes from the item when positive and falls back to 4. For
                    // example, column_num 0 gives 4 columns and 3 gives 3.
                    layoutManager = GridLayoutManager(mContext, if (tilingListItem.column_num > 0) tilingListItem.column_num else 4)
                    // The section's list, including the "change_another_group" cell, is handed to
                    // the grid adapter as PaxDocs. The new adapter is stored in the Ref through
                    // also.
                    adapter = tilingAdapter.element ?: PaxFileMultipleItemAdapter(data as MutableList<PaxDoc>, "discover_tiling").apply {
                        setOnItemClickListener { _, _, position ->
                            val context = this@DiscoverMultipleItemAdapter.mContext
                            // The cell is identified by its type string. That cell launches
                            // loadTilingPage in the scope ResourceUtils gives for the context, and
                            // any other cell opens its metadata in the reader.
                            if (this.data[position].type == "change_another_group") {
                                ResourceUtils.scopeOf(context).launch { loadTilingPage(tilingListItem, page, data as MutableList<DiscoverItem>, tilingAdapter) }
                            } else {
                                ReadHelper.openReadableFile(context, this.data[position].metadata)
                            }
                        }
                    }.also { tilingAdapter.element = it }
                }

                helper.setText(R.id.mTitleTv, tilingListItem.title)
                helper.getView<View>(R.id.mCheckAllTv).setOnClickListener {
                    DiscoverCustomContentActivity.start(mContext, "by_set_id", setId = tilingListItem.id, title = tilingListItem.title)
                }
            }
            TYPE_MULTI_LIST -> {
                val listItem = item.metadata as? DiscoverMultiListItem ?: return
                // Entries whose type equals the UNKNOWN request type are dropped before display. A
                // null data list ends the bind.
                val data = listItem.data?.filter { it.type != PaxFileType.UNKNOWN.requestType } ?: return

                // If nothing is left after filtering, the title bar and list are both hidden. For
                // example, three entries all of UNKNOWN type hide the whole section.
                if (data.isEmpty()) {
                    ViewUtils.hide(helper.getView<View>(R.id.mTitleContainer), true)
                    ViewUtils.hide(helper.getView<View>(R.id.mList), true)
                } else {
                    // Both views are shown again explicitly, because a recycled row may have been
                    // hidden by an earlier empty section.
                    ViewUtils.show(helper.getView<View>(R.id.mTitleContainer), true)

                    helper.getView<RecyclerView>(R.id.mList).run {
                        ViewUtils.show(this, true)
                        layoutManager = LinearLayoutManager(mContext).apply { orientation = RecyclerView.HORIZONTAL }
                        removeItemDecoration(spaceTop6)
                        addItemDecoration(spaceTop6)
                        // The nested adapter gets a mutable copy of the filtered list, tagged
                        // "discover".
                        adapter = PaxFileMultipleItemAdapter(data.toMutableList<PaxDoc>(), "discover").apply {
                            // Taps open the document through openDocument and report its paxId,
                            // title and position under the my-collection click event. A missing
                            // title is reported as an empty string.
                            setOnItemClickListener { _, _, position ->
                                ReadHelper.openDocument(this@DiscoverMultipleItemAdapter.mContext, this.data[position])
                                AnalyticsReporter.report(
                                    AnalysisCategory.DISCOVER,
                                    AnalysisEvent.DISCOVER_MY_COLLECTION_LIST_ITEM_CLICK,
                                    arrayListOf(
                                        this.data[position].paxId.toString(),
                                        this.data[position].metadata?.title() ?: "",
                                        position.toString()
                                    )
                                )
                            }
                        }
                    }

                    helper.setText(R.id.mTitleTv, listItem.title)
                    helper.getView<View>(R.id.mQuoteCheckAllTv).run {
                        setOnClickListener {
                            DiscoverCustomContentActivity.start(mContext, "by_set_id", setId = listItem.id, title = listItem.title)
                        }
                    }
                }
            }
            TYPE_SET_LIST -> {
                val setListItem = item.metadata as? DiscoverSetListItem ?: return
                // Set list entries open their set screen by id and title rather than a readable
                // file.
                val data = setListItem.data ?: return

                helper.getView<RecyclerView>(R.id.mList).run {
                    layoutManager = LinearLayoutManager(mContext).apply { orientation = RecyclerView.HORIZONTAL }
                    removeItemDecoration(spaceTop11)
                    addItemDecoration(spaceTop11)
                    // Each tap reads the set at the position in the nested adapter's current data.
                    adapter = SetListAdapter(R.layout.item_discover_sub_set_list, data).apply {
                        setOnItemClickListener { _, _, position ->
                            DiscoverCustomContentActivity.start(
                                this@DiscoverMultipleItemAdapter.mContext,
                                "by_set_id",
                                setId = this.data[position].id,
                                title = this.data[position].title
                            )
                        }
                    }
                }

                helper.setText(R.id.mTitleTv, setListItem.title)
            }
        }
    }

    /**
     * Spacing decorations shared by all nested lists. Each takes three dp values converted to
     * pixels. Reusing one instance per field is what lets removeItemDecoration find and drop the
     * previously added copy.
     */
    val spaceMain = DiscoverLeftRightSpaceItemDecoration(SizeUtils.dp2px(0F), SizeUtils.dp2px(20F), SizeUtils.dp2px(0F))
    val spaceSmall = DiscoverLeftRightSpaceItemDecoration(SizeUtils.dp2px(0F), SizeUtils.dp2px(14F), SizeUtils.dp2px(0F))
    val spaceTop6 = DiscoverLeftRightSpaceItemDecoration(SizeUtils.dp2px(6F), SizeUtils.dp2px(20F), SizeUtils.dp2px(0F))
    val spaceBottom20 = DiscoverLeftRightSpaceItemDecoration(SizeUtils.dp2px(0F), SizeUtils.dp2px(20F), SizeUtils.dp2px(20F))
    val spaceTop11 = DiscoverLeftRightSpaceItemDecoration(SizeUtils.dp2px(0F), SizeUtils.dp2px(20F), SizeUtils.dp2px(11F))

    /**
     * Registers each view type with its layout. Some types share a layout, such as BOOK and
     * BOOK_2, and POEM with both IMG_TEXT types, so they differ only in how convert fills them.
     */
    init {
        // Sets the footer view the base adapter shows while paging more items.
        setLoadMoreView(ItemLoadMoreView(1))
        addItemType(TYPE_UNKNOWN, R.layout.item_unknown)
        addItemType(TYPE_BANNER, R.layout.item_discover_multi_list_banners)
        addItemType(TYPE_SAMPLES, R.layout.item_discover_multi_list_samples_list)
        addItemType(TYPE_BOOKS, R.layout.item_discover_multi_list_books_list)
        addItemType(TYPE_TRANSCRIPTS, R.layout.item_discover_multi_list_transcripts_list)
        addItemType(TYPE_POETRY_LYRICS, R.layout.item_discover_multi_list_poetry_lyrics)
        addItemType(TYPE_IMG_TEXT, R.layout.item_discover_multi_list_img_text)
        addItemType(TYPE_TEXT, R.layout.item_discover_multi_list_text)
        addItemType(TYPE_BOOK, R.layout.item_discover_multi_list_book)
        addItemType(TYPE_BOOK_2, R.layout.item_discover_multi_list_book)
        addItemType(TYPE_VIDEO, R.layout.item_discover_multi_list_video)
        addItemType(TYPE_QUOTES, R.layout.item_discover_multi_list_goodreads)
        addItemType(TYPE_SUBTITLE, R.layout.item_discover_multi_list_subtitle)
        addItemType(TYPE_ESSAY, R.layout.item_discover_multi_list_essay)
        addItemType(TYPE_POEM, R.layout.item_discover_multi_list_img_text)
        addItemType(TYPE_TRANSCRIPT, R.layout.item_discover_multi_list_transcript_episode)
        addItemType(TYPE_TRANSCRIPT_2, R.layout.item_discover_multi_list_transcript_episode)
        addItemType(TYPE_SAMPLE, R.layout.item_discover_multi_list_sample)
        addItemType(TYPE_IMG_TEXT_2, R.layout.item_discover_multi_list_img_text)
        addItemType(TYPE_MY_WORKS, R.layout.item_discover_multi_list_my_works_list)
        addItemType(TYPE_MY_COLLECTION, R.layout.item_discover_multi_list_my_collection_list)
        addItemType(TYPE_AUDIO, R.layout.item_discover_multi_list_audio)
        addItemType(TYPE_BRIEF, R.layout.item_discover_multi_list_brief)
        addItemType(TYPE_QUOTES_LIST, R.layout.item_discover_multi_list_quotes_list)
        addItemType(TYPE_RANK, R.layout.item_discover_rank_list)
        addItemType(TYPE_TILING, R.layout.item_discover_tiling_list)
        addItemType(TYPE_MULTI_LIST, R.layout.item_discover_multi_list)
        addItemType(TYPE_SET_LIST, R.layout.item_discover_set_list)
    }

    companion object {
        /**
         * Exposes the adapter's context to Java callers as a static method.
         */
        @JvmStatic
        fun getAdapterContext(adapter: DiscoverMultipleItemAdapter): android.content.Context = adapter.mContext

        // A quote card's word-dialog callbacks (tap, then lookup done) under the Java callback's names.
        @JvmStatic
        fun loadGoodReadsExtra(adapter: DiscoverMultipleItemAdapter, reads: GoodReads) {
            (adapter.mContext as? PaxBaseActivity)?.launch { fetchGoodReads(reads) }
        }

        /**
         * Same as loadGoodReadsExtra but launches GoodReadsRequestContinuation, matching the word
         * dialog's lookup-done callback in the quotes branch.
         */
        @JvmStatic
        fun loadGoodReadsData(adapter: DiscoverMultipleItemAdapter, reads: GoodReads) {
            (adapter.mContext as? PaxBaseActivity)?.launch(block = GoodReadsRequestContinuation(reads))
        }

        /** A cell tap in a tiling section: "change_another_group" loads the next group, other cells open. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun onTilingItemClick(
            tilingAdapter: PaxFileMultipleItemAdapter, adapter: DiscoverMultipleItemAdapter, item: DiscoverTilingListItem,
            page: Ref.IntRef, data: List<*>, tilingAdapterRef: Ref.ObjectRef<*>, position: Int
        ) {
            // Mirrors the tiling click lambda in convert. The unchecked casts rely on the caller
            // passing the same list and Ref that the grid was built from.
            val context = adapter.mContext
            if (tilingAdapter.data[position].type == "change_another_group") {
                ResourceUtils.scopeOf(context).launch {
                    loadTilingPage(item, page, data as MutableList<DiscoverItem>, tilingAdapterRef as Ref.ObjectRef<PaxFileMultipleItemAdapter?>)
                }
            } else {
                ReadHelper.openReadableFile(context, tilingAdapter.data[position].metadata)
            }
        }

        /** The tag and "see all" entries of the sections (DiscoverMultipleItemClickListener 0 to 6). */
        @JvmStatic
        fun openUnusedKnowledgeTag(adapter: DiscoverMultipleItemAdapter) =
            DiscoverCustomContentActivity.start(adapter.mContext, "by_tag", PaxApplication.instance.getString(R.string.unused_knowledge))

        /**
         * Like openUnusedKnowledgeTag, filters discover content by the localized quotes string.
         */
        @JvmStatic
        fun openQuotesTag(adapter: DiscoverMultipleItemAdapter) =
            DiscoverCustomContentActivity.start(adapter.mContext, "by_tag", PaxApplication.instance.getString(R.string.quotes))

        @JvmStatic
        fun openSamplesTag(adapter: DiscoverMultipleItemAdapter) =
            DiscoverCustomContentActivity.start(adapter.mContext, "by_tag", PaxApplication.instance.getString(R.string.samples))

        /**
         * The four "see all" helpers each start their screen and then report the matching
         * analytics event, the same pair the inline listeners use.
         */
        @JvmStatic
        fun openSamplesAll(adapter: DiscoverMultipleItemAdapter) {
            adapter.mContext.startActivity(Intent(adapter.mContext, SamplesActivity::class.java))
            AnalyticsReporter.report(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_SAMPLES_SEE_ALL_CLICK)
        }

        @JvmStatic
        fun openTranscriptsAll(adapter: DiscoverMultipleItemAdapter) {
            adapter.mContext.startActivity(Intent(adapter.mContext, TranscriptsActivity::class.java))
            AnalyticsReporter.report(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_TELEPLAYS_SEE_ALL_CLICK)
        }

        @JvmStatic
        fun openPoetryAll(adapter: DiscoverMultipleItemAdapter) {
            adapter.mContext.startActivity(Intent(adapter.mContext, PoetryLyricsActivity::class.java))
            AnalyticsReporter.report(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_POEMS_SEE_ALL_CLICK)
        }

        @JvmStatic
        fun openBooksAll(adapter: DiscoverMultipleItemAdapter) {
            adapter.mContext.startActivity(Intent(adapter.mContext, BooksActivity::class.java))
            AnalyticsReporter.report(AnalysisCategory.DISCOVER, AnalysisEvent.DISCOVER_BOOKS_SEE_ALL_CLICK)
        }

        /** Item clicks of the nested rank, set and good-reads lists. */
        @JvmStatic
        fun onRankItemClick(adapter: DiscoverMultipleItemAdapter, rankAdapter: DiscoverRankListAdapter, position: Int) =
            ReadHelper.openReadableFile(adapter.mContext, rankAdapter.data[position])

        /**
         * Opens the set at the tapped position of the given set adapter, by id and title.
         */
        @JvmStatic
        fun onSetListItemClick(adapter: DiscoverMultipleItemAdapter, setAdapter: SetListAdapter, position: Int) =
            DiscoverCustomContentActivity.start(adapter.mContext, "by_set_id", setId = setAdapter.data[position].id, title = setAdapter.data[position].title)

        @JvmStatic
        fun onGoodReadsItemClick(adapter: DiscoverMultipleItemAdapter, goodReadsAdapter: GoodReadsListAdapter, position: Int) =
            ReadHelper.openReadableFile(adapter.mContext, goodReadsAdapter.data[position])

        /** The tag label opens the transcripts screen for a transcript, else a filter by that tag. */
        @JvmStatic
        fun onTagTextClick(tagTv: TextView, adapter: DiscoverMultipleItemAdapter) {
            // The decision rests on the label's displayed text, so it depends on the current
            // language's wording.
            val text = tagTv.text.toString()
            // Only the English or Chinese transcript label goes to the transcripts screen. Any
            // other label text filters the feed with by_tag.
            if (text != "Transcript" && text != "剧本") {
                DiscoverCustomContentActivity.start(adapter.mContext, "by_tag", text)
            } else {
                adapter.mContext.startActivity(Intent(adapter.mContext, TranscriptsActivity::class.java))
            }
        }

        /** "Check all" of a tiling, multi-list or good-reads block opens its whole set. */
        @JvmStatic
        fun onTilingSetClick(adapter: DiscoverMultipleItemAdapter, item: DiscoverTilingListItem) =
            DiscoverCustomContentActivity.start(adapter.mContext, "by_set_id", setId = item.id, title = item.title)

        @JvmStatic
        fun onMultiListSetClick(adapter: DiscoverMultipleItemAdapter, item: DiscoverMultiListItem) =
            DiscoverCustomContentActivity.start(adapter.mContext, "by_set_id", setId = item.id, title = item.title)

        @JvmStatic
        fun onGoodReadsSetClick(adapter: DiscoverMultipleItemAdapter, item: DiscoverGoodReadsListItem) =
            DiscoverCustomContentActivity.start(adapter.mContext, "by_set_id", setId = item.id, title = item.title)

        /**
         * View-type ids used by addItemType and by the item types. The sequence skips 5, and -1 is
         * the fallback for unrecognized items.
         */
        const val TYPE_UNKNOWN = -1
        const val TYPE_BANNER = 1
        const val TYPE_SAMPLES = 2
        const val TYPE_BOOKS = 3
        const val TYPE_TRANSCRIPTS = 4
        const val TYPE_POETRY_LYRICS = 6
        const val TYPE_IMG_TEXT = 7
        const val TYPE_TEXT = 8
        const val TYPE_BOOK = 9
        const val TYPE_VIDEO = 10
        const val TYPE_QUOTES = 11
        const val TYPE_SUBTITLE = 12
        const val TYPE_ESSAY = 13
        const val TYPE_POEM = 14
        const val TYPE_TRANSCRIPT = 15
        const val TYPE_SAMPLE = 16
        const val TYPE_IMG_TEXT_2 = 17
        const val TYPE_MY_WORKS = 18
        const val TYPE_MY_COLLECTION = 19
        const val TYPE_AUDIO = 20
        const val TYPE_BRIEF = 21
        const val TYPE_QUOTES_LIST = 22
        const val TYPE_RANK = 23
        const val TYPE_TILING = 24
        const val TYPE_MULTI_LIST = 25
        const val TYPE_SET_LIST = 26
        const val TYPE_TRANSCRIPT_2 = 27
        const val TYPE_BOOK_2 = 28

        /**
         * Colours a tag label by theme. It is shared by the card branches and by bindBook.
         */
        @JvmStatic
        fun applyTagTextColor(view: TextView, label: String?) {
            // Dark theme ignores the label and uses one fixed text colour.
            if (PaxDeviceHelper.isDarkTheme()) {
                view.setTextColor(ContextCompat.getColor(PaxApplication.instance, R.color.textColorDarkMode))
            } else {
                // Light theme derives the colour from the label text. A null label becomes the
                // string "null" through toString.
                view.setTextColor(ColorUtils.INSTANCE.getTagColor(label.toString()))
            }
        }
    }

    /**
     * Fills a tag flow layout and makes each tag open the discover content filtered by that tag.
     */
    fun bindTags(flowLayout: TagFlowLayout?, labels: List<String>?) {
        // A null layout, a null list or an empty list leaves the layout untouched. Callers pass
        // the label string split on commas, so "a,b" gives two tags.
        if (!labels.isNullOrEmpty() && flowLayout != null) {
            flowLayout.adapter = TagFlowAdapter(labels, mContext, flowLayout)
            // The click reads the captured labels list by position. Returning true marks the tap
            // as consumed.
            flowLayout.setOnTagClickListener { _, position, _ ->
                DiscoverCustomContentActivity.start(mContext, "by_tag", labels[position])
                true
            }
        }
    }

    /**
     * Shared binder for book-like cards. Transcript rows reach it through a Book built from their
     * fields. It returns without binding when the metadata is not a Book.
     */
    fun bindBook(helper: BaseViewHolder, item: DiscoverItem) {
        val book = item.metadata as? Book ?: return
        helper.getView<TextView>(R.id.mNameTv).run {
            text = book.titleEn
        }
        helper.getView<TextView>(R.id.mNameTv1).run {
            // The second title line is hidden for Chinese-language books or when both titles are
            // equal. For example, titleEn and titleZh both "Hamlet" shows a single line.
            if (book.language == "zh" || book.titleEn == book.titleZh) {
                ViewUtils.hide(this, true)
            } else {
                ViewUtils.show(this, true)
            }
            text = book.titleZh
        }
        helper.getView<TextView>(R.id.mAuthorTv).run {
            text = book.author
        }
        // The label is coloured as the books tag, but its click reads the text the view displays
        // at tap time.
        helper.getView<TextView>(R.id.mTagTv).run {
            applyTagTextColor(this, PaxApplication.instance.getString(R.string.books))
            setOnClickListener {
                // Same transcript-label check as onTagTextClick. Either transcript label opens the
                // transcripts screen, and any other text opens a by_tag filter.
                if (text.toString() != "Transcript" && text.toString() != "剧本") {
                    DiscoverCustomContentActivity.start(mContext, "by_tag", text.toString())
                } else {
                    mContext.startActivity(Intent(mContext, TranscriptsActivity::class.java))
                }
            }
        }
        // The book-cover mipmap is the placeholder while the thumbnail loads.
        ViewUtils.loadImage(helper.getView(R.id.mCoverIv), R.mipmap.ic_book_cover, book.thumbnailUrl)
    }

    /**
     * Shared binder for image-text cards, including poems converted to Blog. Non-Blog metadata
     * skips the whole bind.
     */
    fun bindBlog(helper: BaseViewHolder, item: DiscoverItem) {
        val blog = item.metadata as? Blog ?: return
        helper.getView<TextView>(R.id.mTitleTv).text = blog.title
        helper.getView<TextView>(R.id.mDescriptionTv).text = blog.content
        bindTags(helper.getView(R.id.mLabelList), blog.label?.split(","))
        // Fetches the read_time pattern once and fills it with readTimeCost for the read-time
        // view.
        val readTime = PaxApplication.instance.getString(R.string.read_time)
        helper.getView<TextView>(R.id.mReadTimeCostTv).run {
            text = String.format(readTime, blog.readTimeCost)
        }
        helper.setText(R.id.mReadTimeCostTv, String.format(readTime, blog.readTimeCost))
        ViewUtils.loadImage(helper.getView(R.id.mThumbnailIv), R.drawable.ic_image_placeholder, blog.thumbnailUrl)
        // As in the text branch, difficulty is visible only when score is above 0.
        helper.getView<TextView>(R.id.mReadDifficultyTv).run {
            visibility = if (blog.score > 0F) View.VISIBLE else View.GONE
            text = "${mContext.getString(R.string.difficulty)} ${blog.score}"
        }
    }

    /**
     * Instance form of the companion's getAdapterContext.
     */
    fun getAdapterContext(): android.content.Context = mContext

    /** A tap in the collection section: opens the doc at [position] of the tapped list. */
    fun onBookMultipleItemClick(view: View, position: Int) {
        // The tapped view's parent is expected to be the nested RecyclerView. Any other parent
        // ends the call.
        val list = view.parent as? RecyclerView ?: return
        // getOrNull makes an out-of-range position, or an adapter that is not a
        // PaxFileMultipleItemAdapter, a silent no-op.
        val doc = (list.adapter as? PaxFileMultipleItemAdapter)?.data?.getOrNull(position) ?: return
        ReadHelper.openDocument(mContext, doc)
    }

    /** A tap in the works section: opens the doc at [position] of [docs]. */
    fun onDocMultipleItemClick(listAdapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, docs: List<PaxDoc>, view: View, position: Int) {
        // The document comes from the passed docs list, not from listAdapter. A position outside
        // docs returns without opening anything.
        ReadHelper.openDocument(mContext, docs.getOrNull(position) ?: return)
    }
}
