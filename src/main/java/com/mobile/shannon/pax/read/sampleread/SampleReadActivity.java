/*
 * Shows a sample text as a title, content, header and footer, with back, collect and apply
 * buttons. The view binding and the READ_TYPE, READ_ID and READ_TITLE intent extras are built
 * lazily by SampleReadInitializer, one index per property. initView shows a loading dialog and
 * launches LoadSampleReadAction with the activity as coroutine scope. initData wires the buttons
 * to SampleReadClickListener and gives each text view a word dialog and a font. folderId is shared
 * state that SampleReadResultHandler overwrites before the sample is applied.
 */
package com.mobile.shannon.pax.read.sampleread;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.PaxBaseActivity;
import com.mobile.shannon.pax.databinding.ActivitySampleReadBinding;
import com.mobile.shannon.pax.dictionary.WordDialogManager;
import com.mobile.shannon.pax.entity.doc.PaxFolderType;
import com.mobile.shannon.pax.read.appearance.ReadFontUtils;
import com.mobile.shannon.pax.util.dialog.DialogHelper;
import com.mobile.shannon.pax.widget.getwordtextview.GetWordTextView;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

public final class SampleReadActivity extends PaxBaseActivity {

    public static final int DEFAULT_VALUE;
    /**
     * Starts as the WORK folder id; SampleReadResultHandler case 0 replaces it with the Long it
     * receives, then launches ApplySampleAction.
     */
    public long folderId = PaxFolderType.WORK.getId();
    /**
     * Indexes 0 to 3 map to binding, type, id and title; each value is computed on its first
     * getValue, and a missing extra becomes an empty string.
     */
    public final Lazy binding$delegate = kotlin.LazyKt.lazy(new SampleReadInitializer(this, 0));
    public final Lazy readType$delegate = kotlin.LazyKt.lazy(new SampleReadInitializer(this, 1));
    public final Lazy readId$delegate = kotlin.LazyKt.lazy(new SampleReadInitializer(this, 2));
    public final Lazy readTitle$delegate = kotlin.LazyKt.lazy(new SampleReadInitializer(this, 3));
    public final String pageName = "\u8303\u6587\u9605\u8bfb\u9875";

    static {
        DEFAULT_VALUE = 0;
    }

    public final ActivitySampleReadBinding getBinding() {
        return (ActivitySampleReadBinding) this.binding$delegate.getValue();
    }

    public final String getReadId() {
        return (String) this.readId$delegate.getValue();
    }

    public final String getReadType() {
        return (String) this.readType$delegate.getValue();
    }

    public final String getReadTitle() {
        return (String) this.readTitle$delegate.getValue();
    }

    /**
     * Builds a new Bundle on each call, so each text view is given its own copy of the read id,
     * title and type.
     */
    public final Bundle createReadBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("readId", getReadId());
        bundle.putString("readTitle", (String) this.readTitle$delegate.getValue());
        bundle.putString("readType", (String) this.readType$delegate.getValue());
        return bundle;
    }

    @Override
    public final ViewBinding getViewBinding() {
        return getBinding();
    }

    @Override
    public final void initData() {
        getBinding().mBackBtn.setOnClickListener(new SampleReadClickListener(this, 0));
        getBinding().mCollectBtn.setOnClickListener(new SampleReadClickListener(this, 1));
        getBinding().mApplySampleBtn.setOnClickListener(new SampleReadClickListener(this, 2));
        GetWordTextView mTitleTv = getBinding().mTitleTv;
        Integer initialValue = 0;
        // The same bundle-and-dialog setup is repeated for all four text views; only the title
        // uses applyFont with TRUE, while the others use the normal font.
        WordDialogManager.showWordDialogWithDefaults(mTitleTv, this, initialValue, createReadBundle(), null, null, null, null, null, null, 1008);
        ReadFontUtils.applyFont(getBinding().mTitleTv, Boolean.TRUE);
        WordDialogManager.showWordDialogWithDefaults(getBinding().mContentTv, this, initialValue, createReadBundle(), null, null, null, null, null, null, 1008);
        ReadFontUtils.applyNormalFont(getBinding().mContentTv);
        WordDialogManager.showWordDialogWithDefaults(getBinding().mHeaderTv, this, initialValue, createReadBundle(), null, null, null, null, null, null, 1008);
        ReadFontUtils.applyNormalFont(getBinding().mHeaderTv);
        WordDialogManager.showWordDialogWithDefaults(getBinding().mFooterTv, this, initialValue, createReadBundle(), null, null, null, null, null, null, 1008);
        ReadFontUtils.applyNormalFont(getBinding().mFooterTv);
    }

    @Override
    public final void initView() {
        // The loading dialog shown here is dismissed in SampleReadResultHandler case 1, once a
        // PcReadResponse is handled.
        DialogHelper.showLoading(this);
        BuildersKt.launch(this, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSampleReadAction(this, null));
    }

    @Override
    public final String getPageName() {
        return this.pageName;
    }
}
