/*
 * Concrete SwipeManagerBase that adds no fields or methods of its own.
 */
package app.swipe;

public final class SwipeManager extends SwipeManagerBase {

}
