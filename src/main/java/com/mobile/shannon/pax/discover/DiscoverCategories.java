package com.mobile.shannon.pax.discover;

/**
 * Holds the discover category table and is never instantiated.
 */
public abstract class DiscoverCategories {

    // Chinese category titles mapped to their English titles
    public static final Object CATEGORY_TITLES = kotlin.collections.y_2.h(new h5.f("热门", "Hot"), new h5.f("高分好词", "Curated"), new h5.f("问答社区", "Q&A"), new h5.f("想法精选", "Thoughts"), new h5.f("资讯", "News"), new h5.f("视频", "Watch"), 
        new h5.f("音频", "Listen"), new h5.f("佳句", "Quotes"), new h5.f("世界", "World"), new h5.f("职场", "Career"),
        new h5.f("科技", "Technology"), new h5.f("经济", "Economy"), new h5.f("人物", "Celebrity"), new h5.f("商业", "Commerce"), 
        new h5.f("管理", "Management"), new h5.f("生活日常", "Daily life"), new h5.f("金融", "Finance"), new h5.f("创业", "Entrepreneurship"), 
        new h5.f("沟通", "Communication"), new h5.f("海外高校", "Campus"), new h5.f("体育", "Sport"), new h5.f("学习", "Learn"), 
        new h5.f("社会", "Society"), new h5.f("英语学习", "Language"), 
        new h5.f("影视", "Television"));
}
