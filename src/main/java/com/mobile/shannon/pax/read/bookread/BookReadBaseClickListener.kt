/*
 * Handles clicks for the base reading activity's controls, with the constructor index choosing the
 * branch. Some branches change the activity's view and playback state (overlay, audio button,
 * listen mode). Others open dialogs, navigation or sharing, or report analytics events, and
 * several do both. Book details are read from BookReadEventReceiver.currentBook at click time, not
 * captured when the listener is built.
 */
package com.mobile.shannon.pax.read.bookread

import android.view.View
import sharecard.BookShareNavigator
import com.mobile.shannon.pax.common.ViewAnimationUtils
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.read.ReadDialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BookReadBaseClickListener(private val index: Int, private val activity: BookReadBaseActivity) : View.OnClickListener {
  override fun onClick(it: View) {
    when (index) {
      0 -> {
        activity.onBackPressed()
      }
      1 -> {
        // Leaving listen mode hides the overlay and restores the audio button (true here, false in
        // branch 8). It then stops playback and the cover's animation before the activity
        // re-enters its ready-to-listen state.
        activity.toggleOverlay(show = false)
        ViewAnimationUtils.fadeVisibilityAlt(activity.getAudioButton(), true)
        activity.stopListening()
        activity.getCoverImageView()?.clearAnimation()
        activity.onReadyToListen()
        activity.setControlsVisible(true)
        // Only the newer reader activity gets the extra follow-up on the main thread.
        if (activity is BookReadActivityNew) {
          activity.launch(Dispatchers.Main) { BookReadNewActivityLambda(activity) }
        }
      }
      2 -> {
        // The title page opens only when book info is loaded and the current item is a book type;
        // other types are ignored.
        if (activity.bookInfo != null && BookReadEventReceiver.currentBook.type() == PaxFileType.BOOK.requestType) {
          ReadDialogHelper.showBookTitlePage(activity, activity.bookInfo)
        }
      }
      3 -> {
        activity.closeMenu()
        listOf(arrayOf(PaxFileType.BOOK.requestType, BookReadEventReceiver.currentBook.bookId, BookReadEventReceiver.currentBook.title()))
        AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.BOOK_READ_ADD_COLLECTION_CLICK)
      }
      4 -> {
        activity.launch { BookReadBaseClickLambda(activity) }
      }
      5 -> {
        listOf(arrayOf(PaxFileType.BOOK.requestType, BookReadEventReceiver.currentBook.bookId, BookReadEventReceiver.currentBook.title()))
        AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.BOOK_READ_SHARE_CLICK)
        // A missing author is passed as an empty string.
        BookShareNavigator.start(activity, BookReadEventReceiver.currentBook.title(), BookReadEventReceiver.currentBook.author ?: "", BookReadEventReceiver.currentBook.image(), BookReadEventReceiver.currentBook.shareUrl, BookReadEventReceiver.currentBook.type(), BookReadEventReceiver.currentBook.id())
      }
      6 -> {
        ReadDialogHelper.showAppearanceDialog(activity, true, BookReadEventReceiver.currentBook.hasAudio, true, BookReadEventReceiver.currentBook.hasTranslation)
        listOf(arrayOf(PaxFileType.BOOK.requestType, BookReadEventReceiver.currentBook.bookId, BookReadEventReceiver.currentBook.title()))
        AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.BOOK_READ_APPEARANCE_SETTING_CLICK)
      }
      7 -> {
        com.mobile.shannon.pax.PaxApplication.instance.openWebPage(activity, "英语听书", null)
      }
      8 -> {
        // Without remaining trial nothing changes, but the listen click is still reported below.
        if (activity.hasTrialRemaining()) {
          // Playback seeks to the default position only when not already listening, so a repeated
          // tap does not seek again.
          if (!activity.isListening) {
            activity.seekAndPlay(activity.createDefaultPosition())
            activity.onListenStateChanged(activity.playAction)
          }
          activity.isListening = true
          activity.toggleOverlay(show = true)
          ViewAnimationUtils.fadeVisibilityAlt(activity.getAudioButton(), false)
        }
        AnalyticsReporter.reportEvent(AnalysisCategory.READ, AnalysisEvent.BOOK_LISTEN_BUTTON_CLICK)
      }
      9 -> {
        activity.onPageChanged()
      }
      else -> {
        // Any index outside 0 to 9 opens the title page without the book-info and type checks of
        // branch 2.
        ReadDialogHelper.showBookTitlePage(activity, activity.bookInfo)
      }
    }
  }
}
