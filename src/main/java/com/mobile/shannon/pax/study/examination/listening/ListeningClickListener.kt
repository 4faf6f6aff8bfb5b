/*
 * Handles the listening screen's button clicks, with actionId choosing the action: reset,
 * play/pause, the speed panel and speed choices, closing, a loading notice, a settings menu, loop
 * toggling, and by default showing or hiding answers. Each branch changes state held on
 * ListeningActivity, its MediaPlayer, and the ListeningQuestionAdapter with its per-question
 * choice adapters, then refreshes the views. The default branch also reports answer states through
 * the adapter's answerCallback.
 */
package com.mobile.shannon.pax.study.examination.listening

import android.view.View
import androidx.core.util.valueIterator
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent

class ListeningClickListener(private val activity: ListeningActivity, private val actionId: Int) : View.OnClickListener {
	override fun onClick(v: View?) {
		when (actionId) {
			0 -> {
				// Reset clears the answer overlay and every user selection, then restarts the
				// audio from the start and clears isUserPaused.
				activity.questionAdapter?.let {
					it.showAnswer = false
					it.answerTexts = null
					for (adapter in it.choiceAdapters.valueIterator()) {
						adapter.answerVisibility = "HIDE_ANSWER"
						adapter.userAnswer = null
						adapter.notifyDataSetChanged()
					}
					it.notifyDataSetChanged()
				}
				
				activity.binding.mShowAnswerBtn.text = PaxApplication.instance.getString(R.string.show_answer)
				
				(activity.mediaPlayer)?.let { player ->
					activity.binding.mPlayCtrLayout.playBtn.setImageResource(R.drawable.ic_pause)
					player.seekTo(0)
					player.start()
					activity.isUserPaused = false
				}
				activity.recordExamAccess()
			}
		
			// A user-paused player restarts from 0; otherwise the click toggles between pause and
			// resume. A null player matches no branch, since isPlaying is compared to true and to
			// false.
			1 -> activity.apply {
				if (isUserPaused) {
					mediaPlayer?.let { player ->
						binding.mPlayCtrLayout.playBtn.setImageResource(R.drawable.ic_pause)
						player.seekTo(0)
						player.start()
						isUserPaused = false
					}
				} else if (mediaPlayer?.isPlaying == true) {
					binding.mPlayCtrLayout.playBtn.setImageResource(R.drawable.ic_play)
					mediaPlayer?.pause()
				} else if (mediaPlayer?.isPlaying == false) {
					binding.mPlayCtrLayout.playBtn.setImageResource(R.drawable.ic_pause)
					mediaPlayer?.start()
				}
			}

			2 -> {
				// Shows the speed panel when it is currently GONE and hides it otherwise.
				val visible = activity.binding.mPlayCtrLayout.speedContainer.visibility == View.GONE
				activity.setControlPanelVisible(visible)
			}

			3 -> {
				activity.binding.mPlayCtrLayout.speedTv.text = "2.0x"
				activity.setPlaybackSpeed(2.0f)
			}

			4 -> {
				activity.binding.mPlayCtrLayout.speedTv.text = "1.5x"
				activity.setPlaybackSpeed(1.5f)
			}

			5 -> {
				activity.binding.mPlayCtrLayout.speedTv.text = "1.25x"
				activity.setPlaybackSpeed(1.25f)
			}

			6 -> {
				activity.binding.mPlayCtrLayout.speedTv.text = "1.0x"
				activity.setPlaybackSpeed(1.0f)
			}

			7 -> {
				activity.binding.mPlayCtrLayout.speedTv.text = "0.75x"
				activity.setPlaybackSpeed(0.75f)
			}

			8 -> {
				activity.binding.mPlayCtrLayout.speedTv.text = "0.5x"
				activity.setPlaybackSpeed(0.5f)
			}

			9 -> activity.finish()
			
			10 -> PrefUtils.showToast(activity.getString(R.string.loading))
			
			11 -> DiscoverTypeDialogHelper.createTypeDialog(
				activity,
				listOf(activity.getString(R.string.appearance_setting), activity.getString(R.string.thought)),
				listOf(
					R.drawable.ic_setting, R.drawable.ic_catalogue
				)
			) { pos, _ ->
				when (pos) {
					0 -> {
						// The appearance sheet is shown only while the activity is alive and the
						// sheet is not already added, so repeated taps don't add it twice.
						if (activity.isFinishing.not() && activity.isDestroyed.not()) {
							if (activity.appearanceSettingView.isAdded.not()) {
								activity.appearanceSettingView.showNow(activity.supportFragmentManager, "taggg")
							}
						}
					}
					1 -> {
						activity.showThoughtFragment()
					}
				}
			}
			
			12 -> activity.mediaPlayer?.apply {
				// Flips looping and keeps the loop label and icon in step with the new value.
				isLooping = !isLooping
				activity.binding.mPlayCtrLayout.tv0.text = activity.getString(if (isLooping) R.string.loop_play_on else R.string.loop_play_off)
				activity.binding.mPlayCtrLayout.iv0.setImageResource(if (isLooping) R.drawable.ic_loop_play else R.drawable.ic_no_loop_play)
			}
			
			else -> {
				listOf(activity.mEntity.title.toString())
				// Default branch, which ListeningCallback reaches with id 13. The click is
				// reported even when checkAccess fails, but the answers toggle only when it
				// passes.
				AnalyticsReporter.reportEvent(AnalysisCategory.STUDY, AnalysisEvent.LISTENING_SHOW_ANSWER_CLICK)
				if (activity.checkAccess()) {
					activity.questionAdapter?.let { adapter ->
						val oldShowAnswer = adapter.showAnswer
						adapter.showAnswer = !oldShowAnswer
						
						for (i in 0 until adapter.choiceAdapters.size()) {
							val adapterItem = adapter.choiceAdapters.valueAt(i)
							// Every choice adapter gets the opposite of the old visibility.
							adapterItem.answerVisibility = if (oldShowAnswer) {
								"HIDE_ANSWER"
							} else {
								"SHOW_ANSWER"
							}
							
							adapterItem.notifyDataSetChanged()
						}
						
						// The (question position, questionState) pairs are sent only when answers
						// are being revealed. ListeningCallback id 0 turns them into the
						// unanswered-questions toast.
						if (!oldShowAnswer) {
							adapter.answerCallback?.invoke(
								(0 until adapter.choiceAdapters.size()).map { i -> 
									val questionPosition = adapter.choiceAdapters.keyAt(i)
									val adapterItem = adapter.choiceAdapters.valueAt(i)
									val questionState = adapterItem.questionState
									questionPosition to questionState
								}
							)
						}
						
						adapter.notifyDataSetChanged()
					}
					// The label follows the adapter's new state; with no adapter it reads show
					// answer.
					activity.binding.mShowAnswerBtn.text = if (activity.questionAdapter?.showAnswer == true) {
						PaxApplication.instance.getString(R.string.hide_answer)
					} else {
						PaxApplication.instance.getString(R.string.show_answer)
					}
				}   
			}
		}
	}
}
