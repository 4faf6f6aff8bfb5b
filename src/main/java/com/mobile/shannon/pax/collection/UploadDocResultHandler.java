/*
 * Handles the CreatePaxDocResponse returned by a document upload. invoke writes folderId into
 * MyCollectionFragment's shared static progress, passes folderId as text to the dialog listener
 * and shows a success toast. It then reports the new paxId to the optional onSuccess callback and
 * finally launches PostUploadCoroutine on the main dispatcher in the given scope.
 */
package com.mobile.shannon.pax.collection;

import android.content.Context;
import kotlinx.coroutines.BuildersKt;

import com.mobile.shannon.base.utils.PrefUtils;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse;
import com.mobile.shannon.pax.util.dialog.OnTextSubmitListener;

import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UploadDocResultHandler implements Function1 {
    public final int folderId;
    public final OnTextSubmitListener dialog;
    public final Context context;
    /**
     * This callback may be null, in which case no id is reported.
     */
    public final Function1 onSuccess;
    public final kotlinx.coroutines.CoroutineScope scope;

    public UploadDocResultHandler(int folderId, OnTextSubmitListener onTextSubmitListener, Context context, Function1 function1, kotlinx.coroutines.CoroutineScope coroutineScope) {
        this.folderId = folderId;
        this.dialog = onTextSubmitListener;
        this.context = context;
        this.onSuccess = function1;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a CreatePaxDocResponse; anything else throws ClassCastException
        // before any side effect happens.
        CreatePaxDocResponse createPaxDocResponse = (CreatePaxDocResponse) obj;
        // The shared static progress is set to the maximum before anything else so later readers see
        // the upload as done.
        MyCollectionFragment.progress = this.folderId;
        // Example: a folderId of 7 sends the text "7" to onTextSubmitted.
        String valueOf = String.valueOf(this.folderId);
        this.dialog.onTextSubmitted(valueOf);
        PrefUtils.showToast(this.context.getString(R.string.upload_success));
        Function1 function1 = this.onSuccess;
        if (function1 != null) {
            Long paxId = createPaxDocResponse.getPaxId();
            // A missing paxId is reported as -1, so this callback never receives null; for
            // example, a response without an id gives -1L.
            function1.invoke(Long.valueOf(paxId != null ? paxId.longValue() : -1L));
        }
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        PostUploadCoroutine postUploadCoroutine = new PostUploadCoroutine(2, null);
        // The coroutine is launched last, so the static write, dialog update, toast and callback
        // have all happened before it starts.
        BuildersKt.launch(this.scope, mainDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, postUploadCoroutine);
        return Unit.INSTANCE;
    }
}
