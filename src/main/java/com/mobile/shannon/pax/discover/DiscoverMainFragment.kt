/*
 * Builds the discover screen: a collapsing app-bar header with quick-entry grids and an AI
 * template grid, above a ViewPager2 with one sub-fragment per tag in
 * DiscoverTypeDialogHelper.tagList, kept in step with a MagicIndicator tab strip. initView wires
 * the header, the pager and the indicator. loadData starts the background coroutines and fills the
 * remaining grids, including the AI section through initRecentList. EventBus subscribers running
 * on the main thread later refresh the recent list, the word count, the red dot and the header.
 * All of these share one view binding, which onDestroyView clears.
 */
package com.mobile.shannon.pax.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.mobile.pitaya.appwriter.ItemLongClickListener
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.AIGenerateTemplates
import com.mobile.shannon.pax.appfunc.AppEnvironment
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.databinding.FragmentDiscoverMainBinding
import com.mobile.shannon.pax.discover.qa.DiscoverQAFragment
import com.mobile.shannon.pax.discover.thought.DiscoverThoughtFragment
import com.mobile.shannon.pax.entity.algo.AvailableWordCountResponse
import com.mobile.shannon.pax.entity.event.CloseHeadNotificationEvent
import com.mobile.shannon.pax.entity.event.HuaweiPurchaseSuccessEvent
import com.mobile.shannon.pax.entity.event.MyRecentUpdateEvent
import com.mobile.shannon.pax.entity.event.PaxFileChangedEvent
import com.mobile.shannon.pax.entity.event.ScrollToTopEvent
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.entity.sys.CheckNewNotificationResponse
import com.mobile.shannon.pax.entity.sys.HeadNotificationResponse
import com.mobile.shannon.pax.home.writer.AIFunctionAdapter
import com.mobile.shannon.pax.home.writer.WriterFeatureNames
import com.mobile.shannon.pax.user.my.SimpleRoundImgWithTextAdapter
import com.mobile.shannon.pax.user.my.SimpleRoundItem
import com.mobile.shannon.pax.widget.DiscoverLeftRightSpaceItemDecoration

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.launch
import kotlin.math.abs
import com.mobile.pitaya.appwriter.MainActivityWriter
import viewutil.ensureInvisible
import viewutil.ensureVisible

/**
 * Implements HeadNotificationView by keeping the attached view and the last response in fields,
 * and hands inflation and close handling to HeadNotificationViews.
 */
class DiscoverMainFragment : PaxBaseFragment(), HeadNotificationView {

    /**
     * Set through attachView and read back through getNotificationView; null until something
     * attaches a view.
     */
    private var headNotificationView: View? = null

    /**
     * Holds the last response passed to show; null before the first call.
     */
    private var headNotification: HeadNotificationResponse? = null

    private val logTag = "DiscoverMainFragment"

    /**
     * Non-null only between inflateBinding and onDestroyView, and every method below dereferences
     * it with !!, so they must run only while the view exists.
     */
    var binding: FragmentDiscoverMainBinding? = null

    /**
     * Keeps the binding in the field so later callbacks can reach the views, and returns the same
     * object as the base ViewBinding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentDiscoverMainBinding.inflate(inflater, container, false)
        return binding as FragmentDiscoverMainBinding
    }

    override fun getLogTag(): String {
        return logTag
    }

    /**
     * Created in initView from subFragments; null before then.
     */
    var pagerAdapter: DiscoverMainFragmentPagerAdapter? = null

    /**
     * Built once when the fragment is constructed, so the pages exist before any view does. Each
     * tag yields one page, in list order, with its index stored as position. Two particular tag
     * literals select the QA and thought fragments, and every other tag gets a
     * DiscoverMultiTypeFragment. For example, five tags give five pages with positions 0 to 4.
     */
    val subFragments: ArrayList<DiscoverSubFragment> = run {
        val result = ArrayList<DiscoverSubFragment>()
        val tagList = DiscoverTypeDialogHelper.tagList
        tagList.forEachIndexed { index, tag ->
            when (tag) {
                "问答社区" -> result.add(DiscoverQAFragment().apply {
                    position = index
                    mTag = tag
                })
                "想法精选" -> result.add(DiscoverThoughtFragment().apply {
                    position = index
                    mTag = tag
                })
                else -> result.add(DiscoverMultiTypeFragment().apply {
                    position = index
                    mTag = tag
                })
            }
        }
        result
    }

    /**
     * Returns early when there is no host activity, because the requireContext and requireActivity
     * calls below would throw.
     */
    override fun initView() {
        if (activity == null) {
            return
        }

        BottomSheetHelper.applyHorizontalPadding(view)

        // The environment button appears only in debuggable builds. Its label depends on whether
        // appEnv equals 1, and a click or long-click goes to menu listeners with codes 1 and 2.
        if (AppEnvironment.isDebuggable()) {
            binding!!.mTestBtn.ensureVisible(true)
            binding!!.mTestBtn.text =
                if (AppEnvironment.appEnv == 1)
                    "测试环境"
                else
                    "正式环境"
            binding!!.mTestBtn.setOnClickListener(MenuClickListener(1))
            binding!!.mTestBtn.setOnLongClickListener(ItemLongClickListener(2, this))
        } else {
            // In other builds the button is hidden.
            binding!!.mTestBtn.ensureInvisible(true)
        }

        val menuOnClickListener = MenuClickListener(2)
        binding!!.mMenuIv.setOnClickListener(menuOnClickListener)

        binding!!.mMoreBtn.setOnClickListener(DiscoverMainClickListener(this, 6))

        run {
            // Eight fixed entries in four columns fill two rows. Each Triple holds a command key,
            // a label and an icon, and a tap passes only the key to the scheme handler.
            val span = 4
            val gridLayoutManager = GridLayoutManager(requireContext(), span)
            val list = arrayListOf(
                Triple("book", getString(R.string.read_book), R.mipmap.ic_book_3d),
                Triple("word", getString(R.string.word_reciting), R.mipmap.ic_tip_3d),
                Triple(
                    "translate_exam",
                    getString(R.string.translation_exercise),
                    R.mipmap.ic_translate_exam_3d
                ),
                Triple("exam", getString(R.string.examination1), R.mipmap.ic_exam_3d),
                Triple(
                    "writing_polish",
                    getString(R.string.writing_polish),
                    R.mipmap.ic_writing_polish_3d
                ),
                Triple("book_listening", getString(R.string.book_listening), R.mipmap.ic_listen_3d),
                Triple(
                    "transcript",
                    getString(R.string.us_tv_transcripts),
                    R.mipmap.ic_transcript_3d
                ),
                Triple("membership", getString(R.string.membership), R.mipmap.ic_vip_3d),
            )
            val discoverFuncEntryAdapter = DiscoverFunctionEntryAdapter(R.layout.item_discover_func_entry, list).apply {
                setOnItemClickListener { _, _, position ->
                    val obj = getItem(position) ?: return@setOnItemClickListener
                    // getItem can return null for a position outside the list, and the tap is then
                    // ignored.
                    app.scheme.PaxSchemeHandler.handleCommand(requireActivity(), obj.first)
                }
            }
            binding!!.mFastEntryRv.apply {
                layoutManager = gridLayoutManager
                adapter = discoverFuncEntryAdapter
            }
        }

        // These click listeners share one class and are told apart by the integer code passed
        // along with this fragment.
        binding!!.mDiscoverTitleContainer.setOnClickListener(DiscoverMainClickListener(this, 7))
        binding!!.mSearchLayout.setOnClickListener(DiscoverMainClickListener(this, 1))
        binding!!.mSortBtn.setOnClickListener(DiscoverMainClickListener(this, 2))

        // Header offset changes are reported to DiscoverStateListener with code 0.
        binding!!.mAppBarLayout.addOnOffsetChangedListener(DiscoverStateListener(this, 0))

        pagerAdapter = DiscoverMainFragmentPagerAdapter(
            subFragments,
            childFragmentManager,
            lifecycle
        )
        // Keeps up to 100 pages on each side of the current one, so tag pages stay alive when
        // scrolled away. This matters because each page's hasLoaded flag marks a one-time load.
        binding!!.mViewPager.offscreenPageLimit = 100
        binding!!.mViewPager.adapter = pagerAdapter
        // Forwards every scroll, state and selection change to the indicator's navigator, so the
        // tab strip follows swipes. The ?. calls skip forwarding while no navigator is set, which
        // holds until the end of this method.
        binding!!.mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding!!.mMagicIndicator.navigator
                    ?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding!!.mMagicIndicator.navigator
                    ?.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding!!.mMagicIndicator.navigator
                    ?.onPageSelected(position)
                // Load pages near the selected one the first time they come into range.
                subFragments.forEach {
                    // Any page within four positions of the selected one loads once. For example,
                    // selecting position 3 loads pages 0 to 7 that have not loaded yet. A later
                    // selection of 10 loads pages 6 to 14, skipping those already loaded, because
                    // hasLoaded stays true.
                    if (abs((it.position) - position) < 5 && !it.hasLoaded) {
                        it.initData()
                        it.hasLoaded = true
                    }
                }
            }
        })
        // With adjust mode off, the tabs keep their natural width and scroll, and the selected tab
        // is scrolled to about 15% across the strip.
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.scrollPivotX = 0.15f
        commonNavigator.isAdjustMode = false
        commonNavigator.adapter = DiscoverTabAdapter(0, this)
        binding!!.mMagicIndicator.navigator = commonNavigator
    }

    /**
     * Setting the behavior offset to 0 fully expands the app bar. This only applies when the bar
     * is a direct child of a CoordinatorLayout with an AppBarLayout.Behavior. The home icon
     * changes only when the host activity is a MainActivityWriter.
     */
    fun resetHeader() {
        // Only an app bar inside a CoordinatorLayout with an AppBarLayout.Behavior is considered.
        val layoutParams = binding!!.mAppBarLayout.layoutParams
        val behavior =
            if (layoutParams is CoordinatorLayout.LayoutParams) layoutParams.behavior else null
        if (behavior is AppBarLayout.Behavior) {
            // A top other than 0 means the bar has been pushed up, for example -120 when partly
            // collapsed, so it is expanded at once without animation. At 0 nothing is done.
            val topAndBottomOffset = binding!!.mAppBarLayout.top
            if (topAndBottomOffset != 0) {
                binding!!.mAppBarLayout.setExpanded(true, false)
            }
        }

        val activity = activity
        // The home icon changes only when the host is a MainActivityWriter; any other host is left
        // alone.
        var activityWriter = if (activity is MainActivityWriter) activity else null
        if (activityWriter != null) {
            activityWriter.updateHomeIcon(R.drawable.ic_home_pink)
        }
    }

    /**
     * On first access, runs DiscoverTagSortTask with code 0 and casts the result to a list of
     * strings. The cast throws if the task returns another type.
     */
    val fastEntryHolder = lazy { DiscoverTagSortTask(this, 0)() as ArrayList<String> }

    /**
     * Called from loadData and again after a purchase-success event, so it must be repeatable.
     * Each call launches another tab load and replaces the listeners and the adapter.
     */
    private fun initRecentList() {
        // Launched in the activity's lifecycleScope, so the load is tied to the activity rather
        // than to this fragment's view.
        requireActivity().lifecycleScope.launch {
            LoadDiscoverTabCoroutine(this@DiscoverMainFragment)
        }
        binding!!.mAigcContainer.setOnClickListener(DiscoverMainClickListener(this, 0))
        binding!!.mAigcRechargeBtn.setOnClickListener(DiscoverMainClickListener(this, 4))
        binding!!.mAigcAvailableWordsLayout.setOnClickListener(DiscoverMainClickListener(this, 5))

        run {
            // Six columns in phone mode, four otherwise.
            val span = if (BottomSheetHelper.isPhoneMode()) 6 else 4
            val layoutManager = GridLayoutManager(requireActivity(), span)

            val setList = ArrayList<SimpleRoundItem>()
            // Templates whose template text contains one particular literal are left out. Each
            // remaining template becomes a round item of size 32 carrying its icon, colour, name
            // and icon text.
            for (template in AIGenerateTemplates.TEMPLATES) {
                if (!template.template.contains("小红书", false)) {
                    setList.add(
                        SimpleRoundItem(
                            template.template,
                            template.iconRes,
                            template.iconTextColor,
                            template.name,
                            32,
                            template.iconText
                        )
                    )
                }
            }
            val discoverAigcTaskFastEntryAdapter =
                SimpleRoundImgWithTextAdapter(setList).apply {
                    // The values are converted from dp to pixels, so the corner radius and padding
                    // scale with screen density.
                    cornerRadius = SizeUtils.dp2px(10f)
                    iconPadding = SizeUtils.dp2px(8f)
                    setOnItemClickListener { _, _, position ->
                        val item = getItem(position) ?: return@setOnItemClickListener
                        // Only the item name is passed; the other four string arguments are empty.
                        AIGenerateTemplates.navigateToAIGenerate(
                            requireContext(),
                            item.name,
                            "",
                            "",
                            "",
                            ""
                        )
                    }
                }
            binding!!.mAigcListRv.apply {
                this.layoutManager = layoutManager
                adapter = discoverAigcTaskFastEntryAdapter
            }
        }
    }

    /**
     * Built at construction, with pixel spacing converted from 6, 20 and 0 dp.
     */
    val itemDecoration =
        DiscoverLeftRightSpaceItemDecoration(SizeUtils.dp2px(6f), SizeUtils.dp2px(20f), SizeUtils.dp2px(0f))

    /**
     * Shared by loadData and by the recent-update, account-change and file-change events, so each
     * of them reloads the list the same way.
     */
    private fun refreshRecent() {
        launch {
            LoadDiscoverListCoroutine(this@DiscoverMainFragment)
        }
    }

    /**
     * Each launch returns without waiting, so the feed and list loads run alongside the grid setup
     * that follows rather than before it.
     */
    override fun loadData() {
        launch {
            LoadDiscoverFeedCoroutine(this@DiscoverMainFragment)
        }

        refreshRecent()

        binding!!.mNewDocBtn.setOnClickListener(DiscoverMainClickListener(this, 3))

        run {
            val span = 4
            val layoutManager = GridLayoutManager(requireActivity(), span)
            val discoverMainFunctionAdapter = AIFunctionAdapter(
                WriterFeatureNames.FUNCTION_NAMES
            ).apply {
                setOnItemClickListener { _, _, position ->
                    val obj = getItem(position) ?: return@setOnItemClickListener
                    // Feature taps go through PaxUtils.handleFeatureNavigation with ignoreFirst
                    // set and the sidebar source constant.
                    PaxUtils.handleFeatureNavigation(
                        requireActivity(),
                        obj,
                        ignoreFirst = true,
                        sAI_GENERATE_FROM_SIDEBAR
                    )
                }
            }
            binding!!.mAIFunctionContentList.apply {
                this.layoutManager = layoutManager
                adapter = discoverMainFunctionAdapter
            }
        }

        // Builds the AI template section after the feature grid, then starts one more load
        // coroutine.
        initRecentList()

        launch {
            discoverLoadCoroutine(this@DiscoverMainFragment)
        }
    }

    override fun getNotificationView(): View? {
        return headNotificationView
    }

    override fun attachView(newView: View) {
        headNotificationView = newView
    }

    override fun show(headNotification: HeadNotificationResponse?) {
        this.headNotification = headNotification
    }

    override fun getNotification(): HeadNotificationResponse? {
        return headNotification
    }

    /**
     * Delegates to HeadNotificationViews and passes this fragment as the HeadNotificationView.
     */
    override fun inflate(
        context: Context,
        stub: ViewStub,
        headNotification: HeadNotificationResponse
    ) {
        HeadNotificationViews.showHeadNotification(this, context, stub, headNotification)
    }

    /**
     * Nulling the binding after super drops the fragment's references to the destroyed view
     * hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * These subscribers run on the main thread because each of them touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveAvailableWordCountResponse(notification: AvailableWordCountResponse) {
        // Shows the count as a plain number.
        binding!!.mAvailableWordCountTv.text = notification.availableCount.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onReceiveCloseHeadNotificationEvent(closeHeadNotificationEvent: CloseHeadNotificationEvent) {
        HeadNotificationViews.onReceiveCloseHeadNotificationEvent(this, closeHeadNotificationEvent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveHuaweiPurchaseSuccessEvent(huaweiPurchaseSuccessEvent: HuaweiPurchaseSuccessEvent) {
        // Rebuilds the AI template section and reloads the tabs after a purchase succeeds.
        initRecentList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMyRecentUpdateEvent(myRecentUpdateEvent: MyRecentUpdateEvent) {
        refreshRecent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNeedUpdateUserInfo(userInfoUpdateEvent: UserInfoUpdateEvent?) {
        // Only an account change reloads the recent list; a null event or any other update is
        // ignored.
        if (userInfoUpdateEvent != null) {
            if (userInfoUpdateEvent.isAccountChanged) {
                refreshRecent()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNewNotification(checkNewNotification: CheckNewNotificationResponse) {
        // The dot is visible if either flag is true, and otherwise GONE, so it takes no layout
        // space.
        val show = checkNewNotification.exist || checkNewNotification.support
        binding!!.mNotificationRedDot.visibility = if (show) View.VISIBLE else View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceivePitayaFileChangedEvent(pitayaFileChangedEvent: PaxFileChangedEvent) {
        // Reloads for work-type files, or for a recovery of any file type.
        if (pitayaFileChangedEvent.bizType == "BIZ_TYPE_WORK"
            || pitayaFileChangedEvent.action == "ACTION_FILE_RECOVER"
        ) {
            refreshRecent()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveScrollToTopEvent(scrollToTopEvent: ScrollToTopEvent) {
        val tag = scrollToTopEvent.tag
        // Only a non-blank tag equal to "discover" resets the header. Null, blank or other tags
        // are ignored, so other screens can share the event type.
        if (tag != null && !tag.isBlank()) {
            val eventTag = scrollToTopEvent.tag
            if ("discover" == eventTag) {
                resetHeader()
            }
        }
    }

    /**
     * Runs on every resume, so both coroutines are started again each time the fragment returns to
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        // The stub and activity are read before launching, so the coroutine receives them directly
        // instead of looking them up later.
        val stub = binding!!.mHeadNotificationViewStub
        activity.lifecycleScope.launch {
            ShowHeadNotificationCoroutine(this@DiscoverMainFragment, activity, stub)
        }
        requireActivity().lifecycleScope.launch {
            LoadDiscoverMainCoroutine(this@DiscoverMainFragment)
        }
    }
}
