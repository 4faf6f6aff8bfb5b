/*
 * Handles view clicks for many screens with one listener, choosing the action from the kind given
 * at construction. Most kinds close the target activity. The others click a card, flip a switch,
 * or start video playback.
 */
package com.mobile.shannon.pax.user.membership

import android.view.View
import androidx.cardview.widget.CardView
import com.bitvale.switcher.Switcher
import com.mobile.shannon.pax.dictionary.translation.videosentence.VideoSentenceActivity
import com.mobile.shannon.pax.dictionary.translation.videosentence.VideoSentencePlayFragment
import com.mobile.shannon.pax.study.textbook.TextBookSelectActivity
import com.mobile.shannon.pax.user.notification.InteractionNotificationActivity
import com.mobile.shannon.pax.user.pitayaservice.MyPitayaServiceOrderActivity
import com.mobile.shannon.pax.user.pitayaservice.papercheck.PaperCheckResultsActivity
import com.mobile.shannon.pax.user.questionnaire.UserQuestionnaireActivity
import com.mobile.shannon.pax.user.userpage.FansAndSubscribesActivity
import com.mobile.shannon.pax.user.userpage.NewFansActivity
import com.mobile.shannon.pax.web.PaxBizWebViewActivity

/**
 * target is cast to a different class for each kind, so the pair must match. Any kind above 11
 * treats target as the textbook picker.
 */
class ViewClickDispatcher(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as WechatPayH5Activity).finish()
            1 -> (target as InteractionNotificationActivity).finish()
            2 -> (target as MyPitayaServiceOrderActivity).finish()
            // Passes the click on to the card, so the card's own click handler runs.
            3 -> (target as CardView).performClick()
            4 -> (target as PaperCheckResultsActivity).finish()
            5 -> (target as UserQuestionnaireActivity).finish()
            6 -> (target as FansAndSubscribesActivity).finish()
            7 -> (target as NewFansActivity).finish()
            8 -> (target as PaxBizWebViewActivity).finish()
            // Flips the switch from its current state.
            9 -> (target as Switcher).setChecked(!target.isChecked)
            10 -> (target as VideoSentenceActivity).finish()
            // The fragment's binding must be non-null, so this click only works while the
            // fragment's view exists. Otherwise the call throws.
            11 -> (target as VideoSentencePlayFragment).binding!!.mVideoView.start()
            else -> (target as TextBookSelectActivity).finish()
        }
    }
}
