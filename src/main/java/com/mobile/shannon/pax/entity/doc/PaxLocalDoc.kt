/*
 * Room table row for a document stored on the device, which tracks whether its name or content
 * changed and whether it still needs syncing.
 */
package com.mobile.shannon.pax.entity.doc

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.mobile.shannon.pax.controllers.UserRepository

/**
 * A new row gets id -(current millis) and usn -999, so isNeedToBeSync stays true until both are
 * replaced by non-negative values.
 */
@Entity(tableName = "pax_local_doc_table")
data class PaxLocalDoc(
    @PrimaryKey(autoGenerate = false) var localId: String, // 唯一id
    var id: Long = -(System.currentTimeMillis()),
    var uid: String? = UserRepository.getUserId().toString(),
    var parentId: Long = PaxFolderType.WORK.id,//文件夹id
    var name: String? = null,//名称
    var previewString: String? = null,//文本缩略预览
    var type: String? = "delta",//PaxDocType
    var content: String? = null,//文档内容
    var usn: Long = -999,//<0=待同步
    var nameDirty: Int = 0,//>0=脏
    var contentDirty: Int = 0,//>0=脏
    var editing: Int = 0,
    var createTime: Long = System.currentTimeMillis() / 1000,//时间戳(秒)
    var updateTime: Long = System.currentTimeMillis() / 1000,//时间戳(秒)
    var metadata: String? = null,//额外信息
) {
    /**
     * True if either counter is positive, e.g. nameDirty 0 and contentDirty 2 gives true.
     */
    fun isDirty(): Boolean {
        return contentDirty > 0 || nameDirty > 0
    }

    fun isNeedToBeSync(): Boolean {
        return id < 0 || usn < 0
    }
}
