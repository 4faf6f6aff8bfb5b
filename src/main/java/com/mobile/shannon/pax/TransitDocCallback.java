/*
 * Callback run with a CreatePaxDocResponse once TransitActivity has created a document. It hides
 * the loading dialog; then, only if the response carries a positive pax id, it opens the writing
 * web page for that id and finishes the activity. Both variant branches do the same work.
 */
package com.mobile.shannon.pax;

import com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse;
import com.mobile.shannon.pax.share.ShareHelper;
import com.mobile.shannon.pax.util.dialog.DialogHelper;

public final class TransitDocCallback implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final TransitActivity activity;

    public TransitDocCallback(TransitActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        CreatePaxDocResponse createPaxDocResponse = (CreatePaxDocResponse) o;
        switch (this.variant) {
            case 0:
                {
                    DialogHelper.dismissLoading();
                    // A null id or one of 0 or below skips navigation, so the activity stays open
                    // with the dialog already dismissed.
                    if (createPaxDocResponse.getPaxId() != null && createPaxDocResponse.getPaxId().longValue() > 0) {
                        long paxId = createPaxDocResponse.getPaxId().longValue();
                        ShareHelper.startWritingWeb$default(this.activity, paxId, null, null, 28);
                        // Finishing after the page is started takes the transit screen off the
                        // back stack.
                        this.activity.finish();
                    }
                    return unit;
                }
            default:
                {
                    DialogHelper.dismissLoading();
                    if (createPaxDocResponse.getPaxId() != null && createPaxDocResponse.getPaxId().longValue() > 0) {
                        long paxId = createPaxDocResponse.getPaxId().longValue();
                        ShareHelper.startWritingWeb$default(this.activity, paxId, null, null, 28);
                        this.activity.finish();
                    }
                    return unit;
                }
        }
    }
}
