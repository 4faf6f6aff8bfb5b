/*
 * Binds one row per report entry of a paper check, with the report name and download and share
 * icons, and holds the static actions those rows trigger. convert wires the name to
 * DialogActionClickListener and the icons to PaperCheckReportUrlClickListener with kinds 0 and 1.
 * The companion functions take the adapter and item, so those listeners can call back into
 * opening, naming and sharing. openReportUrl picks a viewer from the download URL's suffix. For
 * zip files it replays a click on the row's own download icon, so it depends on convert having
 * bound that listener first.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.security.BrowserLauncher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.share.DialogActionClickListener
import com.mobile.shannon.pax.share.ShareUtils
import app.navigation.AppNavigator
import utils.ResourceUtils
import viewutil.ViewUtils
import app.ui.widget.ItemLoadMoreView

class PaperCheckReportUrlAdapter(data: List<PaperCheckResultUrlData>?) :
    BaseQuickAdapter<PaperCheckResultUrlData, BaseViewHolder>(R.layout.item_check_report_url, data) {

    @JvmField
    var backgroundColor: Int

    /**
     * The load-more view is set here. The theme background color is read once, from the
     * application rather than a view, and every row bound later reuses that same color.
     */
    init {
        setLoadMoreView(ItemLoadMoreView(1))
        backgroundColor = ResourceUtils.getAttrColor(com.mobile.shannon.pax.PaxApplication.instance, R.attr.contentBackgroundColor)
    }

    override fun convert(holder: BaseViewHolder, item: PaperCheckResultUrlData) {
        // 设置背景颜色
        holder.getView<View>(R.id.mContentContainer).setBackgroundColor(backgroundColor)

        // 设置报告标题
        val reportTv = holder.getView<TextView>(R.id.mReportTv)
        reportTv.text = item.report
        reportTv.setOnClickListener(DialogActionClickListener(item, this@PaperCheckReportUrlAdapter, holder, 11))

        // 下载图标
        val mDownloadIv = holder.getView<ImageView>(R.id.mDownloadIv)
        // The download icon works on downloadUrl and the share icon on onlineUrl; each is hidden
        // when its URL is null or blank.
        ViewUtils.setGone(mDownloadIv, item.downloadUrl.isNullOrBlank())
        mDownloadIv.setOnClickListener(
            PaperCheckReportUrlClickListener(
                this@PaperCheckReportUrlAdapter,
                item,
                0
            )
        )

        // 分享图标
        val mShareIv = holder.getView<ImageView>(R.id.mShareIv)
        ViewUtils.setGone(mShareIv, item.onlineUrl.isNullOrBlank())
        mShareIv.setOnClickListener(
            PaperCheckReportUrlClickListener(
                this@PaperCheckReportUrlAdapter,
                item,
                1
            )
        )
    }

    companion object {
        @JvmStatic
        fun openReportUrl(
            item: PaperCheckResultUrlData,
            adapter: PaperCheckReportUrlAdapter,
            holder: BaseViewHolder
        ) {
            // Suffix checks are case-sensitive and run in the order html, pdf, zip; any other
            // suffix, or a null URL, falls through to the online link at the end.
            val url = item.downloadUrl
            val reportName = item.report
            val backupUrl = item.onlineUrl

            // 如果是HTML，用网页打开在线报告
            if (url != null && url.endsWith("html")
            ) {
                // An html download is not opened itself: the browser gets onlineUrl and the report
                // name instead.
                BrowserLauncher.open(adapter.mContext, backupUrl, reportName)
                return
            }

            // 如果是PDF，尝试用app阅读
            if (url != null && url.endsWith("pdf")
            ) {
                // The tag names the PDF. A null or blank report_id is replaced by the current time
                // in milliseconds; e.g. report "全文对比报告" with report_id "42" gives "全文对比报告_42".
                val finalTag: String = item.report_id.takeUnless { it.isNullOrBlank() }
                    ?: System.currentTimeMillis().toString()
                val tag = "${reportName}_$finalTag"
                AppNavigator.openPdfFromUrl(16, adapter.mContext, null, url, tag)
                return
            }

            // 如果是ZIP，直接下载
            if (url != null && url.endsWith("zip")
            ) {
                // Zip files go through the download icon's own click listener, so the row must
                // already have been bound by convert.
                holder.getView<ImageView>(R.id.mDownloadIv).performClick()
                return
            }

            // 如果都不行，尝试用在线链接的网页打开
            if (!backupUrl.isNullOrBlank()) {
                BrowserLauncher.open(adapter.mContext, backupUrl, reportName)
            }
        }

        @JvmStatic
        fun getReportFileName(item: PaperCheckResultUrlData): String {
            // The name is the title plus the URL's last path segment; e.g. title "Thesis" and a
            // URL ending "/files/r1.pdf" give "Thesis_r1.pdf". A URL with no slash is used whole,
            // because lastIndexOf returns -1. A null or blank URL yields the current milliseconds
            // followed by 检测报告.
            return item.downloadUrl?.takeIf { it.isNotBlank() }?.let {
                val index = it.lastIndexOf("/")
                val lastPart = it.substring(index + 1)
                val title = item.title
                "${title}_$lastPart"
            } ?: "${System.currentTimeMillis()}检测报告"
        }

        @JvmStatic
        fun shareReportFile(adapter: PaperCheckReportUrlAdapter, item: PaperCheckResultUrlData) {
            // Any failure is swallowed, including the Activity cast when mContext is not an
            // Activity, so the share then does nothing. A null downloadUrl is passed as an empty
            // string.
            try {
                ShareUtils.shareFile(
                    adapter.mContext as Activity,
                    item.downloadUrl ?: "",
                    getReportFileName(item),
                    "《${item.title}》${item.report}"
                )
            } catch (e: Throwable) {
                // ignore
            }
        }

        @JvmStatic
        fun shareReportLink(adapter: PaperCheckReportUrlAdapter, item: PaperCheckResultUrlData) {
            try {
                // Shares onlineUrl under the fixed title 论文检测报告, with 《title》report as the
                // description; a null link becomes an empty string and errors are swallowed as in
                // shareReportFile.
                ShareUtils.shareLink(
                    adapter.mContext as Activity,
                    item.onlineUrl ?: "",
                    "论文检测报告",
                    "《${item.title}》${item.report}",
                    "",
                    "",
                    true
                )
            } catch (e: Throwable) {
                // ignore
            }
        }
    }
}
