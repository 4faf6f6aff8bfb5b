/*
 * Pairs an item's SwipeItemState with its ItemSwipeListener; both fields start null.
 */
package app.swipe;

public final class SwipeHolder {

    public SwipeItemState state;

    public ItemSwipeListener listener;

}
