/*
 * Contract for objects that report, through canAccess, whether access is allowed.
 */
package com.mobile.shannon.pax.entity;

public interface LockedResource {
    boolean canAccess();
}
