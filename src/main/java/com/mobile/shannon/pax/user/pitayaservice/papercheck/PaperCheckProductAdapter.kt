/*
 * Binds the paper-check product list of a RecyclerView, where each ResourceCheckInfo becomes a
 * card picked by its item type. Branches 1 to 3 fill a card with a name, a remaining-uses line
 * and, for 1 and 2, a price. Branch 4 builds the self-built library card: a nested list of
 * uploaded reference PDFs, upload choices, and a share switch whose two alternate layouts reflect
 * whether the user is in the global shared library. Every card's background depends on
 * PaperCheckReleaseActivity.canSubmitCheck and on selectedSpecificationId.
 * selectedSpecificationId, paperCount and selfBuiltCount are read only while binding, so callers
 * set them before the list is bound again.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.appfunc.AppFunctions
import com.mobile.shannon.pax.collection.MyCollectionDialogHelper
import com.mobile.shannon.pax.collection.LoadPdfFilesCoroutine
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.pitayaservice.ResourceCheckInfo
import com.mobile.shannon.pax.entity.pitayaservice.SelfBuiltDoc
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.util.TimeTextUtils
import utils.contextScope
import utils.getThemeColor
import com.mobile.shannon.pax.util.LanguageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewutil.setGone
import viewutil.setVisible

/**
 * 查重商品适配器
 */
class PaperCheckProductAdapter(data: MutableList<ResourceCheckInfo>) : BaseMultiItemQuickAdapter<ResourceCheckInfo, BaseViewHolder>(data) {

    /**
     * Specification id of the chosen product; a submittable card whose specification_id equals it
     * gets the pink stroke, others the gray stroke. Starts at 0.
     */
    var selectedSpecificationId = 0
    /**
     * Paper count shown in the self-built card's description; at 0 or below that description is
     * hidden in both share states.
     */
    var paperCount = 0

    /**
     * Exposes the adapter's mContext to callers outside the class.
     */
    val context: android.content.Context get() = mContext
    /**
     * Number of articles quoted in the "join the global shared library" hint, highlighted where it
     * appears.
     */
    var selfBuiltCount = 0

    /**
     * Three item types share the product card layout, and one has its own self-built library
     * layout with the doc list and share controls.
     */
    init {
        addItemType(ResourceCheckInfo.WANFANG, R.layout.item_paper_check_product)
        addItemType(ResourceCheckInfo.EASYESSAY, R.layout.item_paper_check_product)
        addItemType(ResourceCheckInfo.FREE, R.layout.item_paper_check_product)
        addItemType(ResourceCheckInfo.SELF_BUILT, R.layout.item_paper_check_self_built_product)
    }

    /**
     * Returns early on a null item, then picks a branch on the literal itemType; an itemType
     * outside 1 to 4 binds nothing beyond the recyclable flag.
     */
    override fun convert(holder: BaseViewHolder, item: ResourceCheckInfo?) {
        item ?: return
        // A holder that is not recyclable keeps the click listeners, nested adapter and coroutine
        // results attached in this call from being applied to some other item's views.
        holder.setIsRecyclable(false)
        when (item.itemType) {
            // Shows the price per thousand words; otherwise this branch matches branch 2.
            1 -> {
                holder.setIsRecyclable(false)
                /** UI初始化 */
                val mProductLayout = holder.getView<View>(R.id.mProductLayout)
                val mNameTv = holder.getView<TextView>(R.id.mNameTv)
                val mDescTv = holder.getView<TextView>(R.id.mDescTv)
                val mPriceTv = holder.getView<TextView>(R.id.mPriceTv)
                mNameTv.text = item.name
                // With uses left, the line shows the count and the word limit, with the count
                // colored; at 0 or fewer it falls back to the item's own description.
                mDescTv.text = if (item.times_left > 0) {
                    LanguageUtils.pick(
                            "剩余${item.times_left}次查重（限${item.words_limit}字/次）",
                            "${item.times_left} times（${item.words_limit} words limit）"
                    ).highlightCount(item.times_left)
                } else {
                    item.description
                }
                mPriceTv.text = "${item.price_thousand_words}"

                // The safe cast yields null when mContext is not a PaperCheckReleaseActivity, and
                // null != true, so such a card always gets the filled gray background. Example:
                // canSubmitCheck returns true and specification_id 5 equals
                // selectedSpecificationId 5, which gives the pink stroke.
                if ((mContext as? PaperCheckReleaseActivity)?.canSubmitCheck(item, false) != true) {
                    mProductLayout.background = ContextCompat.getDrawable(mContext, R.drawable.shape_gray_bg_round_corner)
                } else {
                    mProductLayout.background =
                            ContextCompat.getDrawable(mContext, if (item.specification_id == selectedSpecificationId) R.drawable.shape_pink_stroke_round_corner else R.drawable.shape_gray_stroke_round_corner)
                }
            }
            // Same card as branch 1, but the price shown is production_price.
            2 -> {
                holder.setIsRecyclable(false)
                /** UI初始化 */
                val mProductLayout = holder.getView<View>(R.id.mProductLayout)
                val mNameTv = holder.getView<TextView>(R.id.mNameTv)
                val mDescTv = holder.getView<TextView>(R.id.mDescTv)
                val mPriceTv = holder.getView<TextView>(R.id.mPriceTv)
                mNameTv.text = item.name
                mDescTv.text = if (item.times_left > 0) {
                    LanguageUtils.pick(
                            "剩余${item.times_left}次查重（限${item.words_limit}字/次）",
                            "${item.times_left} times（${item.words_limit} words limit）"
                    ).highlightCount(item.times_left)
                } else {
                    item.description
                }
                mPriceTv.text = "${item.production_price}"
                if ((mContext as? PaperCheckReleaseActivity)?.canSubmitCheck(item, false) != true) {
                    mProductLayout.background = ContextCompat.getDrawable(mContext, R.drawable.shape_gray_bg_round_corner)
                } else {
                    mProductLayout.background =
                            ContextCompat.getDrawable(mContext, if (item.specification_id == selectedSpecificationId) R.drawable.shape_pink_stroke_round_corner else R.drawable.shape_gray_stroke_round_corner)
                }
            }
            // 每日查重次数
            3 -> {
                // Unlike branches 1 and 2, the description always shows the remaining count, and a
                // card with 0 uses left is grayed even when canSubmitCheck would allow it.
                holder.setIsRecyclable(false)
                /** UI初始化 */
                val mProductLayout = holder.getView<View>(R.id.mProductLayout)
                val mNameTv = holder.getView<TextView>(R.id.mNameTv)
                val mDescTv = holder.getView<TextView>(R.id.mDescTv)
                mNameTv.text = item.name
                mDescTv.text =
                        LanguageUtils.pick(
                                "今日剩余${item.times_left}次查重（限${item.words_limit}字/次）",
                                "Toady ${item.times_left} remaining times（${item.words_limit} words limit）"
                        ).highlightCount(item.times_left)
                // Both conditions must hold for a stroke background. For example, times_left 2
                // with canSubmitCheck true gives a stroke, while times_left 0 gives the filled
                // gray background whatever canSubmitCheck returns.
                if (item.times_left > 0 && (mContext as? PaperCheckReleaseActivity)?.canSubmitCheck(item, false) == true) {
                    mProductLayout.background = ContextCompat.getDrawable(mContext, if (item.specification_id == selectedSpecificationId) R.drawable.shape_pink_stroke_round_corner else R.drawable.shape_gray_stroke_round_corner)
                } else {
                    mProductLayout.background = ContextCompat.getDrawable(mContext, R.drawable.shape_gray_bg_round_corner)
                }
            }
            // 自建库查重
            4 -> {
                holder.setIsRecyclable(false)
                /** UI初始化 */
                val mProductLayout = holder.getView<View>(R.id.mProductLayout)
                val mNameTv = holder.getView<TextView>(R.id.mNameTv)
                val mHintCircle = holder.getView<View>(R.id.mHintCircle)
                val mDescTv = holder.getView<TextView>(R.id.mDescTv)
                val mTv0 = holder.getView<TextView>(R.id.mTv0)
                val mTv1 = holder.getView<TextView>(R.id.mTv1)
                val mUploadPdfLayout = holder.getView<View>(R.id.mUploadPdfLayout)
                val mSelfBuiltDocRv = holder.getView<RecyclerView>(R.id.mSelfBuiltDocRv)
                val mShareLayout = holder.getView<View>(R.id.mShareLayout)
                val mShareBtn = holder.getView<CardView>(R.id.mShareBtn)
                val mShareBtnIv = holder.getView<ImageView>(R.id.mShareBtnIv)
                val mShareBtnTv = holder.getView<TextView>(R.id.mShareBtnTv)
                val mShareHintTv = holder.getView<TextView>(R.id.mShareHintTv)
                val mShareLayout1 = holder.getView<View>(R.id.mShareLayout1)
                val mShareBtn1 = holder.getView<CardView>(R.id.mShareBtn1)
                val mShareBtnIv1 = holder.getView<ImageView>(R.id.mShareBtnIv1)
                val mShareBtnTv1 = holder.getView<TextView>(R.id.mShareBtnTv1)
                val mShareHintTv1 = holder.getView<TextView>(R.id.mShareHintTv1)

                mNameTv.text = item.name
                // Colors the upload title through ResourceUtils.themeColor, which is given two hex
                // colors.
                mTv0.setTextColor(utils.ResourceUtils.themeColor("#7c2959", "#bfbfbf"))
                mTv0.text = LanguageUtils.pick(
                        "上传参考文献",
                        "Upload References"
                )
                mTv1.text = LanguageUtils.pick(
                        "仅限PDF格式，单个小于15M",
                        "Only PDF file（size no more than 15MB）"
                )
                mShareBtnTv.text = LanguageUtils.pick("加入共享", "Share")

                // click listeners
                mHintCircle.setOnClickListener {
                    showSelfBuiltLibraryCheckDialog()
                }
                // Kept as a lambda so the same background rule runs now and again after the async
                // load below finishes.
                val updateBackground = {
                    updateProductBackground(item, mProductLayout)
                }
                updateBackground.invoke()
                // 上传PDF
                mUploadPdfLayout.setOnClickListener {
                    showUploadOptions()
                }

                // 共享状态切换
                val joinGlobalStateHolder = {
                    showJoinedShareViews(mDescTv, mShareLayout, mShareBtnIv, mShareLayout1, mShareBtnIv1)
                }
                val quitGlobalStateHolder = {
                    updateShareViews(mDescTv, mShareLayout, mShareBtnTv, mShareBtnIv, mShareHintTv, mShareLayout1, mShareBtnTv1, mShareBtnIv1, mShareHintTv1)
                }

                // Each bind adds a new divider decoration to this holder's nested list. The list
                // uses a vertical LinearLayoutManager.
                mSelfBuiltDocRv.setHasFixedSize(true)
                mSelfBuiltDocRv.layoutManager = LinearLayoutManager(mContext)

                val dividerItemDecoration = DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL)
                ContextCompat.getDrawable(mSelfBuiltDocRv.context, R.drawable.shape_divider_light_gray)?.let {
                    dividerItemDecoration.setDrawable(it)
                }
                mSelfBuiltDocRv.addItemDecoration(dividerItemDecoration)

                // keeps the parent list from taking over scrolling of the doc list
                mSelfBuiltDocRv.setOnTouchListener { v, _ ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // Returning false leaves the touch event to the nested list itself; the
                    // listener only asks the parent not to intercept it.
                    false
                }

                // keeps the upload area in step with the doc list
                val refreshUploadLayout = {
                    val hasDocs = (mSelfBuiltDocRv.adapter?.itemCount ?: 0) > 0
                    mSelfBuiltDocRv.setGone(!hasDocs)
                    mUploadPdfLayout.isSelected = hasDocs
                    mTv0.isSelected = hasDocs
                    mTv1.isSelected = hasDocs
                }

                // 加载自建库与共享状态
                mContext.contextScope().launch {
                    // Steps run in this order: load the docs, attach the nested adapter, sync the
                    // upload area with the doc count, apply the share state, then redo the
                    // background. Each bind of this item starts a fresh load.
                    val docs = PaperCheckRepository.querySelfBuiltDocs()
                    val docAdapter = SelfBuiltDocAdapter(R.layout.item_self_built_doc, docs.toMutableList())
                    // After a delete row removes a doc, the upload area is resynced, so removing
                    // the last doc hides the nested list and clears the selected state.
                    docAdapter.onDocRemoved = {
                        refreshUploadLayout()
                    }
                    // Until this adapter is attached, refreshUploadLayout counts 0 items and would
                    // hide the list.
                    mSelfBuiltDocRv.adapter = docAdapter
                    refreshUploadLayout()
                    // The share state comes from the repository on every bind. The two holders
                    // below switch the card's visible share layout between the joined and
                    // not-joined forms.
                    if (PaperCheckRepository.isInSharePlan()) {
                        joinGlobalStateHolder()
                    } else {
                        quitGlobalStateHolder()
                    }
                    updateBackground()
                }
                // The share button's icon visibility stands for the current state, and
                // onShareToggle reads it to decide whether to join or to leave.
                mShareBtn.setOnClickListener {
                    onShareToggle(mShareBtnIv, joinGlobalStateHolder, quitGlobalStateHolder)
                }
                // The alternate share layout has its own button, and it forwards to mShareBtn
                // through performClick so both buttons run the same toggle logic.
                mShareBtn1.setOnClickListener {
                    // performClick calls mShareBtn's listener even when that button's layout is
                    // gone, which is the case in the not-joined state.
                    mShareBtn.performClick()
                }
            }
        }
    }

    /**
     * Applies the same rule as branches 1 and 2. A missing or false canSubmitCheck gives the
     * filled gray background, and otherwise the stroke color depends on whether specification_id
     * matches selectedSpecificationId.
     */
    private fun updateProductBackground(info: ResourceCheckInfo, view: View) {
        if ((mContext as? PaperCheckReleaseActivity)?.canSubmitCheck(
                        info,
                        false
                ) != true
        ) {
            view.background = ContextCompat.getDrawable(mContext, R.drawable.shape_gray_bg_round_corner)
        } else {
            view.background = ContextCompat.getDrawable(
                    mContext,
                    if (info.specification_id == selectedSpecificationId) R.drawable.shape_pink_stroke_round_corner else R.drawable.shape_gray_stroke_round_corner
            )
        }
    }

    /**
     * Toggles global sharing: it leaves when the icon is visible and joins when it is not. The
     * views change first and the repository call runs afterwards on Dispatchers.IO.
     */
    private fun onShareToggle(
            mShareBtnIv: ImageView,
            joinGlobalStateHolder: () -> Unit,
            quitGlobalStateHolder: () -> Unit
    ) {
        // A visible icon means the joined state, because showJoinedShareViews makes it visible and
        // updateShareViews hides it.
        if (mShareBtnIv.visibility == View.VISIBLE) {
            DialogHelper.showConfirmDialog(
                    mContext,
                    LanguageUtils.pick("确定取消共享吗？", "Close file sharing?"),
                    LanguageUtils.pick(
                            "全网共享库中的文献将不会纳入您的查重对比中",
                            "Papers of Global Shared Library will not be included in your check"
                    ),
                    LanguageUtils.pick("取消共享", "Close"),
                    LanguageUtils.pick("我再想想", "Cancel")
            ) {
                // Runs only when the user confirms in the dialog. Cancelling leaves both the views
                // and the membership unchanged.
                quitGlobalStateHolder()
                mContext.contextScope().launch(Dispatchers.IO) {
                    PaperCheckRepository.quitSharePlan()
                }
            }
            // Ends here so the join branch never runs after the confirm dialog is shown.
            return
        } else {
            // Joining needs no confirmation, so the views switch at once and the repository call
            // follows.
            joinGlobalStateHolder()
            mContext.contextScope().launch(Dispatchers.IO) {
                PaperCheckRepository.joinSharePlan()
            }
        }
    }

    /** 已加入共享时的界面 */
    private fun showJoinedShareViews(
            mDescTv: TextView,
            mShareLayout: View,
            mShareBtnIv: ImageView,
            mShareLayout1: View,
            mShareBtnIv1: ImageView
    ) {
        // Joined form: the first share layout is shown with its icon and the alternate layout is
        // hidden. The description is hidden when paperCount is 0 or less.
        mDescTv.setGone(paperCount <= 0)
        mShareLayout.setVisible(true)
        mShareBtnIv.setVisible(true)
        mShareLayout1.setGone(true)
        mShareBtnIv1.setVisible(true)
    }

    /** 未加入共享时的界面 */
    private fun updateShareViews(
            mDescTv: TextView,
            mShareLayout: View,
            mShareBtnTv: TextView,
            mShareBtnIv: ImageView,
            mShareHintTv: TextView,
            mShareLayout1: View,
            mShareBtnTv1: TextView,
            mShareBtnIv1: ImageView,
            mShareHintTv1: TextView
    ) {
        // Not-joined form: the first share layout and its icon are hidden and the alternate layout
        // is shown. Example: paperCount 7 shows "Paper count: 7" with "7" highlighted, while
        // paperCount 0 hides the line.
        mDescTv.setGone(paperCount <= 0)
        mDescTv.text = LanguageUtils.pick(
                "文献数量 $paperCount",
                "Paper count: $paperCount"
        )
        // highlightKeywords is given the number's text, so the highlight depends on that text
        // appearing in the description.
        TimeTextUtils.highlightKeywords(mDescTv, arrayOf("$paperCount"))
        // Hides the first layout; the alternate layout below takes its place.
        mShareLayout.setGone(true)
        mShareBtnTv.text = LanguageUtils.pick("加入共享", "Share")
        mShareBtnIv.setGone(true)
        mShareHintTv.text = LanguageUtils.pick(
                "加入全网共享库可将 $selfBuiltCount 篇文献纳入您的自建库，查重更准确",
                "Share your docs to the Global Shared Library and then $selfBuiltCount articles will be included in your Self-Built Library."
        )
        TimeTextUtils.highlightKeywords(mShareHintTv, arrayOf("$selfBuiltCount"))
        // Emphasizes the library name in both languages; only the one present in the picked text
        // can match.
        TimeTextUtils.highlightKeywords(mShareHintTv, arrayOf("全网共享库", "Global Shared Library"), highlightStyles = listOf("bold_style"), color = mContext.getThemeColor(R.attr.mainTextColor))
        // Repeat for mShareLayout1
        mShareLayout1.setVisible(true)
        // Fills the alternate layout with the same label and hint as the first one, so whichever
        // layout is visible reads the same.
        mShareBtnTv1.text = LanguageUtils.pick("加入共享", "Share")
        mShareBtnIv1.setGone(true)
        mShareHintTv1.text = LanguageUtils.pick(
                "加入全网共享库可将 $selfBuiltCount 篇文献纳入您的自建库，查重更准确",
                "Share your docs to the Global Shared Library and then $selfBuiltCount articles will be included in your Self-Built Library."
        )
        TimeTextUtils.highlightKeywords(mShareHintTv1, arrayOf("$selfBuiltCount"))
        TimeTextUtils.highlightKeywords(mShareHintTv1, arrayOf("全网共享库", "Global Shared Library"), highlightStyles = listOf("bold_style"), color = mContext.getThemeColor(R.attr.mainTextColor))
    }

    /**
     * Explains self-built library checking in a tip dialog with a single dismiss button. It is
     * opened from the hint circle.
     */
    private fun showSelfBuiltLibraryCheckDialog() {
        DialogHelper.showTipDialog(
                mContext,
                LanguageUtils.pick("自建库查重", "Self-Built Library Check"),
                LanguageUtils.pick(
                        "1.直接上传您用于写作的参考文献材料，“精准”查重。\n2.即使你使用的文献还未被收录到数据库中，也能检查重复率哦；\n3.自建库查重完全免费，用量不受限制！",
                        "1.Directly upload the reference materials you used for writing, and accurately check for duplicates.\n2.Even if the literature you are using has not been included in the library, you can still check the repetition rate;\n3.Self built library duplicate checking is completely free, and the usage is not limited!"
                ),
                LanguageUtils.pick("我知道了", "Got it")
        )
    }

    /** 文件上传相关方法 **/
    private fun showUploadOptions() {
        // Offers two sources, paired by position with their icons. The chosen position goes to
        // onUploadOptionSelected.
        DiscoverTypeDialogHelper.createTypeDialog(
                mContext,
                listOf(
                        LanguageUtils.pick("从本地上传PDF", "From local file"),
                        LanguageUtils.pick("从火龙果资料中选择", "From my Pitaya saved")
                ),
                listOf(R.drawable.ic_folder, R.drawable.ic_collect_folder),
                LanguageUtils.pick("上传参考文献", "Upload References")
        ) {
            onUploadOptionSelected(it)
        }
    }

    /**
     * 0：从本地选择PDF；1：从收藏的资料中选择
     */
    private fun onUploadOptionSelected(index: Int) {
        // Indexes other than 0 and 1 do nothing.
        when (index) {
            0 -> {
                // mContext must be a PaxBaseActivity, since the cast is unchecked. The picker is
                // limited to the application/pdf MIME type and is passed request code 98.
                AppFunctions.openFilePicker(mContext as PaxBaseActivity, arrayOf("application/pdf"), 98)
            }
            1 -> {
                // mContext must be an AppCompatActivity here, since the cast is unchecked.
                val activity = mContext as AppCompatActivity
                val onPdfsChosen: (List<*>) -> Unit = { addSelectedPdfs(it) }
                val view = View.inflate(activity, R.layout.dialog_my_pdf_choose, null)
                // Declared before the bottom sheet exists so the close and confirm listeners can
                // reach it. It is assigned only after show().
                var dialog: BottomSheetDialog? = null
                view.findViewById<View>(R.id.mCloseBtn).setOnClickListener {
                    dialog?.dismiss()
                }
                view.findViewById<TextView>(R.id.mTitleTv).text = LanguageUtils.pick("请选择", "Please select")
                val mLoadingIv = view.findViewById<ProgressBar>(R.id.mLoadingIv)
                var pdfChooseAdapter: MyCollectionDialogHelper.MyPdfChooseAdapter? = null
                val mContentList = view.findViewById<RecyclerView>(R.id.mContentList)
                mContentList.setHasFixedSize(true)
                // The grid's column count comes from BottomSheetHelper.getColumnCount.
                mContentList.layoutManager = GridLayoutManager(activity, BottomSheetHelper.getColumnCount())
                val mConfirmBtn = view.findViewById<CardView>(R.id.mConfirmBtn)
                val selected = pdfChooseAdapter?.selectedItems
                mConfirmBtn.setCardBackgroundColor(Color.parseColor(if (!selected.isNullOrEmpty()) "#eb4b80" else "#bfbfbf"))
                mConfirmBtn.setOnClickListener {
                    // Reads the chooser adapter at tap time, so a selection made after loading is
                    // passed on. With no adapter or no selection it passes an empty list, which
                    // addSelectedPdfs ignores.
                    onPdfsChosen(pdfChooseAdapter?.selectedItems?.toList() ?: emptyList<Any>())
                    dialog?.dismiss()
                }
                // 加载收藏的PDF
                activity.contextScope().launch {
                    // Runs LoadPdfFilesCoroutine with a fresh reference holder, then reads the
                    // adapter it left there. The cast yields null if that adapter is not a
                    // MyPdfChooseAdapter.
                    pdfChooseAdapter = kotlin.jvm.internal.Ref.ObjectRef<com.chad.library.adapter.base.BaseQuickAdapter<*, *>>().also { LoadPdfFilesCoroutine(mLoadingIv, mContentList, activity, it, mConfirmBtn).run() }.element as? MyCollectionDialogHelper.MyPdfChooseAdapter
                }
                val bottomSheetDialog = BottomSheetDialog(activity)
                bottomSheetDialog.setContentView(view)
                // Clears the background of the bottom sheet's own container, so only the inflated
                // view's background shows.
                bottomSheetDialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                        ?.setBackgroundResource(android.R.color.transparent)
                // A peek height of the full app screen height makes the sheet open fully instead
                // of half collapsed.
                bottomSheetDialog.behavior.peekHeight = com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight()
                bottomSheetDialog.show()
                // Stored here so the close and confirm buttons dismiss this sheet.
                dialog = bottomSheetDialog
            }
        }
    }

    /**
     * Static entry points that run the private methods of the given adapter instance.
     */
    companion object {
        @JvmStatic
        fun showSelfBuiltLibraryCheckDialog(adapter: PaperCheckProductAdapter) = adapter.showSelfBuiltLibraryCheckDialog()

        @JvmStatic
        fun showUploadOptions(adapter: PaperCheckProductAdapter) = adapter.showUploadOptions()

        /**
         * Forwards to addSelectedPdfs, which ignores an empty list.
         */
        fun handleSelectedPdfs(adapter: PaperCheckProductAdapter, list: List<*>) = adapter.addSelectedPdfs(list)

        /** The share switch: joins the global shared library, or asks before leaving it. */
        fun handleProductClick(shareBtn: ImageView, adapter: PaperCheckProductAdapter, join: PaperCheckProductAction, quit: PaperCheckProductAction) =
            adapter.onShareToggle(shareBtn, join, quit)

        /** Runs the chosen reference-upload option. */
        fun selectProduct(adapter: PaperCheckProductAdapter, index: Int) = adapter.onUploadOptionSelected(index)

        /**
         * Applies the same background rule used when binding to any view the caller passes in.
         */
        fun updateProductBackground(adapter: PaperCheckProductAdapter, info: ResourceCheckInfo, view: View) =
            adapter.updateProductBackground(info, view)

        /** Shows one product item's share views in the joined state. */
        fun onShareJoined(item: PaperCheckProductItem, adapter: PaperCheckProductAdapter) =
            adapter.showJoinedShareViews(item.mDescTv, item.mShareLayout, item.mShareBtnIv, item.mShareLayout1, item.mShareBtnIv1)
    }

    /**
     * Does nothing for an empty list, or when mContext is not a PaperCheckReleaseActivity.
     * Otherwise it shows the loading dialog and hands the list to the activity's addSelfBuiltDocs
     * inside a coroutine started on the activity.
     */
    private fun addSelectedPdfs(list: List<*>) {
        if (list.isNotEmpty()) {
            val activity = mContext as? PaperCheckReleaseActivity
            if (activity != null) {
                // The loading dialog is shown before the coroutine starts, and nothing in this
                // method dismisses it.
                DialogHelper.showLoading(activity)
                activity.launch {
                    activity.addSelfBuiltDocs(list)
                }
            }
        }
    }

    /**
     * Colors the first occurrence of count's digits. Example: "12 times（3000 words limit）" with
     * count 12 gives start 0 and end 2, so "12" is colored.
     */
    private fun String.highlightCount(count: Int): SpannableString {
        // A blank string, a count that is not found, or a count of 0 or less returns the text with
        // no span.
        if (isBlank() || !contains(count.toString(), false) || count <= 0) {
            return SpannableString(this)
        }
        val spannable = SpannableString(this)
        // indexOf finds the first match, so the count's digits must appear before any other number
        // containing them. That holds in the texts above, where the count comes before the word
        // limit.
        val start = indexOf(count.toString())
        val end = count.toString().length + start
        // Exclusive-inclusive means text inserted right after the number would take the color as
        // well.
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#eb3471")), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannable
    }

    /**
     * Lists the uploaded reference docs by pax_name, and each row has a delete button.
     */
    class SelfBuiltDocAdapter(resId: Int, data: MutableList<SelfBuiltDoc>) : BaseQuickAdapter<SelfBuiltDoc, BaseViewHolder>(resId, data) {

        /**
         * Set by the product card to resync its upload area after a row is removed. When it is
         * null, removal happens without a callback.
         */
        var onDocRemoved: (() -> Any?)? = null

        companion object {
            /** The delete tap of a reference doc row: removes the row, tells [onDocRemoved], deletes it on the server. */
            @JvmStatic
            fun onDocItemClick(adapter: SelfBuiltDocAdapter, holder: BaseViewHolder, item: SelfBuiltDoc) {
                // Removes the row locally first and tells the owner, then deletes the doc through
                // the repository in the context's coroutine scope. This follows the same order as
                // the row's own delete button.
                adapter.remove(holder.layoutPosition)
                adapter.onDocRemoved?.invoke()
                holder.itemView.context.contextScope().launch {
                    PaperCheckRepository.deleteSelfBuiltDoc(item)
                }
            }
        }

        /**
         * Returns early on a null item. The delete listener is set again on every bind of the row.
         */
        override fun convert(holder: BaseViewHolder, item: SelfBuiltDoc?) {
            item ?: return
            holder.getView<TextView>(R.id.mRefDocTv).text = item.pax_name

            holder.getView<View>(R.id.mRefDocDeleteBtn).setOnClickListener {
                // layoutPosition is read at tap time, so the removed row is the one currently
                // shown at this holder's position.
                remove(holder.layoutPosition)
                onDocRemoved?.invoke()
                // The server delete starts only after the row has already disappeared from the
                // list.
                mContext.contextScope().launch {
                    PaperCheckRepository.deleteSelfBuiltDoc(item)
                }
            }
        }
    }
}
