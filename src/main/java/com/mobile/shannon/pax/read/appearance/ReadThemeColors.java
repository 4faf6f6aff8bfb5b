package com.mobile.shannon.pax.read.appearance;

import kotlin.Pair;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * 阅读主题颜色列表
 */
public abstract class ReadThemeColors {
    // 阅读主题颜色列表：颜色值与名称
    public static final ArrayList<Pair<String, String>> themeColors = CollectionsKt.arrayListOf(new Pair[]{
            new Pair<>("#FFFFFF", "白色"),
            new Pair<>("#EAEAEF", "极光灰"),
            new Pair<>("#FAF9DE", "杏仁黄"),
            new Pair<>("#E3EDCD", "青草绿"),
            new Pair<>("#DCE2F1", "海天蓝"),
            new Pair<>("#FFF2E2", "秋叶褐")
    });
}
