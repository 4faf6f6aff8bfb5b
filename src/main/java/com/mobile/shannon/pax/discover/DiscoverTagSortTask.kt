/*
 * Runs one of two discover-tab jobs chosen by kind. Kind 0 returns a list holding only the search
 * hint text. Any other kind rearranges fragment.subFragments into the saved tag order, refreshes
 * the tab indicator and pager, then returns to the first page.
 */
package com.mobile.shannon.pax.discover

import com.mobile.shannon.pax.R
import kotlin.math.abs

class DiscoverTagSortTask (val fragment: DiscoverMainFragment,val kind: Int): Function0<kotlin.Any?> {
    override operator fun invoke() : Any? {
        return when (kind) {
            0 -> {
                ArrayList<String>().apply {
                    add(fragment.getString(R.string.big_search_tint))
                }
            }
            else -> {
                val binding = fragment.binding!!
                binding.mMagicIndicator.navigator?.let {
                    it.notifyDataSetChanged()
                }
                var index = 0
                val tagList = DiscoverTypeDialogHelper.getTagList()
                with(fragment.subFragments) {
                    // Reorder the sub fragments so they follow the saved tag order
                    tagList.forEach { tag ->
                        val curFragment = get(index)
                        if (curFragment.mTag != tag) {
                            // Every tag must belong to some sub fragment, or get(-1) throws. The
                            // swap reads get(newIndex) first, also() writes the old slot's
                            // fragment into newIndex, and set puts the read one at index; tags [B,
                            // A, C] over fragments [A, B, C] swap slots 0 and 1 once.
                            val newIndex = indexOfFirst { it.mTag == tag }

                            get(index).position = newIndex
                            get(newIndex).position = index
                            set(index, get(newIndex).also { set(newIndex, get(index)) })

                            fragment.pagerAdapter?.apply {
                                notifyItemChanged(index)
                                notifyItemChanged(newIndex)
                            }
                        }
                        index++
                    }
                    fragment.binding!!.mViewPager.setCurrentItem(0)
                    with(get(0)) {
                        // The first page loads only once, guarded by hasLoaded.
                        if (abs(position) < 5 && !hasLoaded) {
                            loadData()
                            hasLoaded = true
                        }
                    }
                }
            }
        }
    }


}
