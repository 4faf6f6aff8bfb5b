/*
 * Builds the writer home screen. initView picks the logo by language and theme, wires the logo and
 * search clicks, and fills a RecyclerView with a WriterHomeAdapter over lazily loaded home items.
 * The adapter is kept in a field so that EventBus subscribers, all run on the main thread, can
 * update it. Word count responses set its counter text, while recent updates, account changes and
 * work file changes reload its data. Each resume asks for the word count again.
 */
package com.mobile.shannon.pax.home.writer

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.tts.getWriterHomeItems
import com.mobile.shannon.pax.databinding.FragmentWriterHomeBinding
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import com.mobile.shannon.pax.entity.event.MyRecentUpdateEvent
import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import com.mobile.shannon.pax.entity.event.ScrollToTopEvent
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.util.LanguageUtils

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WriterHomeFragment : PaxBaseFragment() {

  private var _binding: FragmentWriterHomeBinding? = null
  /**
   * The binding is only valid between inflateBinding and onDestroyView; reading it at other times
   * throws because _binding is null.
   */
  private val binding get() = _binding!!

  private var adapter: WriterHomeAdapter? = null
  private val pageName = "WriterHomeFragment"
  /**
   * The items are fetched once per fragment on first use, and the same list is reused when the
   * view is recreated.
   */
  private val dataLazy = lazy(::getWriterHomeItems)

  override fun inflateBinding(inflater: LayoutInflater, rootContainer: ViewGroup?): ViewBinding {
    _binding = FragmentWriterHomeBinding.inflate(inflater, rootContainer, false)
    return binding
  }

  override fun loadData() {
  }

  override fun getLogTag() = pageName

  override fun initView() {
    binding.mLogoIv.setOnClickListener(WriterHomeFragmentClickListener(this, 0))
    // Four logos: Chinese or any other language, each with a white version for the dark theme and
    // a black one for the light theme.
    binding.mLogoIv.setImageResource(
      if (LanguageUtils.isChinese()) {
        if (PaxDeviceHelper.isDarkTheme()) {
          R.drawable.ic_writer_logo_zh_white
        } else {
          R.drawable.ic_writer_logo_zh_black
        }
      } else {
        if (PaxDeviceHelper.isDarkTheme()) {
          R.drawable.ic_pitaya_logo_white_en
        } else {
          R.drawable.ic_pitaya_logo_black_en
        }
      }
    )
    binding.mSearchBtn.setOnClickListener(WriterHomeFragmentClickListener(this, 1))

    // 设置 RecyclerView
    binding.mListRv.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(activity)
      // The cast expects getWriterHomeItems to return a mutable list of WriterHomeItem. The field
      // copy is what the event handlers use.
      adapter = WriterHomeAdapter(dataLazy.value as MutableList<WriterHomeItem>).also {
        this@WriterHomeFragment.adapter = it
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()

    // This keeps the fragment from holding a reference to the destroyed view.
    _binding = null
  }

  override fun onResume() {
    super.onResume()

    // This runs on every resume, so coming back to the screen asks for the count again.
    launch {
      refreshWordCount()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveAvailableWordCountResponse(event: AvailableWordCountResponse) {
    // The safe calls skip the update when there is no adapter yet or no counter view.
    adapter?.availableWordCountTv?.text = event.availableCount.toString()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveMyRecentUpdateEvent(event: MyRecentUpdateEvent) {
    adapter?.loadData()
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveNeedUpdateUserInfo(event: UserInfoUpdateEvent?) {
    adapter?.also {
      // Only an account change reloads. A null event, or an update without an account change,
      // leaves the list as it is.
      if (event?.isAccountChanged == true) {
        adapter?.loadData()
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceivePitayaFileChangedEvent(event: PaxFileChangedEvent) {
    // Reloads for any change of work type, or for a recover action of any type.
    if (event.bizType == "BIZ_TYPE_WORK" || event.action == "ACTION_FILE_RECOVER") {
      adapter?.loadData()
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onReceiveScrollToTopEvent(event: ScrollToTopEvent) {
    // Only the tag "home" scrolls back to the top; null, blank and other tags are ignored.
    if (!event.tag.isNullOrBlank()) {
      when (event.tag) {
        "home" -> {
          binding.mListRv.scrollToPosition(0)
        }
      }
    }
  }
}
