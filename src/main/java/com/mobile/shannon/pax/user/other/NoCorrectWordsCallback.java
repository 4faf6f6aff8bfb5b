/*
 * Handles the two steps of loading editable words as a Function1. Type 0 receives the
 * GetCustomWordsResponse and writes every word, each followed by a comma, into the content field.
 * It then attaches a text watcher whose listener is a type 1 instance of this class. Type 1
 * receives the changed Editable and enables the submit button. Because the watcher is added after
 * setText, the initial fill does not enable submit.
 */
package com.mobile.shannon.pax.user.other;

import android.text.Editable;

import com.mobile.shannon.pax.entity.dictionary.GetCustomWordsResponse;
import com.mobile.shannon.pax.read.category.CategoryTextWatcher;

import kotlin.Unit;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import viewutil.ListenerHolder;

public final class NoCorrectWordsCallback implements Function1 {
    public final int type;
    public final NoCorrectWordsActivity activity;

    public NoCorrectWordsCallback(NoCorrectWordsActivity noCorrectWordsActivity, int type) {
        this.type = type;
        this.activity = noCorrectWordsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        final NoCorrectWordsActivity noCorrectWordsActivity = this.activity;
        switch (this.type) {
            case 0:
                final GetCustomWordsResponse getCustomWordsResponse = (GetCustomWordsResponse)obj;
                // The words are joined with a trailing comma after each one. For example, ["a",
                // "b"] becomes "a,b,". Null or empty words leave the text as "".
                final StringBuffer stringBuffer = new StringBuffer("");
                final java.lang.Iterable iterable = getCustomWordsResponse.getWords();
                if (iterable != null) {
                    final Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        stringBuffer.append(new StringBuilder().append((String)iterator.next()).append(",").toString());
                    }
                }
                final int wordsCode = NoCorrectWordsActivity.defaultCode;
                noCorrectWordsActivity.getBinding().mContentEt.setText(stringBuffer.toString());
                // Any later edit re-enables the submit button
                final ListenerHolder listenerHolder = new ListenerHolder();
                // The holder carries the type 1 callback that the watcher calls on each change.
                listenerHolder.listener = new NoCorrectWordsCallback(noCorrectWordsActivity, 1);
                // Each type 0 invocation adds another watcher, so repeated loads register several
                // watchers on the same field.
                noCorrectWordsActivity.getBinding().mContentEt.addTextChangedListener(new CategoryTextWatcher(2, listenerHolder));
                break;
            default:
                final Editable editable = (Editable)obj;
                final int editCode = NoCorrectWordsActivity.defaultCode;
                noCorrectWordsActivity.getBinding().mSubmitBtn.setEnabled(true);
                break;
        }
        return unit;
    }
}
