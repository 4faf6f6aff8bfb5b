/*
 * Lets the user choose a paper, either one of their own documents or a .doc/.docx file from the
 * device, upload it, pick a duplicate-check product and then start the check, spend a remaining
 * use or pay. A chosen source goes through setSelectedDoc or handleFilePath; each clears the other
 * source (handleFilePath only for a valid extension) and launches an upload coroutine.
 * handleUploadResponse then fills productAdapter, stores originalDocId and
 * algorithmServiceOrderId, and restores the earlier product selection if it is still available.
 * canSubmitCheck is the shared check behind selection, the bottom bar and submission, and
 * refreshActionButton picks one of three button modes. WeChat payment results arrive as EventBus
 * events that are matched against payInfo by order number.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.ActivityPaperCheckTaskReleaseBinding
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.event.PaxDocSelectedEvent
import com.mobile.shannon.pax.entity.event.RequestUserInfoRefreshEvent
import com.mobile.shannon.pax.entity.event.ShowAIRewriteGuideEvent
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.pay.WechatBillPayStatus
import com.mobile.shannon.pax.entity.pitayaservice.ResourceCheckInfo
import com.mobile.shannon.pax.entity.pitayaservice.UploadDocumentWithResourceCheckResponse
import com.mobile.shannon.pax.entity.sys.PayInfo
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.share.ShareLambdaSupplier
import com.mobile.shannon.pax.util.FileUriUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.write.guide.AIRewriteGuideActivity
import app.navigation.AppNavigator
import com.mobile.shannon.pax.mywork.MyWorkChooseActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils
import utils.localized
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

/*
我的服务-发起论文查重
 */
class PaperCheckReleaseActivity : PaxBaseActivity() {

    /**
     * Inflated on first access; getViewBinding returns this same instance, so every binding
     * reference in the class points at the same views.
     */
    val binding by lazy { ActivityPaperCheckTaskReleaseBinding.inflate(layoutInflater) }

    override fun getViewBinding(): ViewBinding = binding

    /**
     * Holds the product list and the selected specification_id. Every product lookup and selection
     * goes through it, and those calls do nothing while it is null.
     */
    var productAdapter: PaperCheckProductAdapter? = null

    /**
     * 待查重文档
     */
    var selectedDoc: PaxDoc? = null

    /**
     * 待查重文档 doc_id
     */
    var originalDocId: String? = null
    /**
     * Both ids are filled from the upload response in handleUploadResponse; canSubmitCheck refuses
     * to submit while originalDocId is blank.
     */
    var algorithmServiceOrderId: String? = null
    /**
     * Compared by orderNo with incoming WechatBillPayStatus events; events for any other order are
     * ignored.
     */
    var payInfo: PayInfo? = null
    /**
     * Set by handleFilePath for a file picked from the device. setSelectedDoc clears it, so
     * choosing a new source replaces the old one.
     */
    var filePath: String? = null

    override fun getPageName(): String {
        return "论文查重下单页"
    }

    /**
     * Launches submitCheckCoroutine with null as its second argument, whereas the payment handler
     * passes a lambda there.
     */
    override fun initView() {
        launch {
            submitCheckCoroutine(this@PaperCheckReleaseActivity, null)
        }
    }

    /**
     * Each button gets a PaperCheckReleaseClickListener built with this activity and its own
     * integer code; that code decides which action runs.
     */
    override fun initData() {
        applyStatusBarStyle("white")
        window.statusBarColor = ContextCompat.getColor(this, R.color.pitaya_dark_pink)
        setSupportActionBar(binding.toolbar)
        binding.collapsingToolbarLayout.apply {
            title = "查重"
            setCollapsedTitleTextColor(Color.WHITE)
            setCollapsedTitleTypeface(ReadFontUtils.getTypeface("Quicksand"))
            // The expanded title is transparent, so the "查重" title only shows once the toolbar has
            // collapsed.
            setExpandedTitleColor(Color.TRANSPARENT)
            setExpandedTitleTypeface(ReadFontUtils.getTypeface("Quicksand"))
        }
        binding.mBackBtn.setOnClickListener(PaperCheckReleaseClickListener(this, 0))
        binding.mReportBtn.setOnClickListener(PaperCheckReleaseClickListener(this, 4))
        binding.mHintBtn.setOnClickListener(PaperCheckReleaseClickListener(this, 5))
        binding.mLearnMoreBtn.setOnClickListener(PaperCheckReleaseClickListener(this, 6))
        // themeValue returns its first argument in light mode and its second in dark mode, so the
        // add icon and text use #7c2959 normally and #bfbfbf in dark mode.
        binding.mAddIv.setColorFilter(
            Color.parseColor(
                themeValue("#7c2959", "#bfbfbf")
            )
        )
        binding.mAddTv.setTextColor(
            Color.parseColor(
                themeValue("#7c2959", "#bfbfbf")
            )
        )
        // The border choice uses isDarkTextTheme rather than isDarkTheme, so it can differ from
        // the colour choice made just above.
        binding.mChooseArticleLayout.setBackgroundResource(
            if (PaxDeviceHelper.isDarkTextTheme()) R.drawable.shape_dash_gray_stroke_corner_8dp
            else R.drawable.shape_dash_dark_pink_stroke_corner
        )
        binding.mAddLayout.setOnClickListener(PaperCheckReleaseClickListener(this, 7))
        binding.mChangeDocBtn.setOnClickListener(PaperCheckReleaseClickListener(this, 8))

        binding.mProductRv.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@PaperCheckReleaseActivity)
            // The transparent 12dp drawable turns the divider into spacing between product cards.
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            addItemDecoration(
                DividerItemDecoration(
                    this@PaperCheckReleaseActivity,
                    DividerItemDecoration.VERTICAL
                ).apply {
                    ContextCompat.getDrawable(
                        this@PaperCheckReleaseActivity,
                        R.drawable.shape_divider_transparent_12dp
                    )?.let { setDrawable(it) }
                }
            )
        }
    }

    /** The light-theme value, or the dark-theme one in dark mode. */
    fun themeValue(light: String, dark: String) = if (PaxDeviceHelper.isDarkTheme()) dark else light

    /** Runs onPermissionGranted once permission is granted; a denial does nothing. */
    fun requestPermission(onPermissionGranted: () -> Unit, permission: String) {
        XXPermissions.with(this).permission(permission).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // Only one permission is requested, so allGranted is true exactly when that
                // permission was granted; a denial skips the callback.
                if (allGranted) onPermissionGranted()
            }
        })
    }

    /** Adds the chosen collection PDFs to the self-built library. */
    suspend fun addSelfBuiltDocs(list: List<*>) = PaperCheckBatchCoroutine(list.map { (it as PaxDoc).paxId }, this)

    /**
     * position indexes both the label list and the icon list in the same order: 0 opens
     * MyWorkChooseActivity and 1 opens the system file picker.
     */
    fun showSourceChooser() {
        DiscoverTypeDialogHelper.showListDialog(this,
            listOf(
                getString(R.string.select_from_my_docs),
                getString(R.string.upload_word_doc)
            ),
            listOf(
                R.drawable.ic_doc1,
                R.drawable.ic_word
            ),
            getString(R.string.select_paper),
            null,
            null
        ) { position, _ ->
            when (position) {
                0 -> {
                    // select from my docs
                    startActivity(Intent(this, MyWorkChooseActivity::class.java))
                }
                1 -> {
                    // request read external permission
                    requestPermission(
                        onPermissionGranted = {
                            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                                // Any MIME type is accepted here; the .doc/.docx filter is applied
                                // later in handleFilePath, and the result returns to
                                // onActivityResult under request code 998.
                                type = "*/*"
                                addCategory(Intent.CATEGORY_OPENABLE)
                            }
                            startActivityForResult(
                                Intent.createChooser(
                                    intent, getString(
                                        R.string.choose_your_word_doc_paper
                                    )
                                ), 998
                            )
                        },
                        permission = Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
        }
    }

    /**
     * 检查当前商品是否可用
     *
     * @param product 商品
     * @param showFailedFeedback 是否在不可用时 Toast 提示原因
     * @return true: 当前商品可用; false: 当前商品不可用
     */
    fun canSubmitCheck(
        product: ResourceCheckInfo?,
        showFailedFeedback: Boolean
    ): Boolean {
        // 未选择文档
        if (isNoDocSelected()) {
            // The checks run in a fixed order and the first one that fails returns, so at most one
            // toast appears per call: no document, then no product or doc id, then an empty
            // self-built library, then an unavailable product.
            if (showFailedFeedback) {
                PrefUtils.showToast(localized("请先选择一篇要查重的论文", "Please select a paper you want to check first."))
            }
            return false
        }

        // 未选择商品
        if (product == null || originalDocId.isNullOrBlank()) {
            if (showFailedFeedback) {
                PrefUtils.showToast(getString(R.string.please_select_paper_check_type))
            }
            return false
        }

        // 自建库查重需先上传参考文献
        if (product.isSelfBuiltLibraryCheck() && (productAdapter?.paperCount
                ?: 0 <= 0)
        ) {
            if (showFailedFeedback) {
                PrefUtils.showToast(
                    localized(
                        "请先向您的自建库上传参考文献",
                        "Please upload your reference papers first."
                    )
                )
            }
            return false
        }

        // 商品不可用
        if (!product.isAvailable()) {
            // extra or its message may be null or blank; in either case the toast falls back to
            // the generic not-effective hint.
            val message = product.extra?.message()
            if (showFailedFeedback) {
                val reason = message
                    ?.takeIf { it.isNotBlank() }
                    ?: getString(R.string.paper_check_not_effective_hint)
                PrefUtils.showToast(reason)
            }
            return false
        }

        return true
    }

    /**
     * 不存在 PaxDoc 选择以及 filePath 不可用的情况下
     */
    fun isNoDocSelected(): Boolean =
        selectedDoc == null && filePath.isNullOrBlank()

    /**
     * 直接提交查重核心入口处
     */
    fun submitCheck() {
        // Validation shows its own toast on failure. On success a loading dialog is shown before
        // fetchProductCoroutine is launched, and this method does not dismiss it.
        if (!canSubmitCheck(getSelectedProduct(), true)) return

        DialogHelper.showLoading(this)
        launch {
            fetchProductCoroutine(this@PaperCheckReleaseActivity)
        }
    }

    /**
     * Rebuilds the bottom bar for the selected product. The mode follows priority: unlimited times
     * (code 1), then remaining usable times (code 2), then payment (code 3).
     */
    fun refreshActionButton() {
        if (!canSubmitCheck(getSelectedProduct(), false)) {
            // Runs without toasts because it is called on every selection change and after each
            // upload.
            ViewUtils.hideView(binding.mBottomContainer, true)
            return
        }

        // 此时 isNoDocSelected 在上一个函数中被排除, 直接拿到商品即可
        val product = getSelectedProduct() ?: return
        ViewUtils.showView(binding.mBottomContainer, true)
        // For example, times_left = 2 with times_usable = 0 shows the exceed-word-limit hint, and
        // the code then falls through to the payment branch, because times_usable is not positive.
        if (product.times_usable == 0 && product.times_left > 0) {
            PrefUtils.showToast(getString(R.string.paper_check_exceed_word_limit_hint))
        }

        if (product.is_unlimited_times) {
            // 不限次数商品
            binding.mTv.apply {
                textSize = 16f
                text = product.name
            }
            ViewUtils.hideView(binding.mPriceLayout, true)
            binding.mReleaseBtnTv.text = getString(R.string.start_duplicate_check)
            binding.mReleaseBtn.setOnClickListener(PaperCheckReleaseClickListener(this, 1))
        } else if (product.times_usable > 0) {
            binding.mTv.apply {
                textSize = 13f
                text = localized(
                    "消耗${product.name}查重次数",
                    "Cost of ${product.name}"
                )
            }

            ViewUtils.showView(binding.mPriceLayout, true)
            // The fixed "1" shows that one use is spent per check. For example, words_limit = 5000
            // makes the suffix read "time（5000 words limit）".
            binding.mRealPriceTv.text = "1"
            binding.mRealPriceTv1.apply {
                ViewUtils.showView(this, true)
                text = localized(
                    "次（限${product.words_limit}字/次）",
                    "time（${product.words_limit} words limit）"
                )
            }
            binding.mReleaseBtnTv.text = getString(R.string.start_duplicate_check)
            binding.mReleaseBtn.setOnClickListener(PaperCheckReleaseClickListener(this, 2))
        } else {
            // 次数没了, 走付款流程
            binding.mTv.apply {
                textSize = 13f
                text = getString(R.string.payment_amount)
            }
            ViewUtils.showView(binding.mPriceLayout, true)
            // Shows price_single_calculate with a yuan sign; the per-time suffix is hidden in this
            // mode.
            binding.mRealPriceTv.text = "¥${product.price_single_calculate}"
            ViewUtils.hideView(binding.mRealPriceTv1, true)
            binding.mReleaseBtnTv.text = getString(R.string.pay_now)
            binding.mReleaseBtn.setOnClickListener(PaperCheckReleaseClickListener(this, 3))
        }
    }

    /**
     * Returns the first item whose specification_id equals the adapter's selectedSpecificationId.
     * It returns null when the adapter is null or nothing matches, such as after the id is reset
     * to -1.
     */
    fun getSelectedProduct(): ResourceCheckInfo? {
        return productAdapter?.data?.find {
            it.specification_id == productAdapter?.selectedSpecificationId
        }
    }

    /**
     * The var selectedDoc already generates a JVM setter named setSelectedDoc, so this function is
     * renamed on the JVM to avoid a signature clash.
     */
    @JvmName("selectDoc")
    fun setSelectedDoc(doc: PaxDoc?) {
        selectedDoc = doc
        // Clearing filePath makes isNoDocSelected and the cover icon in handleUploadResponse
        // follow the chosen doc.
        filePath = null
        ViewUtils.showView(binding.mDocLayout, true)
        ViewUtils.hideView(binding.mAddLayout, true)
        binding.mDocTitleTv.text = selectedDoc?.metadata?.title()
        // A description appears only when the metadata is a DeltaFile; for any other metadata type
        // the text is set to null.
        binding.mDescTv.text = (selectedDoc?.metadata as? DeltaFile)?.text

        // The loading dialog is shown before the upload coroutine is launched, the same order used
        // in submitCheck.
        DialogHelper.showLoading(this)
        launch {
            uploadDocCoroutine(this@PaperCheckReleaseActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 98 imports the returned uri into the COLLECTION folder and only runs on RESULT_OK.
        // Code 998 turns the picked uri into a file path and relies on data being present.
        when (requestCode) {
            98 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val uri = data?.data

                    AppNavigator.importDocument(
                        this, uri,
                        PaxFolderType.COLLECTION.id,
                        PaperCheckReleaseCallback(this, 0),
                        ShareLambdaSupplier(12)
                    )
                }
            }
            998 -> {
                // Select your word doc from file system
                data?.data?.let { uri ->
                    // handle uri
                    val embeddedFilePath = FileUriUtils.getPath(this, uri)
                    // A null path from FileUriUtils is passed on, and handleFilePath reports it as
                    // a failure.
                    handleFilePath(embeddedFilePath)
                }
            }
            else -> PaxApplication.instance
        }
    }

    /**
     * The path is stored before it is validated, so an invalid or blank value still replaces
     * filePath. For example, "/sdcard/Thesis.DOCX" has its last dot before "DOCX", which becomes
     * ".docx" and is accepted, while "/sdcard/notes" has no dot, gets "" and is rejected with a
     * long toast.
     */
    fun handleFilePath(filePath: String?) {
        this.filePath = filePath
        var fileExtName: String
        // Valid check
        if (this.filePath.isNullOrBlank()) {
            // A blank path stops here after the toast, without touching selectedDoc or starting an
            // upload.
            PrefUtils.showToast(getString(R.string.failed_to_get_file_path)); return
        } else {
            fileExtName = this.filePath.orEmpty()
            // 解析后缀名
            val dotIndex = fileExtName.lastIndexOf(".")
            fileExtName =
                if (dotIndex >= 0) {
                    try {
                        fileExtName.substring(dotIndex, fileExtName.length)
                            .lowercase()
                    } catch (e: Throwable) {
                        ""
                    }
                } else ""
            if (fileExtName == ".doc" || fileExtName == ".docx") {
                // select doc type, reset PaxDoc
                selectedDoc = null
                launch {
                    uploadFileCoroutine(this@PaperCheckReleaseActivity)
                }
            } else {
                // The toast uses the application context rather than the activity.
                Toast.makeText(
                    PaxApplication.instance,
                    getString(R.string.invalid_word_doc_paper_check_hint),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Replaces the product list and ids from the server. The cover shows the Word icon only when
     * filePath is set, which is the case after a device upload.
     */
    fun handleUploadResponse(resp: UploadDocumentWithResourceCheckResponse) {
        productAdapter?.setNewData(resp.getAllCheckProducts())
        originalDocId = resp.original_doc_id
        algorithmServiceOrderId = resp.algorithm_service_order_id
        ViewUtils.showView(binding.mDocLayout, true)
        ViewUtils.hideView(binding.mAddLayout, true)
        binding.mDocTitleTv.text = resp.title
        // For example, a word_count of 3200 is shown as "3200" followed by the words2 string.
        binding.mDescTv.text = "${resp.word_count}${getString(R.string.words2)}"
        // 设置 icon
        binding.mCoverIv.setImageResource(
            if (filePath.isNullOrBlank()) {
                R.drawable.ic_file_other
            } else {
                R.drawable.ic_file_word
            }
        )

        // 设置商品列表
        productAdapter?.let {
            // Keeps the earlier choice only if its specification_id is still in the new list and
            // available. For example, an id found at index 2 and still available re-runs
            // selectProduct(2), which can toast because it validates with feedback. Otherwise the
            // id is reset to -1, so getSelectedProduct returns null and refreshActionButton hides
            // the bottom bar.
            var selectIndex = -1
            val lastSelectIndex =
                it.data.indexOfFirst { vip -> vip.specification_id == it.selectedSpecificationId }
            if (lastSelectIndex >= 0 && it.data[lastSelectIndex].isAvailable()) {
                selectIndex = lastSelectIndex
                // 手动走一遍 selected 流程
                selectProduct(selectIndex)
            } else {
                it.selectedSpecificationId = -1
                it.notifyDataSetChanged()
                // 手动走一遍 unselected 流程
                refreshActionButton()
            }
        }
    }

    fun selectOption(index: Int) = selectProduct(index)

    /**
     * index must be valid in data, because data[index] is read directly. A product that fails
     * canSubmitCheck shows its reason and leaves the current selection unchanged.
     */
    fun selectProduct(index: Int) {
        // 如果是可选的才能选择
        productAdapter?.apply {
            if (canSubmitCheck(data[index], true)) {
                selectedSpecificationId = data[index].specification_id
                // Repaints only rows that are currently laid out; findViewByPosition returns null
                // for off-screen rows, so those keep whatever background they were bound with.
                val size = productAdapter?.data?.size ?: -1
                if (size > 0) {
                    (0 until size).forEach {
                        // Usable rows get the grey stroke and unusable ones the grey fill. The
                        // selected row is painted last, so its pink stroke overrides that shading.
                        binding.mProductRv.layoutManager?.findViewByPosition(it)
                            ?.findViewById<View>(R.id.mProductLayout)?.let { layout ->
                                layout.setBackgroundResource(
                                    // 商品不可用, 走置灰流程
                                    if (canSubmitCheck(productAdapter?.data?.get(it), false)) R.drawable.shape_gray_stroke_round_corner
                                    else R.drawable.shape_gray_bg_round_corner
                                )
                            }
                    }
                    // 选中项高亮
                    binding.mProductRv.layoutManager?.findViewByPosition(index)
                        ?.findViewById<View>(R.id.mProductLayout)?.let { layout ->
                            layout.setBackgroundResource(R.drawable.shape_pink_stroke_round_corner)
                        }
                }
                // 涉及到 usable + 商品切换, 更新底单逻辑
                refreshActionButton()
            }
        }
    }

    companion object {
        const val NO_SELECTION = 0

        /**
         * Opens the page with no extras; every field starts empty until the user picks a source.
         */
        fun start(context: android.content.Context) =
            context.startActivity(Intent(context, PaperCheckReleaseActivity::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveWechatBillPayStatus(event: WechatBillPayStatus) {
        // Only the order stored in payInfo is handled; an event with a different orderNo or a null
        // payInfo does nothing.
        payInfo?.takeIf { it.orderNo == event.orderNo }?.let {
            // "paid" and "finished" share one branch. "user_paid" shows a payment-pending dialog,
            // and the cancel and unpaid states do nothing.
            when (event.status) {
                "paid",
                "finished",
                -> {
                    // 付款成功收到此状态
                    payInfo?.let { info ->
                        when (info.orderType) {
                            "production" -> {
                                // 商品订单
                                EventBus.getDefault().post(RequestUserInfoRefreshEvent())
                                // After buying a product the user info refresh is requested. With
                                // no source chosen the submit coroutine is started; otherwise the
                                // current doc or file is processed again, which uploads it again
                                // and refreshes the product times.
                                if (isNoDocSelected()) {
                                    DialogHelper.showLoading(this)
                                    // The lambda passed here is what initView omits by passing
                                    // null.
                                    launch { submitCheckCoroutine(this@PaperCheckReleaseActivity) { ShareLambdaSupplier(13)() } }
                                } else {
                                    // 更新
                                    selectedDoc?.let { doc ->
                                        setSelectedDoc(doc)
                                    }
                                        ?: filePath.takeIf { !it.isNullOrBlank() }?.let { path ->
                                            handleFilePath(path)
                                        }
                                }
                            }
                            "algorithm" -> {
                                // 查重下单
                                DialogHelper.showSuccessDialog(
                                    this@PaperCheckReleaseActivity,
                                    false,
                                    iconRes = null,
                                    title = getString(R.string.submit_success),
                                    message = getString(R.string.paper_check_pay_success_hint),
                                    confirmText = getString(R.string.view_report),
                                    confirmCallback = { PaperCheckReleaseActions(
                                        this@PaperCheckReleaseActivity,
                                        5
                                    )() },
                                    cancelCallback = { PaperCheckReleaseActions(
                                        this@PaperCheckReleaseActivity,
                                        6
                                    )() }
                                )
                            }
                        }
                    }
                }
                "user_paid",
                -> DialogHelper.showSuccessDialog(
                    this,
                    true,
                    iconRes = R.drawable.ic_warn_yellow,
                    title = getString(R.string.payment_to_be_confirmed),
                    message = getString(R.string.order_not_confirm_hint),
                    confirmText = getString(R.string.got_it),
                    confirmCallback = { ShareLambdaSupplier(12)() },
                    cancelCallback = { ShareLambdaSupplier(12)() }
                )
                "canceled",
                "user_canceled",
                -> {
                    // 付款取消, 收到此状态
                }
                "unpaid" -> {
                }
            }
        }
    }

    /**
     * Events without a paxDoc are ignored, so the current source stays as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivePaxDocSelectedEvent(event: PaxDocSelectedEvent) {
        event.paxDoc ?: return
        setSelectedDoc(event.paxDoc)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveShowAIRewriteGuideEvent(event: ShowAIRewriteGuideEvent) {
        // Opens the AI rewrite guide with a fade in and out instead of the default transition.
        startActivity(
            Intent(
                this@PaperCheckReleaseActivity,
                AIRewriteGuideActivity::class.java
            )
        )
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }
}
