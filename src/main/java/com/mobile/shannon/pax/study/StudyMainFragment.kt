/*
 * Builds the study home screen: four child pages in a ViewPager linked to a tab navigator, and a
 * header whose image and goal area depend on theme, device size and the user's active learning
 * targets. Coroutines load data: loadData starts one, and refreshData2 starts two on every
 * onResume. EventBus handlers on the main thread redraw targets, reload after an account change,
 * toggle a badge, scroll back to the top or switch pages. All view access goes through binding,
 * which is only valid between inflateBinding and onDestroyView.
 */
package com.mobile.shannon.pax.study

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.appbar.AppBarLayout
import com.mobile.pitaya.appwriter.MenuClickListener
import com.mobile.shannon.pax.PaxBaseFragment
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.common.BottomSheetHelper
import com.mobile.shannon.pax.controllers.PaxDeviceHelper
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.databinding.FragmentStudyMainBinding
import com.mobile.shannon.pax.discover.DiscoverStateListener
import com.mobile.shannon.pax.discover.DiscoverTabAdapter
import com.mobile.shannon.pax.entity.event.ExerciseListChangeEvent
import com.mobile.shannon.pax.entity.event.LearningTargetChangeEvent
import com.mobile.shannon.pax.entity.event.ScrollToTopEvent
import com.mobile.shannon.pax.entity.event.StudyTabSelectEvent
import com.mobile.shannon.pax.entity.event.UserInfoUpdateEvent
import com.mobile.shannon.pax.entity.study.LearningTarget
import com.mobile.shannon.pax.entity.sys.CheckNewNotificationResponse
import com.mobile.shannon.pax.login.PaxFragmentAdapter
import com.mobile.shannon.pax.study.home.ExamFragment
import com.mobile.shannon.pax.study.home.ExamPageCallback
import com.mobile.shannon.pax.study.home.ExerciseFragment
import com.mobile.shannon.pax.study.home.TextBookFragment
import com.mobile.shannon.pax.study.home.WordFragment
import com.mobile.shannon.pax.util.LanguageUtils
import net.lucode.hackware.magicindicator.ViewPagerHelper
import kotlinx.coroutines.launch
import learningtarget.bindLearningTarget
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewutil.gone
import viewutil.invisible
import viewutil.visible

class StudyMainFragment : PaxBaseFragment() {

    private var _binding: FragmentStudyMainBinding? = null
    /**
     * Throws NullPointerException if read before inflateBinding or after onDestroyView, including
     * from an event handler that runs outside that window.
     */
    val binding get() = _binding!!

    /**
     * Filled once in init, so the same page instances are reused when the view is recreated. The
     * index of each page is also its tab position, and onReceiveStudyTabSelectEvent relies on that
     * order.
     */
    private val tabFragments = arrayListOf<Fragment>()

    override fun getLogTag() = "StudyMainFragment"

    init {
        //注意子Fragment的加载顺序需要与tab顺序保持一致
        tabFragments.apply {
            add(WordFragment())
            add(ExamFragment())
            add(ExerciseFragment())
            add(TextBookFragment())
        }
    }

    /**
     * The apply block stores the new binding in _binding as a side effect, so binding works as
     * soon as inflation returns.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentStudyMainBinding.inflate(inflater, container, false).apply { _binding = this }

    override fun loadData() {
        launch {
            StudyMainLoadCoroutine(this@StudyMainFragment)
        }
    }

    override fun initView() {
        // Leaves the method when the fragment is detached or has no view, because binding and
        // requireContext below would throw.
        if (!isAdded || view == null) {
            return
        }

        BottomSheetHelper.applyHorizontalPadding(binding.h)
        BottomSheetHelper.applyHorizontalPadding(binding.i)

        // set bg image
        if (BottomSheetHelper.isPhoneMode()) {
            // The header height is taken from the view's width once the view has been laid out.
            binding.v.doOnLayout { header ->
                header.layoutParams = header.layoutParams.apply {
                    height = (header.width * 0.18f).toInt()
                }
            }
        } else if (BottomSheetHelper.isTabletMode()) {
            binding.v.doOnLayout { header ->
                header.layoutParams = header.layoutParams.apply {
                    height = (header.width * 0.33f).toInt()
                }
            }
        }
        // Starts with the no-goal image. updateLearningTargets swaps it once targets arrive.
        binding.v.setImageResource(getHeaderDrawable(false))
        if (PaxDeviceHelper.isDarkTheme()) {
            binding.w.setImageResource(R.drawable.ic_sun_study_dark)
            binding.j.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_gradient_study_indicator_night_bg)
        } else {
            binding.w.setImageResource(R.drawable.ic_sun_study_light)
            binding.j.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_gradient_study_indicator_day_bg)
        }

        if (LanguageUtils.isChinese()) {
            // Chinese locales reserve 88 dp of right padding. Other locales set zero explicitly,
            // so a reused view never keeps old padding.
            binding.i.setPadding(0, 0, SizeUtils.dp2px(88f), 0)
        } else {
            binding.i.setPadding(0, 0, 0, 0)
        }

        binding.d.addOnOffsetChangedListener(DiscoverStateListener(this, 1))

        // The integer passed to each StudyMainClickListener tells the shared listener class which
        // click this is, so every code must stay unique.
        binding.m.setOnClickListener(StudyMainClickListener(this, 0))
        binding.l.setOnClickListener(StudyMainClickListener(this, 1))
        binding.o.setOnClickListener(StudyMainClickListener(this, 2))
        binding.s.setOnClickListener(StudyMainClickListener(this, 3))
        binding.k.setOnClickListener(MenuClickListener(16))
        binding.c.setOnClickListener(MenuClickListener(1))
        binding.e.setOnClickListener(StudyMainClickListener(this, 4))
        binding.t.setOnClickListener(StudyMainClickListener(this, 5))

        //init ViewPager adapter
        val fragmentAdapter = PaxFragmentAdapter(childFragmentManager, tabFragments)
        binding.x.apply {
            // There are four pages, so this limit keeps every page fragment alive once it has been
            // created, and switching tabs does not rebuild them.
            offscreenPageLimit = 4
            adapter = fragmentAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    try {
                        // requireActivity throws if the page is not attached yet. The catch below
                        // logs that case instead of crashing on a page switch. Only pages that
                        // implement ExamPageCallback get refreshed.
                        if (tabFragments[position].requireActivity() == requireActivity()) {
                            (tabFragments[position] as? ExamPageCallback)?.onPageRefresh()
                        }
                    } catch (e: Throwable) {
                        Log.e("pitaya", "StudyMainFragment onPageSelected $position error")
                    }
                }
            })
        }

        //init tabLayout
        val smoothScrollCommonNavigator = CommonNavigator(activity)
        smoothScrollCommonNavigator.setScrollPivotX(0.15f)
        smoothScrollCommonNavigator.isAdjustMode = true
        smoothScrollCommonNavigator.adapter = DiscoverTabAdapter(3, this@StudyMainFragment)
        binding.i.navigator = smoothScrollCommonNavigator

        // Links the indicator and the pager, so swipes move the indicator and tab taps change the
        // page.
        ViewPagerHelper.bind(binding.i, binding.x)
    }

    /**
     * Null input returns early and leaves the current goal views unchanged.
     */
    fun updateLearningTargets(learningTargets: List<LearningTarget>?) {
        if (learningTargets == null) {
            return
        }

        // Only active targets are counted. For example, four targets with two active take the else
        // branch.
        val targetList = learningTargets.filter { it.is_active }
        when (targetList.size) {
            0 -> {
                binding.m.visible(true)
                binding.l.gone(true)
                binding.o.gone(true)
                binding.v.setImageResource(getHeaderDrawable(false))
            }
            1 -> {
                binding.m.gone(true)
                binding.l.gone(true)
                binding.o.visible(true)
                binding.v.setImageResource(getHeaderDrawable(true))
                // A reached goal (completed 5, target 5) shows g and hides f. Anything below the
                // target shows f instead.
                if (targetList[0].completed >= targetList[0].target) {
                    binding.g.visible(true)
                    binding.f.gone(true)
                } else {
                    binding.g.gone(true)
                    binding.f.visible(true)
                }
                binding.p.apply {
                    // Color.parseColor throws on a malformed color string. This branch has no
                    // runCatching around it, unlike the multi-target branch.
                    setTextColor(Color.parseColor(targetList[0].color))
                    text = targetList[0].name
                }
                binding.q.apply {
                    setTextColor(Color.parseColor(targetList[0].color))
                    text = "${targetList[0].completed}/${targetList[0].target}"
                }
                binding.g.setColorFilter(Color.parseColor(targetList[0].color))
                binding.f.apply {
                    setProgColor(targetList[0].color)
                    // Scales progress to 0–100: completed 3 of target 4 gives 3 × 25 = 75.
                    progress = (targetList[0].completed * (100f / targetList[0].target)).toInt()
                }
            }
            else -> {
                binding.m.gone(true)
                binding.l.visible(true)
                binding.o.gone(true)
                binding.v.setImageResource(getHeaderDrawable(true))

                // These seven lists are index-aligned. Slot i uses element i of every list, so
                // they must keep the same order and length.
                val containerList = arrayListOf(
                    binding.b.e,
                    binding.b.f,
                    binding.b.g
                )
                val nameList = arrayListOf(
                    binding.b.h,
                    binding.b.j,
                    binding.b.l
                )
                val textList = arrayListOf(
                    binding.b.i,
                    binding.b.k,
                    binding.b.m
                )
                val dataList = arrayListOf(
                    binding.b.n,
                    binding.b.p,
                    binding.b.r
                )
                val pctList = arrayListOf(
                    binding.b.o,
                    binding.b.q,
                    binding.b.s
                )
                val circleList = arrayListOf(
                    binding.b.b,
                    binding.b.c,
                    binding.b.d
                )
                val progressBarList = arrayListOf(
                    binding.b.t,
                    binding.b.u,
                    binding.b.v
                )

                // Every slot starts invisible, so slots beyond the number of targets stay blank
                // but still take up space.
                containerList.forEach {
                    it.invisible(true)
                }

                // At most three targets are shown. With five active targets, only the first three
                // get a slot.
                targetList.subList(0, if (targetList.size > 3) 3 else targetList.size).forEachIndexed { index, learningTarget ->
                    runCatching {
                        containerList[index].visible(true)
                        bindLearningTarget(dataList[index], pctList[index], nameList[index], textList[index], circleList[index], progressBarList[index], learningTarget)
                    }.onFailure {
                        // A slot that fails to bind is collapsed with gone, not just left
                        // invisible, so it stops taking space.
                        containerList[index].gone(true)
                    }
                }
            }
        }
    }

    /**
     * Starts two independent coroutines. Neither waits for the other, so the code must not assume
     * which one finishes first.
     */
    fun refreshData2() {
        if (!isAdded || view == null) {
            return
        }

        launch {
            this@StudyMainFragment.refreshCoroutine()
        }
        launch {
            this@StudyMainFragment.loadLearningTargets()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references after the view is destroyed. Any later binding access throws
        // until the next inflateBinding.
        _binding = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearningTargetChangeEvent(learningTargetChangeEvent: LearningTargetChangeEvent) {
        // Ignores the event's contents and redraws from the list cached in StudyDataController.
        updateLearningTargets(StudyDataController.learningTargets)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNeedUpdateUserInfo(event: UserInfoUpdateEvent?) {
        // Reacts only when the account changed. A null event or a plain info update does nothing.
        // After starting a reload, it posts one list-change event for each of the four categories.
        if (event?.isAccountChanged == true) {
            loadData()
            EventBus.getDefault().post(ExerciseListChangeEvent("word"))
            EventBus.getDefault().post(ExerciseListChangeEvent("exam"))
            EventBus.getDefault().post(ExerciseListChangeEvent("listen_exercise"))
            EventBus.getDefault().post(ExerciseListChangeEvent("textbook"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveNewNotification(response: CheckNewNotificationResponse) {
        // Shows the badge when either flag is set and hides it only when both are false.
        binding.n.isVisible = (response.exist || response.support)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveScrollToTopEvent(event: ScrollToTopEvent) {
        // Only the "study" tag is handled. Other tabs' scroll requests are ignored.
        if (!event.tag.isNullOrBlank() && event.tag == "study") {
            val params = binding.d.layoutParams as? CoordinatorLayout.LayoutParams
            val behavior = params?.behavior
            if (behavior is AppBarLayout.Behavior) {
                // An offset of 0 expands the app bar fully. After that, every page that implements
                // ExamPageCallback gets onPageAction, not just the visible one.
                if (behavior.topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                }
            }
            tabFragments.forEach {
                (it as? ExamPageCallback)?.onPageAction()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveStudyTabSelectEvent(event: StudyTabSelectEvent) {

        // Maps tags to page indices in tabFragments order. Unknown tags leave the current page
        // unchanged.
        when (event.tag) {
            "word" -> binding.x.currentItem = 0
            "exam" -> binding.x.currentItem = 1
            "exercise" -> binding.x.currentItem = 2
            "textbook" -> binding.x.currentItem = 3
        }
    }

    /**
     * Picks one of eight drawables from three flags: whether a goal is shown, dark theme, and pad.
     * withContent is true when at least one active target exists.
     */
    private fun getHeaderDrawable(withContent: Boolean): Int {
        return if (withContent) {
            if (PaxDeviceHelper.isDarkTheme()) {
                if (PaxDeviceHelper.isPad()) {
                    R.drawable.ic_study_header_has_goal_dark_pad
                } else {
                    R.drawable.ic_study_header_has_goal_dark
                }
            } else {
                if (PaxDeviceHelper.isPad()) {
                    R.drawable.ic_study_header_has_goal_light_pad
                } else {
                    R.drawable.ic_study_header_has_goal_light
                }
            }
        } else {
            if (PaxDeviceHelper.isDarkTheme()) {
                if (PaxDeviceHelper.isPad()) {
                    R.drawable.ic_study_header_no_goal_dark_pad
                } else {
                    R.drawable.ic_study_header_no_goal_dark
                }
            } else {
                if (PaxDeviceHelper.isPad()) {
                    R.drawable.ic_study_header_no_goal_light_pad
                } else {
                    R.drawable.ic_study_header_no_goal_light
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs refreshData2 on every resume, so the data is refreshed each time the user comes
        // back to this screen.
        refreshData2()
    }

    /** Tab titles, in the order of tabFragments. */
    val stateHolder by lazy {
        // The lazy block reads string resources on first access, which needs the fragment to be
        // attached at that point.
        listOf(getString(R.string.word), getString(R.string.study_tab_exam), getString(R.string.exercise), getString(R.string.study_tab_textbook))
    }
}
