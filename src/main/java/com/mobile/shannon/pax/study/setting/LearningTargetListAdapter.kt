/*
 * Binds a learning target to a progress row. It applies an optional fixed height and horizontal
 * padding, toggles the drag handle, and passes the row's name, data, completion and progress views
 * with the item to bindLearningTarget.
 */
package com.mobile.shannon.pax.study.setting

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.study.LearningTarget
import com.mobile.shannon.pax.widget.AnimateHorizontalProgressBar
import learningtarget.bindLearningTarget
import viewutil.setVisible

class LearningTargetListAdapter(layoutResId: Int, datum: List<LearningTarget>?) : BaseItemDraggableAdapter<LearningTarget, BaseViewHolder>(layoutResId, datum) {

    var itemHeight = 0

    var padding = 0

    var showHandle = false

    override fun convert(holder: BaseViewHolder, item: LearningTarget?) {
        // A null item leaves the recycled row showing whatever it showed before.
        if (item == null) {
            return
        }
        val container = holder.getView<ViewGroup>(R.id.mContainer)
        // Zero or negative values, such as the -1 that LearningTargetListCallback sets, keep the
        // layout's own height.
        if (itemHeight > 0) {
            container!!.updateLayoutParams {
                height = itemHeight
            }
        }
        // Only positive values apply; the padding is set on the left and right, and top and bottom
        // are forced to 0.
        if (padding > 0) {
            container.setPadding(padding, 0, padding, 0)
        }

        holder.getView<View>(R.id.mHandleIv).setVisible(showHandle)

        bindLearningTarget(
            nameTv0 = holder.getView<TextView>(R.id.mNameTv0),
            nameTv1 = holder.getView<TextView>(R.id.mNameTv1),
            dataTv0 = holder.getView<TextView>(R.id.mDataTv0),
            dataTv1 = holder.getView<TextView>(R.id.mDataTv1),
            completeIv = holder.getView<ImageView>(R.id.mCompleteIv),
            progressBar = holder.getView<AnimateHorizontalProgressBar>(R.id.mProgressBar),
            target = item
        )

    }

}
