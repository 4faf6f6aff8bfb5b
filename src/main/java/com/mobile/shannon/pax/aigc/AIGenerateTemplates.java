/*
 * Holds the fixed catalogue of ten AIGCFunction entries and two static helpers over it. byTemplate
 * finds an entry by its template key. navigateToAIGenerate resolves a display name to a key,
 * falling back to the name itself, and starts AIGenerateActivity with that key in the "template"
 * extra, plus an optional "init_input".
 */
package com.mobile.shannon.pax.aigc;

import android.graphics.Color;

import com.mobile.shannon.pax.R;

import java.util.ArrayList;

public abstract class AIGenerateTemplates {
    /**
     * Built once, when the class is first loaded, so each LanguageUtils.pick call runs only then.
     * Whatever text it picks stays in these entries until the process restarts, even if the app
     * language changes later. Entries differ in argument shape: for example, tone_convert alone
     * passes a trailing 16, and the two entries with a drawable pass null as their last argument.
     */
    public static final ArrayList<AIGCFunction> TEMPLATES = kotlin.collections.CollectionsKt.arrayListOf(new AIGCFunction[]{
            new AIGCFunction("\u964d\u4f4e\u91cd\u590d", "reduce_repitition",
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u8d85\u7ea7\u6539\u5199\ud83d\udd25", "Super Rephrase\ud83d\udd25"),
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u964d\u4f4e\u4e0e\u539f\u6587\u7684\u5185\u5bb9\u91cd\u590d\u5ea6\n\u6ce8\uff1a\u8d85\u7ea7\u6539\u5199\u5b57\u6570\u6d88\u8017 \u2248 \u8f93\u5165\u5b57\u6570*4",
                            "Restate ideas.\nPS: Super Rephrase's words cost \u2248 Input words *4"), 0,
                    Color.parseColor("#22bfbfbf"), -1, "\u6539"),
            new AIGCFunction("\u957f\u7bc7", "research_paper_body", com.mobile.shannon.pax.util.LanguageUtils.pick("\u957f\u7bc7", "Article"),
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u4ece\u4e3b\u9898\u5230\u5927\u7eb2/\u5168\u6587",
                            "Create articles on a subject."), 0, Color.parseColor("#1FBB6BD9"), Color.parseColor("#BB6BD9"),
                    "\u957f"),
            new AIGCFunction("\u77ed\u7bc7", "short_inspiration", com.mobile.shannon.pax.util.LanguageUtils.pick("\u77ed\u7bc7", "Essay"),
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u8f93\u5165\u9898\u76ee\uff0c\u83b7\u5f97800\u5b57\u5185\u7684\u77ed\u6587",
                            "Create articles on a subject within 800 words."), 0, Color.parseColor("#1F1D6FE7"),
                    Color.parseColor("#1D6FE7"), "\u77ed"),
            new AIGCFunction("\u8d85\u7ea7\u7ffb\u8bd1", "super_translator",
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u8d85\u7ea7\u7ffb\u8bd1\ud83d\udd25", "Super Translator\ud83d\udd25"),
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u5f3a\u5927\u7684\u667a\u80fd\u7ffb\u8bd1\uff0c\u6548\u679c\u8033\u76ee\u4e00\u65b0\n\u6ce8\uff1a\u8d85\u7ea7\u7ffb\u8bd1\u5b57\u6570\u6d88\u8017 \u2248 \u8f93\u5165\u5b57\u6570*2",
                            "Super translator can produce some seriously awesome results!\nPS: Super Translator's words cost \u2248 Input words *2"),
                    0, Color.parseColor("#22bfbfbf"), -1, "\u8bd1"),
            new AIGCFunction("\u98ce\u683c\u6da6\u8272", "tone_convert",
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u98ce\u683c\u6da6\u8272", "Style Converter"),
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u5c06\u5185\u5bb9\u6da6\u8272\u4e3a\u6307\u5b9a\u98ce\u683c",
                            "Convert the writing style."), 0, Color.parseColor("#1FEB3471"), Color.parseColor("#EB3471"), "\u6da6",
                    16),
            new AIGCFunction("\u5355\u53e5\u6269\u5199", "multi_language_expand",
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u5355\u53e5\u6269\u5199", "Sentence Expander"),
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u8f93\u5165\u4e3b\u9898\u53e5\uff0c\u6269\u5199\u4e3a\u4e00\u6574\u6bb5",
                            "Expand an idea into paragraphs."), 0, Color.parseColor("#1F76164D"), Color.parseColor("#76164D"),
                    "\u6269"),
            new AIGCFunction("\u6458\u8981\u751f\u6210", "gen_summary", com.mobile.shannon.pax.util.LanguageUtils.pick("\u6458\u8981", "Summary"),
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u83b7\u5f97\u539f\u6587\u7684\u6458\u8981", "Briefly summarise the content."),
                    0, Color.parseColor("#1F1D6FE7"), Color.parseColor("#1D6FE7"), "\u6458"),
            new AIGCFunction("\u5c0f\u7ea2\u4e66\u6807\u9898", "xiaohongshu_title",
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u5c0f\u7ea2\u4e66\u6807\u9898", "Red Title"),
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u5c0f\u7ea2\u4e66\u7206\u6b3e\u7b14\u8bb0\u6807\u9898",
                            "Create attractive Red Titles."), R.drawable.ic_xiaohongshu_text,
                    Color.parseColor("#F85861"), 0, null),
            new AIGCFunction("\u5c0f\u7ea2\u4e66\u7b14\u8bb0", "xiaohongshu_content",
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u5c0f\u7ea2\u4e66\u6b63\u6587", "Red Text"),
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u5c0f\u7ea2\u4e66\u7206\u6b3e\u7b14\u8bb0\u6b63\u6587",
                            "Create appealing RED Text."), R.drawable.ic_xiaohongshu_text, Color.parseColor("#F85861"), 0, null),
            new AIGCFunction("\u6307\u4ee4\u751f\u6210", "command_generate",
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u6307\u4ee4\u751f\u6210", "Command"),
                    com.mobile.shannon.pax.util.LanguageUtils.pick("\u8f93\u5165\u4e2a\u6027\u5316\u9700\u6c42\uff0c\u4e00\u952e\u83b7\u53d6\u5185\u5bb9",
                            "Create customized content based on your input."), 0, Color.parseColor("#1FFEA463"),
                    Color.parseColor("#FEA463"), "\u4ee4")});

    /** The template whose key is [template]; null when none has it. */
    public static AIGCFunction byTemplate(String template) {
        // Linear scan in list order, so if two entries share a key, the first one wins.
        for (AIGCFunction function : TEMPLATES) {
            // The call is made on each entry's key, so a null argument never matches and yields
            // null.
            if (function.getTemplate().equals(template)) return function;
        }
        return null;
    }

    /**
     * Opens the generate page of the template shown as [name] (its key when no template has that
     * name); a non-empty first input fills the page's first field, the page reads no other.
     */
    public static void navigateToAIGenerate(android.content.Context context, String name, String... inputs) {
        // Starting from the raw name means an unknown name is passed through unchanged as the
        // template key.
        String template = name;
        // The loop never breaks, so if several entries share a name, the last match wins, unlike
        // byTemplate.
        for (AIGCFunction function : TEMPLATES) {
            if (function.getName().equals(name)) template = function.getTemplate();
        }
        android.content.Intent intent = new android.content.Intent(context, AIGenerateActivity.class);
        intent.putExtra("template", template);
        // Only the first input is read; an empty one adds no extra, and a null one throws on
        // isEmpty.
        if (inputs.length > 0 && !inputs[0].isEmpty()) intent.putExtra("init_input", inputs[0]);
        context.startActivity(intent);
    }
}
