/*
 * Bridges a tag click in a flow layout of answer choices to the example sentence pager adapter.
 * The host tag adapter, sentence question, word study, word view and pager adapter are captured
 * when the listener is built. Each click forwards all five, together with the clicked position, to
 * the companion's onChoiceSelected, so the listener keeps no state of its own between clicks.
 */
package com.mobile.shannon.pax.study.word.wordrecite.examplesentence;

import android.view.View;

import com.mobile.shannon.pax.entity.dictionary.WordStudy;
import com.mobile.shannon.pax.entity.study.SentenceQuestion;
import com.mobile.shannon.pax.study.word.wordrecite.WordChooseTagAdapter;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;
import com.zhy.view.flowlayout.FlowLayout;

import com.zhy.view.flowlayout.TagFlowLayout;

public final class ExampleSentenceItemClickListener implements TagFlowLayout.OnTagClickListener {

    public final WordChooseTagAdapter host;
    public final SentenceQuestion sentence;
    public final WordStudy wordStudy;
    public final GetWordTextView wordView;
    public final WordExampleSentencePagerAdapter adapter;

    public ExampleSentenceItemClickListener(final WordChooseTagAdapter host,
                                            final SentenceQuestion sentence,
                                            final WordStudy wordStudy,
                                            final GetWordTextView wordView,
                                            final WordExampleSentencePagerAdapter adapter) {
        this.host = host;
        this.sentence = sentence;
        this.wordStudy = wordStudy;
        this.wordView = wordView;
        this.adapter = adapter;
    }

    @Override
    public final boolean onTagClick(final View view, final int n, final FlowLayout flowLayout) {
        final WordExampleSentencePagerAdapter adapter = this.adapter;
        WordExampleSentencePagerAdapter.Companion.onChoiceSelected(host, sentence, wordStudy, wordView, adapter, n);
        return true;
    }
}
