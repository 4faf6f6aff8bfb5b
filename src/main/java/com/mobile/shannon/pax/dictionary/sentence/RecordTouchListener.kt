/*
 * Drives hold-to-record for reading aloud. A press asks for the microphone permission and hands
 * the views, the shared recording flag and the output file to RecordPermissionListener. Lifting or
 * cancelling swaps the views back, stops and frees the shared recorder in RecorderHolder, and runs
 * the stop action. The isRecording reference is the shared state here: teardown happens only when
 * it is true, and every release clears it.
 */
package com.mobile.shannon.pax.dictionary.sentence

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.carlos.voiceline.mylibrary.VoiceLineView
import com.hjq.permissions.XXPermissions
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import audio.RecorderHolder
import utils.ResourceUtils
import viewutil.ViewUtils
import permission.PermissionInterceptor
import java.io.File
import kotlin.jvm.internal.Ref

internal class RecordTouchListener(
    private val isRecording: Ref.BooleanRef,
    private val scrollParent: ViewGroup,
    private val idleLayout: ViewGroup,
    private val voiceLineView: VoiceLineView,
    private val recordingLayout: ViewGroup,
    private val onRecordStop: PaxDispatchAction,
    private val updateVoiceLineRef: Ref.ObjectRef<*>,
    private val audioFile: File
) : View.OnTouchListener {

    /**
     * Returning true for every event, ACTION_DOWN included, keeps this view receiving the rest of
     * the gesture, so the matching up or cancel event reaches this method.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Reported on each press, before the permission outcome is known.
                AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.FOLLOWING_READ_BUTTON_CLICK)
                // Held until the release, so a grant that comes later from the permission dialog
                // sees the finger already lifted.
                scrollParent.isPressed = true
                (PaxBaseActivity.currentActivity as? FragmentActivity)?.let { activity ->
                    XXPermissions.with(activity)
                        .permission("android.permission.RECORD_AUDIO")
                        .interceptor(PermissionInterceptor().apply { description = ResourceUtils.getString(R.string.audio_follow_read_request_desc) })
                        .request(
                            RecordPermissionListener(
                                scrollParent, idleLayout, voiceLineView, updateVoiceLineRef, audioFile, isRecording
                            )
                        )
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                scrollParent.isPressed = false
                // When no recording is active, a release only clears the pressed state and the
                // flag.
                if (isRecording.element) {
                    // Lets the parents of scrollParent intercept touches again, for example to
                    // scroll.
                    scrollParent.requestDisallowInterceptTouchEvent(false)
                    ViewUtils.setVisible(idleLayout, true)
                    ViewUtils.setHidden(voiceLineView, true)
                    ViewUtils.setVisible(recordingLayout, true)
                    try {
                        RecorderHolder.recorder?.apply {
                            stop()
                            release()
                        }
                        // Clearing the holder keeps a later session from using a released
                        // recorder.
                        RecorderHolder.recorder = null
                    } catch (e: RuntimeException) {
                        Log.e("pitaya", e.toString())
                        // stop() 失败时改为重置并释放录音器
                        RecorderHolder.recorder!!.reset()
                        RecorderHolder.recorder!!.release()
                        RecorderHolder.recorder = null
                    }
                    // Runs after the recorder has been released and the holder cleared, on both
                    // the normal path and the fallback path.
                    onRecordStop.invoke()
                }
                // Cleared on every release, so a duplicate up or cancel event does not run the
                // teardown a second time.
                isRecording.element = false
            }
        }
        return true
    }
}
