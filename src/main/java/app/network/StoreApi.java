/*
 * Retrofit interface for the document store: listing, creating, updating and fetching docs and
 * folders, the trash bin, tags, passwords, locking and sharing, and multipart uploads of files and
 * images. Each method takes a trailing Kotlin Continuation, so Retrofit runs it as a suspending
 * call and passes the decoded body back through it. Several calls identify a document by a pax_id
 * query parameter, and nullable boxed or reference query values are dropped from the URL when
 * null.
 */
package app.network;

import com.mobile.shannon.pax.entity.BasicResponse;
import com.mobile.shannon.pax.entity.doc.ApplyDocResponse;
import com.mobile.shannon.pax.entity.doc.ApplySampleToDocRequest;
import com.mobile.shannon.pax.entity.doc.CreateDocFromHistoryRequest;
import com.mobile.shannon.pax.entity.doc.CreateDocRequest;
import com.mobile.shannon.pax.entity.doc.CreateDocResponse;
import com.mobile.shannon.pax.entity.doc.CreateFolderRequest;
import com.mobile.shannon.pax.entity.doc.CreatePaxDocRequest;
import com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse;
import com.mobile.shannon.pax.entity.doc.DocTagRequest;
import com.mobile.shannon.pax.entity.doc.DuplicateFileRequest;
import com.mobile.shannon.pax.entity.doc.FileListRequest;
import com.mobile.shannon.pax.entity.doc.GetPaxContentResponse;
import com.mobile.shannon.pax.entity.doc.ImportHtmlRequest;
import com.mobile.shannon.pax.entity.doc.LockPaxDocRequest;
import com.mobile.shannon.pax.entity.doc.ModifyPaxDocResponse;
import com.mobile.shannon.pax.entity.doc.MoveFileRequest;
import com.mobile.shannon.pax.entity.doc.PaxDocEditHistory;
import com.mobile.shannon.pax.entity.doc.PaxDocFileInfo;
import com.mobile.shannon.pax.entity.doc.RenameFileRequest;
import com.mobile.shannon.pax.entity.doc.SetPaxDocPasswordRequest;
import com.mobile.shannon.pax.entity.doc.SharePaxDocResponse;
import com.mobile.shannon.pax.entity.doc.TextToGoodreadRequest;
import com.mobile.shannon.pax.entity.doc.UpdateDocRequest;
import com.mobile.shannon.pax.entity.doc.UpdateDocResponse;
import com.mobile.shannon.pax.entity.doc.UploadImageResponse;
import com.mobile.shannon.pax.entity.doc.VerifyPaxDocPasswordResponse;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface StoreApi {
	/**
	 * update_time is a primitive long, so it is always sent, and it is the only input this trash
	 * purge takes.
	 */
	@DELETE("store/clearTrashBin")
	Object clearTrashBin(@Query("update_time") long updateTime, Continuation<? super ModifyPaxDocResponse> continuation);

	/**
	 * Deleting, restoring and removing from the trash all post the same FileListRequest body type,
	 * differing only by path.
	 */
	@POST("store/deleteFileFromTrash")
	Object deleteFilesFromTrash(@Body FileListRequest fileListRequest, Continuation<? super BasicResponse> continuation);

	@POST("store/recoverFile")
	Object recoverFile(@Body FileListRequest fileListRequest, Continuation<? super BasicResponse> continuation);

	@POST("store/deleteFile")
	Object deleteFile(@Body FileListRequest fileListRequest, Continuation<? super BasicResponse> continuation);

	@POST("store/newFileFromHistory")
	Object createDocFromHistory(@Body CreateDocFromHistoryRequest createDocFromHistoryRequest, Continuation<? super BasicResponse> continuation);

	/**
	 * File histories are listed by pax_id, and createDocFromHistory posts a request body that
	 * makes a new document from history.
	 */
	@GET("store/fileHistories")
	Object getFileHistories(@Query("pax_id") long paxId, Continuation<? super List<PaxDocEditHistory>> continuation);

	@GET("store/fileMeta")
	Object getFileMeta(@Query("pax_id") long paxId, Continuation<? super PaxDoc> continuation);

	/**
	 * Unlike getFileMeta, pax_id here is a boxed Long, so a null id drops the parameter entirely.
	 */
	@GET("store/file_info")
	Object getFileInfo(@Query("pax_id") Long paxId, Continuation<? super PaxDocFileInfo> continuation);

	@POST("store/folder")
	Object createFolder(@Body CreateFolderRequest createFolderRequest, Continuation<? super CreatePaxDocResponse> continuation);

	@POST("store/createpax")
	Object createPax(@Body CreatePaxDocRequest createPaxDocRequest, Continuation<? super CreatePaxDocResponse> continuation);

	@POST("store/paxPassword")
	Object setPaxPassword(@Body SetPaxDocPasswordRequest setPaxDocPasswordRequest, Continuation<? super BasicResponse> continuation);

	/**
	 * Removing a tag is a DELETE with query parameters, while adding one posts a DocTagRequest to
	 * the same store/tag path.
	 */
	@DELETE("store/tag")
	Object deleteTag(@Query("pax_id") Long paxId, @Query("tag") String tag, Continuation<? super BasicResponse> continuation);

	@GET("store/tags")
	Object getTags(Continuation<? super List<String>> continuation);

	@POST("store/doc")
	Object createDoc(@Body CreateDocRequest createDocRequest, Continuation<? super CreateDocResponse> continuation);

	/**
	 * Shares the store/doc path with createDoc: POST creates and PUT updates, each with its own
	 * request and response types.
	 */
	@PUT("store/doc")
	Object updateDoc(@Body UpdateDocRequest updateDocRequest, Continuation<? super UpdateDocResponse> continuation);

	@GET("store/getDelta")
	Object getDelta(@Query("pax_id") long paxId, Continuation<? super GetPaxContentResponse> continuation);

	/**
	 * Lists files under parent_id page by page; type and exclude_type each become one repeated
	 * query parameter per element, for example types [a, b] sends type=a&type=b and an empty list
	 * sends none. forSync, afterUsn and isRecursive are the nullable extras over listFiles, so
	 * passing null for all three gives the listFiles query at the v2 path.
	 */
	@GET("store/files/v2")
	Object listFilesV2(@Query("parent_id") long parentId, @Query("type") List<String> types, @Query("exclude_type") List<String> excludeTypes, @Query("tag") String tag, @Query("search_content") String searchContent, @Query("start") int start, @Query("limit") int limit, @Query("order_by") String orderBy, @Query("for_sync") Boolean forSync, @Query("after_usn") Long afterUsn, @Query("is_recursive") Boolean isRecursive, Continuation<? super List<? extends PaxDoc>> continuation);

	@GET("store/files")
	Object listFiles(@Query("parent_id") long parentId, @Query("type") List<String> types, @Query("exclude_type") List<String> excludeTypes, @Query("tag") String tag, @Query("search_content") String searchContent, @Query("start") int start, @Query("limit") int limit, @Query("order_by") String orderBy, Continuation<? super List<? extends PaxDoc>> continuation);

	@POST("store/applySampleToDoc")
	Object applySampleToDoc(@Body ApplySampleToDocRequest applySampleToDocRequest, Continuation<? super ApplyDocResponse> continuation);

	@POST("store/textToGoodread")
	Object textToGoodread(@Body TextToGoodreadRequest textToGoodreadRequest, Continuation<? super BasicResponse> continuation);

	@POST("store/tag")
	Object updateTag(@Body DocTagRequest docTagRequest, Continuation<? super BasicResponse> continuation);

	/**
	 * The file part is sent as given, and each partMap entry becomes another part named by its
	 * key, so extra form fields travel beside the file.
	 */
	@Multipart
	@POST("store/fileToDoc")
	Object uploadFileAsDoc(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> partMap, Continuation<? super CreatePaxDocResponse> continuation);

	@Multipart
	@POST("store/image")
	Object uploadImage(@Part MultipartBody.Part file, Continuation<? super UploadImageResponse> continuation);

	/**
	 * Returns a String rather than a response object; how the body becomes that String depends on
	 * the converter registered with Retrofit.
	 */
	@Multipart
	@POST("ocr/read/img_upload")
	Object uploadOcrImage(@Part MultipartBody.Part file, Continuation<? super String> continuation);

	@Multipart
	@POST("store/uploadpax")
	Object uploadPax(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> partMap, Continuation<? super CreatePaxDocResponse> continuation);

	@Multipart
	@POST("store/docxToDoc")
	Object uploadDocxAsDoc(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> partMap, Continuation<? super CreatePaxDocResponse> continuation);

	@POST("store/importHtml")
	Object importHtml(@Body ImportHtmlRequest importHtmlRequest, Continuation<? super BasicResponse> continuation);

	@PUT("store/lockPax")
	Object lockPax(@Body LockPaxDocRequest lockPaxDocRequest, Continuation<? super BasicResponse> continuation);

	/**
	 * Sharing is toggled by PUT with only pax_id in the query; opening returns a
	 * SharePaxDocResponse, while closing returns a BasicResponse.
	 */
	@PUT("share/open")
	Object openShare(@Query("pax_id") long paxId, Continuation<? super SharePaxDocResponse> continuation);

	@PUT("share/close")
	Object closeShare(@Query("pax_id") long paxId, Continuation<? super BasicResponse> continuation);

	@POST("store/copyFile")
	Object copyFile(@Body DuplicateFileRequest duplicateFileRequest, Continuation<? super BasicResponse> continuation);

	/**
	 * Rename completes with a Long rather than a BasicResponse.
	 */
	@POST("store/renameFile")
	Object renameFile(@Body RenameFileRequest renameFileRequest, Continuation<? super Long> continuation);

	@POST("store/moveFile")
	Object moveFile(@Body MoveFileRequest moveFileRequest, Continuation<? super BasicResponse> continuation);

	/**
	 * The password is sent in the query string of a GET, with no pax_id alongside it.
	 */
	@GET("store/paxPassword")
	Object verifyPaxPassword(@Query("password") String password, Continuation<? super VerifyPaxDocPasswordResponse> continuation);

	/**
	 * Both pax_id and cover_id are primitives, so both always appear in the query.
	 */
	@PUT("store/folder_cover")
	Object setFolderCover(@Query("pax_id") long paxId, @Query("cover_id") int coverId, Continuation<? super String> continuation);
}
