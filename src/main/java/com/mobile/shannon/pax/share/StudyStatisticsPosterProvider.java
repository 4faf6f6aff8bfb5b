/*
 * Supplies lazily computed values for the study statistics share screen, with action 0 building
 * the poster view binding and other actions decoding one bitmap each from the activity's launch
 * intent. Because invoke returns Object, the caller has to cast the result to the binding or to a
 * Bitmap according to the action it created the provider with. Nothing is cached here, so each
 * invoke inflates a new view tree or decodes the bytes again.
 */
package com.mobile.shannon.pax.share;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityGenerateStudyStatisticPosterBinding;
import com.mobile.shannon.pax.widget.QuickSandFontTextView;

import kotlin.jvm.functions.Function0;

public final class StudyStatisticsPosterProvider implements Function0<Object> {
    /**
     * 0 selects the binding, 1 and 2 select bitmap_0 and bitmap_1, and any other value selects
     * bitmap_2.
     */
    public final int action;
    public final StudyStatisticsShareCardActivity activity;

    public StudyStatisticsPosterProvider(StudyStatisticsShareCardActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0: {
                // Inflating with a null parent and false means the root is not attached and its
                // layout_ attributes get no parent to apply to; the caller decides where the
                // returned root goes.
                View view = this.activity.getLayoutInflater()
                        .inflate(R.layout.activity_generate_study_statistic_poster, null, false);
                // Each lookup in the condition below assigns its resource ID here before the null
                // check, so when one fails, id names the view that was missing.
                int id;
                ImageView closeBtn;
                QuickSandFontTextView dateTv;
                ImageView genPic;
                ImageView iv0;
                ImageView iv1;
                ImageView iv2;
                LinearLayout posterContainer;
                ImageView qrCodeIv;
                LinearLayout shareArea;
                ImageView shareMore;
                ImageView shareToQQ;
                ImageView shareToQQMoment;
                ImageView shareToWechat;
                ImageView shareToWechatMoment;
                RelativeLayout titleArea;
                QuickSandFontTextView tv0;
                ImageView urlShare;
                ImageView userIconIv;
                QuickSandFontTextView userNameTv;
                // The checks short-circuit in order, so only the first missing view is reported;
                // mBgLayout, mChooseBgBtn and mTv1 must exist for the check to pass but are not
                // passed to the binding.
                if ((NestedScrollView) ViewBindings.findChildViewById(view, id = R.id.mBgLayout) != null
                        && (QuickSandFontTextView) ViewBindings.findChildViewById(view, id = R.id.mChooseBgBtn) != null
                        && (closeBtn = ViewBindings.findChildViewById(view, id = R.id.mCloseBtn)) != null
                        && (dateTv = ViewBindings.findChildViewById(view, id = R.id.mDateTv)) != null
                        && (genPic = ViewBindings.findChildViewById(view, id = R.id.mGenPic)) != null
                        && (iv0 = ViewBindings.findChildViewById(view, id = R.id.mIv0)) != null
                        && (iv1 = ViewBindings.findChildViewById(view, id = R.id.mIv1)) != null
                        && (iv2 = ViewBindings.findChildViewById(view, id = R.id.mIv2)) != null
                        && (posterContainer = ViewBindings.findChildViewById(view, id = R.id.mPosterContainer)) != null
                        && (qrCodeIv = ViewBindings.findChildViewById(view, id = R.id.mQrCodeIv)) != null
                        && (shareArea = ViewBindings.findChildViewById(view, id = R.id.mShareArea)) != null
                        && (shareMore = ViewBindings.findChildViewById(view, id = R.id.mShareMore)) != null
                        && (shareToQQ = ViewBindings.findChildViewById(view, id = R.id.mShareToQQ)) != null
                        && (shareToQQMoment = ViewBindings.findChildViewById(view, id = R.id.mShareToQQMoment)) != null
                        && (shareToWechat = ViewBindings.findChildViewById(view, id = R.id.mShareToWechat)) != null
                        && (shareToWechatMoment = ViewBindings.findChildViewById(view, id = R.id.mShareToWechatMoment)) != null
                        && (titleArea = ViewBindings.findChildViewById(view, id = R.id.mTitleArea)) != null
                        && (tv0 = ViewBindings.findChildViewById(view, id = R.id.mTv0)) != null
                        && (QuickSandFontTextView) ViewBindings.findChildViewById(view, id = R.id.mTv1) != null
                        && (urlShare = ViewBindings.findChildViewById(view, id = R.id.mUrlShare)) != null
                        && (userIconIv = ViewBindings.findChildViewById(view, id = R.id.mUserIconIv)) != null
                        && (userNameTv = ViewBindings.findChildViewById(view, id = R.id.mUserNameTv)) != null) {
                    // The root is cast to LinearLayout, so a layout whose root is another view
                    // type fails here with a ClassCastException rather than the missing-view
                    // error.
                    return new ActivityGenerateStudyStatisticPosterBinding((LinearLayout) view, closeBtn, dateTv, genPic,
                            iv0, iv1, iv2, posterContainer, qrCodeIv, shareArea, shareMore, shareToQQ, shareToQQMoment,
                            shareToWechat, shareToWechatMoment, titleArea, tv0, urlShare, userIconIv, userNameTv);
                }
                // getResourceName gives the full package:type/entry name, so a missing mQrCodeIv,
                // for example, is reported with that full resource name appended to the message.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                byte[] byteArrayExtra = this.activity.getIntent().getByteArrayExtra("bitmap_0");
                // An absent extra returns null instead of throwing, and
                // BitmapFactory.decodeByteArray also returns null when the bytes are not a
                // decodable image, so callers must handle null.
                return byteArrayExtra != null
                        ? BitmapFactory.decodeByteArray(byteArrayExtra, 0, byteArrayExtra.length) : null;
            }
            case 2: {
                byte[] byteArrayExtra = this.activity.getIntent().getByteArrayExtra("bitmap_1");
                return byteArrayExtra != null
                        ? BitmapFactory.decodeByteArray(byteArrayExtra, 0, byteArrayExtra.length) : null;
            }
            // Any action above 2, or a negative one, reads bitmap_2 through this branch.
            default: {
                byte[] byteArrayExtra = this.activity.getIntent().getByteArrayExtra("bitmap_2");
                return byteArrayExtra != null
                        ? BitmapFactory.decodeByteArray(byteArrayExtra, 0, byteArrayExtra.length) : null;
            }
        }
    }
}
