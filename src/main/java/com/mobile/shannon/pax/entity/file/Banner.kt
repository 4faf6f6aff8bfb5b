/*
 * Describes a banner as read from JSON by Gson. Snake_case keys map to camelCase fields, and the
 * content key is read into a DiscoverItem.
 */
package com.mobile.shannon.pax.entity.file

import com.google.gson.annotations.SerializedName
import com.mobile.shannon.pax.entity.file.infoflow.DiscoverItem

/**
 * Only set_id is non-null and has no default. type is null when the Kotlin constructor leaves it
 * out.
 */
data class Banner(val description: String?,              //banner描述
                  val id: Int?,                          //banner id
                  @SerializedName("image_url")
                  val imageUrl: String?,                 //banner 的图片
                  @SerializedName("jump_url")
                  val jumpUrl: String?,                  //banner 点击跳转的链接
                  val title: String?,                    //banner 标题
                  @SerializedName("content")
                  val readContent: DiscoverItem?,        //banner 阅读
                  val set_id: Int,
                  val type: String? = null
)
