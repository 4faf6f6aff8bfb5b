/*
 * Displays one example page: a title and two sample texts read lazily from the arguments, with an
 * empty string for any missing key. inflateBinding stores the binding that initView then fills,
 * and onDestroyView clears it.
 */
package com.mobile.shannon.pax.write.guide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.activity.BaseFragment
import com.mobile.shannon.pax.databinding.FragmentAiRewriteIntroducitonBinding

class AIRewriteIntroductionFragment : BaseFragment() {

    var binding: FragmentAiRewriteIntroducitonBinding? = null

    override fun loadData() {
    }

    override fun initView() {
        // The !! relies on inflateBinding having run before initView.
        binding!!.apply {
            mTitleTv.text = title
            mTv0.text = text0
            mTv1.text = text1
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be released while the fragment itself
        // lives on.
        binding = null
    }

    val title by lazy { arguments?.getString("title") ?: "" }
    val text0 by lazy { arguments?.getString("text0") ?: "" }
    val text1 by lazy { arguments?.getString("text1") ?: "" }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentAiRewriteIntroducitonBinding.inflate(inflater, container, false)
            .apply { binding = this }
    }
}
