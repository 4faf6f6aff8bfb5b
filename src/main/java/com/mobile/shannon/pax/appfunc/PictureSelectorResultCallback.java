/*
 * Adapts picture-selector results to a Kotlin callback that receives an ArrayList of path strings.
 * Mode 0 maps every selected LocalMedia to its real path. Any other mode passes only the first
 * item's cut path as a one-element list. Cancelling does nothing in any mode, and a null or empty
 * result never reaches the callback.
 */
package com.mobile.shannon.pax.appfunc;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class PictureSelectorResultCallback implements OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> {
    /**
     * Untyped Kotlin function, invoked once per accepted result with a single ArrayList of paths.
     */
    public final kotlin.jvm.functions.Function1 callback;
    public final int mode;

    public PictureSelectorResultCallback(int mode, kotlin.jvm.functions.Function1 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    private final void onCancelRealPaths() {}

    private final void onCancelCutPath() {}

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onCancel() {
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onResult(ArrayList arrayList) {
        switch (this.mode) {
            case 0:
                // firstOrNull covers both an empty list and a list whose first entry is null.
                // Later null entries are not skipped; each becomes a null path.
                if (arrayList == null || kotlin.collections.CollectionsKt.firstOrNull(arrayList) == null) {
                    return;
                }
                // Presized to the input size, so 3 items give capacity 3. collectionSizeOrDefault
                // uses 10 only for inputs that are not collections.
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    LocalMedia localMedia = (LocalMedia) it.next();
                    arrayList2.add(localMedia != null ? localMedia.getRealPath() : null);
                }
                this.callback.invoke(arrayList2);
                return;
            default:
                if (arrayList != null) {
                    LocalMedia localMedia2 = (LocalMedia) kotlin.collections.CollectionsKt.firstOrNull(arrayList);
                    if (localMedia2 == null) {
                        return;
                    }
                    // Only the first item is used, so selecting several items still yields a
                    // single cut path.
                    this.callback.invoke(kotlin.collections.CollectionsKt.arrayListOf(new String[]{localMedia2.getCutPath()}));
                    return;
                }
                return;
        }
    }
}
