package com.mobile.shannon.pax.dictionary.translation

import com.mobile.shannon.pax.share.ShareUtils
import com.mobile.shannon.pax.web.PaxBizWebViewActivity
import kotlin.jvm.internal.Ref

/** Shares the business page's link with the title and description the page gave. */
internal fun webShareCoroutine(activity: PaxBizWebViewActivity, url: Ref.ObjectRef<String?>, title: Ref.ObjectRef<String?>, desc: Ref.ObjectRef<String?>) =
    ShareUtils.shareLink(activity, url.element.orEmpty(), title.element.orEmpty(), desc.element.orEmpty(), "", "biz_web", true)
