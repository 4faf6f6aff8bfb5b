/*
 * Declares the Retrofit suspend endpoints for reading: book info and catalogues, chapter and book
 * text, subtitles, the discover stream, and read marks with their replies, likes, open state,
 * export and filtered deletion. Each method's trailing Continuation makes Retrofit treat it as a
 * Kotlin suspend call. The response body is converted to the Continuation's type argument, and
 * boxed query values that are null are left off the URL. Several endpoints are declared more than
 * once, under different method names, parameter orders or result types. The same request can
 * therefore be converted into different entity classes depending on which method is called.
 */
package app.network;

import com.mobile.shannon.pax.entity.BasicResponse;
import com.mobile.shannon.pax.entity.file.common.Book;
import com.mobile.shannon.pax.entity.read.BookCatalogue;
import com.mobile.shannon.pax.entity.read.BookInfo;
import com.mobile.shannon.pax.entity.read.BriefDetail;
import com.mobile.shannon.pax.entity.read.CreateReadMarkResponse;
import com.mobile.shannon.pax.entity.read.PcReadResponse;
import com.mobile.shannon.pax.entity.read.QueryReadMarksResponse;
import com.mobile.shannon.pax.entity.read.ReadBookResponse;
import com.mobile.shannon.pax.entity.read.ReadMark;
import com.mobile.shannon.pax.entity.read.ReadMarkClausesInfo;
import com.mobile.shannon.pax.entity.read.ReadMarkCreateRequest;
import com.mobile.shannon.pax.entity.read.ReadMarkDetail;
import com.mobile.shannon.pax.entity.read.ReadMarkExportRequest;
import com.mobile.shannon.pax.entity.read.ReadMarkExportResponse;
import com.mobile.shannon.pax.entity.read.ReadMarkModifyRequest;
import com.mobile.shannon.pax.entity.read.ReadMarkNumResponse;
import com.mobile.shannon.pax.entity.read.ReadMarkReply;
import com.mobile.shannon.pax.entity.read.ReadResponse;
import com.mobile.shannon.pax.entity.read.SubtitleResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * 阅读相关接口
 */
public interface ReadApi {

    /**
     * Same request as getBook, getBookDetail and getBookShelf; this one and getBookShelf convert
     * the body to BookInfo.
     */
    @GET("discover/bookInfo")
    Object getBookInfo(
            @Query("book_id") String bookId,
            Continuation<? super BookInfo> continuation
    );

    /**
     * Same request as getBookInfo, but the body is converted to Book, as in getBookDetail.
     */
    @GET("discover/bookInfo")
    Object getBook(
            @Query("book_id") String bookId,
            Continuation<? super Book> continuation
    );

    /**
     * partId, setEnLabel and setSegment are boxed. With only type=t and id=x set, the URL carries
     * just type and id, and the Booleans go out as true or false when present.
     */
    @GET("discover/read")
    Object getRead(
            @Query("type") String type,
            @Query("id") String id,
            @Query("part_id") Integer partId,
            @Query("set_en_label") Boolean setEnLabel,
            @Query("set_segment") Boolean setSegment,
            Continuation<? super ReadResponse> continuation
    );

    /**
     * Same parameters as getRead, against the v2 path; both convert the body to ReadResponse.
     */
    @GET("discover/read/v2")
    Object getReadV2(
            @Query("type") String type,
            @Query("id") String id,
            @Query("part_id") Integer partId,
            @Query("set_en_label") Boolean setEnLabel,
            @Query("set_segment") Boolean setSegment,
            Continuation<? super ReadResponse> continuation
    );

    /**
     * partId is a primitive int here, so part_id is always sent; getRead uses a nullable Integer.
     */
    @GET("discover/subtitle")
    Object getSubtitle(
            @Query("id") String id,
            @Query("type") String type,
            @Query("part_id") int partId,
            @Query("set_en_label") Boolean setEnLabel,
            @Query("set_segment") Boolean setSegment,
            Continuation<? super SubtitleResponse> continuation
    );

    /**
     * start_idx and end_idx are boxed; leaving both null sends only read_id and read_type.
     */
    @GET("readmark/queryMarkClauses")
    Object getMarkClauses(
            @Query("read_id") String readId,
            @Query("read_type") String readType,
            @Query("start_idx") Integer startIdx,
            @Query("end_idx") Integer endIdx,
            Continuation<? super ReadMarkClausesInfo> continuation
    );

    /**
     * The Java names differ from the keys: idxStart is sent as start_idx, idxEnd as end_idx and
     * offset as list_position. With start=0, limit=20, readId=r and every other argument null, the
     * query is read_id=r&start=0&limit=20.
     */
    @GET("readmark/queryMarkList")
    Object getMarkList(
            @Query("read_id") String readId,
            @Query("read_type") String readType,
            @Query("filter") String filter,
            @Query("start_idx") Integer idxStart,
            @Query("end_idx") Integer idxEnd,
            @Query("list_position") Integer offset,
            @Query("search_content") String searchContent,
            @Query("start") Integer start,
            @Query("limit") Integer limit,
            @Query("type") String type,
            Continuation<? super QueryReadMarksResponse> continuation
    );

    /**
     * Takes the filter keys of getMarkList without search, paging or type, and returns
     * ReadMarkNumResponse.
     */
    @GET("readmark/queryMarkTotal")
    Object getMarkTotal(
            @Query("read_id") String readId,
            @Query("read_type") String readType,
            @Query("filter") String filter,
            @Query("start_idx") Integer startIdx,
            @Query("end_idx") Integer endIdx,
            @Query("list_position") Integer offset,
            Continuation<? super ReadMarkNumResponse> continuation
    );

    /**
     * start and limit are primitive and always sent; getPageRange issues the same request.
     */
    @GET("readmark/queryFeaturedThoughtList")
    Object getFeaturedThoughts(
            @Query("start") int start,
            @Query("limit") int limit,
            Continuation<? super List<ReadMark>> continuation
    );

    /**
     * start and limit are always sent; the result is a ReadMarkReply list.
     */
    @GET("readmark/queryReadMarkReplyList")
    Object getReadMarkReplies(
            @Query("start") int start,
            @Query("limit") int limit,
            Continuation<? super List<ReadMarkReply>> continuation
    );

    /**
     * page is boxed; a null page leaves only discover_id and discover_type, when those are set.
     */
    @GET("discover/mobile_stream")
    Object getDiscoverStream(
            @Query("discover_id") String discoverId,
            @Query("discover_type") String discoverType,
            @Query("page") Integer page,
            Continuation<? super List<BriefDetail>> continuation
    );

    /**
     * Uses the key pax_id instead of id, and otherwise takes the same keys as getReadBook.
     */
    @GET("store/read_txt")
    Object getStoreBookText(
            @Query("pax_id") String paxId,
            @Query("start") Integer start,
            @Query("limit") Integer limit,
            @Query("set_en_label") Boolean setEnLabel,
            @Query("set_segment") Boolean setSegment,
            Continuation<? super ReadBookResponse> continuation
    );

    /**
     * Every argument is boxed, so each null one is omitted from the URL.
     */
    @GET("discover/read_book")
    Object getReadBook(
            @Query("id") String id,
            @Query("start") Integer start,
            @Query("limit") Integer limit,
            @Query("set_en_label") Boolean setEnLabel,
            @Query("set_segment") Boolean setSegment,
            Continuation<? super ReadBookResponse> continuation
    );

    @GET("discover/bookCatalogue")
    Object getBookCatalogue(
            @Query("book_id") String bookId,
            Continuation<? super List<BookCatalogue>> continuation
    );

    /**
     * Sends ReadMarkCreateRequest as the body; searchBook posts to the same path with query keys
     * instead.
     */
    @POST("readmark/createV2")
    Object createReadMark(
            @Body ReadMarkCreateRequest body,
            Continuation<? super CreateReadMarkResponse> continuation
    );

    /**
     * uid is a primitive long and always sent with start and limit; getPaperCheck issues the same
     * request.
     */
    @GET("readmark/queryByUID")
    Object getReadMarksByUid(
            @Query("uid") long uid,
            @Query("start") int start,
            @Query("limit") int limit,
            Continuation<? super List<ReadMark>> continuation
    );

    /**
     * Sends ReadMarkModifyRequest as the body; getNotification uses the same path with query keys.
     */
    @PUT("readmark/modify")
    Object modifyReadMark(
            @Body ReadMarkModifyRequest body,
            Continuation<? super BasicResponse> continuation
    );

    /**
     * commentId is always sent; getBookById issues the same request.
     */
    @GET("readmark/openMarkReply")
    Object getOpenMarkReplies(
            @Query("comment_id") int commentId,
            Continuation<? super List<ReadMarkReply>> continuation
    );

    /**
     * markId is always sent; getHistory issues the same request.
     */
    @DELETE("readmark/delete")
    Object deleteReadMark(
            @Query("mark_id") int markId,
            Continuation<? super BasicResponse> continuation
    );

    /**
     * open is a primitive boolean, so the key is always present as true or false; refresh issues
     * the same request.
     */
    @PUT("readmark/open")
    Object setMarkOpen(
            @Query("mark_id") int markId,
            @Query("open") boolean open,
            Continuation<? super BasicResponse> continuation
    );

    /**
     * commentId is boxed, so null drops the key and leaves only mark_id; getCount issues the same
     * request.
     */
    @GET("readmark/readmarkInfo")
    Object getReadMarkDetail(
            @Query("mark_id") int markId,
            @Query("comment_id") Integer commentId,
            Continuation<? super ReadMarkDetail> continuation
    );

    /**
     * Sends ReadMarkExportRequest as the body and returns ReadMarkExportResponse.
     */
    @POST("readmark/toDoc")
    Object exportReadMarksToDoc(
            @Body ReadMarkExportRequest body,
            Continuation<? super ReadMarkExportResponse> continuation
    );

    /**
     * startIdx and endIdx are primitive here and always sent, while offset and the strings are
     * dropped when null. submitReadRange targets the same path with Integer indexes that can be
     * omitted.
     */
    @DELETE("readmark/deleteByFilter")
    Object deleteReadMarksByFilter(
            @Query("read_id") String readId,
            @Query("read_type") String readType,
            @Query("list_position") Integer offset,
            @Query("start_idx") int startIdx,
            @Query("end_idx") int endIdx,
            @Query("filter") String filter,
            Continuation<? super BasicResponse> continuation
    );

    /**
     * Same request as getQaList, with start and limit always present.
     */
    @GET("readmark/queryQuestionList")
    Object getQuestionList(
            @Query("start") int start,
            @Query("limit") int limit,
            Continuation<? super List<ReadMark>> continuation
    );

    /**
     * keyword is dropped when null; start and limit are always sent.
     */
    @GET("readmark/queryQAList")
    Object getQAList(
            @Query("keyword") String keyword,
            @Query("start") int start,
            @Query("limit") int limit,
            Continuation<? super List<ReadMark>> continuation
    );

    /**
     * The body is a free-form Map whose keys and values come entirely from the caller.
     * getPartComment posts to the same path with comment_id, read_id and content as query keys
     * instead.
     */
    @POST("readmark/reply")
    Object replyReadMark(
            @Body Map<String, Object> body,
            Continuation<? super BasicResponse> continuation
    );

    /**
     * like is a primitive boolean, so the key is always present as true or false.
     */
    @PUT("readmark/like")
    Object likeReadMark(
            @Query("mark_id") int markId,
            @Query("like") boolean like,
            Continuation<? super BasicResponse> continuation
    );

    /**
     * partId is dropped when null; getSampleRead issues the same request with its parameters
     * reordered.
     */
    @GET("discover/pc_read")
    Object getPcRead(
            @Query("type") String type,
            @Query("id") String id,
            @Query("part_id") Integer partId,
            Continuation<? super PcReadResponse> continuation
    );

    // Read-mark and reading calls of BookReadRepository, on the same endpoints as the calls above.

    @GET("readmark/queryMarkList")
    Object getBookList(
            @Query("read_id") String readId,
            @Query("read_type") String readType,
            @Query("filter") String filter,
            @Query("start_idx") Integer startIdx,
            @Query("end_idx") Integer endIdx,
            @Query("list_position") Integer position,
            Continuation<? super QueryReadMarksResponse> continuation
    );

    /**
     * Posts to the same readmark/createV2 path as createReadMark, but sends the mark fields as
     * query keys with no body. Its index keys are start_index and end_index, not the start_idx and
     * end_idx used by the other calls.
     */
    @POST("readmark/createV2")
    Object searchBook(
            @Query("read_id") String readId,
            @Query("read_type") String readType,
            @Query("mark_content") String markContent,
            @Query("origin_content") String originContent,
            @Query("list_position") Integer position,
            @Query("start_index") Integer startIndex,
            @Query("end_index") Integer endIndex,
            @Query("is_open") Boolean isOpen,
            @Query("title") String title,
            @Query("type") String type,
            Continuation<? super CreateReadMarkResponse> continuation
    );

    /**
     * Same request as getQuestionList.
     */
    @GET("readmark/queryQuestionList")
    Object getQaList(
            @Query("start") int start,
            @Query("limit") int limit,
            Continuation<? super List<ReadMark>> continuation
    );

    /**
     * Same path and verb as modifyReadMark, but mark_id and new_content travel as query keys and
     * no body is sent.
     */
    @PUT("readmark/modify")
    Object getNotification(
            @Query("mark_id") int markId,
            @Query("new_content") String newContent,
            Continuation<? super BasicResponse> continuation
    );

    /**
     * Same request as setMarkOpen; open is always sent.
     */
    @PUT("readmark/open")
    Object refresh(
            @Query("mark_id") int markId,
            @Query("open") boolean open,
            Continuation<? super BasicResponse> continuation
    );

    /**
     * Same request as getBook, converted to Book.
     */
    @GET("discover/bookInfo")
    Object getBookDetail(
            @Query("book_id") String bookId,
            Continuation<? super Book> continuation
    );

    /**
     * Same request as getBookInfo, converted to BookInfo.
     */
    @GET("discover/bookInfo")
    Object getBookShelf(
            @Query("book_id") String bookId,
            Continuation<? super BookInfo> continuation
    );

    /**
     * Hits discover/read with only part_id, id and type. The set_en_label and set_segment keys of
     * getRead are never sent, and Retrofit builds the keys from the annotations, so the Java
     * parameter order does not change them.
     */
    @GET("discover/read")
    Object getBookPart(
            @Query("part_id") Integer partId,
            @Query("id") String id,
            @Query("type") String type,
            Continuation<? super ReadResponse> continuation
    );

    /**
     * Same request as getFeaturedThoughts.
     */
    @GET("readmark/queryFeaturedThoughtList")
    Object getPageRange(
            @Query("start") int start,
            @Query("limit") int limit,
            Continuation<? super List<ReadMark>> continuation
    );

    /**
     * Takes the same keys as getMarkList, but position comes before start_idx in the Java
     * signature. Retrofit appends query keys in parameter order, so the key order in the URL
     * differs while the set of keys is the same.
     */
    @GET("readmark/queryMarkList")
    Object readSearch(
            @Query("read_id") String readId,
            @Query("read_type") String readType,
            @Query("filter") String filter,
            @Query("list_position") Integer position,
            @Query("start_idx") Integer startIdx,
            @Query("end_idx") Integer endIdx,
            @Query("search_content") String searchContent,
            @Query("start") Integer start,
            @Query("limit") Integer limit,
            @Query("type") String type,
            Continuation<? super QueryReadMarksResponse> continuation
    );

    /**
     * markId and commentId are Strings here, so either one is dropped when null. getReadMarkDetail
     * always sends mark_id as an int.
     */
    @GET("readmark/readmarkInfo")
    Object getReadMark(
            @Query("mark_id") String markId,
            @Query("comment_id") String commentId,
            Continuation<? super ReadMarkDetail> continuation
    );

    /**
     * Same path as deleteReadMarksByFilter, but startIdx and endIdx are Integer, so a null index
     * is omitted rather than sent.
     */
    @DELETE("readmark/deleteByFilter")
    Object submitReadRange(
            @Query("read_id") String readId,
            @Query("read_type") String readType,
            @Query("list_position") Integer position,
            @Query("start_idx") Integer startIdx,
            @Query("end_idx") Integer endIdx,
            @Query("filter") String filter,
            Continuation<? super BasicResponse> continuation
    );

    /**
     * Same request as deleteReadMark.
     */
    @DELETE("readmark/delete")
    Object getHistory(
            @Query("mark_id") int markId,
            Continuation<? super BasicResponse> continuation
    );

    /**
     * Same request as getOpenMarkReplies.
     */
    @GET("readmark/openMarkReply")
    Object getBookById(
            @Query("comment_id") int commentId,
            Continuation<? super List<ReadMarkReply>> continuation
    );

    /**
     * Same request as getReadMarkDetail; a null commentId is dropped.
     */
    @GET("readmark/readmarkInfo")
    Object getCount(
            @Query("mark_id") int markId,
            @Query("comment_id") Integer commentId,
            Continuation<? super ReadMarkDetail> continuation
    );

    /**
     * POST to readmark/reply with comment_id always sent and read_id and content dropped when
     * null; no body is passed, unlike replyReadMark.
     */
    @POST("readmark/reply")
    Object getPartComment(
            @Query("comment_id") int commentId,
            @Query("read_id") String readId,
            @Query("content") String content,
            Continuation<? super BasicResponse> continuation
    );

    /**
     * Same keys as getPcRead in a different Java order; the URL carries them in this order.
     */
    @GET("discover/pc_read")
    Object getSampleRead(
            @Query("type") String type,
            @Query("part_id") Integer partId,
            @Query("id") String id,
            Continuation<? super PcReadResponse> continuation
    );

    /**
     * Same request as getReadMarksByUid.
     */
    @GET("readmark/queryByUID")
    Object getPaperCheck(
            @Query("uid") long uid,
            @Query("start") int start,
            @Query("limit") int limit,
            Continuation<? super List<ReadMark>> continuation
    );

    /**
     * discover/read_book like getReadBook, but it adds a type key and never sends set_en_label or
     * set_segment.
     */
    @GET("discover/read_book")
    Object getReadContent(
            @Query("id") String id,
            @Query("type") String type,
            @Query("start") Integer start,
            @Query("limit") Integer limit,
            Continuation<? super ReadBookResponse> continuation
    );

    /**
     * Same keys as getBookPart; type and part_id are dropped when null.
     */
    @GET("discover/read")
    Object getReadResponse(
            @Query("type") String type,
            @Query("part_id") Integer partId,
            @Query("id") String id,
            Continuation<? super ReadResponse> continuation
    );

    /**
     * Same keys as getReadContent in a different order; the Java name bookId is sent as id.
     */
    @GET("discover/read_book")
    Object getBookParts(
            @Query("type") String type,
            @Query("id") String bookId,
            @Query("start") Integer start,
            @Query("limit") Integer limit,
            Continuation<? super ReadBookResponse> continuation
    );
}
