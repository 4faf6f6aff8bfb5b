/*
 * Deferred actions on one document of the work list, run through the owning MyWorkFragment.
 * Ordinal 0 opens the document by its pax ID and passes whether the document is locked. Any other
 * ordinal passes the document itself to handleDoc with true. Both return Unit.
 */
package com.mobile.shannon.pax.mywork;

import com.mobile.shannon.pax.entity.file.common.PaxDoc;
import com.mobile.shannon.pax.entity.file.common.PaxFileMetadata;
import com.mobile.shannon.pax.entity.file.common.PaxLockable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyWorkDocAction implements Function0<Unit> {
    public final int $processing;
    public final MyWorkFragment fragment;
    public final PaxDoc doc;

    public MyWorkDocAction(MyWorkFragment fragment, PaxDoc doc, int ordinal) {
        this.$processing = ordinal;
        this.fragment = fragment;
        this.doc = doc;
    }

    @Override
    public final Unit invoke() {
        return switch (this.$processing) {
            case 0 -> {
                // The ID is passed on as a Long, even when it is null.
                Long paxId = doc.getPaxId();
                PaxFileMetadata metadata = doc.getMetadata();
                PaxLockable lockable;
                // Metadata that does not implement PaxLockable, or null metadata, leaves lockable
                // null.
                if (metadata instanceof PaxLockable) {
                    lockable = (PaxLockable) metadata;
                } else {
                    lockable = null;
                }
                // Only lockable metadata can report a locked document
                boolean locked = lockable != null && lockable.isLocked();
                fragment.handleDocById(paxId, locked);
                yield Unit.INSTANCE;
            }
            default -> {
                // Passes the whole document object rather than its ID.
                fragment.handleDoc(doc, true);
                yield Unit.INSTANCE;
            }
        };
    }
}
