/*
 * Holds a fixed lookup table from Chinese category names to short English labels. The class is
 * abstract, so it cannot be instantiated, and exposes only this static map.
 */
package com.mobile.shannon.pax.discover;

/**
 * mapOf keeps the pairs in insertion order when iterated, and looking up a name not listed returns
 * null, so unlisted categories get no English label.
 */
public abstract class DiscoverCategories {

    // Chinese category titles mapped to their English titles
    public static final java.util.Map<String, String> CATEGORY_TITLES = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("热门", "Hot"), new kotlin.Pair("高分好词", "Curated"), new kotlin.Pair("问答社区", "Q&A"), new kotlin.Pair("想法精选", "Thoughts"), new kotlin.Pair("资讯", "News"), new kotlin.Pair("视频", "Watch"), 
        new kotlin.Pair("音频", "Listen"), new kotlin.Pair("佳句", "Quotes"), new kotlin.Pair("世界", "World"), new kotlin.Pair("职场", "Career"),
        new kotlin.Pair("科技", "Technology"), new kotlin.Pair("经济", "Economy"), new kotlin.Pair("人物", "Celebrity"), new kotlin.Pair("商业", "Commerce"), 
        new kotlin.Pair("管理", "Management"), new kotlin.Pair("生活日常", "Daily life"), new kotlin.Pair("金融", "Finance"), new kotlin.Pair("创业", "Entrepreneurship"), 
        new kotlin.Pair("沟通", "Communication"), new kotlin.Pair("海外高校", "Campus"), new kotlin.Pair("体育", "Sport"), new kotlin.Pair("学习", "Learn"), 
        new kotlin.Pair("社会", "Society"), new kotlin.Pair("英语学习", "Language"), 
        new kotlin.Pair("影视", "Television"));
}
