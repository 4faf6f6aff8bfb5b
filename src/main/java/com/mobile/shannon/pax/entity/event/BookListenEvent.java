/*
 * An immutable event carrying two int positions, start and end, fixed at construction; nothing
 * checks their order.
 */
package com.mobile.shannon.pax.entity.event;

public final class BookListenEvent {

    private final int start;

    private final int end;

    public BookListenEvent(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final int getEnd() {
        return end;
    }

    public final int getStart() {
        return start;
    }
}
