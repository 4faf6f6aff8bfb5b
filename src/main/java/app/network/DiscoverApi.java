/*
 * Retrofit interface for discovery content: searching and autocompleting, paging books, poems,
 * samples and transcripts, loading the feed, like and read records, and reporting recent learning
 * records. Each method suspends through its trailing Continuation and returns the decoded body
 * there. Paged calls take start and limit, and any boxed Integer or Long or String query value
 * passed as null is left out of the URL by Retrofit.
 */
package app.network;

import com.mobile.shannon.pax.entity.BasicResponse;
import com.mobile.shannon.pax.entity.discover.DiscoverBannerResponse;
import com.mobile.shannon.pax.entity.discover.RecentRecord;
import com.mobile.shannon.pax.entity.doc.IdsRequest;
import com.mobile.shannon.pax.entity.file.DiscoverSearchPrediction;
import com.mobile.shannon.pax.entity.file.DiscoverSearchResponse;
import com.mobile.shannon.pax.entity.file.TranscriptSet;
import com.mobile.shannon.pax.entity.file.common.Book;
import com.mobile.shannon.pax.entity.file.common.Poem;
import com.mobile.shannon.pax.entity.file.common.Sample;
import com.mobile.shannon.pax.entity.file.common.Transcript;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverInformationFlowResponse;
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem;
import com.mobile.shannon.pax.entity.read.UserInteractionInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DiscoverApi {
	@HTTP(hasBody = true, method = "DELETE", path = "discover/read_records")
	Object deleteReadRecords(@Body IdsRequest idsRequest, Continuation<? super BasicResponse> continuation);

	@GET("discover/search/all")
	Object searchAll(@Query("query") String query, Continuation<? super DiscoverSearchResponse> continuation);

	@GET("discover/banner_with_version_for_writer")
	Object getBannerWithVersion(Continuation<? super DiscoverBannerResponse> continuation);

	@GET("discover/seasons")
	Object getSeasons(@Query("transcript_id") String transcriptId, Continuation<? super List<TranscriptSet>> continuation);

	/**
	 * Episodes are looked up by season_id, while getSeasons takes a transcript_id, so the two
	 * calls use different keys.
	 */
	@GET("discover/episode")
	Object getEpisodes(@Query("season_id") String seasonId, Continuation<? super List<Transcript>> continuation);

	/**
	 * difficulty and length are boxed, and sort, language and type are references, so any of them
	 * passed as null is dropped; with all five null the URL carries just keyword, start and limit.
	 */
	@GET("discover/books")
	Object searchBooks(@Query("keyword") String keyword, @Query("start") int start, @Query("limit") int limit, @Query("difficulty") Integer difficulty, @Query("sort") String sort, @Query("language") String language, @Query("type") String type, @Query("length") Integer length, Continuation<? super List<? extends Book>> continuation);

	@GET("discover/poems/byKeyword")
	Object getPoemsByKeyword(@Query("keyword") String keyword, @Query("author") String author, @Query("start") int start, @Query("limit") int limit, Continuation<? super List<Poem>> continuation);

	@GET("discover/samples/byKeyword")
	Object getSamplesByKeyword(@Query("keyword") String keyword, @Query("tag") String tag, @Query("start") int start, @Query("limit") int limit, Continuation<? super List<? extends Sample>> continuation);

	@GET("discover/samples/byTag")
	Object getSamplesByTag(@Query("tag") String tag, @Query("language") String language, @Query("start") int start, @Query("limit") int limit, Continuation<? super List<? extends Sample>> continuation);

	@GET("discover/samples/tags")
	Object getSampleTags(Continuation<? super List<String>> continuation);

	@GET("discover/mobile_index")
	Object getMobileIndex(@Query("start") int start, @Query("limit") int limit, Continuation<? super DiscoverInformationFlowResponse> continuation);

	@GET("discover/like_records")
	Object getLikeRecords(@Query("start") int start, @Query("limit") int limit, Continuation<? super DiscoverInformationFlowResponse> continuation);

	/**
	 * Unlike the other paged calls, start and limit are boxed here and set_id and page are
	 * optional too; for example tag plus page 2 with the rest null sends only tag and page.
	 */
	@GET("discover/mobile_index/byTag")
	Object getMobileIndexByTag(@Query("tag") String tag, @Query("start") Integer start, @Query("limit") Integer limit, @Query("set_id") Integer setId, @Query("page") Integer page, Continuation<? super DiscoverInformationFlowResponse> continuation);

	/**
	 * uid is a nullable Long; leaving it null omits the parameter, so only start and limit are
	 * sent.
	 */
	@GET("discover/read_records")
	Object getReadRecords(@Query("start") int start, @Query("limit") int limit, @Query("uid") Long uid, Continuation<? super DiscoverInformationFlowResponse> continuation);

	/**
	 * getContentInfo and getActionCount each take an id string paired with a type string rather
	 * than a single key.
	 */
	@GET("discover/contentInfo")
	Object getContentInfo(@Query("discover_id") String discoverId, @Query("discover_type") String discoverType, Continuation<? super DiscoverItem> continuation);

	@GET("discover/action_count")
	Object getActionCount(@Query("id") String id, @Query("type") String type, Continuation<? super UserInteractionInfo> continuation);

	@GET("discover/autocomplete")
	Object getAutocomplete(@Query("query") String query, @Query("size") Integer size, Continuation<? super DiscoverSearchPrediction> continuation);

	@GET("discover/recommendedSearch")
	Object getRecommendedSearch(Continuation<? super List<String>> continuation);

	@GET("discover/transcript")
	Object getTranscripts(@Query("start") int start, @Query("limit") int limit, Continuation<? super List<TranscriptSet>> continuation);

	@GET("discover/searchTranscript")
	Object searchTranscripts(@Query("keyword") String keyword, @Query("start") int start, @Query("limit") int limit, Continuation<? super List<TranscriptSet>> continuation);

	/**
	 * Recent records sit under learning/ rather than discover/; the list call returns them and the
	 * report call posts one RecentRecord.
	 */
	@GET("learning/recent_record/list")
	Object getRecentRecords(Continuation<? super List<RecentRecord>> continuation);

	@POST("learning/recent_record/report")
	Object reportRecentRecord(@Body RecentRecord recentRecord, Continuation<? super BasicResponse> continuation);
}
