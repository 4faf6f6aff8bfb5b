/*
 * Builds a view binding, a view, a list, or runs a side effect, picked by caseIndex and applied to
 * target, which each branch casts to the type it needs. Most branches inflate one activity's view
 * binding from that activity's layoutInflater. Others build an empty-state view, a cover or
 * tab-title list, or post events and toasts and return Unit. Since target is Any?, a caseIndex
 * paired with a target of the wrong type throws ClassCastException at the cast.
 */
package com.mobile.pitaya.appwriter

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import cn.bingoogolapple.bgabanner.BGABanner

import com.mobile.pitaya.appwriter.databinding.ActivityLoginWriterBinding
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.aigc.AIGCTemplateActivity
import com.mobile.shannon.pax.aigc.OutlineTopicAdapter
import com.mobile.shannon.pax.appfunc.CrashTraceActivity
import com.mobile.shannon.pax.appfunc.EnvironmentActivity
import com.mobile.shannon.pax.appfunc.ThirdSDKActivity
import com.mobile.shannon.pax.collection.MyCollectionActivity
import com.mobile.shannon.pax.collection.PhotoBrowseActivity
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.ResourceCatalog
import com.mobile.shannon.pax.controllers.usnUpdateCall
import com.mobile.shannon.pax.databinding.ActivityAigcTemplateBinding
import com.mobile.shannon.pax.databinding.ActivityCrashTraceBinding
import com.mobile.shannon.pax.databinding.ActivityEmailInputBinding
import com.mobile.shannon.pax.databinding.ActivityEnvironmentBinding
import com.mobile.shannon.pax.databinding.ActivityGenerateStudyPosterBinding
import com.mobile.shannon.pax.databinding.ActivityMyCollectionBinding
import com.mobile.shannon.pax.databinding.ActivityMyWorkListBinding
import com.mobile.shannon.pax.databinding.ActivityPhoneInputBinding
import com.mobile.shannon.pax.databinding.ActivityPhotoBrowseBinding
import com.mobile.shannon.pax.databinding.ActivityPoetryLyricsBinding
import com.mobile.shannon.pax.databinding.ActivityRemotePdfBinding
import com.mobile.shannon.pax.databinding.ActivitySamplesBinding
import com.mobile.shannon.pax.databinding.ActivityThirdSdkBinding
import com.mobile.shannon.pax.databinding.ActivityTranscriptsBinding
import com.mobile.shannon.pax.discover.DiscoverSubFragment
import com.mobile.shannon.pax.discover.poetrylyrics.PoetryLyricsActivity
import com.mobile.shannon.pax.discover.qa.QAFragment
import com.mobile.shannon.pax.discover.sample.SamplesActivity
import com.mobile.shannon.pax.discover.search.DiscoverSearchFragment
import com.mobile.shannon.pax.discover.transcript.TranscriptsActivity
import com.mobile.shannon.pax.entity.CheckAppUpdateResponse
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.event.SetStudyRemindTimeEvent
import com.mobile.shannon.pax.floatball.FloatChooseDocView
import com.mobile.shannon.pax.login.EmailInputActivity
import com.mobile.shannon.pax.login.PhoneInputActivity
import com.mobile.shannon.pax.mywork.MyWorkActivity
import com.mobile.shannon.pax.mywork.MyWorkChooseActivity
import com.mobile.shannon.pax.pdf.RemotePDFActivity
import com.mobile.shannon.pax.read.bookread.BookReadAdapter
import com.mobile.shannon.pax.read.bookread.BookReadPagerAdapter
import com.mobile.shannon.pax.read.comment.CommentDetailAdapter
import com.mobile.shannon.pax.share.StudyShareCardActivity
import com.mobile.shannon.pax.study.StudyMainFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * 按 caseIndex 分发的回调：创建 ViewBinding、空视图，或执行简单动作
 */
class ViewBindingSupplier(@JvmField val caseIndex: Int, @JvmField val target: Any?) : () -> Any? {
    /**
     * The result type depends on the branch: a ViewBinding, a View, a nullable View, a List, or
     * Unit. The caller has to know which one its caseIndex yields.
     */
    override fun invoke(): Any? {
        // Any index outside 0 to 28, negatives included, falls into the else branch, which expects
        // a StudyMainFragment.
        return when (caseIndex) {
            // The single-argument inflate uses no parent view, so the binding's root is not
            // attached to anything until the activity sets it as content.
            0 -> ActivityLoginWriterBinding.inflate((target as LoginActivityWriter).layoutInflater)
            1 -> ActivityAigcTemplateBinding.inflate((target as AIGCTemplateActivity).layoutInflater)
            2 -> {
                // Branches that only act return Unit explicitly, so every branch of the when still
                // yields a value.
                OutlineTopicAdapter.generateOutlines(target as OutlineTopicAdapter)
                Unit
            }
            3 -> ActivityCrashTraceBinding.inflate((target as CrashTraceActivity).layoutInflater)
            4 -> ActivityEnvironmentBinding.inflate((target as EnvironmentActivity).layoutInflater)
            5 -> ActivityThirdSdkBinding.inflate((target as ThirdSDKActivity).layoutInflater)
            6 -> ActivityMyCollectionBinding.inflate((target as MyCollectionActivity).layoutInflater)
            7 -> {
                // Case 7 expects target to be a nullable String. Null, or any string other than
                // "BIZ_TYPE_WORK", selects the collection covers. Built-in covers come first and
                // custom covers after. For example, 3 built-in and 2 custom give 5 entries, with
                // the custom ones at indices 3 and 4.
                val objects = mutableListOf<Any?>()
                val base = target as String?
                val checkWork = base == "BIZ_TYPE_WORK"
                objects.addAll(if (checkWork) ResourceCatalog.notebookCovers else ResourceCatalog.collectionCovers)
                objects.addAll(if (checkWork) ResourceCatalog.customNotebookCovers else ResourceCatalog.customCollectionCovers)
                objects
            }
            8 -> ActivityPhotoBrowseBinding.inflate((target as PhotoBrowseActivity).layoutInflater)
            9 -> {
                // 在 IO 调度器上启动更新协程
                GlobalScope.launch(Dispatchers.IO) { usnUpdateCall(null) { (target as AppWriterSupplier?)?.invoke() } }
                Unit
            }
            10 -> {
                // Requires a non-null CheckAppUpdateResponse. Only its versionCode is passed on to
                // AppFlags.
                AppFlags.saveLatestUpdateIgnoreVersionCode((target as CheckAppUpdateResponse).versionCode)
                Unit
            }
            // requireActivity throws IllegalStateException if the fragment is not attached. The
            // inflated view has no parent.
            11 -> View.inflate((target as DiscoverSubFragment).requireActivity(), R.layout.item_no_more, null)
            12 -> ActivityPoetryLyricsBinding.inflate((target as PoetryLyricsActivity).layoutInflater)
            13 -> {
                // The title text comes from the application instance and the description from the
                // view's own context. Both fields are filled before the view is returned.
                val emptyView = View.inflate((target as QAFragment).requireContext(), R.layout.view_empty, null)
                val titleTv = emptyView.findViewById<TextView>(R.id.mTitleTv)
                titleTv.setText(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.content_is_empty))
                emptyView.findViewById<TextView>(R.id.mDescriptionTv)
                    .setText(emptyView.context.getString(R.string.content_is_empty_hint))
                emptyView
            }

            14 -> ActivitySamplesBinding.inflate((target as SamplesActivity).layoutInflater)
            15 -> {
                val fragment: Fragment = target as DiscoverSearchFragment
                var empty: View? = null
                // The isAdded check comes before requireActivity and getString, so a detached
                // fragment yields null instead of throwing. Callers must handle a null result.
                if (fragment.isAdded) {
                    val view = View.inflate(fragment.requireActivity(), R.layout.view_empty, null)
                    empty = view
                    view.findViewById<TextView>(R.id.mTitleTv).setText(fragment.getString(R.string.search_result_empty))
                    view.findViewById<TextView>(R.id.mDescriptionTv).setText(fragment.getString(R.string.search_result_empty_hint))
                }
                empty
            }
            16 -> ActivityTranscriptsBinding.inflate((target as TranscriptsActivity).layoutInflater)
            17 -> {
                val view = target as FloatChooseDocView
                // Passes the view's own currentDoc back into onDocSelected.
                view.onDocSelected(view.currentDoc)
                Unit
            }
            18 -> {
                val banner = target as BGABanner?
                viewutil.ViewUtils.setGone(banner!!, true)
                Unit
            }
            19 -> ActivityEmailInputBinding.inflate((target as EmailInputActivity).layoutInflater)
            20 -> ActivityPhoneInputBinding.inflate((target as PhoneInputActivity).layoutInflater)
            21 -> ActivityMyWorkListBinding.inflate((target as MyWorkActivity).layoutInflater)
            // Cases 21 and 22 inflate the same binding class for two different activities.
            22 -> ActivityMyWorkListBinding.inflate((target as MyWorkChooseActivity).layoutInflater)
            23 -> ActivityRemotePdfBinding.inflate((target as RemotePDFActivity).layoutInflater)
            24 -> {
                // The adapter is passed to a helper on the BookReadAdapter type rather than having
                // a method called on the instance.
                BookReadAdapter.onBlankClickHandler(target as BookReadAdapter)
                Unit
            }
            25 -> {
                BookReadPagerAdapter.onPagerCallback(target as BookReadPagerAdapter)
                Unit
            }
            26 -> {
                val adapter = target as CommentDetailAdapter
                // Case 26 shows a toast, then posts a delete ReadMarkListUpdateEvent whose
                // readMarkId is the adapter's originContentMode, then finishes the host. The event
                // is posted before finish. If the adapter's context is not an Activity, the as?
                // cast gives null and nothing is finished.
                PrefUtils.showToast(CommentDetailAdapter.getAdapterContext(adapter).getString(R.string.delete_success))
                EventBus.getDefault().post(ReadMarkListUpdateEvent("delete", readMarkId = adapter.originContentMode))
                val context = CommentDetailAdapter.getAdapterContext(adapter)
                (context as? Activity)?.finish()
                Unit
            }
            27 -> ActivityGenerateStudyPosterBinding.inflate((target as StudyShareCardActivity).layoutInflater)
            28 -> {
                // Requires target to be an Activity. The toast is shown before the
                // SetStudyRemindTimeEvent is posted.
                PrefUtils.showToast((target as Activity).getString(R.string.action_success))
                EventBus.getDefault().post(SetStudyRemindTimeEvent())
                Unit
            }
            else -> {
                // Fills four tab titles in a fixed order: word, examination1, exercise, read_book.
                // Fragment.getString throws IllegalStateException when the fragment is not
                // attached. toList returns a List<String?> holding the four titles in that order.
                val titles = arrayOfNulls<String>(4)
                val fragment: Fragment = target as StudyMainFragment
                titles[0] = fragment.getString(R.string.word)
                titles[1] = fragment.getString(R.string.examination1)
                titles[2] = fragment.getString(R.string.exercise)
                titles[3] = fragment.getString(R.string.read_book)
                titles.toList()
            }
        }
    }
}
