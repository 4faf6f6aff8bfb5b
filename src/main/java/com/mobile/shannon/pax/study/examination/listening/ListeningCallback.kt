/*
 * Acts as a function callback whose behaviour is picked by actionId. Any id but 0 takes the loaded
 * ListeningEntity and builds the exam screen: it trims the nodes to the review set when review is
 * on, binds the title, hint and question list, wires the controls, restores saved answers and
 * starts preparing the audio. Id 0 is installed as the question adapter's answerCallback and turns
 * (question position, state) pairs into a toast of unanswered questions.
 */
package com.mobile.shannon.pax.study.examination.listening

import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.entity.exam.ListeningEntity
import com.mobile.shannon.pax.entity.exam.ListeningNode
import com.mobile.shannon.pax.media.audioplay.AudioCompletionListener
import com.mobile.shannon.pax.media.audioplay.AudioPreparedListener
import com.mobile.shannon.pax.study.examination.multiplechoice.MultipleChoiceItemAdapter
import viewutil.showView
import app.ui.listeners.SeekBarListener
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch

class ListeningCallback(private val activity: ListeningActivity, private val actionId: Int) : (Any?) -> Unit {
	override fun invoke(t: Any?) {
		when (actionId) {
			0 -> {
				val answers = t as List<Pair<Int, String>>
				activity.launch {
					// Positions are 0-based and shown 1-based. For example, the pairs (0, any
					// other state) and (2, QUESTION_INDICATOR_UNFINISHED) give the unanswered
					// prompt followed by 3. When no question is unfinished, the joined list is
					// empty and only the all-answered text appears.
					val emptyIndexes = answers.mapNotNull { (index, state) ->
						index.takeIf { state == "QUESTION_INDICATOR_UNFINISHED" }
					}
					PrefUtils.showToast("${if(emptyIndexes.isEmpty()) activity.getString(R.string.question_all_answered) else activity.getString(R.string.prompt_unanswered_questions_without_colon)}${emptyIndexes.joinToString(", ") { "${it + 1}" }}")
				}
			}
			
			else -> {
				activity.mEntity = (t as ListeningEntity).copy()

                if (activity.isReviewEnabled()) {
                    val wordIndexes = (activity.getWordList())
                    if (wordIndexes != null && wordIndexes.isNotEmpty()) {
                        val listeningEntity = activity.mEntity
                        // Keeps only the questions whose 0-based position among question nodes is
                        // in the word list. The CopyOnWriteArrayList iterates over a snapshot, so
                        // removing items inside forEachIndexed neither throws nor shifts
                        // calculateIndex away from the original positions.
                        val questionIndexes = CopyOnWriteArrayList(listeningEntity.nodes?.filter { it.type == "question" } ?: emptyList())

                        questionIndexes.forEachIndexed { calculateIndex, it ->
                            if (!(activity.getWordList()?.contains(calculateIndex) == true)) {
                                questionIndexes.remove(it)
                            }
                        }

                        // Non-question nodes survive only before the first kept question, and
                        // question nodes survive only if their text matches a kept one. For
                        // example, [title, text, q0, q1, q2] with word list [1, 2] gives
                        // boundaryIndex 3 and the result [title, text, q1, q2].
                        val boundaryIndex = listeningEntity.nodes?.indexOfFirst { it.question == questionIndexes.firstOrNull()?.question } ?: Int.MAX_VALUE
                        val filteredNodes = ArrayList<ListeningNode>()
                        listeningEntity.nodes?.forEachIndexed { calculateIndex, node ->
                            if (node.type != "question" && calculateIndex < boundaryIndex) {
                                filteredNodes.add(node)
                            } else if (node.type == "question" && questionIndexes.any { it.question == node.question }) {
                                filteredNodes.add(node)
                            }
                        }
                        listeningEntity.nodes = filteredNodes
                    }
                }

                activity.binding.mTitleTv.text = activity.mEntity.title
                if (activity.mEntity.hint != null) {
                    activity.binding.mHintTv.text = activity.mEntity.hint
                }
                
                activity.binding.mList.run {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(activity)
                    
                    val nodes = activity.mEntity.nodes ?: emptyList()
                    activity.questionAdapter = ListeningQuestionAdapter(nodes).apply {
                        // Routes the states sent by the show-answer button back into this class as
                        // id 0.
                        answerCallback = ListeningCallback(activity, 0)
                    }
                    adapter = activity.questionAdapter
                }
                
                with(activity.binding) {
                    // Setup click listeners
                    mShowAnswerBtn.setOnClickListener(ListeningClickListener(activity, 13))
                    mResetBtn.setOnClickListener(ListeningClickListener(activity, 0))
                    mPlayCtrLayout.playBtn.setOnClickListener(ListeningClickListener(activity, 1))
                    mPlayCtrLayout.seekBar.setOnSeekBarChangeListener(SeekBarListener(2, activity))
                }
                
				// Saved answers are looked up by exam tag and id, and are restored only outside
				// review mode.
				if (activity.isReviewEnabled().not()) {
                    val examInputData = AppFlags.getExamInputData(activity.getExamInfo().tag, activity.getExamInfo().id)
                    if (examInputData != null && !examInputData.inputData.isNullOrEmpty()) {
                        activity.questionAdapter?.updateAnswers(examInputData.inputData)
                    }
                }
				
				activity.binding.mExamContainer.showView(true)
				
				try {
					val player = MediaPlayer()
					// The player is stored on the activity before its data source is set, so the
					// controls can reach it while it prepares. Only IOException is caught.
					activity.mediaPlayer = player
					player.apply {
						setAudioStreamType(AudioManager.STREAM_MUSIC)
						
						setDataSource(activity, Uri.parse(activity.mEntity.audio))
						
						prepareAsync()
						setOnPreparedListener(AudioPreparedListener(this, activity, 1))
						
						setOnCompletionListener(AudioCompletionListener(2, activity))
					}
				} catch (e: IOException) {
					e.printStackTrace()
				}
			}
		}
	}
}
