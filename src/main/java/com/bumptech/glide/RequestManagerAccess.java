// Bridge in Glide's package: opens RequestManager's package-private lifecycle to the merged task class.
package com.bumptech.glide;

import com.bumptech.glide.manager.Lifecycle;

public final class RequestManagerAccess {
    public static Lifecycle lifecycle(RequestManager manager) {
        return manager.lifecycle;
    }
}
