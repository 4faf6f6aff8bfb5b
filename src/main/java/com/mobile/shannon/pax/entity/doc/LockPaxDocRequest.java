/*
 * An immutable pair of a document id and a lock flag, both set once in the constructor.
 */
package com.mobile.shannon.pax.entity.doc;

public final class LockPaxDocRequest {

    private final long pax_id;

    private final boolean lock;

    public LockPaxDocRequest(long pax_id, boolean lock) {
        this.pax_id = pax_id;
        this.lock = lock;
    }

    public final boolean getLock() {
        return lock;
    }

    public final long getPax_id() {
        return pax_id;
    }
}
