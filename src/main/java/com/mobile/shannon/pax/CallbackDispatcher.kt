/*
 * Turns one class into many different callbacks: each instance is a Kotlin function taking one
 * argument, and its case number picks which branch of invoke runs, with the receiver and captured
 * values supplying the objects that branch acts on. Each branch casts the argument, receiver and
 * captured value to the types it expects, so all three must be built to match the case number or
 * the cast throws ClassCastException. Several branches change shared state beyond their receiver,
 * such as ServerUrls, AppFlags, WordListCache, ReadFontUtils and the store the PrefUtils helper
 * points at. Most branches update a screen once a result arrives, often closing a loading dialog
 * or bottom sheet first.
 */
package com.mobile.shannon.pax

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.util.AppContextHolder
import cn.bingoogolapple.bgabanner.BGABanner
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.aigc.AIGenerateActivity
import com.mobile.shannon.pax.aigc.loadHistoryCoroutine
import com.mobile.shannon.pax.aigc.refreshHistory
import com.mobile.shannon.pax.aigc.AIGenerateAdapter
import com.mobile.shannon.pax.aigc.ConditionData
import com.mobile.shannon.pax.aigc.OutlineEntity
import com.mobile.shannon.pax.aigc.OutlineTopicAdapter
import com.mobile.shannon.pax.appfunc.EnvironmentActivity
import com.mobile.shannon.pax.chat.deepseek.ChatPaperFragment
import com.mobile.shannon.pax.chat.deepseek.ChatPaperHistoryActivity
import com.mobile.shannon.pax.collection.PhotoBrowseFragment
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.shannon.pax.controllers.WordListCache
import com.mobile.shannon.pax.controllers.WordListRegistry
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.controllers.AppFlags
import com.mobile.shannon.pax.controllers.AnalyticsReporter
import com.mobile.shannon.pax.dictionary.WordConsultHistoryListAdapter
import com.mobile.shannon.pax.dictionary.WordQueryActivity
import com.mobile.shannon.pax.dictionary.WordSearchHistory
import com.mobile.shannon.pax.dictionary.DictionaryDialogFactory
import com.mobile.shannon.pax.dictionary.translation.TranslationAdapter
import com.mobile.shannon.pax.entity.algo.ArticleOutlineResponse
import com.mobile.shannon.pax.entity.algo.ChatConversation
import com.mobile.shannon.pax.entity.algo.ChatMessage
import com.mobile.shannon.pax.entity.algo.GenerateHistoryResponse
import com.mobile.shannon.pax.entity.algo.NlpResult
import com.mobile.shannon.pax.entity.datareport.AnalysisCategory
import com.mobile.shannon.pax.entity.datareport.AnalysisEvent
import com.mobile.shannon.pax.entity.dictionary.AutoCompleteResponse
import com.mobile.shannon.pax.entity.dictionary.SourceSentenceResponse
import com.mobile.shannon.pax.entity.discover.DiscoverBannerResponse
import com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse
import com.mobile.shannon.pax.entity.doc.H5CallbackResponse
import com.mobile.shannon.pax.entity.event.ChatConversationEnterEvent
import com.mobile.shannon.pax.entity.event.MainPageSelectEvent
import com.mobile.shannon.pax.entity.event.ReadFontTypeChangeEvent
import com.mobile.shannon.pax.entity.event.WordConfigChangeEvent
import com.mobile.shannon.pax.entity.file.common.TxtFile
import com.mobile.shannon.pax.entity.read.SubtitleResponse
import com.mobile.shannon.pax.entity.resource.FontItem
import com.mobile.shannon.pax.entity.user.UserRegisterInfo
import com.mobile.shannon.pax.entity.word.CustomWordBookResponse
import com.mobile.shannon.pax.entity.word.TranslationItem
import com.mobile.shannon.pax.entity.word.WordListInfo
import com.mobile.shannon.pax.file.CallbackDispatcher as FileCallbackDispatcher
import com.mobile.shannon.pax.home.writer.WriterHomeAdapter
import com.mobile.shannon.pax.login.EmailInputActivity
import com.mobile.shannon.pax.login.EmailVerifyActivity
import com.mobile.shannon.pax.login.PasswordInputActivity
import com.mobile.shannon.pax.login.PhoneInputActivity
import com.mobile.shannon.pax.login.PhoneVerifyActivity
import com.mobile.shannon.pax.login.ResetPasswordActivity
import com.mobile.shannon.pax.media.videoplay.VideoPlayWithSubtitleActivity
import com.mobile.shannon.pax.mywork.eidthistory.EditHistoryReloadRunnable
import com.mobile.shannon.pax.mywork.eidthistory.WorkEditHistoryActivity
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.bookread.BookReadActivity
import com.mobile.shannon.pax.read.bookread.addSelectedTextNoteCoroutine
import com.mobile.shannon.pax.read.ReadHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper
import com.mobile.shannon.pax.widget.getwordtextview.SegmentationInfo
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.KeyboardUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import utils.ResourceUtils
import viewutil.ViewUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream
import kotlin.jvm.internal.Ref

/**
 * Callback whose behaviour is chosen by [caseId]; [receiver] and [captured] are the values the chosen handler works on.
 */
class CallbackDispatcher(
    val caseId: Int,
    val receiver: Any?,
    val captured: Any?,
) : (Any?) -> Unit {
    /**
     * Runs the branch for caseId, with p1 as the callback's argument. Any caseId outside 0 to 28
     * falls to the else branch, which treats p1 as selected text.
     */
    override fun invoke(p1: Any?) {
        val outer = receiver
        when (caseId) {
            // Opens a newly created document. The loading dialog closes on every response, but the
            // reader opens and the transit activity finishes only when paxId is present and
            // positive.
            0 -> {
                val info = p1 as CreatePaxDocResponse
                DialogHelper.dismissLoading()
                if ((info.paxId != null) && (info.paxId > 0)) {
                    val paxId = info.paxId.toString()
                    // A missing or non-positive partNum falls back to 1000; for example, a partNum
                    // of 3 stays 3, while 0 or null gives 1000.
                    val partNum = if ((info.partNum != null) && (info.partNum.toInt() > 0)) info.partNum.toInt() else 1000

                    // The captured value, cast to a nullable String, fills both of the last two
                    // constructor arguments; every other field is empty or null apart from paxId
                    // and partNum.
                    val file = TxtFile(
                        paxId,
                        null,
                        "",
                        "",
                        "",
                        null,
                        null,
                        "",
                        partNum,
                        captured as String?,
                        captured as String?,
                    )
                    val activity = outer as TransitActivity
                    ReadHelper.openReadableFile(activity, file)
                    // The transit activity finishes only after openReadableFile has been called
                    // with it.
                    activity.finish()
                }
                
            }
            // Handles one page of generation history. res.total is stored in selectedIndex and
            // compared with the running historyCount to decide whether more pages remain.
            1 -> {
                val res = p1 as GenerateHistoryResponse
                val activity = outer as AIGenerateActivity
                activity.selectedIndex = res.total
                // historyCount adds up across pages, and a null histories list adds 0.
                activity.historyCount += res.histories?.size ?: 0
                // An empty page clears the adapter first. The list built below is then empty too,
                // so stage 1 sets empty data again and a later stage adds nothing.
                if (res.histories.isNullOrEmpty()) {
                    activity.historyAdapter?.setNewData(ArrayList())
                }
                // Each history is flattened into one NlpResult per text entry, each carrying that
                // history's timestamp; for example, a history with three texts yields three
                // results.
                val list = ArrayList<NlpResult>()
                res.histories?.forEach { history ->
                    history.text?.forEach { text ->
                        list.add(NlpResult(text, history.timestamp))
                    }
                }
                // Stage 1 replaces the adapter's data and every later stage appends to it, so
                // stage must be 1 for a fresh load.
                if (activity.stage == 1) {
                    activity.historyAdapter?.setNewData(list)
                } else {
                    activity.historyAdapter?.addData(list)
                }
                activity.historyAdapter?.loadMoreComplete()
                // Loading more ends once the loaded count reaches the total: 20 of 20 ends it,
                // while 10 of 20 keeps more pages on offer.
                if (activity.historyCount >= activity.selectedIndex) {
                    activity.historyAdapter?.loadMoreEnd()
                }
                
                // stage advances and isInitialized resets before loadHistoryCoroutine is launched
                // on the Main dispatcher in the captured scope.
                activity.stage++
                activity.isInitialized = false
                val scope = captured as CoroutineScope
                scope.launch(Dispatchers.Main) { activity.loadHistoryCoroutine() }
            }
            // Runs after the history is cleared: it refreshes the activity's history with null,
            // then closes the bottom sheet held in the captured ObjectRef.
            2 -> {
                val activity = outer as AIGenerateActivity
                activity.refreshHistory(null)
                // An empty ObjectRef throws UninitializedPropertyAccessException, so the dialog
                // must be stored in the ref before this callback runs.
                val dialog = (captured as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                (dialog as BottomSheetDialog).dismiss()
                PrefUtils.showToast(activity.getString(R.string.histories_cleared))
            }
            // Parses the chosen count from text. Any parse failure falls back to 1, so "5" gives 5
            // while "abc" or an empty string gives 1.
            3 -> {
                val param = p1 as String
                val num = try {
                    param.toInt()
                } catch (e: Throwable) {
                    1
                }
                val adapter = outer as AIGenerateAdapter
                adapter.generateNum = num
                val holder = captured as BaseViewHolder
                // The row shows the value read back from adapter.generateNum, which is the value
                // just stored.
                holder.getView<TextView>(R.id.mNumTv).text = adapter.generateNum.toString()

            }
            // Stores non-blank text as the condition result and shows it in the row. Blank text
            // leaves both the result and the row unchanged.
            4 -> {
                val param = p1 as String
                if (param.isNotBlank()) {
                    (outer as ConditionData).result = param
                    (captured as BaseViewHolder).getView<TextView>(R.id.mTextTv).text = param
                }
                
            }
            // Receives generated outline groups. Generation is marked finished, each group becomes
            // an OutlineEntity labelled choose, and the new entities are appended to the data of
            // the first item whose itemType is 10.
            5 -> {
                val resp = p1 as ArticleOutlineResponse
                val adapter = outer as AIGenerateAdapter
                adapter.isGenerating = false
                
                val selectedData = ArrayList<OutlineEntity>()
                // Only the first new group gets preselected, and only if no outline is selected yet
                val hasCheckOutline = adapter.data.any { item ->
                    item.itemType == 10 &&
                        (item.data as? ArrayList<*>)?.any { (it as OutlineEntity).isSelected } == true
                }
                // With no prior selection and two groups, the first gets isSelected true and the
                // second false. If any outline is already selected, both are false.
                resp.outlines_groups?.forEachIndexed { index, groups ->
                    selectedData.add(OutlineEntity("choose", groups, !hasCheckOutline && index == 0))
                }
                (adapter.data.firstOrNull { it.itemType == 10 }?.data as? ArrayList<OutlineEntity>)?.addAll(selectedData)
                // When no item has itemType 10, or its data is not an ArrayList, the new entities
                // are not stored anywhere. The adapter is still refreshed, and the captured
                // callback still runs when it is not null.
                adapter.notifyDataSetChanged()
                (captured as (() -> Unit)?)?.invoke()
                
            }
            // Replaces the topic at the holder's layout position with the entered text and clears
            // isRequired. The position must lie inside the adapter's data, or the set throws.
            6 -> {
                val text = p1 as String
                
                (outer as OutlineTopicAdapter).let {
                    it.isRequired = false
                    it.data[(captured as BaseViewHolder).layoutPosition] = text
                    it.notifyDataSetChanged()
                }
            }
            // Shows the entered local address and points both writing base URLs at it. ServerUrls
            // is shared, so later reads of either field see the new value.
            7 -> {
                val localUrl = p1 as String
                val txt = "写作H5地址: $localUrl"
                (outer as TextView).text = txt
                ServerUrls.writingBaseUrl = localUrl
                ServerUrls.writingWxMiniBaseUrl = localUrl
                (captured as EnvironmentActivity).showEnvironmentInfo()
                
            }
            // Fills the chat screen with a loaded conversation: it stops the refresh spinner,
            // takes the conversation id from the captured event and rebuilds the adapter's message
            // list.
            8 -> {
                val history = p1 as List<ChatMessage>
                val event = captured as ChatConversationEnterEvent
                (outer as ChatPaperFragment).let {
                    // binding!! throws NullPointerException if the binding is null when the result
                    // arrives.
                    it.binding!!.mSwipeRefreshLayout.isRefreshing = false
                    it.conversationId = event.conversation.conversationId.toString()
                    it.adapter?.conversationId = it.conversationId
                    it.adapter?.run {
                        // The history is copied to a mutable list so a header message can be
                        // inserted at index 0 and, for an over-limit conversation, a hint message
                        // appended. Three loaded messages therefore become four or five, with
                        // timestamps in seconds.
                        val msgs = history.toMutableList()
                        msgs.add(
                            0,
                            ChatMessage(0L, "header", "", System.currentTimeMillis() / 1000)
                        )
                        if (event.conversation.isOverLimit) {
                            msgs.add(
                                ChatMessage(
                                    0L,
                                    "hint",
                                    it.getString(R.string.chat_conversation_end),
                                    System.currentTimeMillis() / 1000
                                )
                            )
                        }
                        setNewData(msgs)
                    }
                    // The over-limit state and loading flags are set even when the adapter is
                    // null.
                    it.updateOverLimitState(event.conversation.isOverLimit)
                    it.isLoading = false
                    it.showLoading(false)
                } 
            }
            // Shows the loaded conversation list, then records the captured conversation, which
            // may be null, as the selected one before hiding the loading view.
            9 -> {
                val result = p1 as List<ChatConversation>
                DialogHelper.dismissLoading()
                (outer as ChatPaperHistoryActivity).let {
                    it.historyAdapter?.setNewData(result)
                    it.selectedConversation = captured as ChatConversation?
                    ViewUtils.hide(it.binding.mLoadingView)
                }
            }
            // Writes the same string into two TextViews: the receiver and the captured one.
            10 -> {
                val str = p1 as String
                (outer as TextView).run {
                    text = str
                    (captured as TextView).text = str
                }
            }
            // Copies the image file at the given path into the device's image collection and shows
            // a toast with the outcome. A null path shows the failure toast without touching
            // storage.
            11 -> {
                val path = p1 as String?
                (outer as PhotoBrowseFragment).run {
                    if (path != null) {
                        val context = requireActivity()
                        val tempFile = File(path)
                        val values = ContentValues().apply {
                            // The captured value serves as both the display name and the title,
                            // and the MIME type is fixed to image/jpeg.
                            put(MediaStore.MediaColumns.DISPLAY_NAME, captured as String?)
                            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                            put(MediaStore.MediaColumns.TITLE, captured as String?)
                            // RELATIVE_PATH is only set from Android Q onward; older versions
                            // leave it out.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                            }
                        }
                        val contentResolver = context.contentResolver
                        // When insert returns null, no output stream is opened and the copy loop
                        // is skipped.
                        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                        var bi: BufferedInputStream? = null
                        var outputStream: OutputStream? = null
                        // Only an IOException selects save_failed. The try expression yields the
                        // string resource that the toast shows afterwards.
                        val tip = try {
                            val input = BufferedInputStream(FileInputStream(tempFile))
                            bi = input
                            if (uri != null) {
                                outputStream = contentResolver.openOutputStream(uri)
                            }
                            outputStream?.apply {
                                // Copies in 4096-byte chunks until read returns -1; for example, a
                                // 10000-byte file takes writes of 4096, 4096 and 1808 bytes.
                                val buffer = ByteArray(1024 * 4)
                                var size: Int
                                while (input.read(buffer).also { size = it } != -1) {
                                    write(buffer, 0, size)
                                }
                                flush()
                            }
                            R.string.save_success
                        } catch (e: IOException) {
                            R.string.save_failed
                        } finally {
                            // Both streams are closed in finally whether or not the copy failed,
                            // and an error while closing is only printed.
                            try {
                                outputStream?.close()
                                bi?.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        PrefUtils.showToast(getString(tip))
                    } else {
                        PrefUtils.showToast(getString(R.string.save_failed))
                    }
                }

            }
            // Builds the full set of word lists. Custom books from the response come first, then
            // every built-in list from WordListRegistry. The result replaces the cached list and
            // is then passed to the captured callback.
            12 -> {
                val resp = p1 as CustomWordBookResponse
                val wordLists = outer as ArrayList<WordListInfo>
                wordLists.run {
                    resp.list?.forEach {
                        // Books with a null or non-positive id are skipped. The label joins name
                        // and desc, so name Travel with desc Spring gives Travel_[Spring]; a null
                        // name or desc shows as null there but as empty in the last two fields. A
                        // missing word_count becomes -1.
                        if (it.id != null && it.id > 0) {
                            add(
                                WordListInfo(
                                    it.id,
                                    "${it.name}_[${it.desc}]",
                                    it.word_count ?: -1,
                                    "custom",
                                    it.name ?: "",
                                    it.desc ?: ""
                                )
                            )
                        }
                    }
                    addAll(WordListRegistry.wordListInfos)
                    // The cache is cleared and refilled from wordLists. wordLists is the receiver
                    // list itself, so anything it held before this call is kept as well.
                    WordListCache.getAllWordLists().run {
                        clear()
                        addAll(wordLists)
                    }
                }
                (captured as (List<WordListInfo>) -> Unit)(wordLists)
            }
            // Handles a tap on a history entry: the entry fills the query box with the cursor at
            // its end, is added to search history again, and opens the translation dialog once the
            // keyboard is hidden.
            13 -> {
                val position = p1 as Int
                val adapter = captured as WordConsultHistoryListAdapter
                (outer as WordQueryActivity).let {
                    // position must be a valid index into the adapter's data, and every use reads
                    // the same entry.
                    it.binding.mWordConsultEt.setText(adapter.data[position].toString())
                    it.binding.mWordConsultEt.setSelection(adapter.data[position].toString().length)
                    WordSearchHistory.INSTANCE.addHistory(adapter.data[position].toString())
                    it.binding.mWordConsultEt.clearFocus()
                    KeyboardUtils.hideSoftInput(it.binding.root)
                    DictionaryDialogFactory.showWordTranslationDialog(it, adapter.data[position], null, null)
                }
                // The analytics event is reported after the dialog call, for every tapped entry.
                AnalyticsReporter.reportEvent(AnalysisCategory.TRANSLATE, AnalysisEvent.WORD_DIALOG_HISTORY_ITEM_CLICK)
            }
            // Replaces the receiver list's contents in place with the response's predictions, or
            // with nothing when they are null, then tells the suggestion list's adapter to redraw.
            // Any holder of this same list sees the new items.
            14 -> {
                val response = p1 as AutoCompleteResponse
                (outer as ArrayList<String>).run {
                    clear()
                    addAll(response.predictions ?: emptyList())
                    (captured as WordQueryActivity).binding.mInputSuggestionList.adapter?.notifyDataSetChanged()
                }
            }
            // Adds a source-sentence row that pairs the captured source with the returned
            // sentence, but only when that sentence is neither null nor blank.
            15 -> {
                val source = captured as String?
                val rsp = p1 as SourceSentenceResponse
                (outer as TranslationAdapter).let {
                    if (rsp.source_sentence != null && !rsp.source_sentence.isBlank()) {
                        // The row is inserted at index 2. If that throws, for example because the
                        // adapter holds fewer than two items, the row is appended instead.
                        try {
                            it.addData(2, TranslationItem(6, Pair(source, rsp.source_sentence)))
                        } catch (e: Throwable) {
                            it.addData(TranslationItem(6, Pair(source, rsp.source_sentence)))
                        }
                    }
                }
            }
            // Sets the captured flag holder to true and shows a toast saying the item is already
            // collected. The BooleanRef lets the code that built this callback read the flag
            // afterwards.
            16 -> {
                (outer as Ref.BooleanRef).element = true
                PrefUtils.showToast((captured as PaxBaseActivity).getString(R.string.already_in_collection))
                
            }
            // Hides the receiver container and shows the captured TextView with a message. The
            // message is the pair's second value when its first value is 1004; otherwise,
            // including when the pair is null, it is the no-results string.
            17 -> {
                val res = p1 as Pair<*, *>?
                (outer as ViewGroup).run {
                    ViewUtils.gone(this, true)
                    (captured as TextView).run {
                        ViewUtils.show(this@run, true)
                        text = if (res != null && (res.first as Number).toInt() == 1004) {
                            res.second as CharSequence?
                        } else {
                            PaxApplication.instance.getString(R.string.no_results_found)
                        }
                    }
                    
                }
            }
            // Sets up the discover banner. A version above the stored one first posts an event
            // selecting the discover page, and the new version is saved afterwards, so the event
            // fires once for each version increase.
            18 -> {
                val response = p1 as DiscoverBannerResponse
                if (response.version > AppFlags.bannerVersion) {
                    EventBus.getDefault().post(MainPageSelectEvent("discover"))
                }
                AppFlags.saveBannerVersion(response.version)
                val banners = response.banners
                (outer as BGABanner).run {
                    // A null or empty banner list hides the banner; otherwise the banner is shown
                    // and configured.
                    if (banners.isNullOrEmpty()) {
                        ViewUtils.gone(this@run, true)
                    } else {
                        ViewUtils.show(this@run, true)
                        val layoutParams = this@run.layoutParams
                        // The height is the screen width minus 40dp, times the response's height
                        // ratio. For example, a 1080px screen where 40dp is 120px, with a ratio of
                        // 0.5, gives 480px.
                        layoutParams.height = ((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)) * response.getHeightRatio()).toInt()
                        this@run.layoutParams = layoutParams
                        setAdapter(BGABanner.Adapter<android.widget.ImageView, String> { _, itemView, model, _ -> ViewUtils.loadImage(itemView, null, model) })
                        setData(banners.map { it.imageUrl })
                        // Banner taps go to the file package's dispatcher, built with case 4, the
                        // banner list and the captured home adapter.
                        setDelegate(FileCallbackDispatcher(4, banners, captured as WriterHomeAdapter))
                        // Child clipping is turned off on both the banner and its pager. The pager
                        // gets a 16dp page gap and 16dp left and right margins, and the cast of
                        // its layout params requires a RelativeLayout parent.
                        setClipChildren(false)
                        val viewPager = getViewPager()
                        viewPager.clipChildren = false
                        viewPager.pageMargin = SizeUtils.dp2px(16f)
                        (viewPager.layoutParams as RelativeLayout.LayoutParams).run {
                            leftMargin = SizeUtils.dp2px(16f)
                            rightMargin = SizeUtils.dp2px(16f)
                            viewPager.layoutParams = this
                        }
                        
                    }
                }
            }
            // Routes an email after the registration check, closing the loading dialog first. The
            // activity's type selects login or register handling, and any other type does nothing
            // more.
            19 -> {
                val response = p1 as UserRegisterInfo
                DialogHelper.dismissLoading()
                val email = captured as String?
                (outer as EmailInputActivity).let {
                    when (it.type) {
                        "login" -> {
                            // In login mode, an unregistered email gets a red input border and an
                            // error message instead of opening another screen.
                            if (!response.is_registered) {
                                it.binding.inputContainer.setBackgroundResource(R.drawable.shape_login_edt_focus_red_border)
                                it.binding.mErrorTv.run {
                                    ViewUtils.show(this@run, true)
                                    text = com.mobile.shannon.pax.util.LanguageUtils.pick("账号不存在", "Account does not exist.")
                                }
                            } else {
                                // The password check reads this response.
                                if (response.password_exist) {
                                    val intent = Intent(it, PasswordInputActivity::class.java)
                                    email?.let { value -> intent.putExtra("email", value) }
                                    it.startActivity(intent)
                                } else {
                                    val intent = Intent(it, EmailVerifyActivity::class.java)
                                    email?.let { value -> intent.putExtra("email", value) }
                                    it.startActivity(intent)
                                }
                            }
                        }
                        "register" -> {
                            // In register mode, an existing account switches the saved login type
                            // to login and opens password entry with a green hint. Here and in
                            // every other branch, the email extra is added only when the captured
                            // email is not null.
                            if (response.is_registered) {
                                AppFlags.saveInternationalLoginType("login")
                                val intent = Intent(it, PasswordInputActivity::class.java)
                                email?.let { value -> intent.putExtra("email", value) }
                                intent.putExtra("extra_hint", it.getString(R.string.account_already_exist_and_login_password))
                                intent.putExtra("hint_color", ContextCompat.getColor(it, R.color.green_right))
                                it.startActivity(intent)
                            } else {
                                // An unregistered email in register mode is verified by a mailed code.
                                val intent = Intent(it, EmailVerifyActivity::class.java)
                                email?.let { value -> intent.putExtra("email", value) }
                                it.startActivity(intent)
                            }
                        }
                    }
                }
                
            }
            // Enables the receiver button only while the edited text is non-blank, and hides the
            // captured error text on every change.
            20 -> {
                val text = p1 as Editable
                (outer as Button).isEnabled = !text.toString().isBlank()
                ViewUtils.gone(captured as TextView, true)

            }
            // Routes a phone number the same way as the email case: the loading dialog closes,
            // then the activity's type picks the login or register branch.
            21 -> {
                val resp = p1 as UserRegisterInfo
                DialogHelper.dismissLoading()
                val phone = captured as String?
                (outer as PhoneInputActivity).let {
                    when (it.type) {
                        "login" -> {
                            // Unlike the email login case, an unregistered phone in login mode
                            // switches the saved login type to register and goes to code
                            // verification with a red hint.
                            if (!resp.is_registered) {
                                AppFlags.saveInternationalLoginType("register")
                                val intent = Intent(it, PhoneVerifyActivity::class.java)
                                phone?.let { value -> intent.putExtra("phone", value) }
                                intent.putExtra("extra_hint", it.getString(R.string.account_not_exist_enter_verification_code_register))
                                intent.putExtra("hint_color", ContextCompat.getColor(it, R.color.red))
                                it.startActivity(intent)
                            } else {
                                // A registered phone with a password goes to password entry; one
                                // without a password goes to code verification.
                                if (resp.password_exist) {
                                    val intent = Intent(it, PasswordInputActivity::class.java)
                                    phone?.let { value -> intent.putExtra("phone", value) }
                                    it.startActivity(intent)
                                } else {
                                    val intent = Intent(it, PhoneVerifyActivity::class.java)
                                    phone?.let { value -> intent.putExtra("phone", value) }
                                    it.startActivity(intent)
                                }
                            }
                        }
                        "register" -> {
                            // In register mode, an existing account saves login type login and
                            // goes to code verification with a green hint. A new number goes there
                            // with no hint.
                            if (resp.is_registered) {
                                AppFlags.saveInternationalLoginType("login")
                                val intent = Intent(it, PhoneVerifyActivity::class.java)
                                phone?.let { value -> intent.putExtra("phone", value) }
                                intent.putExtra("extra_hint", it.getString(R.string.account_already_exist_and_login_verify_code))
                                intent.putExtra("hint_color", ContextCompat.getColor(it, R.color.green_right))
                                it.startActivity(intent)
                            } else {
                                val intent = Intent(it, PhoneVerifyActivity::class.java)
                                phone?.let { value -> intent.putExtra("phone", value) }
                                it.startActivity(intent)
                            }
                        }
                    }
                }
                
            }
            // Finishes a password reset. A negative timeLeft value shows a success toast and
            // closes the screen; any other value launches loginWithNewPassword in the captured
            // scope.
            22 -> {
                (outer as ResetPasswordActivity).let {
                    // timeLeft.value is cast to Number, so a null value throws. For example, -1
                    // closes the screen, while 0 or 30 logs in.
                    if ((it.timeLeft.value as Number).toLong() < 0L) {
                        PrefUtils.showToast(it.getString(R.string.set_success))
                        it.finish()
                    } else {
                        (captured as CoroutineScope).launch { it.loginWithNewPassword() }
                    }
                }
                
            }
            // Stores and shows the loaded subtitles, then starts subtitle syncing on the Main
            // dispatcher in the activity's own scope and video info loading in the captured scope.
            // Syncing starts only after the list is stored.
            23 -> {
                val subtitleList = (p1 as SubtitleResponse).subtitleList
                (outer as VideoPlayWithSubtitleActivity).let {
                    it.mSubtitleDataList = subtitleList
                    VideoPlayWithSubtitleActivity.showSubtitles(it, it.mSubtitleDataList)
                    it.launch(Dispatchers.Main) { it.subtitleSyncCoroutine() }
                    (captured as CoroutineScope).launch { it.loadVideoInfoCoroutine() }
                }
                
            }
            // Shows a success toast and closes the bottom sheet held in the captured ref; the ref
            // throws if it is still empty.
            24 -> {
                PrefUtils.showToast((outer as PaxBaseActivity).getString(R.string.action_success))
                val dialog = (captured as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                (dialog as BottomSheetDialog).dismiss()
            }
            // Shows a hint about creating a document from history, closes the loading dialog, then
            // closes the bottom sheet in the captured ref, which also throws when the ref is
            // empty.
            25 -> {
                PrefUtils.showToast((outer as Context).getString(R.string.create_doc_from_history_hint))
                DialogHelper.dismissLoading()
                val dialog = (captured as Ref.ObjectRef<*>).element
                    ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                (dialog as BottomSheetDialog).dismiss()
            }
            // Handles the save result from the web page. Code 0 marks the history saved, shows a
            // success toast and reloads on the UI thread. Code 1001 shows a confirm dialog with
            // the message and source, and any other code only shows the message as a toast.
            26 -> {
                val res = p1 as H5CallbackResponse
                val isSuccess = res.code == "0"
                if (isSuccess) {
                    (outer as WorkEditHistoryActivity).let {
                        it.isSaved = true
                        PrefUtils.showToast(it.getString(R.string.save_success))
                        it.runOnUiThread(EditHistoryReloadRunnable(8, it))
                        
                    }
                } else {
                    // After any failure the captured view is enabled again; on success it is left
                    // as it is.
                    val isExceed = res.code == "1001"
                    if (isExceed) {
                        DialogHelper.showConfirmDialog((outer as WorkEditHistoryActivity), res.msg, null, res.source ?: "")
                    } else {
                        PrefUtils.showToast(res.msg)
                    }
                    (captured as ViewGroup).isEnabled = true
                    
                }
            }
            // Applies a chosen reading font: it sets the shared font type, posts a change event,
            // saves the type under READ_FONT_TYPE in the pax_common store, updates the receiver
            // label's text and typeface, and closes the font sheet.
            27 -> {
                val item = p1 as FontItem
                val fontType = item.font
                (outer as TextView).let {
                    ReadFontUtils.readFontType = fontType
                    // ReadFontUtils already holds the new type when the event is posted.
                    EventBus.getDefault().post(ReadFontTypeChangeEvent())
                    // Point the preference helper at the pax_common store before saving
                    if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_common") {
                        val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_common", 0)
                        com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                        com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                        com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_common"
                    }
                    // The helper is not switched back here, so it stays pointed at pax_common
                    // after the save.
                    PrefUtils.putPref(ReadFontUtils.readFontType, "READ_FONT_TYPE")
                    it.text = item.fontFamily
                    it.typeface = ReadFontUtils.getTypeface(item.font)
                    val dialog = (captured as Ref.ObjectRef<*>).element
                        ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
                    (dialog as BottomSheetDialog).dismiss()
                }
                
            }
            // Applies the phrase highlight switch: it updates ReadFontUtils, posts a word config
            // change, saves the value as HIGHLIGHT_PHRASE in the pax_user store and recolours the
            // switch label.
            28 -> {
                val highlight = p1 as Boolean
                ReadFontUtils.highlightPhrase = highlight
                EventBus.getDefault().post(WordConfigChangeEvent())
                // Point the preference helper at the pax_user store before saving
                if (com.mobile.shannon.base.utils.PrefUtils.currentName != "pax_user") {
                    val sharedPreferences = AppContextHolder.sApplication.getSharedPreferences("pax_user", 0)
                    com.mobile.shannon.base.utils.PrefUtils.sharedPreferences = sharedPreferences
                    com.mobile.shannon.base.utils.PrefUtils.editor = sharedPreferences.edit()
                    com.mobile.shannon.base.utils.PrefUtils.currentName = "pax_user"
                }
                // As with the font store, the switch happens only when the helper points at
                // another store, and the helper stays on pax_user afterwards.
                PrefUtils.putPref(highlight, "HIGHLIGHT_PHRASE")
                (outer as View).findViewById<TextView>(R.id.mPhraseSwitchTv).run {
                    // The label uses mainTextColor when highlighting is on and mainTextColorLight
                    // when it is off, both taken from the captured Context's theme.
                    setTextColor(if (ReadFontUtils.highlightPhrase) ResourceUtils.getAttrColor((captured as Context), R.attr.mainTextColor) else ResourceUtils.getAttrColor((captured as Context), R.attr.mainTextColorLight))
                }
                
            }
            else -> {
                // Every other caseId lands here. The argument is the selected text, and the
                // reading activity launches a coroutine that adds a note for that text from the
                // captured segmentation info.
                val text = p1 as String
                (outer as BookReadActivity).launch { (captured as SegmentationInfo).addSelectedTextNoteCoroutine(text) }
            }
        }
    }
}

/** The name the dispatch lambdas use for [CallbackDispatcher]. */
typealias SwitchFunction = CallbackDispatcher
