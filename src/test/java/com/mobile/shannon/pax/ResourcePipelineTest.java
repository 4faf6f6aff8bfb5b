package com.mobile.shannon.pax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.mobile.shannon.pax.databinding.LayoutExamPreviousNextBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {

    @Test
    public void layoutFromResInflatesAndBindsByPinnedId() {
        Application app = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(app).inflate(R.layout.layout_exam_previous_next, null);
        LayoutExamPreviousNextBinding binding = LayoutExamPreviousNextBinding.bind(root);
        // 2131231993 is mPreviousBtn's number in the first commit's R$id.
        assertEquals(2131231993, binding.previousBtn.getId());
        assertEquals(R.id.mPreviousBtn, com.mobile.pitaya.appwriter1.R.id.mPreviousBtn);
        assertNotNull(root.findViewById(2131231879));
    }
}
