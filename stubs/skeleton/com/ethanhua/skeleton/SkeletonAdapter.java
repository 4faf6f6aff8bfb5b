// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry serves: a RecyclerView adapter
// that shows placeholder rows of one layout, pulsing in the shimmer colour while shimmer is on.
package com.ethanhua.skeleton;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int mItemCount;
    private int mLayoutReference;
    private int mColor;
    private boolean mShimmer;
    private int mShimmerDuration;
    private int mShimmerAngle;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutReference, parent, false);
        if (mShimmer) {
            view.setForeground(new ColorDrawable(mColor));
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.4f);
            animator.setDuration(mShimmerDuration);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return mItemCount;
    }

    public void setLayoutReference(int layoutReference) {
        mLayoutReference = layoutReference;
    }

    public void setItemCount(int itemCount) {
        mItemCount = itemCount;
    }

    public void setShimmerColor(int color) {
        mColor = color;
    }

    public void shimmer(boolean shimmer) {
        mShimmer = shimmer;
    }

    public void setShimmerDuration(int shimmerDuration) {
        mShimmerDuration = shimmerDuration;
    }

    // The angle of the shimmer sweep; the plain pulse used here has no direction.
    public void setShimmerAngle(int shimmerAngle) {
        mShimmerAngle = shimmerAngle;
    }
}
