/*
 * Shows one service order taken from the intent and offers resubmitting it and opening its online
 * report. Fields are filled with null-safe reads, and the finish time, price and description lines
 * hide when their value is blank. Duplicate-check orders get two status-driven sections: once
 * completed, the result text and a list of report download entries built from whichever URLs the
 * order carries; while processing, a block with title and start time. A main-thread EventBus
 * handler opens the AI rewrite guide.
 */
package com.mobile.shannon.pax.user.pitayaservice

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.security.BrowserLauncher
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityMyPitayaServiceOrderDetailBinding
import com.mobile.shannon.pax.entity.event.ShowAIRewriteGuideEvent
import com.mobile.shannon.pax.entity.pitayaservice.ServiceOrder
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckReportUrlAdapter
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckResultUrlData
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.write.guide.AIRewriteGuideActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ResourceUtils
import viewutil.ViewUtils

class MyPitayaServiceOrderDetailActivity : PaxBaseActivity() {

    override fun getPageName() = "人工服务详情页"

    val binding by lazy {
        ActivityMyPitayaServiceOrderDetailBinding.inflate(layoutInflater)
    }

    /**
     * Read once on first access; a missing extra, or one that is not a ServiceOrder, yields null.
     */
    val order by lazy {
        intent?.getSerializableExtra(RouteKey.DATA) as? ServiceOrder
    }

    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
    }

    override fun initData() {
        // finish only schedules closing, so initData keeps running with a null order; that is why
        // every later read uses ?. and null-tolerant checks.
        if (order == null) {
            PrefUtils.showToast(getString(R.string.data_error))
            finish()
        }

        binding.b.setOnClickListener {
            finish()
        }

        binding.g.run {
            // Shown only when the order is a duplicate check; a null order hides it.
            ViewUtils.gone(this, order?.isDuplicateCheckOrder() != true)
            setOnClickListener {
                Router.with(this@MyPitayaServiceOrderDetailActivity).host(RouterConfig.SUBMIT_ORDER_SERVICE)
                    .putSerializable(RouteKey.DATA, order).navigate()
            }
        }
        binding.j.text = order?.title
        binding.f.text = order?.status
        binding.m.text = order?.desc
        // Unlike the finish time, price and description lines below, this line is never hidden.
        binding.n.text =
            if (LanguageUtils.isChinese()) "下单时间：${order?.start_time}" else "Order time: ${order?.start_time}"
        binding.o.run {
            val ret = order?.end_time
            ViewUtils.gone(this, ret.isNullOrBlank())
            text = if (LanguageUtils.isChinese()) "完成时间：${order?.end_time}" else "Finish time: ${order?.end_time}"
        }
        binding.p.text = if (LanguageUtils.isChinese()) "订单编号：${order?.order_id}" else "Order id: ${order?.order_id}"
        binding.q.run {
            val price = order?.price
            ViewUtils.gone(this, price.isNullOrBlank())
            text = if (LanguageUtils.isChinese()) "支付金额：${order?.price}" else "Payment: ${order?.price}"
        }
        binding.r.run {
            val ret = order?.desc
            ViewUtils.gone(this, ret.isNullOrBlank())
            text = order?.desc
        }
        // Goes to the same submit route with the same order as g, but this button is not hidden by
        // order type here.
        binding.s.setOnClickListener {
            Router.with(this@MyPitayaServiceOrderDetailActivity).host(RouterConfig.SUBMIT_ORDER_SERVICE)
                .putSerializable(RouteKey.DATA, order).navigate()
        }
        binding.e.setOnClickListener {
            // A non-empty online report URL is opened in the web page; an empty one
            // shows a deleted-report toast.
            val txSubmitBtn = order?.online_reports_url
            if (txSubmitBtn != null && txSubmitBtn.isNotEmpty()) {
                BrowserLauncher.open(this@MyPitayaServiceOrderDetailActivity, txSubmitBtn, order?.title)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            } else {
                PrefUtils.showToast(if (LanguageUtils.isChinese()) "报告已被删除，无法查看" else "The report has been deleted and cannot be viewed.")
            }
        }

        // Section d stays only for completed duplicate-check orders and section c only for ones in
        // progress; every other case, including a null order, hides the section concerned.
        if (order?.isDuplicateCheckOrder() == true) {
            if (order?.status == "已完成") {
                // The short description m is hidden; r, filled above, still shows the description
                // when it is not blank.
                ViewUtils.gone(binding.m, true)
                binding.h.run {
                    val ret = order?.result
                    ViewUtils.gone(this, ret.isNullOrBlank())
                    text = order?.result
                }
                binding.i.run {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(this@MyPitayaServiceOrderDetailActivity)
                    // 下载列表
                    val list = when {
                        // 后台上传的下载链接列表
                        !order?.files_download_url.isNullOrEmpty() -> {
                            com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckResultUrlData.fromFiles(order?.title, order?.files_download_url, order?.online_reports_url)
                        }
                        !order?.zip_download_url.isNullOrBlank() -> {
                            // A missing title falls back to a fixed report label; the zip URL goes
                            // in the fourth constructor argument, while the duplicate-check URLs
                            // below go in the fifth.
                            val title = order?.title ?: "检测报告"
                            val url = order?.zip_download_url
                            listOf(PaperCheckResultUrlData(null, title, "检测报告包", url, null))
                        }
                        // Reached only when the file list is null or empty and the zip URL is
                        // blank.
                        order?.dup_check_article_url.isNullOrBlank()
                                && order?.dup_check_para_url.isNullOrBlank() -> emptyList<PaperCheckResultUrlData>()
                        else -> {
                            mutableListOf<PaperCheckResultUrlData>().apply {
                                if (!order?.dup_check_article_url.isNullOrBlank()) {
                                    val title = order?.title ?: "查重报告"
                                    val url = order?.dup_check_article_url
                                    add(PaperCheckResultUrlData(null, title, "全文比对报告", null, url))
                                }
                                if (!order?.dup_check_para_url.isNullOrBlank()) {
                                    val title = order?.title ?: "查重报告"
                                    val url = order?.dup_check_para_url
                                    add(PaperCheckResultUrlData(null, title, "全文片段报告", null, url))
                                }
                            }
                        }
                    }
                    // No entries hides the recycler instead of showing it empty; otherwise it is
                    // made visible and given a fresh adapter.
                    if (list.isEmpty()) {
                        ViewUtils.gone(this, true)
                    } else {
                        ViewUtils.visible(this, true)
                        adapter = PaperCheckReportUrlAdapter(list).apply {
                            backgroundColor = ResourceUtils.getColorByAttrId(this@MyPitayaServiceOrderDetailActivity, R.attr.mainBackgroundColor)
                        }
                    }
                }
            } else {
                ViewUtils.gone(binding.d, true)
            }
        } else {
            ViewUtils.gone(binding.d, true)
        }
        if (order?.isDuplicateCheckOrder() == true) {
            // Only orders still processing keep section c, which shows the title and start time in
            // place of the description m.
            if (order?.status == "处理中") {
                ViewUtils.gone(binding.m, true)
                binding.l.text = order?.title
                binding.k.text = order?.start_time
            } else {
                ViewUtils.gone(binding.c, true)
            }
        } else {
            ViewUtils.gone(binding.c, true)
        }
    }

    /**
     * EventBus calls this on the main thread; it opens the AI rewrite guide over this page with a
     * fade in and out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveShowAIRewriteGuideEvent(event: ShowAIRewriteGuideEvent) {
        startActivity(Intent(this, AIRewriteGuideActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
