/*
 * Binds a mixed list of documents, such as folders, PDFs, images and other document kinds, to
 * RecyclerView rows, shown either as a grid of cards or as a single-column list.
 * getDefItemViewType turns each document's type string plus displayMode into a view type, and
 * onCreateDefViewHolder turns that view type plus sourcePage into a layout. convert then
 * dispatches on the type string to one binder per kind, and that binder fills the row. Each binder
 * branches on displayMode, sizes and styles views through getItemWidth and applyTextStyle
 * according to sourcePage, and draws selection from selectMode and selectedIds through
 * updateSelectionState (grid) or updateSelectionImage (list). Lock icons and the menu button are
 * driven by the lockChecker and selectableChecker callbacks that the owning page sets.
 */
package com.mobile.shannon.pax.file

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.entity.file.common.Blog
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.file.common.Brief
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.Folder
import com.mobile.shannon.pax.entity.file.common.GoodReads
import com.mobile.shannon.pax.entity.file.common.HtmlFile
import com.mobile.shannon.pax.entity.file.common.ImageFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PdfFile
import com.mobile.shannon.pax.entity.file.common.Poem
import com.mobile.shannon.pax.entity.file.common.Sample
import com.mobile.shannon.pax.entity.file.common.TxtFile
import com.mobile.shannon.pax.entity.file.common.Video
import com.mobile.shannon.pax.mywork.WorkTagAdapter
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.util.ColorUtils
import com.mobile.shannon.pax.util.TimeTextUtils
import com.mobile.shannon.pax.widget.QuickSandFontTextView
import com.zhy.view.flowlayout.TagFlowLayout
import java.io.File
import com.mobile.shannon.pax.PaxApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.widget.ItemLoadMoreView
import utils.ResourceUtils
import viewutil.ViewUtils
import viewutil.loadImage
import com.mobile.shannon.pax.read.bookread.loadReadPercent

/**
 * The data list is the adapter's backing list; getDefItemViewType reads it by position, and
 * selectedItems and lockedItems filter it. sourcePage picks sizes, line counts, layouts and
 * widths. "me", "discover" and "discover_tiling" each get their own values, "my_work" only changes
 * the folder selection frame, and any other value, null included, takes the default branches.
 * displayMode is 0 for grid and 1 for list. lockChecker defaults to false, so no lock icon shows
 * until the page replaces it. Changes to displayMode, selectMode or selectedIds reach a row only
 * when it is rebound.
 */
class PaxFileMultipleItemAdapter(data: MutableList<PaxDoc>, val sourcePage: String?) :
    BaseQuickAdapter<PaxDoc, BaseViewHolder>(data) {

    init {
        // Installs the row shown at the end of the list while BaseQuickAdapter's load-more runs;
        // what the argument means belongs to ItemLoadMoreView.
        setLoadMoreView(ItemLoadMoreView(1))
    }

    /**
     * On every bind, this flag is passed to ViewUtils.setGone for the row's menu button, and a
     * click on that button calls selectableChecker with the row's document. spanCount below is the
     * constant -1, so getItemWidth's tiling case always divides by 4 columns. gridWidth and
     * gridHeight are the image sizes handed to ViewUtils.setSize in list rows.
     */
    var showMenu: Boolean = false

    // 显示模式：0 是网格模式，1 是列表模式
    var displayMode: Int = 0

    // 选择模式
    var selectMode: Boolean = false

    // 列数（网格模式下）
    val spanCount: Int = -1

    // 列表模式下图片宽度
    val gridWidth: Float = 50f

    // 列表模式下图片高度
    val gridHeight: Float = 70f

    // 加密检查
    var lockChecker: (PaxDoc) -> Boolean = {
        false
    }

    // 菜单按钮点击: the page shows the doc's menu
    var selectableChecker: ((PaxDoc) -> Any?)? = null

    /**
     * Holds the paxIds of selected documents. The binders only read it, with a linear `in` lookup
     * per row, so the page adds and removes ids and must rebind rows to show the change.
     * selectedItems and lockedItems rebuild their lists from it on every access; they keep data
     * order and list a document once even if its id appears twice.
     */
    val selectedIds: ArrayList<Long> = arrayListOf()
    val pendingIds: ArrayList<Long> = arrayListOf()

    /** The selected documents, in list order. */
    val selectedItems: List<PaxDoc> get() = data.filter { it.paxId in selectedIds }

    /** The selected documents that are locked by a password. */
    val lockedItems: ArrayList<PaxDoc> get() = data.filterTo(ArrayList()) { it.paxId in selectedIds && lockChecker(it) }

    /** Called with the tapped document by the item click listener; nothing happens while unset. */
    @JvmField
    var itemClickListener: ((PaxDoc?) -> Any?)? = null

    /**
     * Grid view types are positive and differ per kind, except that UNKNOWN shares 1001 with the
     * fallback. List view types are zero or negative: GOODREADS and BRIEF share -4, and every kind
     * not listed, such as IMAGE, VIDEO or AUDIO, shares 0 and so the common list layout. For
     * example, a PDF on "discover" gives 3 in grid mode, which onCreateDefViewHolder maps to
     * item_my_collection_pdf_grid_discover, and -9 in list mode, which maps to
     * item_my_collection_pdf_list.
     */
    public override fun getDefItemViewType(position: Int): Int {
        val item = data[position]

        // Any displayMode other than 0 takes the list branch here.
        if (displayMode == 0) {
            // 网格模式
            return when (item.type) {
                PaxFileType.UNKNOWN.requestType -> 1001
                PaxFileType.DELTA.requestType -> 6
                PaxFileType.PDF.requestType -> 3
                PaxFileType.FOLDER.requestType -> 1
                PaxFileType.IMAGE.requestType -> 2
                PaxFileType.HTML.requestType -> 4
                PaxFileType.TXT.requestType -> 5
                PaxFileType.BOOK.requestType -> 7
                PaxFileType.AUDIO.requestType -> 14
                PaxFileType.SAMPLE.requestType -> 9
                PaxFileType.TRANSCRIPT.requestType -> 8
                PaxFileType.POEM.requestType -> 10
                PaxFileType.BLOG.requestType -> 11
                PaxFileType.VIDEO.requestType -> 12
                PaxFileType.GOODREADS.requestType -> 13
                PaxFileType.BRIEF.requestType -> 15
                // TRANSCRIPT_SET (16), TRANSCRIPT (8) and PDF (3) all map to the same PDF grid
                // layouts in onCreateDefViewHolder.
                PaxFileType.TRANSCRIPT_SET.requestType -> 16
                "change_another_group" -> 1002
                "check_all" -> 1003

                else -> {
                    // Unmatched type strings get 1001, which inflates the generic
                    // item_my_collection layout.
                    1001
                }
            }
        } else {
            // 列表模式
            return when (item.type) {
                // In list mode the pseudo-items "change_another_group" and "check_all" have no
                // case, so they get 0 like any other unlisted type.
                PaxFileType.FOLDER.requestType -> -2
                PaxFileType.DELTA.requestType -> -1
                PaxFileType.GOODREADS.requestType -> -4
                // BRIEF reuses the GOODREADS list layout, and convertBrief binds it the same way
                // as convertGoodReads.
                PaxFileType.BRIEF.requestType -> -4
                PaxFileType.SAMPLE.requestType -> -5
                PaxFileType.HTML.requestType -> -3
                PaxFileType.TXT.requestType -> -6
                PaxFileType.BOOK.requestType -> -8
                PaxFileType.PDF.requestType -> -9

                else -> 0
            }
        }
    }

    /**
     * Dispatches on the type string rather than on the view type, so one binder serves both the
     * grid and the list layout of a kind and has to branch on displayMode itself. Types with no
     * branch, UNKNOWN and "change_another_group" among them, get no binding beyond the inflated
     * layout.
     */
    public override fun convert(holder: BaseViewHolder, item: PaxDoc?) {
        // A null item leaves the row as it was inflated or last bound.
        item ?: return

        when {
            item.type == PaxFileType.FOLDER.requestType -> convertFolder(holder, item)
            item.type == PaxFileType.DELTA.requestType -> convertDelta(holder, item)
            item.type == PaxFileType.PDF.requestType -> convertPdf(holder, item)
            item.type == PaxFileType.IMAGE.requestType -> convertImage(holder, item)
            item.type == PaxFileType.HTML.requestType -> convertHtml(holder, item)
            item.type == PaxFileType.TXT.requestType -> convertText(holder, item)
            item.type == PaxFileType.BOOK.requestType -> convertBook(holder, item)
            // Both transcript kinds share one binder, just as they share the PDF-style grid
            // layout.
            item.type == PaxFileType.TRANSCRIPT.requestType || item.type == PaxFileType.TRANSCRIPT_SET.requestType -> convertTranscript(
                holder,
                item
            )

            // SAMPLE rows are bound like TXT rows; convertText chooses the description field by
            // type.
            item.type == PaxFileType.SAMPLE.requestType -> convertText(holder, item)
            item.type == PaxFileType.VIDEO.requestType -> convertVideo(holder, item)
            item.type == PaxFileType.AUDIO.requestType -> convertAudio(holder, item)
            item.type == PaxFileType.POEM.requestType -> convertPoem(holder, item)
            item.type == PaxFileType.BLOG.requestType -> convertBlog(holder, item)
            item.type == PaxFileType.GOODREADS.requestType -> convertGoodReads(holder, item)
            item.type == PaxFileType.BRIEF.requestType -> convertBrief(holder, item)

            // The "check_all" card is only sized here; it has no document data to show.
            item.type == "check_all" -> {
                val container = holder.getView<CardView>(R.id.mImageContainer)
                val width = BottomSheetHelper.getItemWidth()
                val lp = container.layoutParams
                lp.width = width
                // The height is 1.41 times the width, truncated: a width of 300 px gives 423 px.
                lp.height = 1.41.times(width).toInt()
                container.layoutParams = lp
            }
        }
    }

    /**
     * Lays out the grid or list variant of a folder row first. Then, only when the metadata is a
     * Folder, it loads the cover, colors the title, and sets the lock icons and the menu button.
     */
    private fun convertFolder(holder: BaseViewHolder, paxDoc: PaxDoc) {
        // A null cast result does not stop the layout work before the early return further down;
        // it only skips the cover, color, lock and menu steps.
        val folder = paxDoc.metadata as? Folder
        val imageIv = holder.getView<ImageView>(R.id.mImageIv)
        val titleTv = holder.getView<TextView>(R.id.mTitleTv)
        val imageContainer = holder.getView<ViewGroup>(R.id.mImageContainer)
        val subTitleTv = holder.getView<TextView>(R.id.mSubTitleTv)
        val selectedIv = holder.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = holder.getView<ViewGroup>(R.id.mSelectedCoverLayout)

        if (displayMode == 0) {
            // 网格样式
            if (isDiscoverPage()) {
                // On "discover" and "me" pages the image container is given getItemWidth's width
                // instead of the layout's own size.
                ViewUtils.setWidth(imageContainer, getItemWidth())
            }
            imageIv.scaleType = ImageView.ScaleType.CENTER_CROP

            if (paxDoc.type == PaxFileType.FOLDER.requestType) {
                applyTextStyle(titleTv, null)
                titleTv.text = paxDoc.metadata?.title()
            }

            // Sets the title's size and four-line limit and the subtitle's size and one-line limit
            // for the current sourcePage.
            applyTextStyle(titleTv, listOf(subTitleTv))


            // In select mode the overlay is shown, and it is framed only for selected folders. The
            // check icon is set to resource 0 for unselected folders, so a recycled row does not
            // keep an old check mark.
            if (selectMode) {
                // 选择模式，显示勾选状态
                if (selectedCoverLayout != null) {
                    ViewUtils.setVisible(selectedCoverLayout, true)

                    // 覆盖层高度与图片一致
                    val imageHeight: Int = imageIv.height
                    // Sizes the overlay to full width and to the image view's current pixel
                    // height, so the frame spans the image.
                    var coveredLayoutParams: ViewGroup.LayoutParams = selectedCoverLayout.layoutParams
                    coveredLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    coveredLayoutParams.height = imageHeight
                    selectedCoverLayout.layoutParams = coveredLayoutParams
                    // "my_work" pages get shape_pink_stroke_bg_right_corner and all other pages
                    // get shape_pink_stroke_bg1; unselected folders get no background.
                    selectedCoverLayout.background = if (paxDoc.paxId in selectedIds)
                        ContextCompat.getDrawable(
                            mContext,
                            if (sourcePage == "my_work") R.drawable.shape_pink_stroke_bg_right_corner else R.drawable.shape_pink_stroke_bg1
                        )
                    else
                        null
                }

                if (selectedIv != null) {
                    selectedIv.setImageResource(
                        if (paxDoc.paxId in selectedIds) R.drawable.ic_selected_fill else 0
                    )
                }
            } else {
                // 非选择模式，显示正常状态
                if (selectedCoverLayout != null) {
                    // Outside select mode the overlay is hidden and its frame removed, so a row
                    // recycled from a selected folder shows no frame.
                    ViewUtils.setGone(selectedCoverLayout, true)
                    selectedCoverLayout.background = null
                }
                if (selectedIv != null) {
                    selectedIv.setImageResource(0)
                }
            }
        } else {
            // 列表样式
            ViewUtils.setLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                imageContainer,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // List rows use a fixed gridWidth by gridHeight image, 50 by 70 in ViewUtils.setSize's
            // units.
            ViewUtils.setSize(imageIv, gridWidth, gridHeight)
            imageIv.scaleType = ImageView.ScaleType.CENTER_CROP
            // Zeroing the container's bounds and requesting layout forces a new pass, so the
            // wrap-content size set above is measured even on a reused row.
            imageContainer.layout(0, 0, 0, 0)
            imageContainer.requestLayout()

            titleTv.text = paxDoc.metadata?.title()

            val descriptionTv = holder.getView<TextView>(R.id.mDescriptionTv)
            // updateTime is in seconds and is multiplied by 1000 for millis2String; a missing time
            // gives empty text instead of a formatted date.
            descriptionTv.text = paxDoc.metadata?.updateTime()
                ?.let {
                    TimeUtils.millis2String(it * 1000, "yyyy-MM-dd HH:mm")
                }.orEmpty()

            updateSelectionImage(selectedIv, paxDoc)
        }

        // Non-Folder metadata stops here, leaving the cover, title color, lock icons and menu
        // button as the layout or an earlier bind left them.
        if (folder == null) return

        // 文件夹区分作品或者收藏
        val isWork = folder.root_id == PaxFolderType.WORK.id

        // Folders whose root_id equals the WORK folder id load their cover as "BIZ_TYPE_WORK"; all
        // others load as "BIZ_TYPE_COLLECTION".
        ResourceController.loadFolderCover(
            imageIv,
            folder.coverId,
            folder.thumbnail,
            if (isWork) "BIZ_TYPE_WORK" else "BIZ_TYPE_COLLECTION"
        )

        // A folder's own color applies only in grid mode. colorString must be in a format
        // Color.parseColor accepts, such as "#RRGGBB", because otherwise parseColor throws, and
        // this call is not inside a try.
        if (!folder.colorString.isNullOrBlank() && displayMode == 0) {
            titleTv.setTextColor(Color.parseColor(folder.colorString))
        } else {
            // Without a custom color, grid titles are white and list titles use the theme's
            // mainTextColor attribute.
            titleTv.setTextColor(if (displayMode == 0) Color.WHITE else ResourceUtils.getThemeColor(mContext, R.attr.mainTextColor))
        }

        // The try lets layouts without mLockIv1 skip this step; any Throwable from the lookup, or
        // from lockChecker itself, is swallowed.
        try {
            holder.getView<ImageView>(R.id.mLockIv1).visibility =
                if (lockChecker(paxDoc)) View.VISIBLE else View.GONE
        } catch (e: Throwable) {
            // Ignore
        }

        // One try covers the lock icon, the subtitle and the menu button, so a failure in an
        // earlier step skips the later ones for this row.
        try {
            holder.getView<ImageView>(R.id.mLockIv)?.visibility =
                if (lockChecker(paxDoc)) View.VISIBLE else View.GONE
            subTitleTv?.text = paxDoc.metadata?.title()
            holder.getView<View>(R.id.mMenuBtn)?.also {
                ViewUtils.setGone(it, showMenu)
                it.setOnClickListener {
                    // The menu callback receives the folder's PaxDoc; nothing happens while
                    // selectableChecker is null.
                    selectableChecker?.invoke(paxDoc)
                }
            }
        } catch (e: Throwable) {
            // Ignore
        }
    }

    /**
     * Binds PDF rows. In list mode an inline list of text search hits can appear under the row,
     * and tapping a hit opens the PDF at that hit's page.
     */
    private fun convertPdf(helper: BaseViewHolder, item: PaxDoc) {
        // Non-PdfFile metadata returns before any view is touched.
        val pdf = item.metadata as? PdfFile ?: return

        val rootView = helper.getView<ViewGroup>(R.id.mRootView)
        val imageIv = helper.getView<ImageView>(R.id.mImageIv)
        val titleTv = helper.getView<TextView>(R.id.mTitleTv)
        val imageContainer = helper.getView<ViewGroup>(R.id.mImageContainer)
        val subTitleTv = helper.getView<TextView>(R.id.mSubTitleTv)

        val selectedIv = helper.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = helper.getView<ViewGroup>(R.id.mSelectedCoverLayout)


        if (displayMode == 0) {
            if (isDiscoverPage()) {
                // Grid PDF cards widen the whole root view, not just the image container.
                ViewUtils.setWidth(rootView, getItemWidth())
            }
            imageIv.scaleType = ImageView.ScaleType.CENTER_CROP

            // Passing null for the title leaves the title view's size and line limit to the
            // layout.
            applyTextStyle(null, listOf(subTitleTv))

            updateSelectionState(selectedCoverLayout, selectedIv, item)
        } else {
            ViewUtils.setLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                imageContainer,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            ViewUtils.setSize(imageIv, gridWidth, gridHeight)
            imageIv.scaleType = ImageView.ScaleType.CENTER_CROP
            imageContainer.layout(0, 0, 0, 0)
            imageContainer.requestLayout()

            titleTv.text = item.metadata?.title()

            val descriptionTv = helper.getView<TextView>(R.id.mDescriptionTv)
            // The date line is hidden exactly when search results exist, which is the case in
            // which the result list below is shown.
            ViewUtils.setGone(descriptionTv, !pdf.search_result.isNullOrEmpty())
            descriptionTv.text =
                item.metadata?.updateTime()?.let { TimeUtils.millis2String(it * 1000, "yyyy-MM-dd HH:mm") }
                    .orEmpty()

            updateSelectionImage(selectedIv, item)

            // The result list is looked up with ?.let, so a layout without it skips this block;
            // the list is shown only when search_result is non-empty.
            val searchResultRv = helper.getView<RecyclerView>(R.id.mPdfSearchResultList)
            searchResultRv?.let {
                ViewUtils.setGone(
                    searchResultRv,
                    pdf.search_result.isNullOrEmpty()
                )
                it.setHasFixedSize(true)
                // The layout manager, divider and adapter are all set anew on every bind of this
                // row.
                it.layoutManager = LinearLayoutManager(mContext)
                val itemDecoration = DividerItemDecoration(
                    mContext,
                    DividerItemDecoration.VERTICAL
                )
                ContextCompat.getDrawable(mContext, R.drawable.shape_divider_light_gray1)?.also { drawable ->
                    itemDecoration.setDrawable(drawable)
                }
                it.addItemDecoration(itemDecoration)
                val adapter =
                    PdfSearchTextAdapter(R.layout.item_pdf_search_text, pdf.search_result.orEmpty())
                // The click position indexes search_result directly, which lines up because the
                // inner adapter was built from search_result.orEmpty().
                adapter.setOnItemClickListener { _, _, position ->
                    // 跳到搜索结果所在页
                    pdf.jump_page = pdf.search_result[position].page_id
                    // jump_page is written on the PdfFile before the reader opens, so the reader
                    // receives the hit's page_id; openPdfAtResult in the companion performs the
                    // same two steps.
                    ReadHelper.openReadableFile(mContext, pdf)
                }
                it.adapter = adapter
            }
        }

        val fileIcon = R.drawable.ic_file_pdf
        // Loads the thumbnail with the PDF icon as placeholder, in both modes.
        ViewUtils.loadImage(imageIv, fileIcon, pdf.thumbnail)
        // The subtitle lookup uses ?., so a layout without a subtitle skips this line.
        subTitleTv?.text = item.metadata?.title()

        helper.getView<View>(R.id.mMenuBtn)?.also {
            ViewUtils.setGone(it, showMenu)
            it.setOnClickListener {
                selectableChecker?.invoke(item)
            }
        }
    }

    /**
     * Binds image rows. List mode shows a square thumbnail with a date line. Grid mode hides the
     * date, chooses how to load the image by page and by whether the image is local, and draws
     * selection.
     */
    private fun convertImage(holder: BaseViewHolder, item: PaxDoc) {
        val image = item.metadata as? ImageFile ?: return

        val imageContainer = holder.getView<ViewGroup>(R.id.mImageContainer)
        val imageIv = holder.getView<ImageView>(R.id.mImageIv)
        val descriptionTv = holder.getView<TextView>(R.id.mDescriptionTv)
        val subTitleTv = holder.getView<TextView>(R.id.mSubTitleTv)

        val selectedIv = holder.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = holder.getView<ViewGroup>(R.id.mSelectedCoverLayout)

        if (displayMode == 1) {
            // 列表模式
            holder.getView<TextView>(R.id.mTitleTv).text = image.title()

            ViewUtils.setLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                imageContainer,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Both sides use gridHeight, so the list thumbnail is a 70 by 70 square, unlike the 50
            // by 70 folder and PDF images.
            ViewUtils.setSize(imageIv, gridHeight, gridHeight)
            // Loads the list thumbnail with the gray picture placeholder; grid loading is chosen
            // further down.
            ViewUtils.loadImage(imageIv, R.drawable.ic_pic_light_gray, image.thumbnail)

            val imageIv1 = holder.getView<View>(R.id.mImageIv1)
            // Image, video, audio, poem, blog and transcript rows all use the common list layout
            // (view type 0). A holder recycled from a video or audio row may still show that row's
            // badge, and hiding mImageIv1 clears it.
            ViewUtils.setGone(imageIv1, true)
            ViewUtils.setVisible(descriptionTv, true)

            updateSelectionImage(selectedIv, item)
        } else {
            // 网格模式
            ViewUtils.setGone(descriptionTv, true)
            // In grid mode the date moves to the subtitle, with seconds converted to milliseconds.
            subTitleTv?.text = TimeUtils.millis2String(image.updateTime() * 1000, "yyyy-MM-dd HH:mm")

            applyTextStyle(null, listOf(subTitleTv))

            if (isDiscoverPage()) {
                ViewUtils.setWidth(imageContainer, getItemWidth())
                ViewUtils.loadImage(imageIv, R.drawable.ic_pic_light_gray, image.thumbnail)
            } else {
                // A paxId of -1 marks a local image whose title() is a file path, and Glide loads
                // it straight from that File.
                if (item.paxId == -1L) {
                    // 本地图片，标题即文件路径
                    Glide.with(mContext).load(File(image.title())).into(imageIv)
                } else {
                    // Remote images are requested at the card width from getItemWidth, with a gray
                    // picture placeholder.
                    mContext.loadImage(
                        imageIv,
                        getItemWidth(),
                        R.drawable.ic_pic_light_gray,
                        image.thumbnail
                    )
                }
            }

            updateSelectionState(selectedCoverLayout, selectedIv, item)
        }

        imageIv.scaleType = ImageView.ScaleType.CENTER_CROP
        // The description text is set in both modes, even though grid mode has hidden the view.
        descriptionTv.text = TimeUtils.millis2String(image.updateTime() * 1000, "yyyy-MM-dd HH:mm")
        holder.getView<View>(R.id.mMenuBtn)?.also {
            ViewUtils.setGone(it, showMenu)
            it.setOnClickListener {
                selectableChecker?.invoke(item)
            }
        }
    }

    /**
     * Binds web page rows. Grid mode styles the title and subtitle, and list mode shows the page
     * url in the description.
     */
    private fun convertHtml(holder: BaseViewHolder, item: PaxDoc) {
        val html = item.metadata as? HtmlFile ?: return

        val imageContainer = holder.getView<ViewGroup>(R.id.mImageContainer)
        val imageIv = holder.getView<ImageView>(R.id.mImageIv)
        val titleTv = holder.getView<TextView>(R.id.mTitleTv)
        val subTitleTv = holder.getView<TextView>(R.id.mSubTitleTv)

        val selectedIv = holder.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = holder.getView<ViewGroup>(R.id.mSelectedCoverLayout)

        if (displayMode == 0) {
            if (isDiscoverPage()) {
                ViewUtils.setWidth(imageContainer, getItemWidth())
            }
            applyTextStyle(titleTv, listOf(subTitleTv))

            updateSelectionState(selectedCoverLayout, selectedIv, item)
        } else {
            // List rows show the page url where other kinds show a date.
            holder.getView<TextView>(R.id.mDescriptionTv).text = html.url

            updateSelectionImage(selectedIv, item)
        }

        // The title and subtitle both show the page title in both modes.
        titleTv.text = html.title()
        subTitleTv?.text = html.title()

        holder.getView<View>(R.id.mMenuBtn)?.also {
            ViewUtils.setGone(it, showMenu)
            it.setOnClickListener {
                selectableChecker?.invoke(item)
            }
        }
    }

    /**
     * Card binder shared by TXT and SAMPLE documents; only the source of the description differs
     * between them.
     */
    fun convertText(holder: BaseViewHolder, paxDoc: PaxDoc) {
        // 卡片样式
        val rootView = holder.getView<ViewGroup>(R.id.mRootView)
        val titleTv = holder.getView<TextView>(R.id.mTitleTv)
        val descriptionTv = holder.getView<TextView>(R.id.mDescriptionTv)
        val subTitleTv = holder.getView<TextView>(R.id.mSubTitleTv)

        val selectedIv = holder.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = holder.getView<ViewGroup>(R.id.mSelectedCoverLayout)

        if (displayMode == 0) {
            if (isDiscoverPage()) {
                ViewUtils.setWidth(rootView, getItemWidth())
            }
            applyTextStyle(titleTv, listOf(descriptionTv, subTitleTv))

            // This must come after applyTextStyle, which has just set the description to one line
            // and the title to four. Off the discover page the description gets 12 - 4 = 8 lines,
            // and on "discover" a fixed 7.
            descriptionTv.maxLines = if (sourcePage == "discover") 7 else (12 - titleTv.maxLines)

            updateSelectionState(selectedCoverLayout, selectedIv, paxDoc)
        } else {
            updateSelectionImage(selectedIv, paxDoc)
        }

        // 到具体的类型进行处理
        descriptionTv.text = when (paxDoc.type) {
            // A metadata object of the wrong class gives null text here rather than a crash.
            PaxFileType.SAMPLE.requestType -> (paxDoc.metadata as? Sample)?.content
            PaxFileType.TXT.requestType -> (paxDoc.metadata as? TxtFile)?.description
            else -> ""
        }

        titleTv.text = paxDoc.metadata?.title()
        subTitleTv?.text = paxDoc.metadata?.title()

        holder.getView<View>(R.id.mMenuBtn)?.also {
            ViewUtils.setGone(it, showMenu)
            it.setOnClickListener {
                selectableChecker?.invoke(paxDoc)
            }
        }
    }

    /**
     * Binds transcript and transcript-set rows as a cover image with a title, in grid or list
     * form.
     */
    fun convertTranscript(holder: BaseViewHolder, paxDoc: PaxDoc) {
        val rootView = holder.getView<ViewGroup>(R.id.mRootView)
        val imageContainer = holder.getView<ViewGroup>(R.id.mImageContainer)
        val imageIv = holder.getView<ImageView>(R.id.mImageIv)
        val subTitleTv = holder.getView<TextView>(R.id.mSubTitleTv)
        val titleTv = holder.getView<TextView>(R.id.mTitleTv)

        val selectedIv = holder.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = holder.getView<ViewGroup>(R.id.mSelectedCoverLayout)

        // 卡片样式
        if (displayMode == 0) {
            if (isDiscoverPage()) {
                ViewUtils.setWidth(rootView, getItemWidth())
            }
            imageIv.scaleType = ImageView.ScaleType.CENTER_CROP

            applyTextStyle(null, listOf(subTitleTv))

            updateSelectionState(selectedCoverLayout, selectedIv, paxDoc)
        } else {
            // 列表样式
            ViewUtils.setLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                imageContainer,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            ViewUtils.setSize(imageIv, gridWidth, gridHeight)
            imageIv.scaleType = ImageView.ScaleType.CENTER_CROP
            imageContainer.layout(0, 0, 0, 0)
            imageContainer.requestLayout()

            titleTv.text = paxDoc.metadata?.title()

            val descriptionTv = holder.getView<TextView>(R.id.mDescriptionTv)
            descriptionTv.text = paxDoc.metadata?.updateTime()
                ?.let { TimeUtils.millis2String(it * 1000, "yyyy-MM-dd HH:mm") }
                .orEmpty()

            // Transcripts share the common list layout with video and audio rows, so their badge
            // view is hidden here.
            ViewUtils.setGone(holder.getView<View>(R.id.mImageIv1), true)

            updateSelectionImage(selectedIv, paxDoc)
        }

        // Loads the metadata's image() with the transcript cover as placeholder, in both modes.
        ViewUtils.loadImage(
            imageIv,
            R.drawable.ic_transcript_cover,
            paxDoc.metadata?.image()
        )
        subTitleTv?.text = paxDoc.metadata?.title()

        holder.getView<View>(R.id.mMenuBtn)?.also {
            ViewUtils.setGone(it, showMenu)
            it.setOnClickListener {
                selectableChecker?.invoke(paxDoc)
            }
        }
    }

    /**
     * Binds book rows: a cover, an audio label, and a reading-progress text. The progress is
     * filled asynchronously, except in select mode and on discover pages.
     */
    private fun convertBook(holder: BaseViewHolder, paxDoc: PaxDoc) {
        // There is no early return, so with non-Book metadata the binder still runs with a null
        // cover url and uses the generic title as subtitle.
        val book = paxDoc.metadata as? Book

        val rootView = holder.getView<ViewGroup>(R.id.mRootView)
        val imageContainer = holder.getView<ViewGroup>(R.id.mImageContainer)
        val imageIv = holder.getView<ImageView>(R.id.mImageIv)
        val titleTv = holder.getView<TextView>(R.id.mTitleTv)
        val subTitleTv = holder.getView<TextView>(R.id.mSubTitleTv)
        val progressTv = holder.getView<QuickSandFontTextView>(R.id.mProgressTv)
        val listeningLabel = holder.getView<View>(R.id.mListeningLabel)

        val selectedIv = holder.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = holder.getView<ViewGroup>(R.id.mSelectedCoverLayout)

        // 卡片样式
        if (displayMode == 0) {
            if (isDiscoverPage()) {
                ViewUtils.setWidth(rootView, getItemWidth())
            }
            imageIv.scaleType = ImageView.ScaleType.CENTER_CROP

            applyTextStyle(titleTv, listOf(subTitleTv))

            updateSelectionState(selectedCoverLayout, selectedIv, paxDoc)
        } else {
            // 列表样式
            titleTv.text = book?.title()

            updateSelectionImage(selectedIv, paxDoc)
        }

        ViewUtils.loadImage(imageIv, R.mipmap.ic_book_cover, book?.appImgUrl)
        // The listening label follows hasAudio, and a null book counts as false.
        ViewUtils.setVisible(listeningLabel, book?.hasAudio == true)

        // Progress is hidden while selecting and on both discover pages; elsewhere it is loaded
        // for the book's id.
        if (selectMode || sourcePage == "discover_tiling" || sourcePage == "discover") {
            ViewUtils.setGone(progressTv, true)
        } else {
            (mContext as? CoroutineScope)?.launch {
                loadReadPercent(book?.id(), TextViewSetter(progressTv, 0))
            }
        }

        // Falls back to the metadata's own title when the metadata is not a Book.
        subTitleTv?.text = book?.title() ?: paxDoc.metadata?.title()

        holder.getView<View>(R.id.mMenuBtn)?.also {
            ViewUtils.setGone(it, showMenu)
            it.setOnClickListener {
                selectableChecker?.invoke(paxDoc)
            }
        }
    }

    /**
     * Binds video rows as grid cards, or in list mode as a square thumbnail with a play badge and
     * a date.
     */
    private fun convertVideo(helper: BaseViewHolder, item: PaxDoc) {
        val video = item.metadata as? Video ?: return

        val rootView = helper.getView<ViewGroup>(R.id.mRootView)
        val imageContainer = helper.getView<ViewGroup>(R.id.mImageContainer)
        val imageIv = helper.getView<ImageView>(R.id.mImageIv)
        val titleTv = helper.getView<TextView>(R.id.mTitleTv)
        val subTitleTv = helper.getView<TextView>(R.id.mSubTitleTv)

        val selectedIv = helper.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = helper.getView<ViewGroup>(R.id.mSelectedCoverLayout)

        // 卡片样式
        if (displayMode == 0) {
            if (isDiscoverPage()) {
                ViewUtils.setWidth(rootView, getItemWidth())
            }
            applyTextStyle(titleTv, listOf(subTitleTv))
            updateSelectionState(selectedCoverLayout, selectedIv, item)
        } else {
            // 列表样式
            ViewUtils.setSize(imageContainer, gridHeight, gridHeight)

            // Shows the badge view and gives it the play icon; the other kinds that share this
            // list layout hide it.
            val imageIv1 = helper.getView<ImageView>(R.id.mImageIv1)
            ViewUtils.setVisible(imageIv1, true)
            imageIv1.setImageResource(R.drawable.ic_play_new)

            val descriptionTv = helper.getView<TextView>(R.id.mDescriptionTv)
            descriptionTv.text = TimeUtils.millis2String(video.updateTime() * 1000, "yyyy-MM-dd HH:mm")

            updateSelectionImage(selectedIv, item)
        }

        titleTv.text = video.title()

        // In list mode the image fills its square container.
        if (displayMode == 1) {
            ViewUtils.setLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                imageIv,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        imageIv.scaleType = ImageView.ScaleType.CENTER_CROP
        // Loads the thumbnail URL with the video cover as placeholder.
        ViewUtils.loadImage(imageIv, R.drawable.ic_video_cover, video.thumbnailUrl)
        subTitleTv?.text = video.title()

        helper.getView<View>(R.id.mMenuBtn)?.also {
            ViewUtils.setGone(it, showMenu)
            it.setOnClickListener {
                selectableChecker?.invoke(item)
            }
        }
    }

    /**
     * Follows the same steps as convertVideo, with the audio badge and the audio cover
     * placeholder.
     */
    fun convertAudio(helper: BaseViewHolder, item: PaxDoc) {
        val audio = item.metadata as? Audio ?: return

        val rootView = helper.getView<ViewGroup>(R.id.mRootView)
        val imageContainer = helper.getView<ViewGroup>(R.id.mImageContainer)
        val imageIv = helper.getView<ImageView>(R.id.mImageIv)
        val titleTv = helper.getView<TextView>(R.id.mTitleTv)
        val subTitleTv = helper.getView<TextView>(R.id.mSubTitleTv)

        val selectedIv = helper.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = helper.getView<ViewGroup>(R.id.mSelectedCoverLayout)

        if (displayMode == 0) {
            if (isDiscoverPage()) {
                ViewUtils.setWidth(rootView, getItemWidth())
            }
            applyTextStyle(titleTv, listOf(subTitleTv))

            updateSelectionState(selectedCoverLayout, selectedIv, item)
        } else {
            ViewUtils.setSize(imageContainer, gridHeight, gridHeight)

            val imageIv1 = helper.getView<ImageView>(R.id.mImageIv1)
            ViewUtils.setVisible(imageIv1, true)
            // The audio badge reuses the mImageIv1 view that video rows fill with the play icon.
            imageIv1.setImageResource(R.drawable.ic_audio_round_new)

            val descriptionTv = helper.getView<TextView>(R.id.mDescriptionTv)
            descriptionTv.text = TimeUtils.millis2String(audio.updateTime() * 1000, "yyyy-MM-dd HH:mm")

            updateSelectionImage(selectedIv, item)
        }

        titleTv.text = audio.title()

        if (displayMode == 1) {
            ViewUtils.setLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                imageIv,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        imageIv.scaleType = ImageView.ScaleType.CENTER_CROP
        ViewUtils.loadImage(imageIv, R.drawable.ic_audio_cover, audio.thumbnailUrl)
        subTitleTv?.text = audio.title()

        helper.getView<View>(R.id.mMenuBtn)?.also {
            ViewUtils.setGone(it, showMenu)
            it.setOnClickListener {
                selectableChecker?.invoke(item)
            }
        }
    }

    /**
     * Binds GoodReads rows as text cards. The content is the title and the author goes below it,
     * and in light theme the card background comes from a palette chosen by position.
     */
    fun convertGoodReads(helper: BaseViewHolder, item: PaxDoc) {
        val goodReads = item.metadata as? GoodReads ?: return
        // Stores the row's layout position on the metadata object, so the value changes whenever
        // the same item is bound at another position.
        goodReads.colorPosition = helper.layoutPosition

        val rootView = helper.getView<ViewGroup>(R.id.mRootView)
        val cardContainer = helper.getView<CardView>(R.id.mCardContainer)
        val titleTv = helper.getView<TextView>(R.id.mTitleTv)
        val subTitleTv = helper.getView<TextView>(R.id.mSubTitleTv)
        val descriptionTv = helper.getView<TextView>(R.id.mDescriptionTv)

        val selectedIv = helper.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = helper.getView<ViewGroup>(R.id.mSelectedCoverLayout)

        if (displayMode == 0) {
            if (isDiscoverPage()) {
                ViewUtils.setWidth(rootView, getItemWidth())
            }
            applyTextStyle(titleTv, listOf(descriptionTv, subTitleTv))

            // Overrides the four-line title limit that applyTextStyle just set: 5 lines on
            // "discover_tiling" and "me", 6 on "discover", and 7 elsewhere.
            titleTv.maxLines = when (sourcePage) {
                "discover_tiling" -> 5
                "me" -> 5
                "discover" -> 6
                else -> 7
            }
            if (cardContainer != null) {
                // Dark theme gives every card one fixed background; light theme picks a palette
                // color by adapterPosition.
                if (PaxDeviceHelper.isDarkTheme()) {
                    cardContainer.setCardBackgroundColor(
                        ContextCompat.getColor(
                            PaxApplication.instance,
                            R.color.contentBackgroundDarkMode
                        )
                    )
                } else {
                    cardContainer.setCardBackgroundColor(ColorUtils.getPaletteColor(helper.adapterPosition))
                }
            }

            updateSelectionState(selectedCoverLayout, selectedIv, item)
        } else {
            // List rows cap the content at two lines.
            titleTv.maxLines = 2
            updateSelectionImage(selectedIv, item)
        }

        titleTv.text = goodReads.content.orEmpty()
        // The author line is shown only for a non-blank author. Its text is set either way, so a
        // null author would read "- null", but in a hidden view.
        if (!goodReads.author.isNullOrBlank()) {
            ViewUtils.setVisible(descriptionTv, true)
        } else {
            ViewUtils.setGone(descriptionTv, true)
        }
        descriptionTv.text = "- ${goodReads.author}"
        subTitleTv?.text = goodReads.author

        helper.getView<View>(R.id.mMenuBtn)?.also {
            ViewUtils.setGone(it, showMenu)
            it.setOnClickListener {
                selectableChecker?.invoke(item)
            }
        }
    }

    /**
     * Binds Brief rows the same way convertGoodReads binds GoodReads rows; the local name
     * goodReads holds the Brief. The one difference is that the subtitle shows the metadata title
     * instead of the author.
     */
    fun convertBrief(helper: BaseViewHolder, item: PaxDoc) {
        val goodReads = item.metadata as? Brief ?: return
        goodReads.colorPosition = helper.layoutPosition

        val rootView = helper.getView<ViewGroup>(R.id.mRootView)
        val cardContainer = helper.getView<CardView>(R.id.mCardContainer)
        val titleTv = helper.getView<TextView>(R.id.mTitleTv)
        val subTitleTv = helper.getView<TextView>(R.id.mSubTitleTv)
        val descriptionTv = helper.getView<TextView>(R.id.mDescriptionTv)

        val selectedIv = helper.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = helper.getView<ViewGroup>(R.id.mSelectedCoverLayout)

        if (displayMode == 0) {
            // These are the same two pages that isDiscoverPage tests.
            if (sourcePage == "discover" || sourcePage == "me") {
                ViewUtils.setWidth(rootView, getItemWidth())
            }
            applyTextStyle(titleTv, listOf(descriptionTv, subTitleTv))

            titleTv.maxLines = when (sourcePage) {
                "discover_tiling" -> 5
                "me" -> 5
                "discover" -> 6
                else -> 7
            }
            if (cardContainer != null) {
                if (PaxDeviceHelper.isDarkTheme()) {
                    cardContainer.setCardBackgroundColor(
                        ContextCompat.getColor(
                            PaxApplication.instance,
                            R.color.contentBackgroundDarkMode
                        )
                    )
                } else {
                    cardContainer.setCardBackgroundColor(ColorUtils.getPaletteColor(helper.adapterPosition))
                }
            }

            updateSelectionState(selectedCoverLayout, selectedIv, item)
        } else {
            titleTv.maxLines = 2
            updateSelectionImage(selectedIv, item)
        }

        titleTv.text = goodReads.content.orEmpty()
        if (!goodReads.author.isNullOrBlank()) {
            ViewUtils.setVisible(descriptionTv, true)
        } else {
            ViewUtils.setGone(descriptionTv, true)
        }
        descriptionTv.text = "- ${goodReads.author}"
        // The subtitle is the title here, where convertGoodReads shows the author.
        subTitleTv?.text = item.metadata?.title()

        helper.getView<View>(R.id.mMenuBtn)?.also {
            ViewUtils.setGone(it, showMenu)
            it.setOnClickListener {
                selectableChecker?.invoke(item)
            }
        }
    }

    /**
     * Binds poem rows: grid cards hide the content, and list rows show it beside a square image.
     */
    private fun convertPoem(helper: BaseViewHolder, item: PaxDoc) {
        val poem = item.metadata as? Poem ?: return

        val imageContainer = helper.getView<ViewGroup>(R.id.mImageContainer)
        val imageIv = helper.getView<ImageView>(R.id.mImageIv)
        val titleTv = helper.getView<TextView>(R.id.mTitleTv)
        val descriptionTv = helper.getView<TextView>(R.id.mDescriptionTv)
        val subTitleTv = helper.getView<TextView>(R.id.mSubTitleTv)

        val selectedIv = helper.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = helper.getView<ViewGroup>(R.id.mSelectedCoverLayout)


        if (displayMode == 0) {
            if (isDiscoverPage()) {
                ViewUtils.setWidth(imageContainer, getItemWidth())
            }
            // The description is hidden in grid cards but is still styled and filled further down.
            ViewUtils.setGone(descriptionTv, true)
            applyTextStyle(titleTv, listOf(descriptionTv, subTitleTv, subTitleTv))

            updateSelectionState(selectedCoverLayout, selectedIv, item)
        } else {
            // The list image container is a gridHeight square, and the image is later stretched to
            // fill it.
            ViewUtils.setSize(imageContainer, gridHeight, gridHeight)

            val imageIv1 = helper.getView<View>(R.id.mImageIv1)
            ViewUtils.setGone(imageIv1, true)
            ViewUtils.setVisible(descriptionTv, true)

            updateSelectionImage(selectedIv, item)
        }

        titleTv.text = poem.title()
        descriptionTv.text = poem.content.orEmpty()

        if (displayMode == 1) {
            ViewUtils.setLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                imageIv,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        imageIv.scaleType = ImageView.ScaleType.CENTER_CROP
        // Passes null as the placeholder, unlike the other binders.
        ViewUtils.loadImage(imageIv, null, poem.appImgUrl)
        subTitleTv?.text = poem.title()

        helper.getView<View>(R.id.mMenuBtn)?.also {
            ViewUtils.setGone(it, showMenu)
            it.setOnClickListener {
                selectableChecker?.invoke(item)
            }
        }
    }

    /**
     * Binds blog rows with the same structure as poem rows, using the blog's content and
     * thumbnailUrl.
     */
    private fun convertBlog(helper: BaseViewHolder, item: PaxDoc) {
        val blog = item.metadata as? Blog ?: return

        val rootView = helper.getView<ViewGroup>(R.id.mRootView)
        val imageContainer = helper.getView<ViewGroup>(R.id.mImageContainer)
        val imageIv = helper.getView<ImageView>(R.id.mImageIv)
        val titleTv = helper.getView<TextView>(R.id.mTitleTv)
        val descriptionTv = helper.getView<TextView>(R.id.mDescriptionTv)
        val subTitleTv = helper.getView<TextView>(R.id.mSubTitleTv)

        val selectedIv = helper.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = helper.getView<ViewGroup>(R.id.mSelectedCoverLayout)

        if (displayMode == 0) {
            if (isDiscoverPage()) {
                ViewUtils.setWidth(rootView, getItemWidth())
            }
            // The content is hidden in grid cards and shown only in list rows.
            ViewUtils.setGone(descriptionTv, true)
            applyTextStyle(titleTv, listOf(descriptionTv, subTitleTv))

            updateSelectionState(selectedCoverLayout, selectedIv, item)
        } else {
            ViewUtils.setSize(imageContainer, gridHeight, gridHeight)

            val imageIv1 = helper.getView<View>(R.id.mImageIv1)
            ViewUtils.setGone(imageIv1, true)
            ViewUtils.setVisible(descriptionTv, true)

            updateSelectionImage(selectedIv, item)
        }

        titleTv.text = blog.title()
        descriptionTv.text = blog.content.orEmpty()

        if (displayMode == 1) {
            ViewUtils.setLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                imageIv,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }

        imageIv.scaleType = ImageView.ScaleType.CENTER_CROP
        // Loads thumbnailUrl with no placeholder, as convertPoem does.
        ViewUtils.loadImage(imageIv, null, blog.thumbnailUrl)
        subTitleTv?.text = blog.title()

        helper.getView<View>(R.id.mMenuBtn)?.also {
            ViewUtils.setGone(it, showMenu)
            it.setOnClickListener {
                selectableChecker?.invoke(item)
            }
        }
    }

    /**
     * Binds DeltaFile rows: a title and text with keyword highlighting, the lock state, a relative
     * update time, and a tag strip.
     */
    private fun convertDelta(container: BaseViewHolder, item: PaxDoc) {
        val delta = item.metadata as? DeltaFile ?: return

        val rootView = container.getView<ViewGroup>(R.id.mRootView)
        val contentContainer = container.getView<ViewGroup>(R.id.mContentContainer)
        val titleTv = container.getView<TextView>(R.id.mWorkTitleTv)
        val workContentTv = container.getView<TextView>(R.id.mWorkContentTv)
        val subTitleTv = container.getView<TextView>(R.id.mSubTitleTv)

        val selectedIv = container.getView<ImageView>(R.id.mSelectedIv)
        val selectedCoverLayout = container.getView<ViewGroup>(R.id.mSelectedCoverLayout)

        val labelList = container.getView<TagFlowLayout>(R.id.mLabelList)

        if (displayMode == 0) {
            if (isDiscoverPage()) {
                ViewUtils.setWidth(rootView, getItemWidth())
                // Discover cards get 10 by 8 dp padding on the content; other pages keep the
                // layout's padding.
                contentContainer.setPadding(SizeUtils.dp2px(10f), SizeUtils.dp2px(8f), SizeUtils.dp2px(10f), SizeUtils.dp2px(8f))
            }
            applyTextStyle(titleTv, listOf(workContentTv, subTitleTv))

            if (isDiscoverPage()) {
                workContentTv.setPadding(SizeUtils.dp2px(0f), SizeUtils.dp2px(8f), SizeUtils.dp2px(0f), SizeUtils.dp2px(0f))
                labelList.setPadding(SizeUtils.dp2px(0f), SizeUtils.dp2px(4f), SizeUtils.dp2px(0f), SizeUtils.dp2px(0f))
            }

            // The content's line count trades off against the tags and the title. On "discover" it
            // gets 7 lines without tags and 6 with tags. Elsewhere, since applyTextStyle just set
            // the title to 4 lines, it gets 13 - 4 = 9 without tags and 11 - 4 = 7 with tags.
            workContentTv.maxLines = if (sourcePage == "discover") {
                if (delta.tags.isNullOrEmpty()) 7 else 6
            } else {
                if (delta.tags.isNullOrEmpty()) 13 - titleTv.maxLines else 11 - titleTv.maxLines
            }

            updateSelectionState(selectedCoverLayout, selectedIv, item)
        } else {
            updateSelectionImage(selectedIv, item)
        }

        titleTv.text = delta.title()
        // Highlights the delta's highlight keywords in the title just set; a null highlight list
        // passes a null array.
        TimeTextUtils.highlightKeywords(titleTv, delta.highlight?.toTypedArray(), true, false)

        // Unlike the mLockIv1 lookup, this one is outside any try, so every layout bound here
        // needs an mLockIv view.
        container.getView<ImageView>(R.id.mLockIv).visibility =
            if (lockChecker(item)) View.VISIBLE else View.GONE
        try {
            container.getView<ImageView>(R.id.mLockIv1).visibility =
                if (lockChecker(item)) View.VISIBLE else View.GONE
        } catch (e: Throwable) {
            // Ignore
        }
        // Locked items hide the content with INVISIBLE rather than GONE, so the text is not shown
        // but its space stays and the card keeps its size.
        workContentTv.visibility = if (lockChecker(item)) View.INVISIBLE else View.VISIBLE

        workContentTv.text = delta.text.orEmpty()
        TimeTextUtils.highlightKeywords(workContentTv, delta.highlight?.toTypedArray(), true, false)
        // The subtitle shows a short relative time from updateTime rather than a date.
        subTitleTv?.text = TimeTextUtils.shortTimeAgo(delta.updateTime())

        val tags = delta.tags
        if (tags.isNullOrEmpty()) {
            labelList?.apply {
                ViewUtils.setGone(this, true)
            }
        } else {
            labelList?.apply {
                ViewUtils.setVisible(this, true)
                // A new WorkTagAdapter is built on each bind from this delta's tags, with a "#"
                // prefix and a text size chosen per page (9, 10 or 11).
                val tagAdapter = WorkTagAdapter(tags, mContext, this)
                tagAdapter.prefix = "#"
                tagAdapter.textSize = when (sourcePage) {
                    "me" -> 9f
                    "discover" -> 10f
                    "discover_tiling" -> 9f
                    else -> 11f
                }

                adapter = tagAdapter
                // Tag taps return true, which marks them as handled; no action is taken.
                setOnTagClickListener { _, _, _ ->
                    true
                }
            }
        }

        // Wrapped in a try, so layouts without a menu button skip this step.
        try {
            val menuBtn = container.getView<View>(R.id.mMenuBtn)
            ViewUtils.setGone(menuBtn, showMenu)
            menuBtn.setOnClickListener {
                selectableChecker?.invoke(item)
            }
        } catch (e: Throwable) {
            // Ignore
        }
    }

    /**
     * Applies per-page text sizes in sp. The title gets four lines at 10 ("discover_tiling" and
     * "me"), 12 ("discover") or 14 (other pages). Each subtitle gets one line at 9, 11, 12 or 13,
     * in the same page order. A null title, a null list and null entries are skipped. Callers that
     * need other line counts set maxLines after this call.
     */
    fun applyTextStyle(title: TextView?, subtitles: List<TextView?>?) {
        title?.apply {
            when (sourcePage) {
                "discover_tiling" -> {
                    setTextSize(Dimension.SP, 10f)
                    maxLines = 4
                }

                "me" -> {
                    setTextSize(Dimension.SP, 10f)
                    maxLines = 4
                }

                "discover" -> {
                    setTextSize(Dimension.SP, 12f)
                    maxLines = 4
                }

                else -> {
                    setTextSize(Dimension.SP, 14f)
                    maxLines = 4
                }
            }
        }

        subtitles?.forEach { tv ->
            tv?.apply {
                when (sourcePage) {
                    "discover_tiling" -> {
                        setTextSize(Dimension.SP, 9f)
                        maxLines = 1
                    }

                    "me" -> {
                        setTextSize(Dimension.SP, 11f)
                        maxLines = 1
                    }

                    "discover" -> {
                        setTextSize(Dimension.SP, 12f)
                        maxLines = 1
                    }

                    else -> {
                        setTextSize(Dimension.SP, 13f)
                        maxLines = 1
                    }
                }
            }
        }
    }

    /**
     * Returns the card width in pixels, truncated, used for grid cards and remote image loads. The
     * tiling width is (app screen width - 40 dp) / 4, since spanCount is -1: 1080 px with 40 dp =
     * 120 px gives 960 / 4 = 240. Other pages use (screen width - 48 dp) / column count: with 3
     * columns, (1080 - 144) / 3 = 312. A column count of 0 would give a float infinity, which
     * toInt turns into Int.MAX_VALUE.
     */
    fun getItemWidth(): Int {
        return when (sourcePage) {
            "me" -> BottomSheetHelper.getItemWidth()
            "discover" -> BottomSheetHelper.getSheetWidth()

            "discover_tiling" -> {
                // 屏幕宽度减去 40dp 后按列数均分
                ScreenUtils.getAppScreenWidth().toFloat()
                    .minus(SizeUtils.dp2px(40f))
                    .div(if (spanCount > 0) spanCount else 4)
                    .toInt()
            }

            else -> {
                // 屏幕宽度减去 48dp 后按列数均分
                ScreenUtils.getScreenWidth().toFloat()
                    .minus(SizeUtils.dp2px(48f)).div(BottomSheetHelper.getColumnCount())
                    .toInt()
            }
        }
    }

    /**
     * Draws selection for grid cards. In select mode the overlay is shown, framed in pink only for
     * selected documents, and the check icon is filled or cleared. Outside select mode the overlay
     * is hidden and both views are cleared. Each branch resets both views, so recycled rows carry
     * no leftover state, and either view may be null.
     */
    fun updateSelectionState(
        selectedCoverLayout: ViewGroup?,
        selectedIv: ImageView?,
        item: PaxDoc
    ) {
        if (selectMode) {
            selectedCoverLayout?.apply {
                ViewUtils.setVisible(this, true)
                // Unlike convertFolder, this leaves the overlay's size to the layout and uses the
                // same frame on every page.
                background = if (item.paxId in selectedIds)
                    ContextCompat.getDrawable(mContext, R.drawable.shape_pink_stroke_bg)
                else
                    null
            }

            selectedIv?.setImageResource(
                if (item.paxId in selectedIds)
                    R.drawable.ic_selected_fill
                else
                    0
            )
        } else {
            selectedCoverLayout?.apply {
                ViewUtils.setGone(this, true)
                background = null
            }

            selectedIv?.setImageResource(0)
        }
    }

    /**
     * Draws selection for list rows with the check icon only. In select mode the icon is shown and
     * filled for selected documents; outside select mode it is hidden and cleared.
     */
    fun updateSelectionImage(
        selectedIv: ImageView?,
        item: PaxDoc
    ) {
        selectedIv?.apply {
            if (selectMode) {
                ViewUtils.setVisible(this, true)
                setImageResource(
                    if (item.paxId in selectedIds)
                        R.drawable.ic_selected_fill
                    else
                        0
                )
            } else {
                ViewUtils.setGone(this, true)
                setImageResource(0)
            }
        }
    }

    /**
     * "discover_tiling" is not included, so binders that check this do not force a width on tiling
     * cards; tiling widths from getItemWidth reach only convertImage's remote image load.
     */
    fun isDiscoverPage(): Boolean {
        return sourcePage == "discover" || sourcePage == "me"
    }

    /**
     * Chooses a layout for each view type. List types (negative or 0) have one layout each. Grid
     * types pick a "_discover" variant for "me", "discover" and "discover_tiling", except books,
     * where tiling has its own layout. For example, view type 13 or 15 on "me" inflates
     * item_my_collection_goodreads_grid_discover.
     */
    public override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val tag = sourcePage

        val layoutRes = when (viewType) {
            -1 -> R.layout.item_my_work_list
            -2 -> R.layout.item_my_collection_folder_list
            -3 -> R.layout.item_my_collection_html_list
            -7, -4 -> R.layout.item_my_collection_goodreads_list
            -5 -> R.layout.item_my_collection_sample_list
            -6 -> R.layout.item_my_collection_txt_list
            -8 -> R.layout.item_my_collection_book_list
            -9 -> R.layout.item_my_collection_pdf_list

            0 -> R.layout.item_my_collection_common_list

            1 -> {
                if (tag == "me" || tag == "discover" || tag == "discover_tiling")
                    R.layout.item_my_collection_folder_grid_discover
                else
                    R.layout.item_my_collection_folder_grid_work
            }

            2 -> {
                if (tag == "me" || tag == "discover" || tag == "discover_tiling")
                    R.layout.item_my_collection_image_grid_discover
                else
                    R.layout.item_my_collection_image_grid
            }

            // PDF, transcript and transcript-set grid cards share one layout, so convertTranscript
            // binds the same view ids as convertPdf.
            3, 8, 16 -> {
                if (tag == "me" || tag == "discover" || tag == "discover_tiling")
                    R.layout.item_my_collection_pdf_grid_discover
                else
                    R.layout.item_my_collection_pdf_grid
            }

            4 -> {
                if (tag == "me" || tag == "discover" || tag == "discover_tiling")
                    R.layout.item_my_collection_html_grid_discover
                else
                    R.layout.item_my_collection_html_grid
            }

            // TXT and SAMPLE share layouts, matching the binding they share in convertText.
            5, 9 -> {
                if (tag == "me" || tag == "discover" || tag == "discover_tiling")
                    R.layout.item_my_collection_sample_grid_discover
                else
                    R.layout.item_my_collection_sample_grid
            }

            6 -> {
                if (tag == "me" || tag == "discover" || tag == "discover_tiling")
                    R.layout.item_my_work_grid_discover
                else
                    R.layout.item_my_work_grid
            }

            // Books are the one grid kind where "discover_tiling" gets a layout separate from "me"
            // and "discover".
            7 -> {
                if (tag == "me" || tag == "discover")
                    R.layout.item_my_collection_book_grid_discover
                else {
                    if (tag == "discover_tiling")
                        R.layout.item_discover_tiling_book_grid
                    else
                        R.layout.item_my_collection_book_grid
                }
            }

            10 -> {
                if (tag == "me" || tag == "discover" || tag == "discover_tiling")
                    R.layout.item_my_collection_poem_grid_discover
                else
                    R.layout.item_my_collection_poem_grid
            }

            11 -> {
                if (tag == "me" || tag == "discover" || tag == "discover_tiling")
                    R.layout.item_my_collection_blog_grid_discover
                else
                    R.layout.item_my_collection_blog_grid
            }

            12 -> {
                if (tag == "me" || tag == "discover" || tag == "discover_tiling")
                    R.layout.item_my_collection_video_grid_discover
                else
                    R.layout.item_my_collection_video_grid
            }

            13, 15 -> {
                if (tag == "me" || tag == "discover" || tag == "discover_tiling")
                    R.layout.item_my_collection_goodreads_grid_discover
                else
                    R.layout.item_my_collection_goodreads_grid
            }

            14 -> {
                if (tag == "me" || tag == "discover" || tag == "discover_tiling")
                    R.layout.item_my_collection_audio_grid_discover
                else
                    R.layout.item_my_collection_audio_grid
            }

            // The pseudo-items get fixed layouts on every page; 1001 and any unlisted type fall to
            // item_my_collection below.
            1002 -> {
                R.layout.item_discover_change_another_group
            }

            1003 -> {
                R.layout.item_discover_check_all
            }

            else -> {
                R.layout.item_my_collection
            }
        }

        // Inflates the chosen layout through BaseQuickAdapter's createBaseViewHolder.
        return createBaseViewHolder(parent, layoutRes)
    }

    /**
     * openPdfAtResult does the same as the inline search-result click: it writes the hit's page_id
     * to jump_page, then opens the file through the adapter's context. position must be a valid
     * index into search_result.
     */
    companion object {
        /** Opens [pdf] at the page of its search result at [position]. */
        @JvmStatic
        fun openPdfAtResult(adapter: PaxFileMultipleItemAdapter, pdf: PdfFile, position: Int) {
            pdf.jump_page = pdf.search_result[position].page_id
            ReadHelper.openReadableFile(adapter.mContext, pdf)
        }
    }
}
