/*
 * Routes many unrelated button clicks through one View.OnClickListener. The integer value picks
 * the action, and target is cast to the type that action expects. A mismatched pair throws
 * ClassCastException when the click happens. Actions include toggling the camera torch, growing a
 * topic list, opening pickers and dialogs, starting an error-report screen, queuing a word for the
 * word book, and closing the owning activity.
 */
package app.ui.click

import android.content.Context
import android.content.Intent
import android.hardware.Camera
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.StringUtils
import app.dispatch.SwitchLambda
import camera.AutoFocusManager
import com.google.android.material.datepicker.DatePickerAccess
import com.google.android.material.datepicker.MaterialDatePicker
import com.luck.lib.camerax.CustomCameraView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.PaxDispatchAction
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.OutlineTopicAdapter
import com.mobile.shannon.pax.appfunc.ThirdSDKActivity
import com.mobile.shannon.pax.collection.PhotoBrowseFragment
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.dictionary.sentence.SentenceMultiFunctionAdapter
import com.mobile.shannon.pax.discover.DiscoverCustomContentActivity
import com.mobile.shannon.pax.discover.DiscoverTypeDialogHelper
import com.mobile.shannon.pax.discover.HeadNotificationView
import com.mobile.shannon.pax.discover.search.DiscoverSearchFragment
import com.mobile.shannon.pax.discover.transcript.TranscriptEpisodeListActivity
import com.mobile.shannon.pax.discover.transcript.TranscriptSeasonListActivity
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.event.OnWordCardButtonClickEvent
import com.mobile.shannon.pax.entity.read.BookPart
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.read.bookread.BookReadAdapter
import com.mobile.shannon.pax.read.bookread.BookReadBilingualAdapter
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.bookread.BookReadPagerAdapter
import com.mobile.shannon.pax.read.category.DirectoryFragment
import com.mobile.shannon.pax.read.comment.CommentDetailActivity
import com.mobile.shannon.pax.read.comment.ReadCommentFragment
import com.mobile.shannon.pax.read.comment.ReadCommentFragmentCallback
import com.mobile.shannon.pax.read.ReadDialogHelper
import com.mobile.shannon.pax.study.examination.ExamSelectActivity
import com.mobile.shannon.pax.study.setting.LearningTargetSettingActivity
import com.mobile.shannon.pax.study.word.wordrecite.base.ReciteValueProvider
import com.mobile.shannon.pax.study.word.wordrecite.card.addWordToWordBook
import com.mobile.shannon.pax.study.word.wordrecite.spell.WordSpellPagerAdapter
import com.mobile.shannon.pax.user.bind.UnbindPhoneCallback
import com.mobile.shannon.pax.user.bind.UnbindPhoneFragment
import com.mobile.shannon.pax.user.bind.UnbindPhoneResponseHandler
import com.mobile.shannon.pax.user.feedback.FeedBackHistoryActivity
import com.mobile.shannon.pax.user.feedback.ReportErrorActivity
import com.mobile.shannon.pax.user.membership.MembershipUpgradeActivity
import com.mobile.shannon.pax.user.membership.PurchaseHistoryActivity
import com.mobile.shannon.pax.util.dialog.DialogHelper
import org.greenrobot.eventbus.EventBus
import viewutil.ViewUtils
import com.mobile.shannon.pax.PaxApplication
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Each value is tied to exactly one target type. The secondary constructor fixes value 9 so a
 * HeadNotificationView can only be wired to the click-forwarding action.
 */
class ClickDispatcher(val value: Int, val target: Any) : View.OnClickListener{
    constructor(target: HeadNotificationView) : this(9, target)

    /**
     * Most branches cast target and either call one helper or call finish() on an activity.
     */
    override fun onClick(view: View) {
        when (value) {
            0 -> {
                // Toggles the camera torch and keeps the flash button state in sync
                val listener = target as CameraScanPanel
                val dispatch = listener.cameraController
                if (dispatch != null) {
                    // The requested torch state is the opposite of the flash button's current
                    // selection, so each click flips it.
                    val z = (!listener.flashButton.isSelected)
                    // Locking on the controller keeps the camera read, the parameter change and
                    // the autofocus restart together as one step against other code that locks the
                    // same controller.
                    synchronized(dispatch) {
                        // With no open camera, the click does nothing and the button stays as it
                        // is.
                        val cameraManager = dispatch.openCamera ?: return@synchronized
                        val parameters = (cameraManager.camera as Camera).parameters
                        // The torch counts as on when flash mode is "on" or "torch". Null
                        // parameters count as off.
                        val isTorchOn = if (parameters != null) {
                            val flashMode = parameters.flashMode
                            "on" == flashMode || "torch" == flashMode
                        } else {
                            false
                        }
                        // If the camera already has the requested state, nothing changes,
                        // including the button.
                        if (z == isTorchOn) {
                            return@synchronized
                        }
                        // Autofocus is stopped before the parameters are rewritten. If it was
                        // running, a fresh AutoFocusManager is started afterwards on the same
                        // camera.
                        val isAutoFocusing = dispatch.autoFocusManager != null
                        if (isAutoFocusing) {
                            dispatch.autoFocusManager!!.stop()
                            dispatch.autoFocusManager = null
                        }
                        dispatch.torchEnabled = z
                        val camera = cameraManager.camera as Camera
                        val torchParameters = camera.parameters
                        dispatch.configManager.setTorch(torchParameters, z, false)
                        camera.parameters = torchParameters
                        if (isAutoFocusing) {
                            dispatch.autoFocusManager = AutoFocusManager(dispatch.context, (cameraManager.camera as Camera)).also { it.start() }
                        }
                        // The button selection is updated only through flashCallback's panel.
                        // Without a callback, the torch changes but the button does not.
                        val extractable = dispatch.flashCallback
                        if (extractable != null) {
                            extractable.panel.flashButton.isSelected = z
                        }
                    }
                }
            }
            1 -> DatePickerAccess.h(target as MaterialDatePicker<*>, view)
            2 -> CustomCameraView.a(target as CustomCameraView, view)
            3 -> {
                val rawAdapter = (target as RecyclerView).adapter
                val adapter = (rawAdapter as? OutlineTopicAdapter)
                if (adapter != null) {
                    // Caps the outline at 10 topics. With 9 entries, an empty tenth is appended
                    // for the user to fill in; at 10, the click is ignored. Other adapter types
                    // are ignored too.
                    if (adapter.data.size < 10) {
                        adapter.data.add("")
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            4 -> (target as ThirdSDKActivity).finish()
            5 -> (target as PhotoBrowseFragment).requireActivity().finish()
            6 -> SentenceMultiFunctionAdapter.showTranslationTip(target as SentenceMultiFunctionAdapter)
            7 -> {
                (target as PaxDispatchAction).invoke()
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.READ,
                    AnalysisEvent.FOLLOWING_READ_AGAIN_BUTTON_CLICK
                )
            }
            8 -> (target as DiscoverCustomContentActivity).finish()
            // Forwards the click to the notification view when there is one.
            9 -> (target as HeadNotificationView).getNotificationView()?.performClick()
            10 -> {
                // The dialog lists the show names of the suggestions, skipping entries whose
                // showName is null. The current filter text is passed as the present choice, and
                // the pick is handled by SwitchLambda with selector 7 on the same fragment.
                DiscoverTypeDialogHelper.showSimpleTypeDialog((target as DiscoverSearchFragment).requireActivity(), null,
                    ArrayList<String>().apply { for (type in (target as DiscoverSearchFragment).suggestList) type.showName?.let{add(it)} },
                    (target as DiscoverSearchFragment).binding!!.mFilterTv.text.toString(), null,
                    { i, s -> SwitchLambda(7, target as DiscoverSearchFragment)(i, s) })
            }
            11 -> (target as TranscriptEpisodeListActivity).finish()
            12 -> (target as TranscriptSeasonListActivity).finish()
            13 -> LoginUtils.showContactDialog(target as Context)
            14 -> ViewUtils.updateVisibility(target as ConstraintLayout, true)
            15 -> BookReadAdapter.onBlankClickRelay(target as BookReadAdapter)
            16 -> BookReadBilingualAdapter.handleClick(target as BookReadBilingualAdapter)
            17 -> BookReadPagerAdapter.handleClick(target as BookReadPagerAdapter)
            18 -> {
                // Reports an error on the current book, noting the approximate reading position
                val pageNo: Any? = try {
                    // With an expandable adapter, the position is the pageNo of the first book
                    // part containing the selected position. Otherwise it is the category
                    // adapter's selected position. Any exception leaves it null.
                    if ((target as DirectoryFragment).expandableAdapter != null) {
                        BookReadEventReceiver.currentBook.parts?.find {
                            (it as BookPart).contains(target.expandableAdapter!!.selectedPosition) }?.pageNo
                    } else {
                        (target as DirectoryFragment).categoryAdapter?.selectedPosition
                    }
                } catch (th: Throwable) {
                    null
                }
                val context: Context? = (target as DirectoryFragment).requireActivity()
                val readId = BookReadEventReceiver.currentBook.id()
                val readTitle = BookReadEventReceiver.currentBook.title()
                // The extra info embeds pageNo as text, so a null position is written out as
                // "null".
                val extraInfo = try {"当前阅读位置：第 "+pageNo+" Part附近"}catch(th:Throwable){""}
                // The report screen receives the book's id, its title, the fixed type "book" and
                // the position note.
                if (context != null) {
                    val intent = Intent(context, ReportErrorActivity::class.java)
                    intent.putExtra("read_id", readId)
                    intent.putExtra("read_type", "book")
                    intent.putExtra("read_title", readTitle)
                    intent.putExtra("extra_info", extraInfo)
                    context.startActivity(intent)
                }
            }
            19 -> (target as CommentDetailActivity).finish()
            20 -> {
                // The comment input dialog opens only when both the read type and the read id are
                // non-blank. It falls back to the application instance when the fragment has no
                // activity.
                if (!StringUtils.isBlank((target as ReadCommentFragment).mReadType)
                    && !StringUtils.isBlank((target as ReadCommentFragment).mReadId)
                ) {
                    (target as ReadCommentFragment).let {
                        ReadDialogHelper.showInputDialog(
                            24, it.activity ?: PaxApplication.instance, "", null, ReadCommentFragmentCallback(it, 0), true
                        )
                    }
                }
            }
            21 -> (target as ReciteValueProvider).invoke()
            22 -> (target as ExamSelectActivity).finish()
            23 -> (target as LearningTargetSettingActivity).finish()
            24 -> {
                val wordEntity = target as WordEntity
                val word = wordEntity.query
                // A null or blank query makes the click a no-op.
                if (word == null || StringUtils.isBlank(word)) {
                    return
                }
                // The delete event is posted first. The word-book insert then runs in a
                // GlobalScope coroutine, so it is not cancelled with the screen.
                EventBus.getDefault().post(OnWordCardButtonClickEvent(word, "delete"))
                GlobalScope.launch { addWordToWordBook(wordEntity) }
            }
            25 -> (target as WordSpellPagerAdapter).showRules()
            26 -> {
                // The daily count of SMS verification requests picks the check. For example,
                // counts 0 to 5 get the standard verify dialog, 6 to 20 get the slider check, and
                // 21 or any negative count gets the limit toast.
                val i = AppFlags.getDailyCount("TodayReqSmsVerifyTimes")
                if (i in 0..5) {
                    LoginUtils.showVerifyDialog((target as UnbindPhoneFragment).requireContext(),
                        UnbindPhoneResponseHandler(target as UnbindPhoneFragment, 0))
                } else if (i in 6..20) {
                    DialogHelper.showSliderVerifyDialog((target as UnbindPhoneFragment).requireContext(),
                        UnbindPhoneCallback(target as UnbindPhoneFragment, 0))
                } else {
                    PrefUtils.showToast((target as UnbindPhoneFragment).getString(R.string.req_verify_code_exceed_limit))
                }
            }
            27 -> (target as FeedBackHistoryActivity).finish()
            // Every value not matched above, 29 or higher or negative, lands here and requires a
            // PurchaseHistoryActivity target.
            28 -> (target as MembershipUpgradeActivity).finish()
            else -> (target as PurchaseHistoryActivity).finish()
        }
    }
}
