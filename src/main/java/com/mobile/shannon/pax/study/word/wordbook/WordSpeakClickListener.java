/*
 * Plays a word's pronunciation when its speaker icon is tapped. It passes AudioPlayer the chosen
 * link and two SentenceAnimationToggle callbacks built on the same ImageView. Action 0 plays only
 * the US audio from the word's basic entry. Any other action chooses UK or US audio from the
 * AppFlags preference and falls back to the word's general speak URL.
 */
package com.mobile.shannon.pax.study.word.wordbook;

import android.view.View;
import android.widget.ImageView;

import com.mobile.shannon.pax.controllers.AppFlags;
import com.mobile.shannon.pax.controllers.AudioPlayer;
import com.mobile.shannon.pax.dictionary.sentence.SentenceAnimationToggle;
import com.mobile.shannon.pax.entity.dictionary.WordEntity;

import java.util.HashMap;

public final class WordSpeakClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ImageView imgView = this.view;
        WordEntity wordEntity = this.entity;
        switch (action) {
            case 0: {
                String str = null;
                HashMap hashMap = AudioPlayer.cache;
                WordEntity.Basic basic = wordEntity.getBasic();
                if (basic != null) {
                    // If there is no basic entry or no US audio, str stays null and is still
                    // passed to playAudio; this branch has no fallback link.
                    str = basic.getUsSpeech();
                }
                // The two toggles differ only in their codes, 4 and 5 here against 10 and 11 in
                // the other branch.
                AudioPlayer.playAudio(str, null, new SentenceAnimationToggle(imgView, 4), new SentenceAnimationToggle(imgView, 5), 14);
                return;
            }

            default: {
                String url = null;
                HashMap hashMap2 = AudioPlayer.cache;
                if (AppFlags.isPronunciationBritish()) {
                    WordEntity.Basic basic2 = wordEntity.getBasic();
                    if (basic2 != null) {
                        url = basic2.getUkSpeech();
                    }
                    // A null or blank UK link, such as "" or "  ", is replaced by getSpeakURL, so
                    // the accent preference only decides which link is tried first.
                    if (url == null || kotlin.text.StringsKt.isBlank(url)) {
                        url = wordEntity.getSpeakURL();
                    }
                } else {
                    WordEntity.Basic basic3 = wordEntity.getBasic();
                    if (basic3 != null) {
                        url = basic3.getUsSpeech();
                    }
                    // US audio gets the same fallback. When every source is missing, url may still
                    // be null when it reaches playAudio.
                    if (url == null || kotlin.text.StringsKt.isBlank(url)) {
                        url = wordEntity.getSpeakURL();
                    }
                }
                AudioPlayer.playAudio(url, null, new SentenceAnimationToggle(imgView, 10), new SentenceAnimationToggle(imgView, 11), 14);
                return;
            }
        }
    }

    /**
     * The action code comes last; the entity and the icon are kept for use on each click.
     */
    public WordSpeakClickListener(WordEntity entity, ImageView imageView, int i) {
        action = i;
        this.entity = entity;
        view = imageView;
    }

    // 0 always plays the US pronunciation, otherwise the preferred accent is used.
    public final int action;
    public final WordEntity entity;
    public final ImageView view;
}
