package com.mobile.shannon.pax.entity.pitayaservice

/**
 * 上传文档并获取各类资源检测结果响应
 *
 * @property original_doc_id 原始文档ID
 * @property algorithm_service_order_id 算法服务订单ID
 * @property title 论文题目，可能为null
 * @property word_count 文档字数
 * @property resources 通用资源检测列表，可能为null
 * @property easy_essay_resources 降重资源检测列表，可能为null
 * @property free_resources 免费资源检测列表，可能为null
 * @property self_built_resources 自建库资源检测列表，可能为null
 */
data class UploadDocumentWithResourceCheckResponse(
    val original_doc_id: String,
    val algorithm_service_order_id: String,
    val title: String?,
    val word_count: Int,
    val resources: List<ResourceCheckInfo>?,
    val easy_essay_resources: List<ResourceCheckInfo>?,
    val free_resources: List<ResourceCheckInfo>?,
    val self_built_resources: List<ResourceCheckInfo>?
) {


    /**
     * 获取所有检测产品列表，包括通用、降重、免费和自建资源
     *
     * @return 返回所有检测产品的列表
     */
    fun getAllCheckProducts(): List<ResourceCheckInfo> {
        // Builds a new list on every call in fixed order: general, reduction, free, then
        // self-built resources. Duplicates across groups are kept.
        return ArrayList<ResourceCheckInfo>().apply {
            // A null group is skipped rather than failing, so all four null yields an empty list.
            resources?.let {
                addAll(it)
            }
            easy_essay_resources?.let {
                addAll(it)
            }
            free_resources?.let {
                addAll(it)
            }
            self_built_resources?.let {
                addAll(it)
            }
        }
    }
}
