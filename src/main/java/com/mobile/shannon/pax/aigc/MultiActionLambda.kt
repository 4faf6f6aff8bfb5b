/*
 * Bundles many small callbacks into one function type. The Int given at construction chooses the
 * branch that every invoke call runs. Each branch first casts the untyped argument to the type it
 * expects. Then it either returns a value (a Boolean test, a trimmed or joined string, or an
 * insert text) or performs side effects and returns Unit. The side effects are merging fonts into
 * a cache, dismissing the loading dialog, saving a reading preference and posting its change
 * event, or showing toasts, posting read-mark events and reporting analytics.
 */
package com.mobile.shannon.pax.aigc

import android.content.Context
import app.ui.util.AppContextHolder
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.dictionary.sentence.MultiItemWrapper as SentenceMultiItemWrapper
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.dictionary.WordEntity
import com.mobile.shannon.pax.entity.event.BackgroundPlayChangeEvent
import com.mobile.shannon.pax.entity.event.HideThoughtDisplayEvent
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxLockable
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.entity.read.CreateReadMarkResponse
import com.mobile.shannon.pax.entity.read.ReadDeltaEntity
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.read.ReadMarkReply
import com.mobile.shannon.pax.entity.resource.FontItem
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo
import com.mobile.shannon.pax.entity.BasicResponse
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.bookread.BookReadEventReceiver
import com.mobile.shannon.pax.read.readmark.MultiItemWrapper
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * actionType never changes, so one instance always behaves the same; build a separate instance for
 * each action.
 */
class MultiActionLambda(val actionType: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        // Casts are unchecked by design: an argument of the wrong type, or null given to a
        // non-nullable cast, throws at the cast.
        when (actionType) {
            // The cast is nullable, so null returns true, as do an empty or whitespace-only
            // string.
            0 -> return (it as String?).isNullOrBlank()
            1 -> {
                // Add server fonts that are neither system fonts nor already listed
                val list = it as List<FontItem>
                // A font is added only if it is not a system font and no cached entry has an equal
                // font value.
                list.forEach { font ->
                    val cacheList = ResourceController.coverCache
                    val cacheFont = cacheList.find { cacheFont -> cacheFont.font == font.font }
                    if (!ResourceController.isSystemFont(font.font) && cacheFont == null) {
                        cacheList.add(font)
                    }
                }
                return Unit
            }

            2 -> {
                it as FontItem
                // True only for these three exact, case-sensitive names.
                return it.font == "sans" || it.font == "serif" || it.font == "monospace"
            }

            3 -> {
                it as BasicResponse
                // The event runs later on the main dispatcher in GlobalScope, after invoke has
                // already returned, and is not tied to any lifecycle; the response is only cast.
                GlobalScope.launch(Dispatchers.Main) {
                    com.mobile.shannon.pax.controllers.PostRecentUpdateEvent()()
                }
                return Unit
            }

            4 -> {
                // True when the document's type equals the request type of DELTA.
                return (it as PaxDoc).type == PaxFileType.DELTA.requestType
            }

            5 -> {
                // Zero and negative values both give true.
                return it as Long <= 0
            }

            6 -> return (it as MultiItemWrapper).itemType == 4
            7 -> {
                it as List<*>
                // Joins the first two elements with a space, for example ["a", 3] gives "a 3"; a
                // list with fewer than two elements throws.
                return "${it[0]} ${it[1]}"
            }

            8 -> {
                it as WordEntity.Basic.Wf
                val name = it.wf?.name
                val value = it.wf?.value
                // If wf is null, both templates print null, giving "null null".
                return "$name $value"
            }

            9 -> return (it as String).trim()
            10 -> return (it as String).trim()
            11 -> {
                it as ReadMarkReply
                // True only when the reply's uid equals the uid that UserRepository returns.
                return it.uid() == UserRepository.getUid()
            }

            12 -> return (it as ReadMark).isOpen == false
            13 -> return (it as DiscoverItem).type == "change_another_group"
            14 -> {
                // An op without insert text maps to an empty string instead of null.
                return (it as ReadDeltaEntity.Op).insert ?: ""
            }

            15 -> {
                // Null doc, null metadata or metadata that is not PaxLockable gives false;
                // otherwise the result is true if the doc or its parent is locked, for example
                // isLocked false with isParentLocked true gives true.
                it as PaxDoc?
                return (it?.metadata != null && it.metadata is PaxLockable && ((it.metadata as PaxLockable).isLocked || (it.metadata as PaxLockable).isParentLocked))
            }

            16 -> {
                it as PaxDoc?
                return (it?.metadata != null && it.metadata is PaxLockable && ((it.metadata as PaxLockable).isLocked || (it.metadata as PaxLockable).isParentLocked))
            }

            17 -> {
                // The argument is ignored; this branch only hides the loading dialog.
                DialogHelper.dismissLoading()
                return Unit
            }

            18 -> {
                DialogHelper.dismissLoading()
                return Unit
            }

            19 -> {
                // The in-memory flag is set first, then subscribers are notified, then the value
                // is persisted.
                val backgroundPlay = it as Boolean
                ReadFontUtils.backgroundPlay = backgroundPlay
                org.greenrobot.eventbus.EventBus.getDefault().post(BackgroundPlayChangeEvent())
                // Switch the preference store to the common file before writing
                if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_common") {
                    val sharedPreferences =
                        AppContextHolder.sApplication.getSharedPreferences("pax_common", Context.MODE_PRIVATE)
                    com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                    com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                    com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_common"
                }
                PrefUtils.putPref(backgroundPlay, "BACKGROUND_PLAY")
                return Unit
            }

            20 -> {
                // The argument is negated, so passing true stores READ_HIDE_THOUGHT as false.
                val b = !(it as Boolean)
                ReadFontUtils.readHideThought = b
                org.greenrobot.eventbus.EventBus.getDefault().post(HideThoughtDisplayEvent())
                // Switch the preference store to the user file before writing
                if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                    val sharedPreferences =
                        AppContextHolder.sApplication.getSharedPreferences("pax_user", Context.MODE_PRIVATE)
                    com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                    com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                    com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
                }
                PrefUtils.putPref(b, "READ_HIDE_THOUGHT")
                return Unit
            }

            21 -> {
                it as CreateReadMarkResponse
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.add_success))
                // The update event carries the action create, the kind bookmark and the markId
                // from the response.
                org.greenrobot.eventbus.EventBus.getDefault().post(ReadMarkListUpdateEvent("create", "bookmark", it.markId))
                return Unit
            }

            22 -> {
                it as CreateReadMarkResponse
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.add_success))
                org.greenrobot.eventbus.EventBus.getDefault().post(ReadMarkListUpdateEvent("create", "bookmark", it.markId))
                listOf(
                    arrayOf("", BookReadEventReceiver.currentBook.id(), BookReadEventReceiver.currentBook.type())
                )
                // Actions 22 to 24 also report READ_MARK_CREATE, which action 21 does not.
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.READ,
                    AnalysisEvent.READ_MARK_CREATE
                )
                return Unit
            }

            23 -> {
                it as CreateReadMarkResponse
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.add_success))
                org.greenrobot.eventbus.EventBus.getDefault().post(ReadMarkListUpdateEvent("create", "bookmark", it.markId))
                listOf(
                    arrayOf("", BookReadEventReceiver.currentBook.id(), BookReadEventReceiver.currentBook.type())
                )
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.READ,
                    AnalysisEvent.READ_MARK_CREATE
                )
                return Unit
            }

            24 -> {
                it as CreateReadMarkResponse
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.add_success))
                org.greenrobot.eventbus.EventBus.getDefault().post(ReadMarkListUpdateEvent("create", "bookmark", it.markId))
                listOf(
                    arrayOf("", BookReadEventReceiver.currentBook.id(), BookReadEventReceiver.currentBook.type())
                )
                AnalyticsReporter.reportEvent(
                    AnalysisCategory.READ,
                    AnalysisEvent.READ_MARK_CREATE
                )
                return Unit
            }

            // True for items whose itemType is 3.
            25 -> return (it as MultiItemWrapper).itemType == 3
            26 -> return (it as MultiItemWrapper).itemType == 3
            27 -> {
                it as CreateReadMarkResponse
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.add_success))
                // This matches action 21 except that the event kind is thought instead of
                // bookmark.
                org.greenrobot.eventbus.EventBus.getDefault().post(ReadMarkListUpdateEvent("create", "thought", it.markId))
                return Unit
            }

            28 -> {
                it as LocalShareImageInfo
                // The cast throws for any other argument type; the toast uses a fixed resource
                // string.
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.file_saved))
                return Unit
            }

            else -> {
                // Any actionType not matched above, including negative values and values above 28,
                // behaves like action 28.
                it as LocalShareImageInfo
                PrefUtils.showToast(com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.file_saved))
                return Unit
            }
        }
    }

}
