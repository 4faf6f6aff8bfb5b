/*
 * Records an item position and the SwipeManager that owns it; the position is mutable.
 */
package app.swipe;

public final class SwipeItemState {

    public final SwipeManager owner;

    public int position;

    public SwipeItemState(SwipeManager owner, int position) {
        this.owner = owner;
        this.position = position;
    }

}
