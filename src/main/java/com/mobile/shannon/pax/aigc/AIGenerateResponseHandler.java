/*
 * Turns a finished generation response into a list of result strings and passes it, together with
 * the reset flag, to the adapter's static appendResults. The action code chosen at construction
 * decides how the response object is cast. Action 0 takes a single text, 1 to 6 take a ready list,
 * and 7 and 8 take each result's result_text. Any other value builds one article string from
 * title, sections and paragraphs. The reset flag is only forwarded, never read here. The callback
 * is a Function0 for actions 0 to 8 and an optional Function1 for the article path, and the two
 * constructors pair each kind with its actions.
 */
package com.mobile.shannon.pax.aigc;

import com.mobile.shannon.pax.entity.algo.ArticleBodyResponse;
import com.mobile.shannon.pax.entity.algo.ArticleBodyResult;
import com.mobile.shannon.pax.entity.algo.Body;
import com.mobile.shannon.pax.entity.algo.GenerateResultResponse;
import com.mobile.shannon.pax.entity.algo.GenerateTextResponse;
import com.mobile.shannon.pax.entity.algo.Result;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.dispatch.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AIGenerateResponseHandler implements Function1 {
    public final int action;
    public final AIGenerateAdapter adapter;
    public final boolean reset;
    /**
     * Typed as the shared Function supertype so either constructor's callback fits; each branch
     * casts it back to the type it expects.
     */
    public final Function callback;

    /**
     * This constructor fixes action to 9, which falls into the default article branch, so the
     * callback must be a Function1 and may be null.
     */
    public AIGenerateResponseHandler(AIGenerateAdapter adapter, boolean reset, Function1 callback) {
        this.action = 9;
        this.adapter = adapter;
        this.reset = reset;
        this.callback = callback;
    }

    /**
     * Actions 0 to 8 cast the callback to Function0 and invoke it without a null check, so
     * it must not be null for them.
     */
    public AIGenerateResponseHandler(Function0 callback, AIGenerateAdapter adapter, boolean reset, int action) {
        this.action = action;
        this.callback = callback;
        this.adapter = adapter;
        this.reset = reset;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases 0-8 notify the completion callback first, then append the result texts
        switch (this.action) {
            case 0:
                GenerateTextResponse generateResultResponse1 = (GenerateTextResponse) obj;
                Function0 finish = (Function0) this.callback;
                finish.invoke();
                // The single result is wrapped with String.valueOf, so a null result becomes the
                // text "null"; wrapping it in a one-element list lets it use the same
                // appendResults call as the other branches.
                ArrayList resultList = kotlin.collections.CollectionsKt.arrayListOf(new String[]{String.valueOf(generateResultResponse1.getResult())});
                AIGenerateAdapter.appendResults(this.adapter, resultList, this.reset);
                return Unit.INSTANCE;
            case 1:
                // Actions 1 to 6 expect the response to already be a List and pass it through
                // unchanged.
                List list = (List) obj;
                ((Function0) this.callback).invoke();
                AIGenerateAdapter.appendResults(this.adapter, list, this.reset);
                return Unit.INSTANCE;
            case 2:
                List list2 = (List) obj;
                ((Function0) this.callback).invoke();
                AIGenerateAdapter.appendResults(this.adapter, list2, this.reset);
                return Unit.INSTANCE;
            case 3:
                List list3 = (List) obj;
                ((Function0) this.callback).invoke();
                AIGenerateAdapter.appendResults(this.adapter, list3, this.reset);
                return Unit.INSTANCE;
            case 4:
                List list4 = (List) obj;
                ((Function0) this.callback).invoke();
                AIGenerateAdapter.appendResults(this.adapter, list4, this.reset);
                return Unit.INSTANCE;
            case 5:
                List list5 = (List) obj;
                ((Function0) this.callback).invoke();
                AIGenerateAdapter.appendResults(this.adapter, list5, this.reset);
                return Unit.INSTANCE;
            case 6:
                List list6 = (List) obj;
                ((Function0) this.callback).invoke();
                AIGenerateAdapter.appendResults(this.adapter, list6, this.reset);
                return Unit.INSTANCE;
            case 7:
                GenerateResultResponse generateResultResponse = (GenerateResultResponse) obj;
                ((Function0) this.callback).invoke();
                Iterable<Result> results = generateResultResponse.getResults();
                // collectionSizeOrDefault presizes the list to the result count when the results
                // are a Collection, and to 10 otherwise.
                Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(results, 10));
                // Only result_text is kept from each Result, in response order; for example,
                // results with texts "a" and "b" become ["a", "b"].
                for (Result result_text : results) {
                    arrayList.add(result_text.getResult_text());
                }
                AIGenerateAdapter.appendResults(this.adapter, (List) arrayList, this.reset);
                return Unit.INSTANCE;
            case 8:
                GenerateResultResponse generateResultResponse2 = (GenerateResultResponse) obj;
                ((Function0) this.callback).invoke();
                Iterable<Result> results2 = generateResultResponse2.getResults();
                Collection arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(results2, 10));
                for (Result result_text2 : results2) {
                    arrayList2.add(result_text2.getResult_text());
                }
                AIGenerateAdapter.appendResults(this.adapter, (List) arrayList2, this.reset);
                return Unit.INSTANCE;
            default:
                // Builds the article text: title, then each section heading and its non-blank paragraphs
                ArticleBodyResponse articleBodyResponse = (ArticleBodyResponse) obj;
                AIGenerateAdapter adapter = this.adapter;
                // Unlike the other branches, the article path clears the adapter's isLoading flag
                // itself, before the text is built.
                adapter.isLoading = false;
                StringBuffer stringBuffer = new StringBuffer("");
                ArticleBodyResult result = articleBodyResponse.getResult();
                // str stays null and serves only as the fallback if the second getResult() read
                // returns null.
                String str = null;
                String title = result != null ? result.getTitle() : null;
                // A null or blank title is left out entirely, so the text then starts with the
                // first section heading.
                if (title != null && !StringUtils.isBlank(title)) {
                    ArticleBodyResult titleResult = articleBodyResponse.getResult();
                    stringBuffer.append(titleResult != null ? titleResult.getTitle() : str);
                    stringBuffer.append("\n\n");
                }
                ArticleBodyResult bodyResult = articleBodyResponse.getResult();
                // A null result or null body leaves only the title, or an empty string if the
                // title was missing too; that empty string is still appended as one item.
                if (bodyResult != null) {
                    Iterable<Body> body = bodyResult.getBody();
                    if (body != null) {
                        for (Body section : body) {
                            // Each section heading is written as id, dot, space and title,
                            // followed by a blank line.
                            stringBuffer.append(section.getSection_id() + ". " + section.getSection_title() + "\n\n");
                            Iterable<String> paragraphs = section.getParagraphs();
                            if (paragraphs != null) {
                                for (String paragraph : paragraphs) {
                                    // Null and blank paragraphs are skipped; for example, title
                                    // "T" and one section 1 "Intro" with paragraphs "a", " ", "b"
                                    // give "T\n\n1. Intro\n\na\n\nb\n\n".
                                    if (paragraph != null && !StringUtils.isBlank(paragraph)) {
                                        stringBuffer.append(paragraph);
                                        stringBuffer.append("\n\n");
                                    }
                                }
                            }
                        }
                    }
                }
                String text = stringBuffer.toString();
                // The whole article goes in as one list entry, and it is appended before the
                // callback runs, which is the reverse of the order used by actions 0 to 8.
                AIGenerateAdapter.appendResults(adapter, kotlin.collections.CollectionsKt.arrayListOf(new String[]{text}), this.reset);
                // The optional callback receives the full response object, not the built text.
                Function1 function1 = (Function1) this.callback;
                if (function1 != null) {
                    function1.invoke(articleBodyResponse);
                }
                return Unit.INSTANCE;
        }
    }
}
