/*
 * Reports two lock flags: whether the item itself is locked and whether its parent is.
 */
package com.mobile.shannon.pax.entity.file.common;

public abstract interface PaxLockable {

    public abstract boolean isLocked();

    public abstract boolean isParentLocked();
}
