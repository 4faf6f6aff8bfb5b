/*
 * Wraps one non-null status string set in the constructor; the field is final and only read back
 * through getStatus.
 */
package com.mobile.shannon.pax.entity.read;

public final class BilingualStatusResponse {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String status;

    public BilingualStatusResponse(@org.jetbrains.annotations.NotNull()
    java.lang.String status) {
        super();
        this.status = status;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getStatus() {
        return status;
    }
}
