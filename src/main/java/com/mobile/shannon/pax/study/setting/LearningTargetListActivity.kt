/*
 * Screen that lists the active learning targets with a drag handle and shows the daily
 * study-reminder time and its switch. initView starts a coroutine that fetches the reminder and
 * the targets, and LearningTargetListCallback types 1 and 2 fill the views and create the adapter
 * from those results. Clicks go to LearningTargetListClickListener and the switch goes to callback
 * type 0. EventBus events refresh the list and the reminder text on the main thread.
 */
package com.mobile.shannon.pax.study.setting

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.databinding.ActivityStudyGoalsBinding
import com.mobile.shannon.pax.entity.event.LearningTargetChangeEvent
import com.mobile.shannon.pax.entity.event.SetStudyRemindTimeEvent
import com.mobile.shannon.pax.util.LanguageUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import utils.ResourceUtils
import org.greenrobot.eventbus.Subscribe
class LearningTargetListActivity : PaxBaseActivity() {
    private val pageName = "学习目标设置页"

    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivityStudyGoalsBinding.inflate(layoutInflater)
    }
    /**
     * Inflated on first access; the same binding is returned to the base class and is also used by
     * the callbacks and listeners.
     */
    val binding: ActivityStudyGoalsBinding by bindingLazy
    override fun getViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        launch {
            StudyDataController.fetchStudyReminder(LearningTargetListCallback(this@LearningTargetListActivity, 1))
            StudyDataController.fetchLearningTargets(LearningTargetListCallback(this@LearningTargetListActivity, 2))
        }
    }

    override fun initData() {
        window.statusBarColor = ResourceUtils.resolveAttrColor(this, R.attr.contentBackgroundColor)

        // The integer passed to each click listener selects which action it performs.
        binding.c.setOnClickListener(LearningTargetListClickListener(this, 0))

        binding.b.setOnClickListener(LearningTargetListClickListener(this, 1))

        binding.e.text = (if (LanguageUtils.isChinese()) "每天" else "Remind me at")
        binding.g.text = (if (LanguageUtils.isChinese()) "提醒我学习" else "to study")
        binding.f.setOnClickListener(LearningTargetListClickListener(this, 2))

        binding.i.setOnClickListener(LearningTargetListClickListener(this, 3))

        binding.h.setOnCheckedChangeListener(LearningTargetListCallback(this, 0))

        binding.d.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@LearningTargetListActivity)
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(this@LearningTargetListActivity, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(context, R.drawable.shape_divider_transparent_12dp)?.let { setDrawable(it) }
            })
        }
    }

    /**
     * Set by callback type 2 once the targets arrive, and read by the drag listener. It stays null
     * until then, so a change event that arrives before the first fetch does nothing.
     */
    var adapter: LearningTargetListAdapter? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearningTargetChangeEvent(event: LearningTargetChangeEvent) {
        // Rows whose is_active is null or false are dropped, the same as in the initial fetch.
        adapter?.setNewData(StudyDataController.learningTargets?.filter { it.is_active == true })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveStudyRemindTimeUpdateEvent(event: SetStudyRemindTimeEvent) {
        binding.i.text = StudyDataController.getTargetTimeText()
        binding.h.setChecked(true)
    }

    override fun getPageName(): String {
        return pageName
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
