/*
 * Serves a fixed list of fragments to a pager. The page count is the list size and each position
 * returns the fragment stored there, so positions must stay below the size.
 */
package com.mobile.shannon.pax.login

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class PaxFragmentAdapter(fm: FragmentManager, private val mFragmentList: List<Fragment>) : FragmentPagerAdapter(fm) {
    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return  mFragmentList[position]
    }

}
