/*
 * Packs the state of several unrelated screens into one function object. Each secondary
 * constructor stores its arguments into the six untyped slots in a fixed order and sets kind, and
 * invoke casts the slots back in that same order before updating views. Kind 0 applies a picked
 * folder cover, 1 uploads a custom share image through refreshShareImage, and 2 checks a typed
 * password. Kind 3 adds a new work tag, 4 inserts a newly created comment, 5 appends a page of
 * read marks, and any other kind shows a discovered item's metadata.
 */
package com.mobile.shannon.pax.collection

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.R
import com.mobile.shannon.pax.controllers.ResourceController
import com.mobile.shannon.pax.controllers.UserRepository
import com.mobile.shannon.pax.entity.comment.CommentEntity
import com.mobile.shannon.pax.entity.comment.CreateCommentResponse
import com.mobile.shannon.pax.entity.event.WorkTagChangeEvent
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem
import com.mobile.shannon.pax.entity.read.QueryReadMarksResponse
import com.mobile.shannon.pax.entity.read.ReadMark
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo
import com.mobile.shannon.pax.entity.share.LocalShareImageInfo
import com.mobile.shannon.pax.login.LoginUtils
import com.mobile.shannon.pax.mywork.WorkTagManageAdapter
import com.mobile.shannon.pax.read.comment.CommentDetailAdapter
import com.mobile.shannon.pax.read.comment.ReadCommentListAdapter
import com.mobile.shannon.pax.read.readmark.OpenThoughtListAdapter
import com.mobile.shannon.pax.util.LanguageUtils
import com.mobile.shannon.pax.widget.RoundedImageTarget
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import utils.ResourceUtils
import viewutil.goneIf
import viewutil.visibleIf
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Callback shared by several screens; [kind] selects which one runs and the six slots hold what that screen captured.
 */
class CollectionActionHandler private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?
) : (Any?) -> Any? {

    /**
     * Kind 3: the arguments land in the slots in the order given, so invoke reads the context from
     * first and the doc from sixth.
     */
    constructor(context: Context,
                list: ArrayList<String>,
                name: String,
                adapter: WorkTagManageAdapter,
                file: DeltaFile,
                doc: PaxDoc) : this(3, context, list, name, adapter, file, doc)

    /**
     * Kind 2: the arguments are reordered, so first is the context, second the button, third the
     * icon, fourth the subtitle, fifth the title image and sixth the text, and invoke relies on
     * exactly this order.
     */
    constructor(title: ImageView,
                subtitle: TextView,
                context: Context,
                input: Button,
                icon: ImageView,
                text: TextView) : this(2, context, input, icon, subtitle, title, text)

    /**
     * Generic form used for kinds 0 and 1, or any kind passed in; label and extra swap places, so
     * extra ends up in third and label in fourth. For kind 1, state must be a Context, extra the
     * start callback, label the share info and action the cover callback.
     */
    constructor(state: Any?,
                recyclerView: RecyclerView,
                label: Any?,
                imageView: ImageView,
                extra: Any?,
                action: Any?,
                kind: Int
    ) : this(kind, state, recyclerView, extra, label, imageView, action)

    /**
     * Kind 4: adapterRef goes to first, the list to second, the content to third, the counter to
     * fourth, the callback to fifth and the root view to sixth.
     */
    constructor(commentList: CopyOnWriteArrayList<CommentEntity>,
                content: String,
                adapterRef: Ref.ObjectRef<ReadCommentListAdapter?>,
                onCommentChanged: ((String, CommentEntity) -> Unit)?,
                countTxtView: TextView,
                rootView: View) : this(4, adapterRef, commentList, content, countTxtView, onCommentChanged, rootView)

    /**
     * Kind 5: totalRef and pageRef are shared refs, so invoke writes the new total and the next
     * page number back where the caller can read them.
     */
    constructor(totalRef: Ref.IntRef,
                countTxtView: TextView,
                context: Context,
                markList: CopyOnWriteArrayList<ReadMark>,
                adapter: OpenThoughtListAdapter,
                pageRef: Ref.IntRef) : this(5, totalRef, context, adapter, countTxtView, markList, pageRef)

    /**
     * Every kind other than 0 to 5 reaches the else branch, and kind 6 from this constructor
     * relies on that; the slots hold the metadata ref, adapter, description, title, cover and
     * container, in that order.
     */
    constructor(metadataRef: Ref.ObjectRef<PaxFileMetadata?>,
                adapter: CommentDetailAdapter,
                coverImageView: ImageView,
                titleTxt: TextView,
                descTxt: TextView,
                container: ViewGroup) : this(6, metadataRef, adapter, descTxt, titleTxt, coverImageView, container)

    /**
     * Each cast throws ClassCastException if the slots or p1 do not match the types the chosen
     * kind expects.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val key = first as Ref.ObjectRef<FolderCoverInfo?>
                val recyclerView = second as RecyclerView
                // The picked cover, or null for none, is stored in the shared ref so the caller
                // sees the choice.
                key.element = p1 as FolderCoverInfo?
                (recyclerView.adapter as? FolderCoversAdapter)?.apply {
                    // -1 marks no selection when the cover is null; redrawing every row moves the
                    // highlight.
                    selectedCoverId = key.element?.id ?: -1
                    notifyDataSetChanged()
                }
                (fourth as TextView).setTextColor(
                    Color.parseColor(key.element?.text_color_string ?: "#FFFFFF")
                )
                ResourceController.loadFolderCover(
                    fifth as ImageView,
                    key.element?.id,
                    key.element?.thumbnail,
                    third as String?
                )

                // The view in the sixth slot is shown only when the controller reports a cover for
                // this id.
                val hasCover = ResourceController.hasFolderCover(key.element?.id)
                (sixth as View).visibleIf(hasCover)
            }

            1 -> {
                // The upload runs in a coroutine scope taken from the context, so invoke returns
                // before it finishes.
                val scope = ResourceUtils.scopeOf(first as Context)
                val onStart = third as () -> Unit
                val onCoverChanged = sixth as (Any?) -> Unit
                val recyclerView = second as RecyclerView
                val shareInfo = fourth as LocalShareImageInfo
                val preview = fifth as ImageView
                scope.launch {
                    refreshShareImage(recyclerView, shareInfo, preview, onStart, onCoverChanged)
                }
            }

            2 -> {
                val context = first as Context
                val input = second as Button
                val icon = third as ImageView
                val subtitle = fourth as TextView
                val title = fifth as ImageView
                val text = sixth as TextView

                val editable = p1 as Editable
                // Length rule of at least 8 characters: "abc12345" passes and "abc1234" does not.
                // The title image and subtitle colour follow the result.
                val show = if (editable.toString().length >= 8) {
                    title.setImageResource(R.drawable.ic_yes_circle_green)
                    subtitle.setTextColor(ContextCompat.getColor(context, R.color.green_right))
                    true
                } else {
                    title.setImageResource(R.drawable.ic_check_circle_empty_gray)
                    subtitle.setTextColor(ContextCompat.getColor(context, R.color.gray_bf))
                    false
                }

                // The second rule comes from the hasLetter result of LoginUtils.checkPassword,
                // which drives the other icon and text colour.
                val hasLetter = LoginUtils.checkPassword(editable.toString()).hasLetter()
                if (hasLetter) {
                    icon.setImageResource(R.drawable.ic_yes_circle_green)
                    text.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.green_right
                        )
                    )
                } else {
                    icon.setImageResource(R.drawable.ic_check_circle_empty_gray)

                    text.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.gray_bf
                        )
                    )
                }
                // The button is enabled only when both rules pass; for example, eight digits fail
                // the letter rule, so the button stays disabled.
                input.isEnabled = show && hasLetter
            }

            3 -> {
                // Runs after a tag was created: the toast shows first, and then the local state is
                // updated.
                PrefUtils.showToast((first as Context).getString(R.string.add_success))
                val list = second
                val name = third as String
                val adapter = fourth as WorkTagManageAdapter
                val file = fifth
                val doc = sixth as PaxDoc

                (list as ArrayList<String>).add(0, name)
                // The new name goes to the front of the list and into the selected set. The file's
                // tags are then set to the adapter's selected tags before the redraw.
                adapter.selectedTags.add(name)
                (file as DeltaFile).tags =
                    adapter.selectedTags
                adapter.notifyDataSetChanged()
                // Subscribers receive the doc together with the action "create".
                org.greenrobot.eventbus.EventBus.getDefault().post(WorkTagChangeEvent(doc, "create"))
            }

            4 -> {
                val commentList = second as CopyOnWriteArrayList<CommentEntity>
                val content = third as String

                // p1 is the server reply and only its id is taken; the rest of the comment is
                // built locally from the typed content and the current user.
                val response = p1 as CreateCommentResponse

                val commentID = response.id
                // Seconds, not milliseconds: 1700000000123 ms becomes 1700000000.
                val currentTimestamp: Long = System.currentTimeMillis() / 1000
                // With no signed-in user, the commenter id is -1 and the name and avatar are null.
                val commenterID = UserRepository.currentUser?.id ?: -1L
                val commenterName = UserRepository.currentUser?.showName
                val commenterAvatarUrl = UserRepository.currentUser?.figureUrl

                val comment = CommentEntity(
                    commentID,
                    content,
                    commenterID,
                    commenterName,
                    commenterAvatarUrl,
                    currentTimestamp,
                    0,
                    0,
                    false
                )

                // The list must change before notifyItemInserted(0) so the adapter finds the new
                // comment at position 0. If the adapter ref is still null, no row is inserted.
                commentList.add(0, comment)
                (first as Ref.ObjectRef<ReadCommentListAdapter?>).element?.notifyItemInserted(0)
                (fifth as ((String, CommentEntity) -> Unit)?)?.invoke("add", comment)
                // The counter uses the size after the insert, so a list of 4 shows "Book
                // comments·5" in English.
                val loc = if (LanguageUtils.isChinese()) "全部书评·" else "Book comments·"
                (fourth as TextView).text = loc + commentList.size
                (sixth as View).findViewById<RecyclerView>(R.id.mReadMarkList).smoothScrollToPosition(0)

            }

            5 -> {
                // p1 is one page of read marks; the total and the count text are updated even when
                // the page is empty.
                val result = p1 as QueryReadMarksResponse

                // 更新 total
                val total = result.total
                (first as Ref.IntRef).element = total
                (fourth as TextView).text = total.toString() + (second as Context).getString(R.string.thought_suffix)

                val readMarks = result.marks
                val adapter = third as OpenThoughtListAdapter

                // A non-empty page is appended, load-more is completed and the page ref advances
                // by one. A page shorter than 10 also ends loading: for example, 7 marks are
                // appended and further loads stop.
                if (!readMarks.isNullOrEmpty()) {
                    (fifth as CopyOnWriteArrayList<ReadMark>).addAll(result.marks!!)
                    adapter.notifyDataSetChanged()
                    adapter.loadMoreComplete()
                    if (result.marks!!.size < 10) {
                        adapter.loadMoreEnd(true)
                    }
                    (sixth as Ref.IntRef).element += 1
                } else {
                    // A null or empty page ends loading without moving the page ref.
                    adapter.loadMoreEnd(true)
                }
            }

            else -> {
                val metadataRef = first as Ref.ObjectRef<PaxFileMetadata?>
                val profileAdapter = second as CommentDetailAdapter
                val descTxt = third as TextView
                val titleTxt = fourth as TextView
                val coverImageView = fifth as ImageView
                val container = sixth as ViewGroup

                // The discovered item's metadata replaces the shared ref, which the click listener
                // built below also holds.
                metadataRef.element = (p1 as DiscoverItem).metadata

                val adapterContext = profileAdapter.adapterContext
                // A corner radius of 40 dp, converted to pixels for the rounded target.
                val radius = com.blankj.utilcode.util.SizeUtils.dp2px(40f)
                val imageUrl = metadataRef.element?.image()
                // The metadata image is used when it is not blank; otherwise the adapter's
                // originContentCover is used. Glide shows the book placeholder until loading ends.
                val url = if (!imageUrl.isNullOrBlank()) {
                    metadataRef.element?.image()
                } else {
                    profileAdapter.originContentCover
                }
                val request = com.bumptech.glide.Glide.with(adapterContext).asBitmap().load(url)
                val builder = request.placeholder(R.mipmap.ic_book_cover)
                builder.into(RoundedImageTarget(coverImageView, radius, true))

                // A non-blank originContentLink on the adapter takes the title view; otherwise the
                // metadata title is shown.
                titleTxt.text = if (profileAdapter.originContentLink.isNullOrBlank()) {
                    metadataRef.element?.title()
                } else {
                    profileAdapter.originContentLink
                }

                // The description view is hidden when the text is null or blank, and shown
                // otherwise.
                descTxt.goneIf(metadataRef.element?.desc().isNullOrBlank())
                descTxt.text = metadataRef.element?.desc()

                // Clicks on the container go to a listener built from the adapter and the same
                // metadata ref, so it sees the item set above.
                container.setOnClickListener(
                    com.google.android.material.snackbar.SharedClickListener(29, profileAdapter, metadataRef)
                )
            }


        }
        // Every branch ends here, so callers always get Unit back.
        return Unit
    }

}

/**
 * Gets the context through the adapter's static getAdapterContext; it is used for Glide.with in
 * the else branch.
 */
private val CommentDetailAdapter.adapterContext: Context get() = CommentDetailAdapter.getAdapterContext(this)

/**
 * Uploads the picked custom cover [shareInfo] into the collection folder: [onStart] runs first;
 * on success the server id is kept, [preview] shows the image and [onCoverChanged] gets the cover,
 * on failure the preview is cleared and [onCoverChanged] gets null.
 */
private suspend fun refreshShareImage(
    recyclerView: RecyclerView, shareInfo: LocalShareImageInfo, preview: ImageView,
    onStart: () -> Unit, onCoverChanged: (Any?) -> Unit
) {
    // onStart runs before the controller call, on the coroutine's thread.
    onStart()
    // Hands the collection folder type id and the local file to the controller with a success and
    // a failure callback. A null path becomes a File with an empty path.
    ResourceController.downloadToFile(
        com.mobile.shannon.pax.entity.doc.PaxFolderType.COLLECTION.id,
        java.io.File(shareInfo.path.orEmpty()),
        { idOnServer ->
            recyclerView.post {
                // Both callbacks post to the RecyclerView so the view changes run on the main
                // thread. On success, the returned id is stored before the cover callback sees
                // shareInfo.
                shareInfo.pathOnServer = idOnServer
                com.bumptech.glide.Glide.with(preview).load(shareInfo.path).into(preview)
                onCoverChanged(shareInfo)
            }
        },
        {
            recyclerView.post {
                // On failure, the stored id is cleared so that shareInfo holds no earlier server
                // value.
                shareInfo.pathOnServer = null
                preview.setImageDrawable(null)
                onCoverChanged(null)
            }
        }
    )
}
