/*
 * String ids for the daily task kinds, written in lowercase snake case. Unlike the field names,
 * the values are short and sometimes differ in wording: TASK_EXAM holds "do_exam",
 * TASK_ADD_COLLECT holds "collect" and TASK_EXAM_CONTENT holds "exam_content". Code that compares
 * task ids must use these values, not the field names.
 */
package com.mobile.shannon.pax.entity.user;

public final class DailyTaskInfoKt {

    /**
     * 签到
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TASK_CHECK_IN = "check_in";

    /**
     * 阅读
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TASK_READ = "read";

    /**
     * 阅读（浏览内容）
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TASK_READ_CONTENT = "read_content";

    /**
     * 生成文章
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TASK_WRITE = "write";

    /**
     * 收藏
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TASK_ADD_COLLECT = "collect";

    /**
     * 分享
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TASK_SHARE = "share";

    /**
     * 点赞
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TASK_LIKE = "like";

    /**
     * 发布评论
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TASK_COMMENT = "comment";

    /**
     * 刷题（开始做题）
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TASK_EXAM = "do_exam";

    /**
     * 刷题打卡-浏览题目
     */
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String TASK_EXAM_CONTENT = "exam_content";
}
