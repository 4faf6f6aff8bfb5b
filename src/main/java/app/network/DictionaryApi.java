/*
 * Retrofit interface for dictionary and translation requests: word lookup and autocomplete, the
 * user's vocabulary list and custom words, similar and choice word lists, and sentence
 * translation. Each method takes a Kotlin Continuation as its last parameter, so Retrofit runs it
 * as a suspending call and delivers the decoded body through that continuation; an error status
 * reaches the caller as an exception. Paths are relative to the base URL of the Retrofit instance
 * that creates the interface.
 */
package app.network;

import com.mobile.shannon.pax.entity.BasicResponse;
import com.mobile.shannon.pax.entity.dictionary.AddWordToDictionaryRequest;
import com.mobile.shannon.pax.entity.dictionary.AutoCompleteResponse;
import com.mobile.shannon.pax.entity.dictionary.GetCustomWordsResponse;
import com.mobile.shannon.pax.entity.dictionary.GetDictionaryListResponse;
import com.mobile.shannon.pax.entity.dictionary.MixWordResult;
import com.mobile.shannon.pax.entity.dictionary.PatchDeleteWordsRequest;
import com.mobile.shannon.pax.entity.dictionary.PatchSetCustomWordRequest;
import com.mobile.shannon.pax.entity.dictionary.QueryWordsByPatchRequest;
import com.mobile.shannon.pax.entity.dictionary.SourceSentenceResponse;
import com.mobile.shannon.pax.entity.dictionary.VocabListWithInfo;
import com.mobile.shannon.pax.entity.dictionary.WordTranslation;
import com.mobile.shannon.pax.entity.dictionary.WordTranslationEntity;
import com.mobile.shannon.pax.entity.dictionary.WordsRequest;
import com.mobile.shannon.pax.entity.read.SentenceTranslationRequest;
import com.mobile.shannon.pax.entity.read.SentenceTranslationResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface DictionaryApi {
	/**
	 * size is a boxed Integer, so passing null makes Retrofit leave it out and the request carries
	 * only word.
	 */
	@GET("dict/autocomplete")
	Object autoComplete(@Query("word") String word, @Query("size") Integer size, Continuation<? super AutoCompleteResponse> continuation);

	@GET("dict/custom_words")
	Object getCustomWords(@Query("start") int start, @Query("limit") int limit, Continuation<? super GetCustomWordsResponse> continuation);

	@GET("dict/vocabV2")
	Object getVocabList(Continuation<? super GetDictionaryListResponse> continuation);

	@GET("dict/vocabListWithInfo")
	Object getVocabListWithInfo(Continuation<? super VocabListWithInfo> continuation);

	@GET("dict/source_sentence")
	Object getSourceSentence(@Query("word") String word, Continuation<? super SourceSentenceResponse> continuation);

	/**
	 * notAddWordbook is a primitive boolean, so it is always sent as true or false alongside q.
	 */
	@GET("dict/youdao/v2")
	Object getYoudaoTranslation(@Query("q") String query, @Query("not_add_wordbook") boolean notAddWordbook, Continuation<? super WordTranslationEntity> continuation);

	@GET("dict/reportWordQuery")
	Object reportWordQuery(@Query("q") String query, Continuation<? super BasicResponse> continuation);

	/**
	 * Similar and choice words are fetched by POST with a WordsRequest body rather than a query
	 * string, and both decode to a list of MixWordResult.
	 */
	@POST("dict/similar_words/v2")
	Object getSimilarWords(@Body WordsRequest wordsRequest, Continuation<? super List<MixWordResult>> continuation);

	@POST("dict/english_choice_words")
	Object getEnglishChoiceWords(@Body WordsRequest wordsRequest, Continuation<? super List<MixWordResult>> continuation);

	@POST("dict/vocsInfo/v2")
	Object queryWordsByPatch(@Body QueryWordsByPatchRequest queryWordsByPatchRequest, Continuation<? super List<WordTranslation>> continuation);

	@POST("dict/vocab")
	Object addWordToDictionary(@Body AddWordToDictionaryRequest addWordToDictionaryRequest, Continuation<? super BasicResponse> continuation);

	@PUT("dict/custom_words")
	Object updateCustomWords(@Body PatchSetCustomWordRequest patchSetCustomWordRequest, Continuation<? super BasicResponse> continuation);

	@HTTP(hasBody = true, method = "DELETE", path = "dict/vocab/v2")
	Object deleteWords(@Body PatchDeleteWordsRequest patchDeleteWordsRequest, Continuation<? super BasicResponse> continuation);

	@POST("translate")
	Object translateSentence(@Body SentenceTranslationRequest sentenceTranslationRequest, Continuation<? super SentenceTranslationResponse> continuation);
}
