/*
 * Composes transformations into one. transform feeds each step's output to the next in list order
 * and returns the last result, recycling intermediate resources along the way. The cache key and
 * equality follow the list in the same order, so a reordered list compares unequal and feeds the
 * digest in a different sequence.
 */
package app.options;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

import com.bumptech.glide.load.engine.Resource;

public final class MultiTransformation implements Transformation {
    public final List<Transformation> transformations;
    public MultiTransformation(Transformation... transformations) {
        // An empty argument list is rejected up front, so transform always runs at least one step.
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }

        // Arrays.asList gives a fixed-size list backed by the varargs array.
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (Transformation transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public Resource transform(Context context,
                                         Resource resource, int width, int height) {
        Resource previous = resource;
        for (Transformation transformation : transformations) {
            Resource transformed = transformation.transform(context, previous, width, height);
            // Only intermediates are recycled, never the caller's input or the resource just
            // returned. Trace with A, B and C on input R: A gives R1 (previous is R, kept); B
            // gives R2 (R1 is recycled); C returns R2 unchanged (kept); the result is R2.
            if (previous != null && !previous.equals(resource)
                    && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }
        return previous;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation other = (MultiTransformation) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }

}
