/*
 * Handles one of three click actions in the listening-resource play activity. The action is fixed
 * by clickType when the listener is built, so one class can serve several views.
 */
package com.mobile.shannon.pax.media.audioplay

import android.content.Context
import android.view.View
import app.dispatch.SwitchLambda
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper

class PlayActivityClickListener(
    @JvmField val activity: ListeningResourcePlayActivity, @JvmField val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                activity.finish()
            }
            1 -> {
                activity.audioPlayFragment.showReadOptionsDialog()
            }
            else -> {
                val context: Context = activity
                // Any clickType other than 0 or 1 opens a two-entry dialog whose titles and icons
                // pair by position. Taps on its entries go to SwitchLambda with 11.
                DiscoverTypeDialogHelper.createTypeDialog(
                    context, listOf(
                        context.getString(R.string.appearance_setting), context.getString(R.string.thought)
                    ), listOf(
                        R.drawable.ic_setting, R.drawable.ic_catalogue
                    ), onItemClick = SwitchLambda(11, context)
                )
            }
        }
    }
}
