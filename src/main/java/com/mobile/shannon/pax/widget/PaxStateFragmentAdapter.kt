/*
 * Feeds ViewPager2 from a list of ready-made fragments; the page count is the list size, and each
 * position returns that element cast to Fragment.
 */
package com.mobile.shannon.pax.widget

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class PaxStateFragmentAdapter(fragmentActivity: FragmentActivity, private val fragments: ArrayList<*>) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position] as Fragment
}
