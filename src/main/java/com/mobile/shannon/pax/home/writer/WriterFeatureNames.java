/*
 * Holds the fixed list of seven writer feature labels in display order, as a static list shared by
 * all users.
 */
package com.mobile.shannon.pax.home.writer;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class WriterFeatureNames {

    /**
     * The list is mutable, and FUNCTION_NAMES refers to this same object, so any change made
     * through either field is seen through both.
     */
    public static final ArrayList functionNames = CollectionsKt.arrayListOf("纠错校对", "基础改写", "学术改写", "强力改写", "移除AI痕迹", "续写", "翻译");

    /** [functionNames] as the typed list the adapters take. */
    @SuppressWarnings("unchecked")
    public static final ArrayList<String> FUNCTION_NAMES = functionNames;
}
