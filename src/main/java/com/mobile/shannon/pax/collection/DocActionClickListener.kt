/*
 * Acts on one entry of a document's option sheet, the entry fixed by action at construction.
 * Sharing picks a share screen from the runtime type of doc.metadata, and the folder and cover
 * entries open their dialogs; delete and rename open a confirm or input dialog whose handler gets
 * the same doc and dialogRef. Entries 0, 1 and the cover entry dismiss the sheet here, while
 * delete and rename leave it open.
 */
package com.mobile.shannon.pax.collection

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.shannon.pax.PaxBaseActivity
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Audio
import com.mobile.shannon.pax.entity.file.common.Blog
import com.mobile.shannon.pax.entity.file.common.Book
import com.mobile.shannon.pax.entity.file.common.Brief
import com.mobile.shannon.pax.entity.file.common.Folder
import com.mobile.shannon.pax.entity.file.common.GoodReads
import com.mobile.shannon.pax.entity.file.common.HtmlFile
import com.mobile.shannon.pax.entity.file.common.ImageFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PdfFile
import com.mobile.shannon.pax.entity.file.common.Poem
import com.mobile.shannon.pax.entity.file.common.Sample
import com.mobile.shannon.pax.entity.file.common.Transcript
import com.mobile.shannon.pax.entity.file.common.TxtFile
import com.mobile.shannon.pax.entity.file.common.Video
import com.mobile.shannon.pax.entity.study.TranslationExerciseRecord
import com.mobile.shannon.pax.share.ShareUtils
import com.mobile.shannon.pax.share.ShareHelper
import com.mobile.shannon.pax.util.dialog.DialogHelper
import kotlin.jvm.internal.Ref
import sharecard.ArticleShareNavigator
import sharecard.BookShareNavigator

/**
 * Handles the entries of a document's option sheet:
 * 0 share, 1 add to folder, 2 delete, 3 rename, otherwise change the folder cover.
 */
class DocActionClickListener(
    val activity: PaxBaseActivity,
    val doc: PaxDoc,
    val dialogRef: Ref.ObjectRef<BottomSheetDialog?>,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Null metadata shares nothing, but the sheet is still dismissed below.
                val metadata = doc.metadata
                if (metadata != null) {
                    // Types are tested in source order, so a class matching two branches takes the
                    // first; PDF, image, HTML and text files all use the generic doc dialog with
                    // the whole doc.
                    when (metadata) {
                        is PdfFile -> ShareUtils.showShareDocDialog(activity, doc)
                        is ImageFile -> ShareUtils.showShareDocDialog(activity, doc)
                        is HtmlFile -> ShareUtils.showShareDocDialog(activity, doc)
                        is Sample -> {
                            // Sample, Video and Audio go to the same read-share dialog with their
                            // share URL, title, the fixed tagline, their own request type, their
                            // id and true.
                            val sample = doc.metadata as Sample
                            ShareUtils.showReadShareDialog(
                                activity, sample.shareUrl, sample.title(),
                                "Read Faster, Write Smarter", PaxFileType.SAMPLE.requestType, sample.id(), true
                            )
                        }
                        is Poem -> {
                            val poem = doc.metadata as Poem
                            // Takes imageUrl, else thumbnailUrl, else an empty string; with
                            // imageUrl null and thumbnailUrl "t.png" the card gets "t.png".
                            val imageUrl = poem.imageUrl ?: poem.thumbnailUrl ?: ""
                            ArticleShareNavigator.start(
                                activity, poem.title(), imageUrl, poem.shareUrl, poem.title(),
                                PaxFileType.POEM.requestType, poem.id()
                            )
                        }
                        is Transcript -> {
                            // Transcripts use the book card with an empty author and the
                            // transcript's image().
                            val transcript = doc.metadata as Transcript
                            BookShareNavigator.start(
                                activity, transcript.title(), "", transcript.image(), transcript.shareUrl,
                                PaxFileType.TRANSCRIPT.requestType, transcript.id()
                            )
                        }
                        is Book -> {
                            val book = doc.metadata as Book
                            // Unlike the other branches, the request type comes from book.type()
                            // rather than a fixed PaxFileType.
                            BookShareNavigator.start(
                                activity, book.title(), book.author ?: "", book.appImgUrl ?: "", book.shareUrl,
                                book.type(), book.id()
                            )
                        }
                        is TxtFile -> ShareUtils.showShareDocDialog(activity, doc)
                        is Blog -> {
                            val blog = doc.metadata as Blog
                            // Fallback goes imageUrl, then coverUrl, then thumbnailUrl, then
                            // empty; the card is started with the POEM request type.
                            val imageUrl = blog.imageUrl ?: blog.coverUrl ?: blog.thumbnailUrl ?: ""
                            ArticleShareNavigator.start(
                                activity, blog.title(), imageUrl, blog.shareUrl, blog.title(),
                                PaxFileType.POEM.requestType, blog.id()
                            )
                        }
                        is Video -> {
                            val video = doc.metadata as Video
                            ShareUtils.showReadShareDialog(
                                activity, video.shareUrl, video.title(),
                                "Read Faster, Write Smarter", PaxFileType.VIDEO.requestType, video.id(), true
                            )
                        }
                        is Audio -> {
                            val audio = doc.metadata as Audio
                            ShareUtils.showReadShareDialog(
                                activity, audio.shareUrl, audio.title(),
                                "Read Faster, Write Smarter", PaxFileType.AUDIO.requestType, audio.id(), true
                            )
                        }
                        is GoodReads -> {
                            val reads = doc.metadata as GoodReads
                            // readId and readType travel in the bundle while content and author
                            // fill the card; null content or author becomes an empty string.
                            val bundle = Bundle()
                            bundle.putString("readId", reads.id())
                            bundle.putString("readType", PaxFileType.GOODREADS.requestType)
                            ShareHelper.startCommonShareCard(
                                activity, reads.content ?: "", reads.author ?: "", "", 0, bundle
                            )
                        }
                        is Brief -> {
                            // Brief builds the same card as GoodReads, differing only in its
                            // request type.
                            val brief = doc.metadata as Brief
                            val bundle = Bundle()
                            bundle.putString("readId", brief.id())
                            bundle.putString("readType", PaxFileType.BRIEF.requestType)
                            ShareHelper.startCommonShareCard(
                                activity, brief.content ?: "", brief.author ?: "", "", 0, bundle
                            )
                        }
                        is TranslationExerciseRecord -> {
                        }
                        else -> {
                            // Reached for any metadata type without a branch; it only logs, and
                            // the sheet is still dismissed.
                            val notSupported = com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.type_not_supported)
                            // The tag "pitaya" and the class's simple name identify the unhandled
                            // type in the log.
                            Log.e("pitaya", notSupported + "：" + doc.metadata?.javaClass?.simpleName)
                        }
                    }
                }
                dialogRef.element?.dismiss()
            }
            1 -> {
                // The chooser starts from the collection root id and gets the whole doc.
                MyCollectionDialogHelper.showChooseFolderDialog(activity, PaxFolderType.COLLECTION.id, doc)
                dialogRef.element?.dismiss()
            }
            2 -> {
                // Delete asks for confirmation first; the sheet stays open here, and its ref goes
                // to DocMenuActionHandler with mode 0, passed as the confirm dialog's callback.
                val context = com.mobile.shannon.pax.PaxApplication.instance
                val title = context.getString(R.string.delete)
                // The message is the delete hint followed by the doc title in corner brackets, as
                // in hint + 「Notes」.
                val content = com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.delete_doc_hint) +
                        "「" + doc.metadata?.title() + "」"
                val confirm = com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.delete)
                DialogHelper.showConfirmDialog(
                    activity, title, content, confirm, null, null,
                    DocMenuActionHandler(activity, doc, dialogRef, 0)
                )
            }
            3 -> {
                val title = com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.rename)
                // The current title is prefilled, or an empty field when metadata is null.
                val oldName = doc.metadata?.title() ?: ""
                val hint = com.mobile.shannon.pax.PaxApplication.instance.getString(R.string.rename_input_hint)
                // CollectionDocActionHandler with mode 0 is the input callback and receives the
                // same dialogRef, since the sheet is not dismissed here.
                DialogHelper.showInputDialog(activity, title, oldName, hint, CollectionDocActionHandler(activity, doc, dialogRef, 0))
            }
            else -> {
                // A doc whose metadata is not a Folder passes null as the folder, with doc.paxId
                // still naming the target.
                val folder = doc.metadata as? Folder
                MyCollectionDialogHelper.showCreateFolderWithCoverManageDialog("change_folder_cover", activity, doc.paxId, "BIZ_TYPE_COLLECTION", folder)
                dialogRef.element?.dismiss()
            }
        }
    }
}
