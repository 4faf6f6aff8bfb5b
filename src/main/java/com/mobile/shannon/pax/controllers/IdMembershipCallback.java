/*
 * Callback that receives a list of ids. When the list holds this callback's itemId, it launches an
 * IdFetchBlock in GlobalScope on the IO dispatcher, passing the cache key, the id and the wrapped
 * callback; otherwise it does nothing.
 */
package com.mobile.shannon.pax.controllers;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

public final class IdMembershipCallback implements Function1 {
    public final String cacheKey;
    public final Function1 callback;
    public final long itemId;

    public IdMembershipCallback(long itemId, String cacheKey, Function1 callback) {
        this.itemId = itemId;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        List idList = (List) o;
        if (idList != null) {
            long itemId = this.itemId;
            // itemId is boxed to Long, so a list holding Integer values would not match even equal
            // numbers.
            if (idList.contains(itemId)) {
                // launch the work for this id in a standalone coroutine with no parent scope
                CoroutineContext background = Dispatchers.getIO();
                IdFetchBlock block = new IdFetchBlock(this.cacheKey, itemId, callback, null);
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                CoroutineContext combined = empty.plus(background);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // IO already supplies an interceptor, so combined stays IO; Default would be added
                // only when no interceptor is present.
                CoroutineContext context = combined != defaultDispatcher && combined.get(ContinuationInterceptor.Key) == null ? combined.plus(defaultDispatcher) : combined;
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
            }
        }
        // Unit is returned whether or not a launch happened, including for a null list.
        return Unit.INSTANCE;
    }
}
