package com.mobile.shannon.pax.aigc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pitaya.testing.JobTestSupport;
import com.mobile.shannon.pax.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** Job 12: a template chosen on the template page generates texts from the user's input, which its history sheet then lists. */
@RunWith(RobolectricTestRunner.class)
public class AigcJobTest {

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Opens the template from the template page, as the user does; returns the generation page. */
    private static AIGenerateActivity openTemplate(String phone, String template) throws Exception {
        JobTestSupport.signedIn(phone);
        AIGCTemplateActivity templates = JobTestSupport.open(AIGCTemplateActivity.class, new Intent(RuntimeEnvironment.getApplication(), AIGCTemplateActivity.class));
        // the words left to generate, as the server counts them (the stand-in sells no word packs)
        JobTestSupport.await(() -> "0".contentEquals(templates.getBinding().mAvailableCountTv.getText()));
        AIGCTemplateAdapter grid = (AIGCTemplateAdapter) templates.getBinding().mRecyclerView.getAdapter();
        int position = -1;
        for (int i = 0; i < grid.getData().size(); i++) {
            Object f = grid.getData().get(i).getData();
            if (f instanceof AIGCFunction && template.equals(((AIGCFunction) f).getTemplate())) position = i;
        }
        row(templates.getBinding().mRecyclerView, position).performClick();
        return (AIGenerateActivity) JobTestSupport.follow(templates);
    }

    /** Generates a summary of the input from the template page, as the user does; returns the generation page. */
    private static AIGenerateActivity summarize(String phone, String input) throws Exception {
        AIGenerateActivity generate = openTemplate(phone, "摘要生成");
        RecyclerView form = generate.getBinding().d;
        ((EditText) row(form, 1).findViewById(R.id.mEditText)).setText(input);
        row(form, 2).findViewById(R.id.mGenerateBtn).performClick();
        JobTestSupport.await(() -> generate.adapter.getData().stream().anyMatch(it -> it.getItemType() == 6));
        return generate;
    }

    @Test
    public void summaryTemplateGeneratesFromTheInput() throws Exception {
        AIGenerateActivity generate = summarize("13800050012", "robolectric runs android tests on the jvm");
        String result = (String) generate.adapter.getData().stream().filter(it -> it.getItemType() == 6).findFirst().get().data;
        assertTrue(result, result.contains("Robolectric runs android tests on the jvm"));
    }

    @Test
    public void redTextGeneratesFromTheProductKeywords() throws Exception {
        AIGenerateActivity generate = openTemplate("13800050014", "小红书笔记");
        RecyclerView form = generate.getBinding().d;
        ((EditText) row(form, 1).findViewById(R.id.mEditText)).setText("Lumora tea");
        ((EditText) row(form, 2).findViewById(R.id.mEditText)).setText("green, fresh");
        row(form, 2).findViewById(R.id.mAddKeywordBtn).performClick();
        row(form, 3).findViewById(R.id.mGenerateBtn).performClick();
        JobTestSupport.await(() -> generate.adapter.getData().stream().anyMatch(it -> it.getItemType() == 6));
        String result = (String) generate.adapter.getData().stream().filter(it -> it.getItemType() == 6).findFirst().get().data;
        assertTrue(result, result.contains("fresh"));
    }

    @Test
    public void switchingTheTranslationDirectionWhileGeneratingStartsTheFormAgain() throws Exception {
        AIGenerateActivity generate = openTemplate("13800051002", "超级翻译");
        RecyclerView form = generate.getBinding().d;
        ((EditText) row(form, 1).findViewById(R.id.mEditText)).setText("good morning");
        AIGenerateAdapter running = generate.adapter;
        row(form, 3).findViewById(R.id.mGenerateBtn).performClick();
        row(form, 2).findViewById(R.id.mDropDownLayout).performClick();
        row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.mTypeList), 1).performClick();
        assertTrue(generate.adapter != running);
    }

    @Test
    public void generatedTextsAreListedInTheHistorySheet() throws Exception {
        AIGenerateActivity generate = summarize("13800051001", "the history sheet keeps each generation");
        List<Object> results = generate.adapter.getData().stream().filter(it -> it.getItemType() == 6).map(it -> it.data).collect(Collectors.toList());
        int historyTitle = generate.adapter.getData().indexOf(generate.adapter.getData().stream().filter(it -> it.getItemType() == 5).findFirst().get());
        row(generate.getBinding().d, historyTitle).findViewById(R.id.mHistoryBtn).performClick();
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.mListRv);
        JobTestSupport.await(() -> generate.getHistoryAdapter().getData().size() == results.size());
        for (int i = 0; i < results.size(); i++) {
            String shown = ((TextView) row(sheet, i).findViewById(R.id.mTextTv)).getText().toString();
            assertTrue(shown, shown.startsWith((String) results.get(i)));
        }
    }
}
