package learningtarget

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.mobile.shannon.pax.entity.study.LearningTarget
import com.mobile.shannon.pax.widget.AnimateHorizontalProgressBar
import viewutil.setVisible

/**
 * Fills one learning-target row: goal text and name, done/target counts, the done mark and the
 * progress bar, all in the target's colour.
 */
fun bindLearningTarget(
    nameTv0: TextView,
    nameTv1: TextView,
    dataTv0: TextView,
    dataTv1: TextView,
    completeIv: ImageView,
    progressBar: AnimateHorizontalProgressBar,
    target: LearningTarget
) {
    val color = Color.parseColor(target.color)
    nameTv0.text = target.getTargetDescTextPrefix()
    nameTv1.text = target.name
    dataTv0.text = target.completed.toString()
    dataTv1.text = "/${target.target}"
    dataTv0.setTextColor(color)
    completeIv.setColorFilter(color)
    completeIv.setVisible(target.completed >= target.target)
    progressBar.setProgressColor(color)
    progressBar.max = target.target
    progressBar.setProgressWithAnim(target.completed)
}
