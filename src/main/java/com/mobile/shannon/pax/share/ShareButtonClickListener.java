/*
 * Handles a click for one share action on a book, with the action fixed by index. Each branch
 * shows a loading dialog on the activity and passes the book name, author and share URL on,
 * together with a callback specific to that branch. Index 0 launches a coroutine block on the IO
 * dispatcher in GlobalScope. Indexes 1 to 3 call AppFunctions.prepareShare, and any other index
 * calls AppFunctions.requestShare. Index 3 first launches a separate background request, and any
 * exception thrown while starting it is swallowed.
 */
package com.mobile.shannon.pax.share;

import android.app.Activity;
import android.view.View;

import com.mobile.shannon.pax.appfunc.AppFunctions;
import com.mobile.shannon.pax.appfunc.ShareCoroutineBlock;
import com.mobile.shannon.pax.common.ShareRequest;
import com.mobile.shannon.pax.controllers.SelectorLambda;
import com.mobile.shannon.pax.controllers.tts.ResultCallback;
import com.mobile.shannon.pax.read.bookread.BookReadSwitchLambda;
import com.mobile.shannon.pax.util.dialog.DialogHelper;


public final class ShareButtonClickListener implements View.OnClickListener {
    public final String author;
    public final String bookName;
    public final Activity activity;
    public final String shareUrl;
    public final int index;

    public ShareButtonClickListener(Activity activity, String bookName, String author, String shareUrl, int index) {
        this.index = index;
        this.activity = activity;
        this.bookName = bookName;
        this.author = author;
        this.shareUrl = shareUrl;
    }

    @Override
    public final void onClick(View view) {
        // Holds the ContinuationInterceptor key, used below to test whether a launch context
        // already carries a dispatcher.
        k5.e contextKey = kotlin.coroutines.ContinuationInterceptor.Key;
        // EmptyCoroutineContext.plus returns the other operand, so each launch context below is
        // exactly what is added to it.
        kotlin.coroutines.EmptyCoroutineContext baseContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        String str = this.bookName;
        String str2 = this.author;
        String str3 = this.shareUrl;
        Activity activity = this.activity;
        switch (this.index) {
            case 0:
                DialogHelper.showLoading(activity);
                RefreshBooksCoroutine callback = new RefreshBooksCoroutine(1);
                String str4 = this.bookName;
                e6.c_2 dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                ShareCoroutineBlock block = new ShareCoroutineBlock(str4, this.author, this.shareUrl, true, callback, null);
                // Launch the share task as a standalone coroutine
                kotlin.coroutines.CoroutineContext context = baseContext.plus(dispatcher);
                kotlinx.coroutines.CoroutineDispatcher fallbackDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // Dispatchers.Default is added only when the context is not already Default and
                // has no interceptor. Here the context holds the IO dispatcher, which is an
                // interceptor, so it is kept and the block runs on IO.
                kotlin.coroutines.CoroutineContext launchContext = context != fallbackDispatcher && context.get(contextKey) == null ? context.plus(fallbackDispatcher) : context;
                // GlobalScope ties the coroutine to no lifecycle, so it keeps running after the
                // activity finishes.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, launchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
                return;
            case 1:
                DialogHelper.showLoading(activity);
                // The share URL goes to prepareShare both directly and through the callback's
                // constructor.
                AppFunctions.prepareShare(str, str2, str3, new SelectorLambda(str3, 2));
                return;
            case 2:
                DialogHelper.showLoading(activity);
                AppFunctions.prepareShare(str, str2, str3, new ShareStringHandler(activity, 1));
                return;
            case 3:
                // Failures of this background request are ignored
                try {
                    ShareRequest request = new ShareRequest(null, null);
                    // Adding the empty context to itself leaves it empty. The interceptor lookup
                    // then finds nothing, so Dispatchers.Default is added.
                    kotlin.coroutines.CoroutineContext requestContext = baseContext.plus(baseContext);
                    kotlinx.coroutines.CoroutineDispatcher requestFallbackDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlin.coroutines.CoroutineContext requestLaunchContext = requestContext != requestFallbackDispatcher && requestContext.get(contextKey) == null ? requestContext.plus(requestFallbackDispatcher) : requestContext;
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, requestLaunchContext, kotlinx.coroutines.CoroutineStart.DEFAULT, request);
                } catch (Throwable ignored) {
                }
                // Runs whether or not the launch above threw, since the catch only swallows the
                // exception.
                DialogHelper.showLoading(activity);
                AppFunctions.prepareShare(str, str2, str3, new StringActionCallback(activity, str3, 1));
                return;
            default:
                DialogHelper.showLoading(activity);
                // The share URL is not passed to requestShare directly; it reaches only the
                // lambda, which is built with the author and the fixed argument 12.
                AppFunctions.requestShare(str, str2, new BookReadSwitchLambda(12, str2, str3), new ResultCallback(28));
                return;
        }
    }
}
