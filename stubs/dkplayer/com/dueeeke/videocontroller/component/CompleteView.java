// Stand-in for DKVideoPlayer's CompleteView: a replay button over the player once playback has completed.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import com.dueeeke.videocontroller.R;
import com.dueeeke.videoplayer.player.VideoView;

public class CompleteView extends BaseComponent {
    public CompleteView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x66, 0, 0, 0));
        ImageView replay = new ImageView(context);
        replay.setImageResource(R.drawable.dkplayer_ic_action_replay);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        addView(replay, new LayoutParams(size, size, Gravity.CENTER));
        replay.setOnClickListener(v -> mControlWrapper.replay(true));
        setClickable(true);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_PLAYBACK_COMPLETED ? VISIBLE : GONE);
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) bringToFront();
    }
}
