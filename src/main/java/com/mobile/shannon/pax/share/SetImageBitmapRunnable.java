/*
 * Sets a stored bitmap as the share card's background image when run, so the update can be passed
 * wherever a Runnable is accepted.
 */
package com.mobile.shannon.pax.share;

import android.graphics.Bitmap;

public final class SetImageBitmapRunnable implements Runnable {

    public final CommonShareCardActivity activity;

    public final Bitmap bitmap;

    /**
     * Stored, but it does not change the outcome: all three branches of run make the same
     * setImageBitmap call on backgroundImage with the stored bitmap.
     */
    public final int action;

    public SetImageBitmapRunnable(CommonShareCardActivity activity, Bitmap bitmap, int action) {
        this.action = action;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        Bitmap bitmap = this.bitmap;
        CommonShareCardActivity activity = this.activity;
        int flag;
        CommonShareCardActivity target;
        switch (this.action) {
            case 0:
                target = activity;
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                target.getBinding().backgroundImage.setImageBitmap(bitmap);
                return;
            case 1:
                target = activity;
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                target.getBinding().backgroundImage.setImageBitmap(bitmap);
                return;
            default:
                target = activity;
                flag = CommonShareCardActivity.DEFAULT_FLAG;
                target.getBinding().backgroundImage.setImageBitmap(bitmap);
        }
    }
}
