/*
 * Shows a user's study data, loaded in a coroutine through loadStudyData. When isPrivate is set,
 * initView hides the content container behind a private placeholder and loadData does nothing.
 * binding is valid only between inflateBinding and onDestroyView.
 */
package com.mobile.shannon.pax.user.userpage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.databinding.FragmentUserStudyDataBinding
import com.mobile.shannon.pax.util.TimeTextUtils
import kotlinx.coroutines.launch
import viewutil.setGone
import viewutil.setVisible

class UserStudyDataFragment : PaxBaseFragment() {

    override fun getLogTag() = "UserStudyDataFragment"

    var binding: FragmentUserStudyDataBinding? = null

    var isPrivate = false

    var startTime = -1L

    /**
     * Computed once, when the fragment is constructed, from TimeTextUtils.getTimeRange with the
     * arguments 0 and "ever".
     */
    val everMonth = TimeTextUtils.getTimeRange(0, "ever")

    val maxItems = 11

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentUserStudyDataBinding.inflate(layoutInflater, container, false)
        return binding!!
    }

    override fun loadData() {
        if (isPrivate) return
        launch {
            loadStudyData()
        }
    }

    override fun initView() {
        if (isPrivate) {
            binding!!.mPrivateBg.setVisible(true)
            binding!!.mContentContainer.setGone(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
