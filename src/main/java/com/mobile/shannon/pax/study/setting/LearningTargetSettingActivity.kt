/*
 * Settings screen that splits learning targets into an active list in binding.d, which can be
 * reordered by dragging, and an inactive list in binding.c. Each row's button goes to
 * TargetToggleCallback and each row tap goes to LearningTargetEditClickListener, with 0 passed for
 * the active list and 1 for the inactive one. Both lists are filtered from a single list read once
 * from StudyDataController. refreshAdapters filters that list again, so changes made to it appear
 * in both adapters.
 */
package com.mobile.shannon.pax.study.setting

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ui.click.ClickDispatcher
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.StudyDataController
import com.mobile.shannon.pax.databinding.ActivityStudyGoalSettingBinding
import com.mobile.shannon.pax.entity.study.LearningTarget
import com.mobile.shannon.pax.util.LanguageUtils
import viewutil.prepare

class LearningTargetSettingActivity : PaxBaseActivity() {

    private val pageName = "学习目标设置页"

    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivityStudyGoalSettingBinding.inflate(layoutInflater)
    }
    val binding: ActivityStudyGoalSettingBinding by bindingLazy
    override fun getViewBinding(): ViewBinding {
        return binding
    }

    private val targetsLazy = lazy(LazyThreadSafetyMode.NONE) {
        StudyDataController.learningTargets
    }
    /**
     * Read lazily on first use and then kept as the same reference, so later reassignments of
     * StudyDataController.learningTargets are not seen here.
     */
    val targets: List<LearningTarget>? by targetsLazy
    @Suppress("UNCHECKED_CAST")
    fun getLearningTargets() = targets as MutableList<LearningTarget>?

    var activeAdapter: LearningTargetDragSortAdapter? = null

    var inactiveAdapter: LearningTargetDragSortAdapter? = null

    override fun initView() {
        activeAdapter = LearningTargetDragSortAdapter(targets?.filter { it.is_active == true } ?: emptyList()).apply {
            // The empty view is shown while this list has no rows.
            setEmptyView(activeEmptyViewLazy.also { it.prepare() })
            actionMode = "remove"
            padding = SizeUtils.dp2px(20.0f)
            actionListener = TargetToggleCallback(this@LearningTargetSettingActivity, 0)
            // The touch helper is attached only to the active list, so only active rows can be
            // dragged.
            val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(this)
            itemDragAndSwipeCallback.setSwipeMoveFlags(ItemTouchHelper.START or ItemTouchHelper.END)
            val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
            itemTouchHelper.attachToRecyclerView(binding.d)
            enableDragItem(itemTouchHelper)
            setOnItemDragListener(TargetDragListener(this@LearningTargetSettingActivity))
            setOnItemClickListener(LearningTargetEditClickListener(this@LearningTargetSettingActivity, this, 0))
        }
        binding.d.adapter = activeAdapter

        inactiveAdapter = LearningTargetDragSortAdapter(targets?.filter { it.is_active != true } ?: emptyList()).apply {
            setEmptyView(inactiveEmptyViewLazy.also { it.prepare() })

            actionMode = "add"
            padding = SizeUtils.dp2px(20.0f)
            // The inactive list shows no handle, and it gets no touch helper.
            handleVisible = false
            actionListener = TargetToggleCallback(this@LearningTargetSettingActivity, 1)
            setOnItemClickListener(LearningTargetEditClickListener(this@LearningTargetSettingActivity, this, 1))
        }
        binding.c.adapter = inactiveAdapter
    }

    override fun initData() {
        binding.b.setOnClickListener(ClickDispatcher(23, this))

        binding.d.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@LearningTargetSettingActivity)
            isNestedScrollingEnabled = false
        }

        binding.c.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@LearningTargetSettingActivity)
            isNestedScrollingEnabled = false
        }
    }

    fun refreshAdapters() {
        // A target whose is_active is true goes to the active list, and false or null sends it to
        // the inactive list. For example, A true, B null and C false give [A] and [B, C].
        activeAdapter?.setNewData(targets?.filter { it.is_active == true } ?: emptyList())
        inactiveAdapter?.setNewData(targets?.filter { it.is_active != true } ?: emptyList())
    }

    /**
     * Inflated on first access, which happens in initView. The text is Chinese or English, chosen
     * by LanguageUtils.
     */
    private val activeEmptyViewLazy by lazy(LazyThreadSafetyMode.NONE) {
        View.inflate(this, R.layout.layout_empty, null).also { v ->
            v.findViewById<TextView>(R.id.mTv)?.setText(if (LanguageUtils.isChinese()) R.string.study_goal_active_empty_zh else R.string.study_goal_active_empty)
        }
    }

    private val inactiveEmptyViewLazy by lazy(LazyThreadSafetyMode.NONE) {
        View.inflate(this, R.layout.layout_empty, null).also { v ->
            v.findViewById<TextView>(R.id.mTv)?.setText(if (LanguageUtils.isChinese()) R.string.study_goal_inactive_empty_zh else R.string.study_goal_inactive_empty)
        }
    }

    override fun getPageName(): String {
        return pageName
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
