/*
 * Supplies values for the writer activity according to origIdx, with each branch building or
 * looking up one thing. Indices 0 to 3 find a tab fragment's position in the activity's fragment
 * list. Index 4 wraps that list in a pager adapter, and 5 inflates the view binding. Indices 6 and
 * 7 collect the tab icons and labels from that binding. Any other value builds the fragment list
 * itself.
 */
package com.mobile.pitaya.appwriter

import androidx.fragment.app.Fragment
import com.mobile.pitaya.appwriter.databinding.ActivityMainWriterBinding
import com.mobile.shannon.pax.chat.deepseek.ChatPaperFragment
import com.mobile.shannon.pax.home.writer.WriterHomeFragment
import com.mobile.shannon.pax.login.PaxFragmentAdapter
import com.mobile.shannon.pax.mywork.MyWorkFragment
import com.mobile.shannon.pax.user.my.MyFragment

public class WriterLazyFactory(@JvmField val writer: MainActivityWriter, @JvmField val origIdx: Int) : Function0<Any?> {
    public override operator fun invoke(): Any? = when (origIdx) {
        0 -> {
            val defaultTabIndex = MainActivityWriter.defaultTabIndex
            // indexOfFirst returns -1 when no fragment of this type is in the list.
            writer.fragments.indexOfFirst { it is WriterHomeFragment }
        }

        1 -> {
            val defaultTabIndex = MainActivityWriter.defaultTabIndex
            writer.fragments.indexOfFirst { it is ChatPaperFragment }
        }

        2 -> {
            val defaultTabIndex = MainActivityWriter.defaultTabIndex
            writer.fragments.indexOfFirst { it is MyWorkFragment }
        }

        3 -> {
            val defaultTabIndex = MainActivityWriter.defaultTabIndex
            writer.fragments.indexOfFirst { it is MyFragment }
        }

        4 -> {
            val defaultTabIndex = MainActivityWriter.defaultTabIndex
            PaxFragmentAdapter(writer.supportFragmentManager, writer.fragments)
        }

        5 -> {
            val defaultTabIndex = MainActivityWriter.defaultTabIndex
            ActivityMainWriterBinding.inflate(writer.layoutInflater)
        }

        6 -> {
            val defaultTabIndex = MainActivityWriter.defaultTabIndex
            // This reads the activity's binding, so the binding must be assigned before this
            // branch runs.
            val binding = writer.binding
            // The order is home, chat, works, my, the same order as the fragment list built in the
            // default branch, so one tab index selects the matching icon and fragment.
            mutableListOf(
                binding.mHomeIv,
                binding.mChatIv,
                binding.mMyWorksIv,
                binding.mMyIv
            )
        }

        7 -> {
            val defaultTabIndex = MainActivityWriter.defaultTabIndex
            val binding = writer.binding
            mutableListOf(
                binding.mHomeTv,
                binding.mChatTv,
                binding.mMyWorksTv,
                binding.mMyTv
            )
        }

        else -> {
            val defaultTabIndex = MainActivityWriter.defaultTabIndex
            // Fragments for each tab
            mutableListOf<Fragment>(WriterHomeFragment(), ChatPaperFragment())
                .apply {
                    // The works fragment is also stored on the activity, so it can be reached
                    // there directly.
                    add(MyWorkFragment().also { writer.myWorkFragment = it })
                    add(MyFragment())
                }
        }
    }
}
