/*
 * Starts or resets the frame animation of an ImageView's drawable, chosen by an integer code fixed
 * at construction, and is usable as a Kotlin no-argument function that returns Unit. Codes 0, 2,
 * 4, 6, 8 and 10 start the animation. Codes 1, 3, 5, 7 and 9, and any other value such as -1 or
 * 11, rewind it to frame 0 and stop it. The drawable is read from the view on each call, so a
 * drawable swapped in after construction is the one affected. A drawable that is null or not an
 * AnimationDrawable makes the call do nothing.
 */
package com.mobile.shannon.pax.dictionary.sentence;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implementing Function0 lets one instance be passed wherever Kotlin code expects a () -> Unit
 * callback, with the constructor arguments kept as fields.
 */
public final class SentenceAnimationToggle implements Function0 {

    /**
     * Selects the branch in invoke; only 0 through 10 have their own cases, and every other value
     * falls to the stop branch.
     */
    public final int type;
    /**
     * Held by reference and asked for its drawable on every invocation instead of caching the
     * drawable at construction.
     */
    public final ImageView imageView;

    public SentenceAnimationToggle(ImageView imageView, int type) {
        this.type = type;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke() {
        // The cases alternate start and stop, so calling one instance with a start code and
        // another with the next odd code, for example 4 and 5, plays and then resets the same
        // view.
        switch(type) {
            case 0:
                AnimationDrawable animationDrawable;
                Drawable drawable = imageView.getDrawable();
                // instanceof is false for null, so a view without a drawable is skipped without a
                // NullPointerException.
                if (drawable instanceof AnimationDrawable) {
                    animationDrawable = (AnimationDrawable) drawable;
                } else {
                    animationDrawable = null;
                }
                if (animationDrawable != null) {
                    // start() on an AnimationDrawable that is already running does not jump back
                    // to the first frame, so repeated start codes do not restart the animation.
                    animationDrawable.start();
                }
                break;
            case 1:
                Drawable drawable2 = imageView.getDrawable();
                AnimationDrawable animationDrawable2 = drawable2 instanceof AnimationDrawable ? (AnimationDrawable) drawable2 : null;
                if (animationDrawable2 != null) {
                    // Selecting frame 0 before stopping leaves the view showing the first frame;
                    // stop() alone would freeze it on whichever frame was current.
                    animationDrawable2.selectDrawable(0);
                    animationDrawable2.stop();
                }
                break;
            case 2:
                Drawable drawable3 = imageView.getDrawable();
                AnimationDrawable animationDrawable3 = drawable3 instanceof AnimationDrawable ? (AnimationDrawable) drawable3 : null;
                if (animationDrawable3 != null) {
                    animationDrawable3.start();
                }
                break;
            case 3:
                AnimationDrawable animationDrawable4 = null;
                Drawable drawable4 = imageView.getDrawable();
                if (drawable4 instanceof AnimationDrawable) {
                    animationDrawable4 = (AnimationDrawable) drawable4;
                }
                if (animationDrawable4 != null) {
                    animationDrawable4.selectDrawable(0);
                    animationDrawable4.stop();
                }
                break;
            case 4:
                Drawable drawable5 = imageView.getDrawable();
                AnimationDrawable animationDrawable5 = drawable5 instanceof AnimationDrawable ? (AnimationDrawable) drawable5 : null;
                if (animationDrawable5 != null) {
                    animationDrawable5.start();
                }
                break;
            case 5:
                Drawable drawable6 = imageView.getDrawable();
                AnimationDrawable animationDrawable6 = drawable6 instanceof AnimationDrawable ? (AnimationDrawable) drawable6 : null;
                if (animationDrawable6 != null) {
                    animationDrawable6.selectDrawable(0);
                    animationDrawable6.stop();
                }
                break;
            case 6:
                Drawable drawable7 = imageView.getDrawable();
                AnimationDrawable animationDrawable7 = drawable7 instanceof AnimationDrawable ? (AnimationDrawable) drawable7 : null;
                if (animationDrawable7 != null) {
                    animationDrawable7.start();
                }
                break;
            case 7:
                Drawable drawable8 = imageView.getDrawable();
                AnimationDrawable animationDrawable8 = drawable8 instanceof AnimationDrawable ? (AnimationDrawable) drawable8 : null;
                if (animationDrawable8 != null) {
                    animationDrawable8.selectDrawable(0);
                    animationDrawable8.stop();
                }
                break;
            case 8:
                Drawable drawable9 = imageView.getDrawable();
                AnimationDrawable animationDrawable9 = drawable9 instanceof AnimationDrawable ? (AnimationDrawable) drawable9 : null;
                if (animationDrawable9 != null) {
                    animationDrawable9.start();
                }
                break;
            case 9:
                AnimationDrawable animationDrawable10 = null;
                Drawable drawable10 = imageView.getDrawable();
                if (drawable10 instanceof AnimationDrawable) {
                    animationDrawable10 = (AnimationDrawable) drawable10;
                }
                if (animationDrawable10 != null) {
                    animationDrawable10.selectDrawable(0);
                    animationDrawable10.stop();
                }
                break;
            case 10:
                Drawable drawable11 = imageView.getDrawable();
                AnimationDrawable animationDrawable11 = drawable11 instanceof AnimationDrawable ? (AnimationDrawable) drawable11 : null;
                if (animationDrawable11 != null) {
                    animationDrawable11.start();
                }
                break;
            // Reached for any code outside 0 to 10, including negatives, and behaves like the odd
            // codes.
            default:
                Drawable drawable12 = imageView.getDrawable();
                AnimationDrawable animationDrawable12 = drawable12 instanceof AnimationDrawable ? (AnimationDrawable) drawable12 : null;
                if (animationDrawable12 != null) {
                    animationDrawable12.selectDrawable(0);
                    animationDrawable12.stop();
                }
                break;
        }
        // Unit.INSTANCE is returned because Kotlin callers treat this Function0 as returning Unit.
        return Unit.INSTANCE;
    }
}
