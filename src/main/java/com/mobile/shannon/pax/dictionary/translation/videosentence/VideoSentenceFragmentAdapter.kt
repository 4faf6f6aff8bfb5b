/*
 * Builds every page fragment up front from the pipe-separated sentence lines and hands them to
 * ViewPager2 by position.
 */
package com.mobile.shannon.pax.dictionary.translation.videosentence

import android.os.Bundle
import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class VideoSentenceFragmentAdapter(activity: VideoSentenceActivity, videoSentenceList: ArrayList<String>, word: String) :
    FragmentStateAdapter(activity) {

    val fragments = SparseArray<Fragment>()

    init {
        for ((index, line) in videoSentenceList.withIndex()) {
            // Each line is split on '|' into sentence, play URL and source, so "A|B|C" yields
            // sentence A, play_url B and source C. Extra fields are ignored, and a line with fewer
            // than three fields makes the indexing throw.
            val videoSentenceSplit = line.split("|")
            fragments.put(
                index,
                VideoSentencePlayFragment().apply {
                    arguments = Bundle().apply {
                        putInt("position", index)
                        putString("word", word)
                        putString("sentence", videoSentenceSplit[0])
                        putString("play_url", videoSentenceSplit[1])
                        putString("source", videoSentenceSplit[2])
                    }
                }
            )
        }
    }

    /**
     * Keys run from 0 to size-1 in list order, so every position the pager asks for has a stored
     * fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments.get(position)

    override fun getItemCount(): Int {
        return fragments.size()
    }
}
