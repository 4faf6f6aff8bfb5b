/*
 * Handles taps in the reading guide. Type 0 closes the guide activity. Any other type moves the
 * guide pager to the fragment's tip number, or closes the activity when that number is neither 1
 * nor 2.
 */
package app.guide

import android.view.View
import com.mobile.shannon.pax.read.guide.ReadGuideActivity
import com.mobile.shannon.pax.read.guide.ReadGuideFragment

class ReadGuideClickListener(private val fragment: ReadGuideFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                fragment.activity?.finish()
            }
            else -> {
                // Only tip numbers 1 and 2 become pager positions. The cast below requires the
                // fragment to be attached to a ReadGuideActivity.
                if (fragment.tipNumberLazy != 1 && fragment.tipNumberLazy != 2) {
                    fragment.activity?.finish()
                    return
                }
                (fragment.activity as ReadGuideActivity).binding.guidePager.currentItem =
                    fragment.tipNumberLazy
            }
        }
    }

}
