/*
 * Wraps a fixed set of share-status views and a PaperCheckProductAdapter in a no-argument function
 * object, so their refresh can be passed around and run later. Mode 0 fills the views here from
 * the adapter's paperCount and selfBuiltCount, showing the shared container and hiding the
 * self-built one. Any other mode delegates to PaperCheckProductAdapter.updateShareViews with the
 * same views. Both branches return selfArticlesTv.
 */
package com.mobile.shannon.pax.user.pitayaservice.papercheck

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mobile.shannon.pax.util.TimeTextUtils
import viewutil.ViewUtils

class ShareViewsSupplier(
    val countView: TextView,
    val sharedContainer: View,
    val sharedTv: TextView,
    val sharedIcon: ImageView,
    val articlesTv: TextView,
    val selfSharedContainer: View,
    val selfSharedTv: TextView,
    val selfSharedIcon: ImageView,
    val selfArticlesTv: TextView,
    val adapter: PaperCheckProductAdapter,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // The count line is hidden when paperCount is zero or negative, but its text is
                // still set. E.g. paperCount 3 and selfBuiltCount 5 give 文献数量 3 + 5（来自全网共享库）, and
                // both language forms of that phrase are passed as highlight keywords.
                ViewUtils.setGone(countView, adapter.paperCount <= 0)
                countView.text = com.mobile.shannon.pax.util.LanguageUtils.pick(
                    "文献数量 ${adapter.paperCount} + ${adapter.selfBuiltCount}（来自全网共享库）",
                    "Paper count: ${adapter.paperCount} + ${adapter.selfBuiltCount}（of Global Shared Library）"
                )
                TimeTextUtils.highlightKeywords(countView, 
                    arrayOf(
                        "${adapter.paperCount} + ${adapter.selfBuiltCount}（来自全网共享库）",
                        "${adapter.paperCount} + ${adapter.selfBuiltCount}（of Global Shared Library）"
                    )
                )

                ViewUtils.setVisible(sharedContainer, true)
                sharedTv.text = com.mobile.shannon.pax.util.LanguageUtils.pick("已加入共享", "Shared")
                ViewUtils.setVisible(sharedIcon, true)
                articlesTv.text = com.mobile.shannon.pax.util.LanguageUtils.pick(
                    "已将 ${adapter.selfBuiltCount} 篇文献纳入您的自建库，查重更准确",
                    "${adapter.selfBuiltCount} articles have been included in your Self-Built Library."
                )
                // Only the selfBuiltCount digits are passed as the keyword to highlight in the
                // articles line.
                TimeTextUtils.highlightKeywords(articlesTv, arrayOf(adapter.selfBuiltCount.toString()))

                // The self-built container is hidden in this mode, yet its label, icon and
                // articles text are still filled with the same values as the shared ones.
                ViewUtils.setGone(selfSharedContainer, true)
                selfSharedTv.text = com.mobile.shannon.pax.util.LanguageUtils.pick("已加入共享", "Shared")
                ViewUtils.setVisible(selfSharedIcon, true)
                selfArticlesTv.text = com.mobile.shannon.pax.util.LanguageUtils.pick(
                    "已将 ${adapter.selfBuiltCount} 篇文献纳入您的自建库，查重更准确",
                    "${adapter.selfBuiltCount} articles have been included in your Self-Built Library."
                )
                TimeTextUtils.highlightKeywords(selfArticlesTv, arrayOf(adapter.selfBuiltCount.toString()))
                return selfArticlesTv
            }
            else -> {
                // Every captured view and the adapter are forwarded unchanged, in constructor
                // order.
                PaperCheckProductAdapter.updateShareViews(
                    countView,
                    sharedContainer,
                    sharedTv,
                    sharedIcon,
                    articlesTv,
                    selfSharedContainer,
                    selfSharedTv,
                    selfSharedIcon,
                    selfArticlesTv,
                    adapter
                )
                return selfArticlesTv
            }
        }
    }
}
