/*
 * Shows the user's "my" page: a header with invite, settings, menu and notification controls, plus
 * a RecyclerView of fixed MyItem rows driven by MyAdapter. The binding is stored in inflateBinding
 * and cleared in onDestroyView. initView and the handlers all read it through binding!!, so they
 * need a live view. EventBus subscribers run on the main thread and refresh only the affected
 * rows, found either by itemType or by fixed position. Book events reach further down, into the
 * adapter's nested bookShelfAdapter.
 */
package com.mobile.shannon.pax.user.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.common.ViewAnimationUtils
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.databinding.FragmentMyBinding
import com.mobile.shannon.pax.entity.event.BookFinishReadingEvent
import com.mobile.shannon.pax.entity.event.MyVocabularyInfoUpdateEvent
import com.mobile.shannon.pax.entity.event.MyWordListChangeEvent
import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.event.RefreshMyWordBookEvent
import com.mobile.shannon.pax.entity.event.ScrollToTopEvent
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.entity.sys.CheckNewNotificationResponse
import com.mobile.shannon.pax.entity.user.MyItem
import com.mobile.shannon.pax.read.readmark.ReadMarkClickHandler
import org.greenrobot.eventbus.Subscribe
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import viewutil.ViewUtils

class MyFragment : PaxBaseFragment() {

    /**
     * Non-null from inflateBinding until onDestroyView.
     */
    var binding: FragmentMyBinding? = null

    /**
     * Set in initView; handlers reach it with ?., so events that arrive before initView change
     * nothing.
     */
    var adapter: MyAdapter? = null

    override fun getLogTag() = "MyFragment"

    /**
     * Handlers look up rows by itemType in this list, so its order decides which positions they
     * refresh.
     */
    private val items = arrayListOf(MyItem(1), MyItem(7), MyItem(4), MyItem(6), MyItem(9), MyItem(8))

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Keeps the binding so the other methods can reach the views.
        return FragmentMyBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun loadData() {
    }

    /**
     * Must run after inflateBinding, because every view access here goes through binding!!.
     */
    override fun initView() {
        binding!!.mInviteIv.run {
            ViewUtils.setVisible(this, true)
            setOnClickListener(MyFragmentClickListener(this@MyFragment, 0))
        }
        binding!!.mUserNameTitleTv.run {
            val px = SizeUtils.dp2px(48f)
            setPadding(px, 0, px, 0)
        }
        binding!!.mSettingIv.setOnClickListener(MyFragmentClickListener(this, 2))
        binding!!.mMenuIv.setOnClickListener(
            MenuClickListener(17)
        )
        binding!!.mNotificationLayout1.setOnClickListener(
            MyFragmentClickListener(this, 1)
        )
        binding!!.mUserNameTitleTv.text = UserRepository.currentUser?.showName
        binding!!.mContentList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            // Inside run, the bare adapter is the RecyclerView's property; also() stores the same
            // instance in the fragment field that the handlers use.
            adapter = MyAdapter(items).also { this@MyFragment.adapter = it }
            // Shows the user name in the title bar once the list has scrolled past its first item
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This runs on every scroll event: position 0 at the top hides the title, and
                    // any later first position, for example 1, fades it in.
                    if ((binding!!.mContentList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 0) {
                        ViewAnimationUtils.fadeVisibilityDefault(binding!!.mUserNameTitleTv, true)
                    } else {
                        ViewAnimationUtils.fadeVisibilityDefault(binding!!.mUserNameTitleTv, false)
                    }
                }
            })
        }
        binding!!.mSwipeRefreshLayout.setOnRefreshListener(ReadMarkClickHandler(13, this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNeedUpdateUserInfo(event: UserInfoUpdateEvent?) {
        // The title is always refreshed. An account change rebinds every row, while other updates
        // rebind only positions 0 and 1.
        binding!!.mUserNameTitleTv.text = UserRepository.currentUser?.showName
        if (event?.isAccountChanged == true) {
            adapter?.notifyDataSetChanged()
        } else {
            adapter?.notifyItemChanged(0)
            adapter?.notifyItemChanged(1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveBookFinishReadingEvent(event: BookFinishReadingEvent) {
        adapter?.bookShelfAdapter?.let {
            // A null or blank bookId gives -1, and so does an id with no match on the shelf. In
            // both cases no item is notified.
            val position = event.bookId?.takeIf { id -> id.isNotBlank() }?.let { id -> it.data.indexOfFirst { item -> item.id() == id } } ?: -1
            if (position >= 0) {
                it.notifyItemChanged(position)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMyVocabularyInfoUpdateEvent(event: MyVocabularyInfoUpdateEvent) {
        adapter?.data?.let {
            // Rebinds the first row whose itemType is 2.
            val index = it.indexOfFirst { item ->
                item.itemType == 2
            }
            adapter?.notifyItemChanged(index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMyWordListChangeEvent(event: MyWordListChangeEvent) {
        // Handles this event the same way as the vocabulary update above.
        adapter?.data?.let {
            val index = it.indexOfFirst { item ->
                item.itemType == 2
            }
            adapter?.notifyItemChanged(index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNewNotification(event: CheckNewNotificationResponse) {
        // Both red dots use the same rule: they are shown when either exist or support is true,
        // and gone otherwise.
        binding!!.mNotificationRedDot.setVisibility(if (event.exist || event.support) View.VISIBLE else View.GONE)
        binding!!.mNotificationRedDot1.setVisibility(if (event.exist || event.support) View.VISIBLE else View.GONE)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivePitayaFileChangedEvent(event: PaxFileChangedEvent) {
        // Only collection changes affect this page; every other bizType is ignored.
        if (event.bizType != "BIZ_TYPE_COLLECTION") {
            return
        }
        adapter?.data?.let {
            // The rows of itemType 3 and 4 are each rebound only when found past position 0; a
            // result of -1 or 0 triggers nothing.
            val bindingIndex = it.indexOfFirst { item -> item.itemType == 3 }
            if (bindingIndex > 0) {
                adapter?.notifyItemChanged(bindingIndex)
            }
        }
        adapter?.data?.let {
            val bindingIndex = it.indexOfFirst { item -> item.itemType == 4 }
            if (bindingIndex > 0) {
                adapter?.notifyItemChanged(bindingIndex)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveReadMarkListUpdateEvent(event: ReadMarkListUpdateEvent) {
        // Only created read marks refresh the rows below; other types are ignored.
        if (event.type != "create") {
            return
        }
        adapter?.data?.let {
            val bindingIndex = it.indexOfFirst { item -> item.itemType == 3 }
            if (bindingIndex > 0) {
                adapter?.notifyItemChanged(bindingIndex)
            }
        }
        adapter?.data?.let {
            val bindingIndex = it.indexOfFirst { item -> item.itemType == 4 }
            if (bindingIndex > 0) {
                adapter?.notifyItemChanged(bindingIndex)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveScrollToTopEvent(event: ScrollToTopEvent) {
        // Scroll requests tagged for other pages are ignored.
        if (!event.tag.isNullOrBlank() && event.tag == "my") {
            binding!!.mContentList.scrollToPosition(0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views. The handlers' binding!! accesses then depend on a new inflateBinding
        // call.
        binding = null
    }

    @Suppress("SpellCheckingInspection")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshMyWordBookEvent(event: RefreshMyWordBookEvent) {
        launch {
        }
    }

}
