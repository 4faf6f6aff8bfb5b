package ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;

import com.blankj.utilcode.util.SizeUtils;
import com.mobile.shannon.pax.user.setting.MembershipManagementActivity;

public final class VisibilityAnimationListener implements Animation.AnimationListener {

    public final int type;
    /**
     * Typed as KeyEvent.Callback because both View and Activity implement it; type decides the
     * cast.
     */
    public final KeyEvent.Callback view;

    public VisibilityAnimationListener(KeyEvent.Callback view, int actionType) {
        this.type = actionType;
        this.view = view;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // 0 hides as GONE, 1 as INVISIBLE and 2 shows; any other value needs a
        // MembershipManagementActivity.
        switch (type) {
            case 0:
                ((View) view).setVisibility(View.GONE);
                return;
            case 1:
                ((View) view).setVisibility(View.INVISIBLE);
                return;
            case 2:
                ((View) view).setVisibility(View.VISIBLE);
                return;
            default: {
                MembershipManagementActivity act = (MembershipManagementActivity) this.view;
                // Flips on every end, so padding alternates: 40 after a flip to true, 140 after a
                // flip to false, both passed through t.b.
                act.shouldRefresh = !act.shouldRefresh;
                act.getBinding().animatedView.clearAnimation();
                int minScrollY = SizeUtils.dp2px(act.shouldRefresh ? 40f : 140f);
                act.getBinding().animatedView.setPadding(0, minScrollY, 0, 0);
            }
        }
    }

    private void onFadeIn(Animation animation) {

    }

    private void onFadeOut(Animation animation) {

    }

    private void onSlideIn(Animation animation) {

    }

    private void onSlideOut(Animation animation) {

    }

    private void onBounceIn(Animation animation) {

    }

    private void onBounceOut(Animation animation) {

    }

    private void onZoomIn(Animation animation) {

    }

    private void onZoomOut(Animation animation) {

    }


}
