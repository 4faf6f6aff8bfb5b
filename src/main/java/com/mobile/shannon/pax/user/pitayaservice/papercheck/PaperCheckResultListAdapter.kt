/*
 * Renders paper check results as three row layouts chosen by holder.itemViewType, and provides the
 * companion actions that the rows' listeners call back into. Type 0 rows show the rate, time, an
 * explanation link, a delete link and a nested list of report entries built from whichever URL
 * fields the result carries. Type 1 rows show only title, product and time. Type 2 rows show a
 * timeout or failure message with feedback and delete links. Deleting runs from the confirm dialog
 * through PaperCheckActionTask to deleteResult or deleteResultRetry. Both drop the row locally
 * before launching the repository coroutine in the context's scope.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.pitayaservice.PaperCheckResult
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.ViewUtils

class PaperCheckResultListAdapter(data: List<PaperCheckResult>?) :
    BaseMultiItemQuickAdapter<PaperCheckResult, BaseViewHolder>(data) {

    override fun convert(holder: BaseViewHolder, item: PaperCheckResult?) {
        // A null item binds nothing, so the recycled views keep showing their previous content.
        val checkResult = item ?: return

        when (holder.itemViewType) {
            0 -> {
                // 标题
                holder.setText(R.id.mTitleTv, checkResult.title)

                // 查重率
                val mRateTv = holder.getView<TextView>(R.id.mRateTv)
                // The rate view is hidden when repetitive_rate is null or blank; its text is
                // assigned either way.
                ViewUtils.setGone(mRateTv, checkResult.repetitive_rate.isNullOrBlank())
                mRateTv.text = checkResult.repetitive_rate

                // 时间标题
                val timeStr =
                    TimeUtils.millis2String(checkResult.create_time_unix * 1000, "yyyy-MM-dd HH:mm") +
                        " " + checkResult.product_name
                holder.setText(R.id.mTimeTv, timeStr)

                // 查重说明
                val mIntroduceTv = holder.getView<View>(R.id.mIntroduceTv)
                mIntroduceTv.setOnClickListener(PaperCheckResultClickListener(this, 1))

                // 删除
                val mDeleteBtn = holder.getView<TextView>(R.id.mDeleteBtn)
                mDeleteBtn.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                // The type 0 delete link uses listener kind 1, while the type 2 delete link below
                // uses kind 0.
                mDeleteBtn.setOnClickListener(
                    PaperCheckResultItemClickListener(
                        1,
                        holder,
                        checkResult,
                        this
                    )
                )

                // 检测报告列表
                val mReportUrlList = holder.getView<RecyclerView>(R.id.mReportUrlList)
                // A fresh layout manager is created on every bind, and so is a fresh
                // PaperCheckReportUrlAdapter when there are entries, because the nested list is
                // recycled along with its row.
                mReportUrlList.setHasFixedSize(true)
                mReportUrlList.layoutManager = LinearLayoutManager(mContext)

                // 整合所有报告
                val datas: List<PaperCheckResultUrlData> = when {
                    !checkResult.files_download_url.isNullOrEmpty() -> PaperCheckResultUrlData.fromFiles(
                        checkResult.title,
                        checkResult.files_download_url,
                        checkResult.online_reports_url
                    )
                    // A zip package becomes one entry labelled 检测报告包 that carries the zip URL.
                    !checkResult.zip_download_url.isNullOrBlank() -> listOf(
                        PaperCheckResultUrlData(
                            null,
                            checkResult.title,
                            "检测报告包",
                            checkResult.zip_download_url,
                            null
                        )
                    )
                    // With all three remaining URLs blank, the list is empty and the nested view
                    // is hidden below.
                    checkResult.dup_check_article_url.isNullOrBlank()
                            && checkResult.dup_check_para_url.isNullOrBlank()
                            && checkResult.word_report_url.isNullOrBlank() -> listOf()
                    else -> mutableListOf<PaperCheckResultUrlData>().apply {
                        // The Word report and article comparison URLs share one 全文对比报告 entry,
                        // added when either is set. E.g. only dup_check_para_url set yields just
                        // the 全文片段报告 entry, while all three set yield two entries.
                        if (!checkResult.dup_check_article_url.isNullOrBlank()
                            || !checkResult.word_report_url.isNullOrBlank()
                        ) {
                            add(
                                PaperCheckResultUrlData(
                                    null,
                                    checkResult.title,
                                    "全文对比报告",
                                    checkResult.word_report_url,
                                    checkResult.dup_check_article_url
                                )
                            )
                        }

                        if (!checkResult.dup_check_para_url.isNullOrBlank()) {
                            add(
                                PaperCheckResultUrlData(
                                    null,
                                    checkResult.title,
                                    "全文片段报告",
                                    null,
                                    checkResult.dup_check_para_url
                                )
                            )
                        }
                    }
                }
                // An empty list hides the view but leaves any adapter from an earlier bind
                // attached to it.
                if (datas.isEmpty()) {
                    ViewUtils.setGone(mReportUrlList, true)
                } else {
                    ViewUtils.setVisible(mReportUrlList, true)
                    mReportUrlList.adapter = PaperCheckReportUrlAdapter(datas)
                }
            }

            1 -> {
                holder.setText(R.id.mTitleTv, checkResult.title)
                holder.setText(R.id.mTypeTv, checkResult.product_name)

                // Type 1 rows format the same time without the product name, which has its own
                // view in this layout.
                val timeStr =
                    TimeUtils.millis2String(checkResult.create_time_unix * 1000, "yyyy-MM-dd HH:mm")
                holder.setText(R.id.mTimeTv, timeStr)
            }

            2 -> {
                holder.setText(R.id.mTitleTv, checkResult.title)

                val timeStr =
                    TimeUtils.millis2String(
                        checkResult.create_time_unix * 1000,
                        "yyyy-MM-dd HH:mm"
                    ) + " " + checkResult.product_name
                holder.setText(R.id.mTimeTv, timeStr)

                // Only a status of exactly TIMEOUT shows the timeout text; any other status in
                // this layout shows the generic failure text.
                holder.setText(
                    R.id.mErrorTv,
                    if (checkResult.status == "TIMEOUT") {
                        "检测超时"
                    } else {
                        "检测失败"
                    }
                )

                // 反馈
                val mRetryTv = holder.getView<TextView>(R.id.mRetryTv)
                // Color and label are set on every bind, and the label follows the current
                // language. The click goes to PaperCheckResultClickListener kind 0, while the type
                // 0 explanation link uses kind 1.
                mRetryTv.setTextColor(Color.parseColor("#448EFB"))
                mRetryTv.text = com.mobile.shannon.pax.util.LanguageUtils.pick("反馈", "Feedback")
                mRetryTv.setOnClickListener(PaperCheckResultClickListener(this, 0))

                // 删除
                val mDeleteBtn = holder.getView<TextView>(R.id.mDeleteBtn)
                mDeleteBtn.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                mDeleteBtn.setOnClickListener(
                    PaperCheckResultItemClickListener(
                        0,
                        holder,
                        checkResult,
                        this
                    )
                )
            }
        }
    }

    companion object {
        /** The confirmed delete of [confirmDeleteResult] (PaperCheckActionTask kind 0): [deleteResult]. */
        @JvmStatic
        fun showDeletedState(holder: BaseViewHolder, checkResult: PaperCheckResult, adapter: PaperCheckResultListAdapter) =
            deleteResult(holder, checkResult, adapter)

        /** The confirmed delete of [confirmDeleteResultRetry] (PaperCheckActionTask kind 1): [deleteResultRetry]. */
        @JvmStatic
        fun showDeleteButton(holder: BaseViewHolder, checkResult: PaperCheckResult, adapter: PaperCheckResultListAdapter) =
            deleteResultRetry(holder, checkResult, adapter)

        @JvmStatic
        fun confirmDeleteResult(
            holder: BaseViewHolder,
            checkResult: PaperCheckResult,
            adapter: PaperCheckResultListAdapter
        ) {
            // The dialog is titled with the delete string, and its message quotes the result title
            // in the current language. The three null arguments are passed as is, and the dialog
            // receives PaperCheckActionTask kind 0.
            DialogHelper.showConfirmDialog(
                adapter.mContext,
                ResourceUtils.getString(R.string.delete),
                if (LanguageUtils.isChinese()) {
                    "确认要删除报告：\"${checkResult.title}\"吗？"
                } else {
                    "Are you sure to delete \"${checkResult.title}\"?"
                },
                null,
                null,
                null,
                PaperCheckActionTask(
                    0,
                    holder,
                    checkResult,
                    adapter
                )
            )
        }

        @JvmStatic
        fun deleteResult(
            holder: BaseViewHolder,
            checkResult: PaperCheckResult,
            adapter: PaperCheckResultListAdapter
        ) {
            try {
                // The layout position minus one is used as the data index, which matches only when
                // exactly one view sits above the data rows. An out-of-range index or any other
                // error is swallowed, so the repository call below still runs.
                adapter.remove(holder.layoutPosition - 1)
            } catch (e: Throwable) {
                // ignore
            }

            (adapter.mContext as? CoroutineScope)?.launch {
                // The repository call runs only when the context is itself a CoroutineScope;
                // otherwise the row is gone but nothing is sent. The launch is not awaited, so a
                // failure inside it does not restore the row.
                deleteCheckResultCoroutine(checkResult)
            }
        }

        @JvmStatic
        fun confirmDeleteResultRetry(
            holder: BaseViewHolder,
            checkResult: PaperCheckResult,
            adapter: PaperCheckResultListAdapter
        ) {
            // This is the same dialog as confirmDeleteResult, but the task carries kind 1.
            DialogHelper.showConfirmDialog(
                adapter.mContext,
                ResourceUtils.getString(R.string.delete),
                if (LanguageUtils.isChinese()) {
                    "确认要删除报告：\"${checkResult.title}\"吗？"
                } else {
                    "Are you sure to delete \"${checkResult.title}\"?"
                },
                null,
                null,
                null,
                PaperCheckActionTask(
                    1,
                    holder,
                    checkResult,
                    adapter
                )
            )
        }

        @JvmStatic
        fun openNewCheck(adapter: PaperCheckResultListAdapter) {
            // Starts PaperCheckReleaseActivity from the adapter's context with no extras.
            adapter.mContext.startActivity(android.content.Intent(adapter.mContext, PaperCheckReleaseActivity::class.java))
        }

        @JvmStatic
        fun openFeedback(adapter: PaperCheckResultListAdapter) {
            // The adapter's context is passed straight to ShareHelper.startFeedBack.
            ShareHelper.startFeedBack(
                adapter.mContext
            )
        }

        @JvmStatic
        fun deleteResultRetry(
            holder: BaseViewHolder,
            checkResult: PaperCheckResult,
            adapter: PaperCheckResultListAdapter
        ) {
            try {
                // Same local removal and index shift as deleteResult; only the coroutine launched
                // afterwards differs.
                adapter.remove(holder.layoutPosition - 1)
            } catch (e: Throwable) {
                // ignore
            }

            (adapter.mContext as? CoroutineScope)?.launch {
                deleteCheckResultRetryCoroutine(checkResult)
            }
        }
    }
}
