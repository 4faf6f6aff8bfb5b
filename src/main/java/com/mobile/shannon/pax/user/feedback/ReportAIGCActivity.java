/*
 * Reuses the feedback form flow for a complaint report by overriding FeedBackActivity's hooks: its
 * own binding supplies three inputs, checkInput validates them, getContentText formats the report
 * body, and getTitleText fixes the title. initHintsAndText sets the status bar color, the
 * localized notice about how reports are handled, and the field hints, then attaches a watcher to
 * each input. start launches the activity with an extra_info string in the intent.
 */
package com.mobile.shannon.pax.user.feedback;

import android.text.Editable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.R;
import com.mobile.shannon.pax.databinding.ActivityReportAigcBinding;
import com.mobile.shannon.pax.read.category.CategoryTextWatcher;

import utils.ResourceUtils;
import viewutil.ListenerHolder;
import viewutil.ViewUtils;

public final class ReportAIGCActivity extends FeedBackActivity {

    public static final int DEFAULT_KEY = 0;
    public final String title = "AIGC举报页";
    /**
     * A separate lazy binding; getViewBinding returns it, so the screen uses this binding's views.
     */
    public final kotlin.Lazy binding2 = kotlin.LazyKt.lazy(new ReportAigcInitializer(this, 0));
    /**
     * Text from ReportAigcInitializer type 1; getContentText accepts null or blank.
     */
    public final kotlin.Lazy otherInfo = kotlin.LazyKt.lazy(new ReportAigcInitializer(this, 1));

    @Override
    public final boolean checkInput() {
        if (kotlin.text.StringsKt.isBlank(getBinding2().g.getText().toString())) {
            getBinding2().g.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_red_stroke_white_bg_radius_8));
            ViewUtils.setVisible(getBinding2().h, true);
            return false;
        }
        if (kotlin.text.StringsKt.isBlank(getBinding2().j.getText().toString())) {
            getBinding2().j.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_red_stroke_white_bg_radius_8));
            ViewUtils.setVisible(getBinding2().k, true);
            return false;
        }
        if (kotlin.text.StringsKt.isBlank(getBinding2().b.getText().toString())) {
            getBinding2().b.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_red_stroke_white_bg_radius_8));
            ViewUtils.setVisible(getBinding2().d, true);
            return false;
        }
        return true;
    }

    @Override
    public final String getContentText() {
        Editable text = getBinding2().g.getText();
        Editable text2 = getBinding2().j.getText();
        String contentText = (String) this.otherInfo.getValue();
        // The extra line is added only when otherInfo holds non-whitespace text; otherwise nothing
        // goes between the phone line and the content line.
        String conncatStr = contentText != null && !kotlin.text.StringsKt.isBlank(contentText) ? "其他信息：" + ((String) this.otherInfo.getValue()) + '\n' : "";
        Editable text3 = getBinding2().b.getText();
        // Joins the labelled name, phone, optional other-info and report-content lines with
        // newlines; casting each Editable to Object makes concatenation use its toString.
        return "姓名：" + ((Object) text) + "\n手机号：" + ((Object) text2) + "\n" + conncatStr + "投诉举报内容：" + ((Object) text3);
    }

    @Override
    public final String getTitleText() {
        return "投诉举报";
    }

    @Override
    public final void initHintsAndText() {
        // The status bar is tinted with the theme's contentBackgroundColor attribute.
        applyStatusBarColor(ResourceUtils.getAttrColor(this, R.attr.contentBackgroundColor));
        // LanguageUtils.pick receives the Chinese text first and the English text second, here and
        // for each hint below.
        getBinding2().f.setText(com.mobile.shannon.pax.util.LanguageUtils.pick(
                "投诉举报处理流程与反馈时限规定：\n"
                        + "1、 用户可通过该表单投诉举报问题。\n"
                        + "2、 系统接收信息后，工作人员将在2-5个工作日内对其进行处理，并对用户的个人信息采取必要的保密措施。\n"
                        + "3、 工作人员应对涉及重要事件，如BUG漏洞，会向公司高层领导上报，必要时还要将相关情况汇报给国家互联网应急中心等有关部门。\n"
                        + "4、 根据情况，工作人员可能会直接与投诉举报者及被投诉举报者取得联系，以解决问题并反馈处理结果。",

                "Regulations on complaint and reporting processing process and feedback time limit:\n\n"
                        + "1. Users can file complaints and report issues through this form.\n\n"
                        + "2. After the system receives the information, the staff will process it within 2-5 working days and take necessary confidentiality measures for the user's personal information.\n\n"
                        + "3. Staff will report important events, such as bugs, to the company's senior leadership and, if necessary, to relevant departments such as the National Internet Emergency Center.\n\n"
                        + "4. Depending on the situation, staff may directly contact the complainant and the respondent to resolve the issue and provide feedback on the outcome."
        ));
        getBinding2().i.setText(com.mobile.shannon.pax.util.LanguageUtils.pick("您的姓名*", "Your name*"));
        getBinding2().l.setText(com.mobile.shannon.pax.util.LanguageUtils.pick("您的手机号码*", "Your phone number*"));
        getBinding2().e.setText(com.mobile.shannon.pax.util.LanguageUtils.pick("请输入投诉举报内容*", "Please input your report content*"));
        // Each input gets its own ListenerHolder and ContentLimitWatcher wrapped in a
        // CategoryTextWatcher of kind 2; the watcher type differs per field: 1 for g, 2 for j, 0
        // for b.
        TextView textView = getBinding2().g;
        ListenerHolder listenerHolder = new ListenerHolder();
        listenerHolder.listener = new ContentLimitWatcher(this, 1);
        textView.addTextChangedListener(new CategoryTextWatcher(2, listenerHolder));
        TextView textView2 = getBinding2().j;
        ListenerHolder listenerHolder2 = new ListenerHolder();
        listenerHolder2.listener = new ContentLimitWatcher(this, 2);
        textView2.addTextChangedListener(new CategoryTextWatcher(2, listenerHolder2));
        TextView textView3 = getBinding2().b;
        ListenerHolder listenerHolder3 = new ListenerHolder();
        listenerHolder3.listener = new ContentLimitWatcher(this, 0);
        textView3.addTextChangedListener(new CategoryTextWatcher(2, listenerHolder3));
    }

    /** Opens the report form; extraInfo goes into the report text. */
    public static void start(android.content.Context context, String extraInfo) {
        android.content.Intent intent = new android.content.Intent(context, ReportAIGCActivity.class);
        intent.putExtra("extra_info", extraInfo);
        context.startActivity(intent);
    }

    public final ActivityReportAigcBinding getBinding2() {
        return (ActivityReportAigcBinding) this.binding2.getValue();
    }

    @Override
    public final ViewBinding getViewBinding() {
        return getBinding2();
    }

    @Override
    public final String getPageName() {
        return title;
    }

}
