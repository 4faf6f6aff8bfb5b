/*
 * Bundles two unrelated callbacks in one class, each usable only through its own constructor. The
 * view constructor serves a follow-reading permission request. When all permissions are granted
 * and the button is still pressed, it swaps the record layout for the voice line and runs the
 * start callback. It then sets up the shared MediaRecorder to write AMR_WB from the microphone
 * into the given file, and sets the recording flag. The list constructor serves as a
 * BaseQuickAdapter item click listener. It forwards the clicked position, with everything it
 * stored, to DiscoverMultipleItemAdapter.onTilingItemClick. Calling the callback that does not
 * match the constructor throws ClassCastException.
 */
package com.mobile.shannon.pax.dictionary.sentence

import android.media.MediaRecorder
import android.util.Log
import android.view.View
import android.view.ViewGroup
import audio.RecorderHolder
import com.carlos.voiceline.mylibrary.VoiceLineView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.permissions.OnPermissionCallback
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.discover.recommend.DiscoverMultipleItemAdapter
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverTilingListItem
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import com.mobile.shannon.pax.util.LanguageUtils
import java.io.File
import java.io.IOException
import java.io.Serializable
import kotlin.jvm.internal.Ref
import viewutil.ViewUtils

class RecordPermissionListener : OnPermissionCallback, BaseQuickAdapter.OnItemClickListener {

    private val firstArg: Any
    private val secondArg: Any
    private val thirdArg: Any
    private val refArg: Ref.ObjectRef<*>
    /**
     * Typed Serializable because both File and Ref.IntRef implement it. This lets one field hold
     * either constructor's fourth value.
     */
    private val fourthArg: Serializable
    private val fifthArg: Any

    constructor(
        parent: ViewGroup,
        recordLayout: ViewGroup,
        voiceLineView: VoiceLineView,
        onRecordStart: Ref.ObjectRef<*>,
        audioFile: File,
        isRecording: Ref.BooleanRef
    ) {
        firstArg = parent
        secondArg = recordLayout
        thirdArg = voiceLineView
        refArg = onRecordStart
        fourthArg = audioFile
        fifthArg = isRecording
    }

    constructor(
        fileAdapter: PaxFileMultipleItemAdapter,
        discoverAdapter: DiscoverMultipleItemAdapter,
        listItem: DiscoverTilingListItem,
        indexRef: Ref.IntRef,
        items: List<*>,
        listenerRef: Ref.ObjectRef<*>
    ) {
        firstArg = fileAdapter
        secondArg = discoverAdapter
        thirdArg = listItem
        fourthArg = indexRef
        fifthArg = items
        refArg = listenerRef
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // Recording starts only if every requested permission was granted while the button is still
        // held; a partial grant shows the toast.
        if (all) {
            // A grant given in the permission dialog comes after the button was released, and no
            // release would come to stop a recording started now.
            if (!(firstArg as ViewGroup).isPressed) return
            (firstArg as ViewGroup).requestDisallowInterceptTouchEvent(true)
            ViewUtils.setInvisible(secondArg as ViewGroup, true)
            val voiceLineView = thirdArg as VoiceLineView
            ViewUtils.setVisible(voiceLineView, true)
            // When the mode is 1 (line), the redraw is posted with a 30 ms delay; otherwise it happens at once.
            if (voiceLineView.mode == 1) {
                voiceLineView.postInvalidateDelayed(30L)
            } else {
                voiceLineView.invalidate()
            }
            (refArg.element as () -> Unit).invoke()
            val mAudioFile = (fourthArg as File).absolutePath
            // The recorder lives in RecorderHolder and is created only when none exists yet; later
            // calls reuse that instance.
            if (RecorderHolder.recorder == null) {
                RecorderHolder.recorder = MediaRecorder()
            }
            // MediaRecorder needs source, format, encoder and output file set before prepare and
            // start, in this order. Either exception from that sequence is only logged.
            try {
                val recorder = RecorderHolder.recorder
                if (recorder != null) {
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_WB)
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_WB)
                    recorder.setOutputFile(mAudioFile)
                    recorder.prepare()
                    recorder.start()
                }
            } catch (e: IllegalStateException) {
                Log.e("pitaya", "call startAmr(File mRecAudioFile) failed!" + e.message)
            } catch (e: IOException) {
                Log.e("pitaya", "call startAmr(File mRecAudioFile) failed!" + e.message)
            }
            (fifthArg as Ref.BooleanRef).element = true
        } else {
            // The explanation's language follows LanguageUtils.isChinese(), with English for every
            // other locale.
            PrefUtils.showToast(if (LanguageUtils.isChinese()) "跟读功能需要录音权限，请您同意授权或前往手机设置为火龙果app开启相应权限" else "Following-reading requires recording permission. Please agree to authorize or go to the mobile phone to set the corresponding permission for the Pitaya app.")
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the position comes from the click; the adapters, item, index, list and listener
        // reference are what the list constructor stored.
        DiscoverMultipleItemAdapter.onTilingItemClick(
            firstArg as PaxFileMultipleItemAdapter,
            secondArg as DiscoverMultipleItemAdapter,
            thirdArg as DiscoverTilingListItem,
            fourthArg as Ref.IntRef,
            fifthArg as List<*>,
            refArg,
            position
        )
    }
}
