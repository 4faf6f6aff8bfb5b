/*
 * Supplies the guide pages as three ReadGuideFragment instances built once in init and stored by
 * position in a SparseArray. Each one gets an arguments bundle holding its tip number, a hint
 * string and an image resource.
 */
package com.mobile.shannon.pax.read.guide

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.PaxApplication
class ReadGuideAdapter(activity: ReadGuideActivity) : FragmentStateAdapter(activity) {

    private val fragments = SparseArray<Fragment>()

    init {
        fragments.put(0, ReadGuideFragment().apply {
            arguments = Bundle().apply {
                // Stored tip numbers are one higher than the position, so position 0 shows "TIPS
                // 1".
                putInt("index", 1)
                putString(
                    "text1",
                    PaxApplication.instance.getString(R.string.guide_click_hint0)
                )
                putInt("imgRes", R.mipmap.read_guide1)
            }

        })
        fragments.put(1, ReadGuideFragment().apply {
            arguments = Bundle().apply {
                putInt("index", 2)
                putString(
                    "text1",
                    PaxApplication.instance.getString(R.string.guide_click_hint1)
                )
                putInt("imgRes", R.mipmap.read_guide2)
            }
        })
        fragments.put(2, ReadGuideFragment().apply {
            arguments = Bundle().apply {
                putInt("index", 3)
                putString(
                    "text1",
                    PaxApplication.instance.getString(R.string.guide_click_hint2)
                )
                putInt("imgRes", R.mipmap.read_guide3)
            }
        })
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the prebuilt instance instead of creating a new one. Only positions 0 to 2 are
        // requested, because getItemCount reports the array's size of 3.
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size()
    }
}
