/*
 * Builds the photo browser from a sticky PhotoBrowseEvent. Each photo becomes one
 * PhotoBrowseFragment in a ViewPager2, and a horizontal RecyclerView of indicator dots holds the
 * indices 0 to n-1 and scrolls to follow the selected page. The top-level function does the work,
 * and the class wraps it as a suspend lambda so Java code can launch it. The event is taken off
 * the EventBus at the end.
 */
package com.mobile.shannon.pax.collection

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.databinding.ActivityPhotoBrowseBinding
import com.mobile.shannon.pax.entity.resource.PhotoBrowseEvent
import com.mobile.shannon.pax.widget.IndicatorDotAdapter
import com.mobile.shannon.pax.widget.PaxStateFragmentAdapter
import org.greenrobot.eventbus.EventBus
import viewutil.ViewUtils

fun PhotoBrowseSetupCoroutine(data: PhotoBrowseEvent?, thiz: PhotoBrowseActivity) {
    // 初始化图片集
    data?.photos?.let {
        val event = data
        val binding = thiz.binding.value as ActivityPhotoBrowseBinding
        val fragList = mutableListOf<PhotoBrowseFragment>()
        val indicatorList = mutableListOf<Int>()
        // Fragments and dot indices are built in the same pass, so page position and dot position
        // always match.
        it.forEachIndexed { index, photo ->
            fragList.add(PhotoBrowseFragment(photo))
            indicatorList.add(index)
        }

        // 只有一张图片时隐藏指示点
        ViewUtils.setGone(binding.rvIndicatorDot, it.size <= 1)

        // 初始化指示点
        val layoutManager = LinearLayoutManager(thiz)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rvIndicatorDot.layoutManager = layoutManager
        binding.rvIndicatorDot.adapter =
            IndicatorDotAdapter(R.layout.item_indicator_dot, indicatorList)

        binding.viewPager.apply {
            // Keeps up to ten pages on either side of the visible one, so swiping between nearby
            // photos does not rebuild their fragments.
            offscreenPageLimit = 10
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.rvIndicatorDot.smoothScrollToPosition(position)
                }
            })
            adapter = PaxStateFragmentAdapter(thiz, ArrayList(fragList))
            // Opens at startIndex with no animation; with five photos and startIndex 2, the third
            // photo shows first.
            setCurrentItem(event.startIndex, false)
        }
    }

    // Runs even when the photos are null, so the sticky event is not redelivered on
    // recreation.
    if (data != null) EventBus.getDefault().removeStickyEvent(data)
}

/** [PhotoBrowseSetupCoroutine] as a launch block, for the Java event handler. */
class PhotoBrowseSetupCoroutine(
    private val data: PhotoBrowseEvent?,
    private val activity: PhotoBrowseActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope and completion are ignored, and each call simply runs the setup function once.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = PhotoBrowseSetupCoroutine(data, activity)
}
