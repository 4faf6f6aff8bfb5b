/*
 * Hosts the three-page reading guide in a ViewPager2 and fades out when it closes.
 */
package com.mobile.shannon.pax.read.guide

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mobile.shannon.pax.databinding.ActivityReadGuideBinding

class ReadGuideActivity : AppCompatActivity() {


    companion object {

        const val DEFAULT_INDEX = 0
    }

    internal val binding by lazy { ActivityReadGuideBinding.inflate(layoutInflater) }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val viewPager2: ViewPager2 = binding.guidePager

        // With three pages, a limit of 3 keeps every page's fragment alive while the user swipes.
        viewPager2.offscreenPageLimit = 3
        // The adapter is set on ViewPager2's first child, its inner RecyclerView, not through
        // viewPager2.adapter.
        val recyclerView = viewPager2.getChildAt(0) as RecyclerView
        recyclerView.adapter = ReadGuideAdapter(this)

    }

    /**
     * Back presses do nothing; the guide closes through the fragments' OK button.
     */
    override fun onBackPressed() {
    }

}
