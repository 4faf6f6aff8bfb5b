/*
 * Renders one guide page from its arguments bundle: the tip number, the hint text with highlighted
 * keywords, and an image, all colored for the dark or light theme. The OK button finishes the
 * hosting ReadGuideActivity.
 */
package com.mobile.shannon.pax.read.guide

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.base.activity.BaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.databinding.FragmentReadGuideBinding
import com.mobile.shannon.pax.util.TimeTextUtils

class ReadGuideFragment : BaseFragment() {

    /**
     * The fallback applies only when arguments is null; a bundle that lacks the key returns
     * getInt's default of 0 instead.
     */
    internal val tipNumberLazy by lazy { arguments?.getInt("index") ?: 1 }

    private val textLazy by lazy { arguments?.getString("text1") ?: "" }

    private val imageResLazy by lazy { arguments?.getInt("imgRes") ?: R.mipmap.read_guide1 }

    /**
     * Set in inflateBinding and cleared in onDestroyView, so the !! accesses in initView succeed
     * only while the view exists.
     */
    private var binding: FragmentReadGuideBinding? = null

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = FragmentReadGuideBinding.inflate(inflater, parent, false)
        return binding!!
    }

    override fun loadData() {

    }

    override fun initView() {
        binding!!.tips.text = "TIPS $tipNumberLazy"
        binding!!.tv.text = textLazy
        binding!!.tv.setTextColor(if (PaxDeviceHelper.isDarkTheme()) 0xFFFFFFFF.toInt() else 0xFF000000.toInt())

        binding!!.mCardBg.setCardBackgroundColor(if (PaxDeviceHelper.isDarkTheme()) Color.parseColor("#2c2c2c") else 0xFFFFFFFF.toInt())

        binding!!.guideIv.setImageResource(imageResLazy)

        binding!!.skipBtn.setOnClickListener {

        }

        binding!!.mOkBtn.setTextColor(if (PaxDeviceHelper.isDarkTheme()) 0xFFFFFFFF.toInt() else 0xFF000000.toInt())

        // The cast requires ReadGuideActivity as the host; any other activity would throw
        // ClassCastException.
        binding!!.mOkBtn.setOnClickListener { (activity as ReadGuideActivity).finish() }

        binding!!.tv.let {
            // The keywords cover both languages of the hint strings. They are matched without
            // regard to case and are not limited to whole words.
            TimeTextUtils.highlightKeywords(
                textView = it,
                spans = arrayOf("点击", "长按", "再次取词", "click", "click & hold", "click a word"),
                ignoreCase = true,
                matchWholeWord = false,
                color = Color.parseColor("#eb3471")
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
