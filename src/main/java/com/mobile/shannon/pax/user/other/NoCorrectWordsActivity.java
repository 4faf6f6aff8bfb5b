/*
 * Screen for editing the list of words marked not to be corrected. The view binding is built
 * lazily by NoCorrectWordsViewFactory type 0 on the first getBinding call. initView launches the
 * coroutine that loads the current words. initData wires the back button to
 * NoCorrectWordsClickListener type 0 and the submit button to type 1.
 */
package com.mobile.shannon.pax.user.other;

import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.databinding.ActivityNoCorrectWordsBinding;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

public final class NoCorrectWordsActivity extends PaxBaseActivity {
    /**
     * Returned by getPageName as this screen's page name.
     */
    public final String title = "免改词设置页";
    public static final int defaultCode = 0;
    /**
     * Wrapping the binding in lazy defers inflation until first access and then reuses the same
     * binding for every later call.
     */
    public final Lazy binding = kotlin.LazyKt.lazy(new NoCorrectWordsViewFactory(this, 0));

    public final ActivityNoCorrectWordsBinding getBinding() {
        return (ActivityNoCorrectWordsBinding) binding.getValue();
    }

    @Override
    public final ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public final void initView() {
        // The words are loaded asynchronously in this activity's coroutine scope, and loadWords
        // receives the activity itself.
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoadWordsCoroutineKt.loadWords(this, continuation));
    }

    @Override
    public final void initData() {
        getBinding().mBackBtn.setOnClickListener(new NoCorrectWordsClickListener(this, 0));
        getBinding().mSubmitBtn.setOnClickListener(new NoCorrectWordsClickListener(this, 1));
    }

    @Override
    public final String getPageName() {
        return title;
    }
}
