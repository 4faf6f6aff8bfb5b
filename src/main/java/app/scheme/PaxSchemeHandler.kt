package app.scheme

import android.app.Activity
import android.content.Intent
import com.mobile.pitaya.appwriter.MainActivityWriter
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.discover.book.BooksActivity
import com.mobile.shannon.pax.discover.transcript.TranscriptsActivity
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.event.StudyTabSelectEvent
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.study.writingexercise.WritingExerciseActivity
import com.mobile.shannon.pax.study.writingpolish.WritingPolishActivity
import org.greenrobot.eventbus.EventBus

/** Runs the in-app commands of the discover entries (the entry's key); unknown keys are ignored. */
object PaxSchemeHandler {

    fun handleCommand(activity: Activity, command: String?) {
        when (command) {
            "transcript" -> activity.startActivity(Intent(activity, TranscriptsActivity::class.java))
            "book" -> activity.startActivity(Intent(activity, BooksActivity::class.java))
            "book_listening" -> activity.startActivity(
                Intent(activity, BooksActivity::class.java).putExtra("book_type", "audio_book")
            )
            // The study tab is told which sub-tab to show before it is selected.
            "exam", "translate_exam", "word" -> {
                EventBus.getDefault().post(StudyTabSelectEvent(if (command == "translate_exam") "exercise" else command))
                (activity as? MainActivityWriter)?.selectTabByTag("study")
            }
            "writing" -> ShareHelper.startWritingWebForDoc(activity, null, PaxFolderType.WORK.id, null)
            "writing_exercise" -> activity.startActivity(Intent(activity, WritingExerciseActivity::class.java))
            "writing_polish" -> activity.startActivity(Intent(activity, WritingPolishActivity::class.java))
            "membership" -> PaxApplication.instance.startPay(activity, "英语首页金刚区", null)
        }
    }
}
