/*
 * Screen where a user writes a question, which may be tied to a passage from something being read.
 * Every intent extra and the view binding sit behind Kotlin lazies backed by
 * AskQuestionExtrasProvider, so each value is computed on its first getValue and then reused.
 * initData wires the back and send buttons to AskQuestionClickListener. It shows the source row
 * only when a read id is present, and it attaches a text watcher that forwards edits to
 * QuestionInputCallback. The submission itself runs in AskQuestionClickListener.
 */
package com.mobile.shannon.pax.discover.qa;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityAskQuestionBinding;
import com.mobile.shannon.pax.read.category.CategoryTextWatcher;

import kotlin.Lazy;

import app.dispatch.StringUtils;

import viewutil.ListenerHolder;
import viewutil.ViewUtils;

public final class AskQuestionActivity extends PaxBaseActivity {
    
    public static final int DEFAULT_INDEX = 0;
    public final Lazy binding$delegate;
    public final Lazy end$delegate;
    public final Lazy originContent$delegate;
    public final Lazy position$delegate;
    public final Lazy readId$delegate;
    public final Lazy readType$delegate;
    /**
     * Returned by getPageName as this screen's page name.
     */
    public final String sourceTab = "问答提问页";
    public final Lazy start$delegate;
    public final Lazy title$delegate;
    
    /**
     * Each lazy gets its own provider, and the kind number 0 to 7 picks what that provider
     * returns, so these numbers must match the switch in AskQuestionExtrasProvider or a property
     * receives the wrong value or type.
     */
    public AskQuestionActivity() {
        AskQuestionExtrasProvider askQuestionExtrasProvider = new AskQuestionExtrasProvider(this, 0);
        this.binding$delegate = kotlin.LazyKt.lazy(askQuestionExtrasProvider);
        AskQuestionExtrasProvider askQuestionExtrasProvider2 = new AskQuestionExtrasProvider(this, 1);
        this.readId$delegate = kotlin.LazyKt.lazy(askQuestionExtrasProvider2);
        AskQuestionExtrasProvider askQuestionExtrasProvider3 = new AskQuestionExtrasProvider(this, 2);
        this.readType$delegate = kotlin.LazyKt.lazy(askQuestionExtrasProvider3);
        AskQuestionExtrasProvider askQuestionExtrasProvider4 = new AskQuestionExtrasProvider(this, 3);
        this.originContent$delegate = kotlin.LazyKt.lazy(askQuestionExtrasProvider4);
        AskQuestionExtrasProvider askQuestionExtrasProvider5 = new AskQuestionExtrasProvider(this, 4);
        this.title$delegate = kotlin.LazyKt.lazy(askQuestionExtrasProvider5);
        AskQuestionExtrasProvider askQuestionExtrasProvider6 = new AskQuestionExtrasProvider(this, 5);
        this.start$delegate = kotlin.LazyKt.lazy(askQuestionExtrasProvider6);
        AskQuestionExtrasProvider askQuestionExtrasProvider7 = new AskQuestionExtrasProvider(this, 6);
        this.end$delegate = kotlin.LazyKt.lazy(askQuestionExtrasProvider7);
        AskQuestionExtrasProvider askQuestionExtrasProvider8 = new AskQuestionExtrasProvider(this, 7);
        this.position$delegate = kotlin.LazyKt.lazy(askQuestionExtrasProvider8);
    }
    
    /**
     * These getters return the Lazy wrappers, not the values. Callers call getValue() and cast the
     * result: String for the read id, type, content and title, and Integer for start, end and
     * position.
     */
    public final Lazy getReadId() {
        return this.readId$delegate;
    }

    public final Lazy getReadType() {
        return this.readType$delegate;
    }

    public final Lazy getOriginContent() {
        return this.originContent$delegate;
    }

    public final Lazy getTitleExtra() {
        return this.title$delegate;
    }

    public final Lazy getStart() {
        return this.start$delegate;
    }

    public final Lazy getEnd() {
        return this.end$delegate;
    }

    public final Lazy getPosition() {
        return this.position$delegate;
    }

    /**
     * The first call inflates the layout through provider kind 0, and later calls return that same
     * binding, so every view reached through it is a single instance.
     */
    public final ActivityAskQuestionBinding getBinding() {
        return (ActivityAskQuestionBinding) this.binding$delegate.getValue();
    }
    
    @Override
    public final ViewBinding getViewBinding() {
        return getBinding();
    }
    
    @Override
    public final void initView() {
    }
    
    @Override
    public final void initData() {
        // Kind 0 of the click listener finishes the activity.
        getBinding().mBackBtn.setOnClickListener(new AskQuestionClickListener(this, 0));
        ActivityAskQuestionBinding binding = getBinding();
        LinearLayoutCompat linearLayoutCompat = binding.mSourceLayout;
        String str = (String) this.readId$delegate.getValue();
        boolean z = false;
        // The source row is shown only when read_id is a real read id; null or blank hides it.
        if(str != null && !StringUtils.isBlank(str))z = true;
        ViewUtils.setVisible(linearLayoutCompat, z);
        // The source text and title are set whether or not the source row ends up visible.
        getBinding().mSourceTv.setText((String) this.originContent$delegate.getValue());
        getBinding().mSourceDiscoverTitleTv.setText((String) this.title$delegate.getValue());
        String str2 = (String) this.originContent$delegate.getValue();
        // When quoted source text is present, the input switches to a different hint string;
        // otherwise the layout's own hint stays.
        if (!(str2 == null || StringUtils.isBlank(str2))) {
            getBinding().mContentEt.setHint(getString(R.string.input_question_hint1));
        }
        TextView quickSandFontEditText = getBinding().mContentEt;
        ListenerHolder listenerHolder = new ListenerHolder();
        // QuestionInputCallback kind 0 is stored in the holder, and the watcher built around that
        // holder is attached, so every text edit reaches the callback.
        listenerHolder.listener = new QuestionInputCallback(this, 0);
        quickSandFontEditText.addTextChangedListener(new CategoryTextWatcher(2, listenerHolder));
        // Kind 1 validates the question and submits it.
        getBinding().mSendBtn.setOnClickListener(new AskQuestionClickListener(this, 1));
    }
    
    @Override
    public final String getPageName() {
        return this.sourceTab;
    }
}
