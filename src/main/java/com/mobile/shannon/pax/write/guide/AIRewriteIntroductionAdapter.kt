/*
 * Supplies the intro page's ViewPager2 with three fixed example pages, each an
 * AIRewriteIntroductionFragment whose arguments carry an index, a title, an original sample
 * (text0) and its rewritten form (text1). The fragments are built once in init and kept in a
 * SparseArray keyed by position, so createFragment hands back the stored instance and getItemCount
 * is 3.
 */
package com.mobile.shannon.pax.write.guide

import android.util.SparseArray
import androidx.core.os.bundleOf
import androidx.core.util.set
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class AIRewriteIntroductionAdapter(activity: AIRewriteIntroductionActivity) : FragmentStateAdapter(activity) {
    val fragments = SparseArray<Fragment>()

    init {
        fragments[0] = AIRewriteIntroductionFragment().apply {
            arguments = bundleOf(
                "index" to 0,
                "title" to "段中扩写",
                "text0" to "司法能动主义之所以盛行于美国, 有其特定政治法律文化背景。我国情形则大为不同, 司法能动主义须慎行。",
                "text1" to "由于其特定的政治、法律和文化背景, 司法能动主义在美国蓬勃发展。 在英美法系国家, 司法能动主义的理论和实践已得到充分发展；而在大陆法系国家, 司法能动性并未受到重视,甚至被排斥于司法权之外。这种情况在许多国家是一样的。 我国的情况大不相同, 司法能动主义需要谨慎。"
            )
        }
        fragments[1] = AIRewriteIntroductionFragment().apply {
            arguments = bundleOf(
                "index" to 1,
                "title" to "同义改写",
                "text0" to "因此, 构建一套适用于中国国家尺度的科学化、系统性和规范化的生物多样性和生态系统服务评估指标体系,成为当前迫切需要研究解决的问题。",
                "text1" to "因此, 迫切需要建立一套科学化、系统性的、规范化的、适合我国国情的生物多样性和生态系统服务评估指标体系。"
            )
        }
        fragments[2] = AIRewriteIntroductionFragment().apply {
            arguments = bundleOf(
                "index" to 2,
                "title" to "冗余句缩写",
                "text0" to "本文简述了生物炭，并且在这个基础上，对生物炭对土壤肥料的作用及其未来研究进行了全面的论述。",
                "text1" to "本文详细论述了生物炭在土壤肥料中的作用及今后的研究方向"
            )
        }
    }

    /**
     * Keys exist only for 0 to 2, matching the positions ViewPager2 requests below getItemCount.
     */
    override fun createFragment(position: Int) = fragments[position]

    override fun getItemCount() = fragments.size()
}
