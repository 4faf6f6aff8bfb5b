package com.mobile.shannon.pax.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.appwriter.MainActivityWriter;
import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.chat.deepseek.ChatPaperFragment;
import com.mobile.shannon.pax.chat.deepseek.ChatPaperHistoryActivity;
import com.mobile.shannon.pax.entity.algo.ChatMessage;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 13: a question typed on the Chat tab is answered by the server's streamed reply and kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    @Test
    public void questionOnTheChatTabGetsTheStreamedAnswer() throws Exception {
        JobTestSupport.signedIn("13800050013");
        MainActivityWriter main = JobTestSupport.open(MainActivityWriter.class, new Intent(RuntimeEnvironment.getApplication(), MainActivityWriter.class));
        main.getBinding().mChatLayout.performClick();
        ChatPaperFragment chat = (ChatPaperFragment) main.getFragments().get(main.getDeepseekIndex());
        JobTestSupport.await(() -> chat.getBinding() != null);

        chat.getBinding().mSendEt.setText("what is a thesis statement");
        chat.getBinding().mSendBtn.performClick();
        // the clock moves on too: the answer's placeholder comes after a short pause
        JobTestSupport.await(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return chat.getAdapter().getData().size() == 3 && !chat.getAdapter().getData().get(2).isSSELoading()
                    && !chat.getAdapter().getData().get(2).isLoading() && !chat.getAdapter().getData().get(2).getMsg().isEmpty();
        });
        ChatMessage answer = chat.getAdapter().getData().get(2);
        assertEquals("ai", answer.getRole());
        assertTrue(answer.getMsg(), answer.getMsg().startsWith("You asked: \"what is a thesis statement\"."));
        assertTrue(JobTestSupport.texts(chat.getBinding().mChatRv).contains("what is a thesis statement"));

        // the menu's "conversation history" lists the conversation under its question
        chat.getBinding().mMenuBtn.performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.mTypeList);
        laidOut(options).findViewHolderForAdapterPosition(1).itemView.performClick();
        ChatPaperHistoryActivity history = (ChatPaperHistoryActivity) JobTestSupport.follow(main);
        JobTestSupport.await(() -> JobTestSupport.texts(laidOut(history.getBinding().mHistoryRv)).contains("what is a thesis statement"));
    }
}
