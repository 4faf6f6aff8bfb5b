/*
 * Dispatches one incoming value to one of many unrelated handlers, selected by changingNum. Cases
 * 0 to 23 are handled explicitly, and any other number falls into an image-upload branch. Each
 * case casts the value and the three captured fields to the types it expects. It then updates
 * local documents, list adapters, views, preferences or event listeners. Ref holders passed in as
 * fields let a case write counters, flags or adapters back to the code that created the callback.
 * Several cases hand work to coroutines or EventBus, so their effects can land after invoke has
 * returned.
 */
package com.mobile.shannon.pax.controllers

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.base.utils.showToast
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.dictionary.sentence.SentenceMultiFunctionAdapter
import com.mobile.shannon.pax.dictionary.sentence.MultiItemWrapper as SentenceMultiItem
import com.mobile.shannon.pax.discover.HeadNotificationView
import com.mobile.shannon.pax.discover.HeadNotificationViews
import com.mobile.shannon.pax.entity.algo.GrammarExplainResponse
import com.mobile.shannon.pax.entity.comment.CommentReplyEntity
import com.mobile.shannon.pax.entity.comment.CreateCommentResponse
import com.mobile.shannon.pax.entity.dictionary.WordTranslationEntity
import com.mobile.shannon.pax.entity.doc.GetPaxContentResponse
import com.mobile.shannon.pax.entity.doc.PaxDocFileInfo
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc
import com.mobile.shannon.pax.entity.event.ReadMarkListUpdateEvent
import com.mobile.shannon.pax.entity.event.UpdateReadCommentListEvent
import com.mobile.shannon.pax.entity.event.WordConfigChangeEvent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverInformationFlowResponse
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.entity.pitayaservice.SelfBuiltLibraryShareStatus
import com.mobile.shannon.pax.entity.read.BookPage
import com.mobile.shannon.pax.entity.read.BookPart
import com.mobile.shannon.pax.entity.read.QueryReadMarksResponse
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.read.ReadMarkClausesInfo
import com.mobile.shannon.pax.entity.read.ReadMarkDetail
import com.mobile.shannon.pax.entity.read.ReadMarkReply
import com.mobile.shannon.pax.entity.sys.HeadNotificationResponse
import com.mobile.shannon.pax.entity.user.LoginResponse
import com.mobile.shannon.pax.file.PaxFileMultipleItemAdapter
import com.mobile.shannon.pax.home.writer.search.WriterHomeSearchActivity
import com.mobile.shannon.pax.home.writer.search.WriterSearchHistory
import com.mobile.shannon.pax.read.appearance.ReadFontUtils
import com.mobile.shannon.pax.read.bookread.BookReadPagerAdapter
import com.mobile.shannon.pax.read.bookread.bookpreview.BookPreviewActivity
import com.mobile.shannon.pax.read.bookread.bookpreview.StartReadingCoroutine
import com.mobile.shannon.pax.read.comment.CommentDetailAdapter
import com.mobile.shannon.pax.read.comment.CommentDetailItem
import com.mobile.shannon.pax.read.readmark.OpenThoughtListAdapter
import com.mobile.shannon.pax.read.readmark.ReadMarkDetailActivity
import com.mobile.shannon.pax.read.readmark.ReadMarkDetailAdapter
import com.mobile.shannon.pax.read.readmark.MultiItemWrapper as ReadMarkDetailItem
import com.mobile.shannon.pax.study.word.wordbook.WordListAdapter
import com.mobile.shannon.pax.user.my.MyAdapter
import com.mobile.shannon.pax.user.questionnaire.UserQuestionnaireChoicesFragment
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView
import com.mobile.shannon.pax.write.WritingWebActivity
import com.mobile.shannon.pax.write.imageProcessDispatch
import com.zhy.view.flowlayout.TagFlowLayout
import utils.findCoroutineScope
import utils.getColorCompat
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import app.ui.widget.BookMarkDrawableSpan
import viewutil.setGone
import viewutil.setVisibility

/**
 * Single-argument callback whose behaviour is selected by [changingNum]; [first], [second]
 * and [third] hold the values captured for that case.
 */
class MultiCaseCallback(val first: Any?, val second: Any?, val third: Any?, val changingNum: Int) : (Any?) -> Any? {

  /**
   * The function argument arrives in the third position and is stored as second, so both
   * constructors produce the same field layout for a case.
   */
  constructor(first: Any?, third: Any?, second: (Any?) -> Any?, changingNum: Int) : this(first, second, third, changingNum)

  /**
   * Every cast is unchecked until it runs. If the value or a field does not match what the chosen
   * case expects, invoke throws ClassCastException at that cast.
   */
  override fun invoke(value: Any?): Any {
    when (changingNum) {
      0 -> {
        // Case 0 reconciles a remote document with its local copy. Only DeltaFile metadata is
        // handled, and any other metadata does nothing.
        val remotePaxDoc = value as PaxDoc
        (remotePaxDoc.metadata as? DeltaFile)?.let { deltaFile ->
          val localDoc = first as PaxLocalDoc
          // A document whose parent is the trash box or the void folder is deleted locally on the
          // IO dispatcher instead of being synced.
          if (remotePaxDoc.parent != PaxFolderType.TRASHBOX.id && remotePaxDoc.parent != PaxFolderType.VOID.id) {
            val onLoaded = second as ((PaxLocalDoc) -> Any?)?
            if (deltaFile.usn > localDoc.usn) {
              val onFailed = third as ((Any?) -> Any?)?
              GlobalScope.launch(Dispatchers.IO) {
                DocSyncManager.getPaxContentDeep(localDoc, onLoaded, onFailed)
              }
            } else {
              // When the local usn is at least the remote one, the document is handed to onLoaded
              // with its content set to null.
              localDoc.content = null
              onLoaded?.invoke(localDoc)
            }
          } else {
            GlobalScope.launch(Dispatchers.IO) {
              DocSyncManager.deleteLocalDoc(localDoc.id)
            }
          }
        }
      }
      1 -> {
        // Case 1 copies the server's fields onto the local document and then uploads it in the
        // captured scope.
        val resp = value as GetPaxContentResponse
        val localDoc = first as PaxLocalDoc
        localDoc.parentId = resp.parent
        localDoc.name = resp.name
        localDoc.content = resp.content
        localDoc.usn = resp.usn
        localDoc.createTime = resp.create_time
        localDoc.updateTime = resp.update_time
        // The pending entries with the same localId are removed before the upload is launched.
        DocSyncManager.pendingSyncIds.removeAll { it.localId == localDoc.localId }
        val onUpdated = second as ((PaxLocalDoc) -> Any?)?
        (third as CoroutineScope).launch(Dispatchers.IO) {
          DocSyncManager.upload(localDoc, onUpdated)
        }
      }
      // Case 2 appends one page of read marks to a shared item list, with first acting as a page
      // counter.
      2 -> {
        val resp = value as QueryReadMarksResponse
        val marks = resp.marks
        val adapterRef = third as Ref.ObjectRef<SentenceMultiFunctionAdapter?>
        // An empty or null page only ends load-more. It leaves the items and the counter
        // untouched.
        if (marks.isNullOrEmpty()) {
          adapterRef.element?.loadMoreEnd(true)
        } else {
          val firstLoad = first as Ref.IntRef
          val items = second as CopyOnWriteArrayList<Any>
          // On the first non-empty page (counter 0), existing type-4 items are removed, so a fresh
          // query replaces the old marks instead of appending to them.
          if (firstLoad.element == 0) {
            items.removeAll { (it as? SentenceMultiItem)?.itemType == 4 }
          }
          firstLoad.element++
          for (mark in marks) {
            items.add(SentenceMultiItem(4, mark))
          }
          // Items are added even while the adapter reference is still null; only the refresh waits
          // on an adapter.
          adapterRef.element?.let { adapter ->
            adapter.notifyDataSetChanged()
            adapter.loadMoreComplete()
            // Fewer than ten marks ends paging. For example, 7 marks marks the load complete and
            // then ends it, while 10 marks leaves more loading possible.
            if (marks.size < 10) {
              adapter.loadMoreEnd(true)
            }
          }
        }
      }
      3 -> {
        // Case 3 shows the note container only when the note is not blank.
        val note = value as String?
        val tvContainer = first as ViewGroup
        tvContainer.setVisibility(!note.isNullOrBlank())
        val noteTv = second as TextView
        if (UserRepository.isVip) {
          noteTv.text = note
        } else {
          // Non-VIP users get a "# " prefix, and the drawable span covers only index 0 to 1. For
          // example, "abc" becomes "# abc" with the span over "#".
          noteTv.text = SpannableString("# $note").apply {
            setSpan(third as BookMarkDrawableSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
        }
      }
      4 -> {
        // Case 4 hides the first view group. If the result's first component equals 1004, it sets
        // the shared flag. The third callback runs in every outcome, including a null result.
        val result = value as Pair<*, *>?
        (first as ViewGroup).setGone(true)
        if (result != null && (result.first as Number).toInt() == 1004) {
          (second as Ref.BooleanRef).element = true
        }
        (third as () -> Any?).invoke()
      }
      5 -> {
        // Case 5 records in the flag whether the explanation is null or blank, passes the text on,
        // and then runs the completion callback.
        val explanation = value as GrammarExplainResponse
        (first as Ref.BooleanRef).element = explanation.result.isNullOrBlank()
        (second as (String?) -> Any?).invoke(explanation.result)
        (third as () -> Any?).invoke()
      }
      6 -> {
        val response = value as HeadNotificationResponse
        // Only an exist value of exactly true shows the notification; null and false are both
        // ignored.
        if (response.exist == true) {
          val helper = first as HeadNotificationView
          HeadNotificationViews.showHeadNotification(helper, second as Context, third as ViewStub, response)
        }
      }
      7 -> {
        // Case 7 refreshes a discover group.
        val resp = value as DiscoverInformationFlowResponse
        val pageIndex = first as Ref.IntRef
        // The page index advances even when the list cannot be replaced.
        pageIndex.element++
        ((second as List<Any?>?) as? ArrayList<Any?>)?.apply {
          clear()
          addAll(resp.nodes)
          add(DiscoverItem("change_another_group", null))
        }
        (third as Ref.ObjectRef<PaxFileMultipleItemAdapter?>).element?.notifyDataSetChanged()
      }
      8 -> {
        // Case 8 applies search suggestions.
        val words = value as List<String>
        val activity = third as WriterHomeSearchActivity
        val currentInput = activity.binding.m.text.toString()
        // Results are applied only when the query captured in first still matches the search box,
        // so a reply for older input is dropped.
        if (first as String? == currentInput) {
          (second as (List<String>) -> Any?).invoke(if (words.size > 3) words.subList(0, 3) else words)
          activity.historyAdapter?.setNewData(WriterSearchHistory.INSTANCE.getHistory().toMutableList<String?>())
        }
      }
      9 -> {
        // Case 9 shows the success toast and runs the login callback before dismissing the dialog.
        val loginResponse = value as LoginResponse
        showToast((first as Context).getString(R.string.verify_success))
        (second as ((LoginResponse) -> Any?)?)?.invoke(loginResponse)
        // An empty dialog reference throws UninitializedPropertyAccessException, after the
        // callback has already run.
        val dialog = (third as Ref.ObjectRef<BottomSheetDialog?>).element
          ?: throw UninitializedPropertyAccessException("lateinit property mDialog has not been initialized")
        dialog.dismiss()
      }
      10 -> {
        // Case 10 writes a summary into the count view. Folders show folder, document and length
        // totals, and other documents show only the length.
        val fileInfo = value as PaxDocFileInfo
        (first as View).findViewById<TextView>(R.id.mCountTv).text = if ((second as PaxDoc).type == PaxFileType.FOLDER.requestType) {
          if (LanguageUtils.isChinese()) {
            "${fileInfo.folderNum}个文集, ${fileInfo.fileNum}个文档共${fileInfo.textLength}字"
          } else {
            "${fileInfo.folderNum} folders, ${fileInfo.fileNum} documents of ${fileInfo.textLength} words in total"
          }
        } else {
          // A length of zero or less shows an empty string. For example, 1200 shows "1200"
          // followed by the characters suffix.
          if (fileInfo.textLength <= 0) {
            ""
          } else {
            "${fileInfo.textLength}${(third as PaxBaseActivity).getString(R.string.characters_suffix)}"
          }
        }
      }
      11 -> {
        // Case 11 sets the global flag first, so listeners of the posted event read the new value.
        // It then persists the flag and restyles the switch.
        val wordTagging = value as Boolean
        ReadFontUtils.wordTagging = wordTagging
        EventBus.getDefault().post(WordConfigChangeEvent())
        PrefUtils.putPref(wordTagging, "WORD_TAGGING")
        val context = second as Context
        (first as View).findViewById<TextView>(R.id.mWordTagSwitchTv).setTextColor(if (ReadFontUtils.wordTagging) {
          context.getColorCompat(R.attr.mainTextColor)
        } else {
          context.getColorCompat(R.attr.mainTextColorLight)
        })
        (third as TagFlowLayout).setGone(!ReadFontUtils.wordTagging)
      }
      12 -> {
        // Case 12 only checks that the value is a ReadMark. The label shows the adapter's current
        // item count plus a suffix, so 5 items shows "5" and the thought suffix.
        value as ReadMark
        val adapter = second as OpenThoughtListAdapter
        (first as TextView).text = "${adapter.data.size}${(third as Context).getString(R.string.thought_suffix)}"
      }
      13 -> {
        // Case 13 saves an edited thought.
        val text = value as String
        val context = first as Context
        // A null id is sent as 0, and a null extra is posted as an empty string.
        val id = second as Int?
        val extra = third as String?
        context.findCoroutineScope().launch {
          // The edited thought is saved, then the mark lists are told of the new content.
          BookReadRepository.requestNotification(id ?: 0, text) {
            EventBus.getDefault().post(ReadMarkListUpdateEvent("modify", extra ?: "", id, text))
          }
        }
      }
      14 -> {
        // Case 14 stores the clause info on the part and shows the thought icon only when thought
        // is above zero.
        val mRspData = value as ReadMarkClausesInfo
        (first as BookPart).readMarkClauseInfo = mRspData
        (second as ImageView).setVisibility(mRspData.thought > 0)
        val clauses = mRspData.clauses
        // Null or empty clauses leave the text view's previous clauses in place instead of
        // clearing them.
        if (!clauses.isNullOrEmpty()) {
          (third as GetWordTextView).readMarkClauses.apply { clear(); addAll(clauses) }
        }
      }
      15 -> {
        val readMarkClausesInfo = value as ReadMarkClausesInfo
        val bookPage = first as BookPage
        // The info is stored on the page before bindPage runs, so the rebind sees it.
        bookPage.readMarkClauseInfo = readMarkClausesInfo
        (second as BookReadPagerAdapter).bindPage(third as BaseViewHolder, bookPage)
      }
      16 -> {
        // Case 16 clears downloadRequested, then starts the reading coroutine on the Main
        // dispatcher in the captured scope.
        val book = value as Book
        val activity = first as BookPreviewActivity
        activity.downloadRequested = false
        val header = third as OnTextSubmitListener
        (second as CoroutineScope).launch(Dispatchers.Main) {
          StartReadingCoroutine(header, activity, book).invoke(this)
        }
      }
      17 -> {
        // Case 17 raises the parent comment's reply count, mirrors it into the type-3 item, and
        // inserts a type-4 reply.
        val resp = value as CreateCommentResponse
        val adapter = first as CommentDetailAdapter
        val newReply = third as CommentReplyEntity
        adapter.parentComment?.let {
          it.replyCount++
        }
        adapter.data.find { it.itemType == 3 }?.also {
          it.data = adapter.parentComment?.replyCount
        }
        // Inserting at index 3 requires at least three existing items; otherwise add throws
        // IndexOutOfBoundsException.
        val index = 3
        // The reply text is the typed text, two spaces, then "//@name:content" of the reply being
        // answered. resp.id must not be null, and the timestamp is in seconds.
        val reply = CommentReplyEntity(
          resp.id!!, "${second as String?}  //@${newReply.username}:${newReply.content}",
          UserRepository.getUserId(), UserRepository.currentUser?.showName,
          UserRepository.currentUser?.figureUrl, System.currentTimeMillis() / 1000, 0, 0, false, adapter.firstComment
        )
        adapter.data.add(index, CommentDetailItem(reply, 4))
        adapter.notifyDataSetChanged()
        EventBus.getDefault().post(UpdateReadCommentListEvent("local", "add_reply"))
      }
      18 -> {
        // Case 18 counts the reply on the captured detail, removes type-3 items, and inserts a
        // type-2 reply.
        val resp = value as CreateCommentResponse
        val detail = first as ReadMarkDetail
        detail.reply_count += 1
        val activity = second as ReadMarkDetailActivity
        activity.detailAdapter?.let {
          it.data.removeAll { entity -> entity.itemType == 3 }
          // Index 1 needs at least one item left after the type-3 items are removed.
          val id = 1
          val reply = ReadMarkReply(0, resp.id!!, third as String, UserRepository.getUserId(),
            UserRepository.currentUser?.showName, UserRepository.currentUser?.figureUrl, System.currentTimeMillis() / 1000)
          it.data.add(id, ReadMarkDetailItem(2, reply))
          it.notifyDataSetChanged()
        }
        // The event's like and reply fields are read from the activity's readMarkDetail, not from
        // the detail held in first.
        EventBus.getDefault().post(ReadMarkListUpdateEvent(
          "reply",
          readMarkType = activity.readMarkDetail?.type ?: "",
          readMarkId = activity.readMarkDetail?.id,
          isLike = activity.readMarkDetail?.is_like,
          likeCount = activity.readMarkDetail?.like_count,
          replyCount = activity.readMarkDetail?.reply_count
        ))
      }
      19 -> {
        // Case 19 handles a reply to a reply.
        val newReply = value as CreateCommentResponse
        val adapter = first as ReadMarkDetailAdapter
        // Reading data[0] throws on an empty list. The count is raised only when that first item
        // holds a ReadMarkDetail.
        val oldReply = adapter.data[0].data as? ReadMarkDetail
        if (oldReply != null) {
          oldReply.reply_count = oldReply.reply_count + 1
        }
        val repliedTo = third as ReadMarkReply
        // The new reply always goes in at position 1, below the head item. Its text is the typed
        // text, one space, then "//@name:content".
        adapter.data.add(1, ReadMarkDetailItem(2,
          ReadMarkReply(0, newReply.id!!, "${second as String?} //@${repliedTo.username}:${repliedTo.content}",
            UserRepository.getUserId(), UserRepository.currentUser?.showName,
            UserRepository.currentUser?.figureUrl, System.currentTimeMillis() / 1000)))
        adapter.notifyDataSetChanged()
        EventBus.getDefault().post(ReadMarkListUpdateEvent("reply", replyId = newReply.id))
      }
      20 -> {
        val translation = value as WordTranslationEntity
        val query = translation.youdao?.query
        val word = first as String?
        val wordAdapter = second as WordListAdapter
        val holder = third as BaseViewHolder
        // Case 20 binds the response directly when its query matches the word. Otherwise it binds
        // the word's locally stored translation, if any.
        if (word == query) {
          WordListAdapter.bindTranslation(wordAdapter, holder, translation.youdao)
        } else {
          // runBlocking holds the calling thread until the local lookup returns; a null word is
          // looked up as an empty string.
          runBlocking {
            WordRepository.queryWordLocal(word.orEmpty())?.info?.youdao?.let {
              WordListAdapter.bindTranslation(wordAdapter, holder, it)
            }
          }
        }
      }
      21 -> {
        // Case 21 refreshes the bookshelf.
        val allBooks = value as List<PaxDoc>
        val adapter = first as MyAdapter
        val bookShelfAdapter = adapter.bookShelfAdapter
        if (bookShelfAdapter != null) {
          // Docs whose metadata is not a Book become null entries. A trailing "check_all" Book is
          // always appended.
          val destination = allBooks.map { it.metadata as? Book }
          val destination2 = destination.toMutableList()
          destination2.add(Book("check_all"))
          bookShelfAdapter.setNewData(destination2)
        }
        // A size of one or less means only the trailing item is present. For example, zero books
        // gives [check_all], so the shelf is hidden and the third view shown. A missing adapter
        // also counts as empty.
        val isEmpty = if (!adapter.bookShelfAdapter?.data.isNullOrEmpty()) {
          adapter.bookShelfAdapter?.data!!.size <= 1
        } else {
          true
        }
        (second as RecyclerView).setGone(isEmpty)
        (third as View).setVisibility(isEmpty)
      }
      22 -> {
        // Case 22 shows the container, then runs the lambda for the open state or the one for the
        // closed state.
        val status = value as SelfBuiltLibraryShareStatus
        val btnContainer = first as View
        btnContainer.setVisibility(true)
        // Each captured lambda sets up the buttons for one share state.
        if (status.isOpen()) {
          (second as () -> TextView).invoke()
        } else {
          (third as () -> TextView).invoke()
        }
      }
      23 -> {
        // Case 23 clears the previous selection first, so at most this one choice ends up
        // selected.
        val answer = value as String
        val fragment = first as UserQuestionnaireChoicesFragment
        fragment.clearSelection()
        val choiceView = second as View
        val itemView = third as View
        // A blank answer deselects the choice and hides the clear button. Otherwise the answer is
        // shown and the clear button appears. The next button is re-evaluated after either change.
        if (answer.isBlank()) {
          fragment.setChoiceSelected(choiceView, false)
          fragment.updateNextButton()
          itemView.findViewById<View>(R.id.mClearBtn).setGone(true)
        } else {
          fragment.setChoiceSelected(choiceView, true)
          fragment.updateNextButton()
          itemView.findViewById<TextView>(R.id.mTv).text = answer
          itemView.findViewById<View>(R.id.mClearBtn).setVisibility(true)
        }
      }
      else -> {
        // The else branch uploads an image. A null uri is passed as an empty string.
        val uri = third as String?
        val callback = second as (Any?) -> Any?
        val files = value as List<String?>?
        if (!(files == null || files.isEmpty())) {
          // Only the first path is used. A null or empty list, or a null or blank first path, does
          // nothing.
          val imgFileUrl = files[0]
          val activity = first as WritingWebActivity
          if (imgFileUrl != null && !imgFileUrl.isBlank()) {
            // The try block catches only exceptions thrown while starting the coroutine, not
            // failures inside the upload.
            try {
              // The activity serves as the coroutine scope, and the callback receives whatever
              // imageProcessDispatch reports.
              activity.launch {
                imageProcessDispatch(uri.orEmpty(), activity, imgFileUrl) { callback(it) }
              }
            } catch (e: Throwable) {
              Log.e("pitaya", "uploadImg error.")
            }
          }
        }
      }
    }
    // Every case that finishes reaches this line, so a successful call returns Unit.
    return Unit
  }
}
