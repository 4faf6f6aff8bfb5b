/*
 * Feeds a fixed list of ready-made fragments to a ViewPager2. createFragment hands back the stored
 * instance and never builds a new one.
 */
package com.mobile.shannon.pax.discover

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mobile.shannon.pax.PaxBaseFragment

class DiscoverMainFragmentPagerAdapter(
    private val mFragmentList: ArrayList<out PaxBaseFragment>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * Uses the same hashCode ids as getItemId, so a saved id matches only while that fragment is
     * still in the list.
     */
    override fun containsItem(itemId: Long): Boolean = mFragmentList.any { it.hashCode().toLong() == itemId }

    override fun getItemCount(): Int = mFragmentList.size

    override fun getItemId(position: Int): Long {
        return mFragmentList[position].hashCode().toLong()
    }
}
