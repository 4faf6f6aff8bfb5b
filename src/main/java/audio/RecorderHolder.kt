package audio

import android.media.MediaRecorder

/** The one recorder shared by the sentence record button: set when recording starts, cleared when it stops. */
object RecorderHolder {
    var recorder: MediaRecorder? = null
}
