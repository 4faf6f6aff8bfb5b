/*
 * Immutable holder of three non-null strings (a message, a source and a target VIP value), all set
 * once in the constructor and read back through matching getters.
 */
package com.mobile.shannon.pax.entity.sys;

public final class H5MembershipRequiredInfo {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String msg;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String source;
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String targetVip;

    /**
     * No null checks are made here; the JetBrains NotNull annotations only document the contract,
     * so a Java caller that passes null stores it as is.
     */
    public H5MembershipRequiredInfo(@org.jetbrains.annotations.NotNull()
    java.lang.String msg, @org.jetbrains.annotations.NotNull()
    java.lang.String source, @org.jetbrains.annotations.NotNull()
    java.lang.String targetVip) {
        super();
        this.msg = msg;
        this.source = source;
        this.targetVip = targetVip;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getMsg() {
        return msg;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getSource() {
        return source;
    }

    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTargetVip() {
        return targetVip;
    }
}
