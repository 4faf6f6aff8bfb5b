/*
 * Handles one-argument callbacks for SampleReadActivity, with id choosing how to read the
 * argument. Case 0 takes a folder Long, stores it in folderId and launches ApplySampleAction. Case
 * 1 takes a PcReadResponse, closes the loading dialog and fills the views. Case 2 marks the sample
 * as collected. The default takes an ApplyDocResponse and opens the resulting document through
 * ShareHelper.
 */
package com.mobile.shannon.pax.read.sampleread;

import app.dispatch.StringUtils;

import android.text.Html;
import android.widget.TextView;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.doc.ApplyDocResponse;
import com.mobile.shannon.pax.entity.file.common.PaxDoc;
import com.mobile.shannon.pax.entity.read.PcReadResponse;
import com.mobile.shannon.pax.share.ShareHelper;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class SampleReadResultHandler implements Function1<Object, Unit> {

    public final SampleReadActivity activity;

    public final int id;

    public SampleReadResultHandler(SampleReadActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SampleReadActivity activity = this.activity;
        switch (id) {
            case 0:
                // The argument must be a Long, because a null value would throw when unboxed into
                // the primitive folderId.
                activity.folderId = (Long) obj;
                BuildersKt.launch(activity, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ApplySampleAction(activity, null));
                return unit;
            case 1:
                int defaultValue2 = SampleReadActivity.DEFAULT_VALUE;
                PcReadResponse readResponse = (PcReadResponse) obj;
                DialogHelper.dismissLoading();

                // The collect icon turns filled unless parent is exactly 0, so a null parent also
                // shows it as collected.
                Integer parent = readResponse.getParent();
                if (parent == null || parent.intValue() != 0) {
                    activity.getBinding().mCollectBtn.setImageResource(R.drawable.ic_collect_fill);
                }
                String title = readResponse.getTitle();
                // Each field updates its view only when it is non-null and not blank; otherwise
                // the layout's existing text stays.
                if (title != null && (StringUtils.isBlank(title) ^ true)) {
                    activity.getBinding().mTitleTv.setText(readResponse.getTitle());
                }
                String content = readResponse.getContent();
                if (content != null && (StringUtils.isBlank(content) ^ true)) {
                    // Content, header and footer are parsed as HTML, but the title is set as plain
                    // text.
                    activity.getBinding().mContentTv.setText(Html.fromHtml(readResponse.getContent()));
                }
                String header = readResponse.getHeader();
                if (header != null && (StringUtils.isBlank(header) ^ true)) {
                    TextView mHeaderTv = activity.getBinding().mHeaderTv;
                    // Header and footer views are made visible only when their text is present, so
                    // without text they keep their layout visibility.
                    viewutil.ViewUtils.setVisible(mHeaderTv, true);
                    mHeaderTv.setText(Html.fromHtml(readResponse.getHeader()));
                }
                String footer = readResponse.getFooter();
                if (footer != null && (StringUtils.isBlank(footer) ^ true)) {
                    TextView mFooterTv = activity.getBinding().mFooterTv;
                    viewutil.ViewUtils.setVisible(mFooterTv, true);
                    mFooterTv.setText(Html.fromHtml(readResponse.getFooter()));
                }
                return unit;
            case 2:
                int defaultValue3 = SampleReadActivity.DEFAULT_VALUE;
                activity.getBinding().mCollectBtn.setImageResource(R.drawable.ic_collect_fill);
                PrefUtils.showToast(activity.getString(R.string.collect_success));
                return unit;
            default:
                // Only the pax id from the response goes into the new PaxDoc; the other fields are
                // null or 0.
                ShareHelper.openDoc(activity, new PaxDoc(null, ((ApplyDocResponse) obj).getPaxId(), 0L, null, null, 29, null), null, null, 28);
                return unit;
        }
    }
}
