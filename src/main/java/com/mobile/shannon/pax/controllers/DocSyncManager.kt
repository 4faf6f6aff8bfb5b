package com.mobile.shannon.pax.controllers

import android.content.Context
import android.view.View
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.dao.DocDao
import app.dao.DocQueryCallable
import app.dao.LocalDocContentDao
import app.dao.PaxDaoHolder
import app.network.StoreApi
import com.mobile.shannon.base.service.ServiceFactory
import com.mobile.shannon.base.service.ErrorResult
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.pax.PaxApplication
import com.mobile.shannon.pax.database.PaxRoomDatabase
import com.mobile.shannon.pax.entity.doc.CreateDocRequest
import com.mobile.shannon.pax.entity.doc.CreatePaxDocRequest
import com.mobile.shannon.pax.entity.doc.DocTagRequest
import com.mobile.shannon.pax.entity.doc.FileListRequest
import com.mobile.shannon.pax.entity.doc.MoveFileRequest
import com.mobile.shannon.pax.entity.doc.PaxDocType
import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.doc.PaxLocalDoc
import com.mobile.shannon.pax.entity.doc.RenameFileRequest
import com.mobile.shannon.pax.entity.doc.SyncLocalIdEntity
import com.mobile.shannon.pax.entity.doc.UpdateDocRequest
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.DeltaFile
import com.mobile.shannon.pax.entity.file.common.PaxDoc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 文档同步：本地 Room 表与服务器之间的文档读写
 */
object DocSyncManager : BaseApiController() {

    @get:JvmName("storeApiValue")
    private val storeApi: StoreApi by lazy { ServiceFactory.create(StoreApi::class.java) }

    @get:JvmName("gsonApi")
    val gson: StoreApi get() = storeApi

    @JvmStatic
    fun getGson(): StoreApi = storeApi

    fun getStoreApi(): StoreApi = storeApi

    val instance: DocSyncManager get() = this

    // 服务器上工作区的文档
    val workDocs: MutableList<PaxDoc> = CopyOnWriteArrayList()

    // 本地文档转成的 PaxDoc
    val localDocs: MutableList<PaxDoc> = CopyOnWriteArrayList()

    val docCache: List<PaxDoc> get() = workDocs

    // 等待同步的本地文档
    val pendingSyncIds: MutableList<SyncLocalIdEntity> = CopyOnWriteArrayList()

    @Volatile
    var syncing = false
    private val syncMutex = kotlinx.coroutines.sync.Mutex()

    val localDocDao: PaxDaoHolder get() = PaxRoomDatabase.converters.getDatabase().readDao

    val localContentDao: LocalDocContentDao get() = PaxRoomDatabase.converters.getDatabase().examDao

    val docDao: PaxDaoHolder get() = PaxRoomDatabase.converters.getDatabase().readDao

    private val workFilesFile: File get() = File(PaxApplication.instance.filesDir, "work_docs.json")

    fun titleOrDefault(name: String?): String =
        if (name.isNullOrBlank()) PaxApplication.instance.getString(com.mobile.shannon.pax.R.string.untitled) else name

    fun formatDocName(name: String?): String = titleOrDefault(name?.trim())

    // ---------- local documents (pax_local_doc_table) ----------

    private suspend fun queryLocal(sql: String, type: Int, vararg args: Any?): Any? {
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> query.bindNull(i + 1)
                is Long -> query.bindLong(i + 1, arg)
                else -> query.bindString(i + 1, arg.toString())
            }
        }
        val dao = localDocDao
        return CoroutinesRoom.execute(dao.database, false, DocQueryCallable(dao, query, type))
    }

    private suspend fun execLocal(sql: String, vararg args: Any?) = withContext(Dispatchers.IO) {
        localDocDao.database.openHelper.writableDatabase.execSQL(sql, args)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadLocalDocs(): List<PaxLocalDoc> =
        queryLocal("SELECT * FROM pax_local_doc_table WHERE uid = ?", 0, UserRepository.getUserId().toString()) as List<PaxLocalDoc>

    suspend fun queryLocalDoc(localId: String?): PaxLocalDoc? =
        if (localId.isNullOrBlank()) null else queryLocal("SELECT * FROM pax_local_doc_table WHERE localId = ?", 1, localId) as PaxLocalDoc?

    suspend fun getLocalIdByPaxId(paxId: Long): String? =
        queryLocal("SELECT localId FROM pax_local_doc_table WHERE id = ?", 4, paxId) as String?

    suspend fun findLocalId(paxId: Long): String? = getLocalIdByPaxId(paxId)

    suspend fun getPaxIdByLocalId(localId: String?): Long? =
        if (localId.isNullOrBlank()) null else queryLocal("SELECT id FROM pax_local_doc_table WHERE localId = ?", 3, localId) as Long?

    suspend fun saveLocalDoc(localDoc: PaxLocalDoc) = withContext(Dispatchers.IO) {
        val db = localDocDao.database
        db.beginTransaction()
        try {
            localDocDao.docInserter.insert(localDoc)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    suspend fun updateLocalDocContent(localDoc: PaxLocalDoc) {
        localDoc.contentDirty = 1
        localDoc.updateTime = System.currentTimeMillis() / 1000
        saveLocalDoc(localDoc)
        saveLocalDocHistory(localDoc.localId, localDoc.content)
    }

    /** Keeps the saved content as a local edit history record of the doc (the works menu's "history"). */
    suspend fun saveLocalDocHistory(localId: String, content: String?) {
        val found = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        localIdResultLoader(found, localId)
        val record = found.element as com.mobile.shannon.pax.entity.doc.PaxLocalDocContent? ?: com.mobile.shannon.pax.entity.doc.PaxLocalDocContent(localId, null, null)
        val dao = localContentDao
        CoroutinesRoom.execute<Any?>(dao.renderScript as androidx.room.RoomDatabase, true,
            app.cache.LocalDocQueryTask(6, dao, com.mobile.shannon.pax.entity.doc.PaxLocalDocContent(localId, content, record.addAndReturnHistory(content))))
    }

    suspend fun renameLocalDoc(localDoc: PaxLocalDoc) {
        localDoc.nameDirty = 1
        localDoc.updateTime = System.currentTimeMillis() / 1000
        saveLocalDoc(localDoc)
    }

    suspend fun updateDocPreview(localId: String, preview: String?) =
        execLocal("UPDATE pax_local_doc_table SET previewString = ? WHERE localId = ?", preview, localId)

    suspend fun clearLocalDocContent(localId: String?) {
        if (localId.isNullOrBlank()) return
        execLocal("DELETE FROM pax_local_doc_content_table WHERE localId = ?", localId)
    }

    suspend fun deleteLocalDoc(paxId: Long) = execLocal("DELETE FROM pax_local_doc_table WHERE id = ?", paxId)

    /**
     * Fetches a doc's server content into its local copy (MultiCaseCallback case 1, which then
     * uploads it); a failed fetch goes to onFailed.
     */
    suspend fun getPaxContentDeep(localDoc: PaxLocalDoc, onLoaded: ((PaxLocalDoc) -> Any?)?, onFailed: ((Any?) -> Any?)?) {
        val result = safeApiCall { storeApi.getDelta(localDoc.id) }
        if (result is SuccessResult) {
            MultiCaseCallback(localDoc, onLoaded, GlobalScope, 1).invoke(result.data)
        } else {
            onFailed?.invoke(null)
        }
    }

    /** Saves the local doc and uploads it; onUpdated gets the local doc once the server has it. */
    suspend fun upload(localDoc: PaxLocalDoc, onUpdated: ((PaxLocalDoc) -> Any?)?) {
        saveLocalDoc(localDoc)
        syncDocSingle(localDoc, { onUpdated?.invoke(localDoc) })
    }

    private fun PaxLocalDoc.toPaxDoc(): PaxDoc = PaxDoc(
        PaxFileType.DELTA.requestType, id, parentId,
        DeltaFile(id, titleOrDefault(name), previewString, usn = usn, createTime = createTime, updateTime = updateTime, localId = localId)
    )

    suspend fun loadLocalDocsAsPaxDocs(): List<PaxDoc> {
        val docs = loadLocalDocs().map { it.toPaxDoc() }
        localDocs.clear()
        localDocs.addAll(docs)
        return docs
    }

    // ---------- work file list kept on disk ----------

    // PaxDoc and its metadata are Serializable; the metadata is an interface, so Java
    // serialization keeps its concrete class.
    @Suppress("UNCHECKED_CAST")
    fun readStoredDocs(): List<PaxDoc> = try {
        ObjectInputStream(workFilesFile.inputStream()).use { it.readObject() as List<PaxDoc> }
    } catch (e: Exception) {
        emptyList()
    }

    fun storeDocs(docs: List<PaxDoc>) {
        ObjectOutputStream(workFilesFile.outputStream()).use { it.writeObject(ArrayList(docs)) }
    }

    suspend fun saveWorkFiles(docs: List<PaxDoc>) = withContext(Dispatchers.IO) { storeDocs(ArrayList(docs)) }

    suspend fun loadWorkFiles(): List<PaxDoc> = withContext(Dispatchers.IO) { readStoredDocs() }

    fun setLockRecursive(paxId: Long, locked: Boolean) {
        val children = workDocs.filter { it.parent == paxId }
        (workDocs.firstOrNull { it.paxId == paxId }?.metadata as? DeltaFile)?.isLock = locked
        children.forEach { setLockRecursive(it.paxId, locked) }
    }

    fun queryWorkTags(): List<String> =
        workDocs.flatMap { (it.metadata as? DeltaFile)?.tags ?: emptyList() }.distinct()

    suspend fun queryWorkDocs(): List<PaxDoc> = loadWorkFiles()

    fun filterAndSortWorkDocs(sortType: String?, tag: String?, folderId: Long, keyword: String?): List<PaxDoc> {
        val docs = workDocs.filter { doc ->
            doc.parent == folderId &&
                (tag.isNullOrBlank() || (doc.metadata as? DeltaFile)?.tags?.contains(tag) == true) &&
                (keyword.isNullOrBlank() || doc.metadata?.title()?.contains(keyword, true) == true)
        }
        // Sort keys of the file lists: folder_first (default), doc_first, time, time_desc,
        // create_time_desc, name, name_desc.
        val byTimeDesc = docs.sortedByDescending { (it.metadata as? DeltaFile)?.updateTime ?: 0 }
        // A new ArrayList: the list adapters clear and refill the list they are given.
        return ArrayList(when (sortType) {
            "doc_first" -> byTimeDesc.sortedBy { it.type == PaxFileType.FOLDER.requestType }
            "time" -> docs.sortedBy { (it.metadata as? DeltaFile)?.updateTime ?: 0 }
            "time_desc" -> byTimeDesc
            "create_time_desc" -> docs.sortedByDescending { (it.metadata as? DeltaFile)?.createTime ?: 0 }
            "name" -> docs.sortedBy { it.metadata?.title() }
            "name_desc" -> docs.sortedByDescending { it.metadata?.title() }
            else -> byTimeDesc.sortedBy { it.type != PaxFileType.FOLDER.requestType }
        })
    }

    // ---------- server ----------

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchDocsList(): List<PaxDoc> = (storeApi.listFiles(
        PaxFolderType.WORK.id, null, null, null, null, 0, Int.MAX_VALUE, null
    ) as List<PaxDoc>)

    /** Every work file with the folders' contents (the local list is filtered by parent). */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchAllWorkDocs(): List<PaxDoc> = (storeApi.listFilesV2(
        PaxFolderType.WORK.id, null, null, null, null, 0, Int.MAX_VALUE, null, null, null, true
    ) as List<PaxDoc>)

    /**
     * Lists the files of a folder on the server; the callback gets the list.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun searchWorkDocs(
        folderId: Long,
        types: List<String>? = null,
        excludeTypes: List<String>? = null,
        tag: String? = null,
        offset: Int = 0,
        limit: Int = 20,
        query: String? = null,
        orderBy: String? = null,
        callback: ((List<PaxDoc>) -> Any?)? = null
    ): List<PaxDoc> {
        val result = safeApiCall {
            storeApi.listFiles(folderId, types, excludeTypes, tag, query, offset, limit, orderBy) as List<PaxDoc>
        }
        val list = (result as? SuccessResult)?.data as? List<PaxDoc> ?: emptyList()
        if (result is SuccessResult) {
            withContext(Dispatchers.Main) { callback?.invoke(list) }
        }
        return list
    }

    suspend fun searchWorkDocs(keyword: String): List<PaxDoc> =
        searchWorkDocs(PaxFolderType.WORK.id, limit = Int.MAX_VALUE, query = keyword)

    suspend fun searchDocs(folderType: Long, page: Int, pageSize: Int, sort: String?, initCallback: ((List<PaxDoc>) -> Any?)?) =
        searchWorkDocs(folderType, offset = page * pageSize, limit = pageSize, orderBy = sort, callback = initCallback)

    suspend fun getFolderFiles(folderId: Long, page: Int, pageSize: Int, callback: ((List<PaxDoc>) -> Any?)?) =
        searchWorkDocs(folderId, offset = page * pageSize, limit = pageSize, callback = callback)

    /**
     * Reloads the work docs from the server, links them to the local copies and stores them.
     */
    suspend fun fetchWorkFiles(callback: ((Any?) -> Any?)?) {
        val result = safeApiCall { fetchAllWorkDocs() }
        if (result is SuccessResult) {
            @Suppress("UNCHECKED_CAST")
            val docs = result.data as List<PaxDoc>
            workDocs.clear()
            workDocs.addAll(docs)
            saveWorkFiles(docs)
            PostRecentUpdateEvent()()
            withContext(Dispatchers.Main) { callback?.invoke(queryWorkTags()) }
        }
    }

    suspend fun syncWorkFilesUsn() = fetchWorkFiles(null)

    suspend fun requireLogin(onLogin: (() -> Any?)?) {
        if (UserRepository.getUserId() > 0) withContext(Dispatchers.Main) { onLogin?.invoke() }
    }

    /**
     * Uploads one local document: a new one is created on the server, a dirty one is updated.
     */
    suspend fun syncDocSingle(
        localDoc: PaxLocalDoc?,
        onSuccess: ((PaxDoc) -> Any?)? = null,
        onFail: ((String?) -> Unit)? = null,
        onCreateNew: (() -> Unit)? = null,
        onSkip: (() -> Unit)? = null
    ) {
        if (localDoc == null) {
            onFail?.invoke(null)
            return
        }
        if (localDoc.id >= 0 && !localDoc.isDirty()) {
            onSkip?.invoke()
            onSuccess?.invoke(localDoc.toPaxDoc())
            return
        }
        val result = safeApiCall {
            if (localDoc.id < 0) storeApi.createDoc(CreateDocRequest(localDoc.parentId, localDoc.name, localDoc.content))
            else storeApi.updateDoc(UpdateDocRequest(localDoc.id, localDoc.name, localDoc.content, localDoc.usn))
        }
        if (result !is SuccessResult) {
            onFail?.invoke(null)
            return
        }
        val isNew = localDoc.id < 0
        val done: Function1<Any, Unit> = { onSuccess?.invoke(localDoc.toPaxDoc()) }
        PaxDocSaveCallback(localDoc, done, if (isNew) 0 else 1).invoke(result.data)
        if (isNew) onCreateNew?.invoke()
    }

    suspend fun syncDocument(paxId: Long, onSuccess: ((PaxDoc) -> Any?)?, onFail: ((String?) -> Unit)? = null) {
        val localId = getLocalIdByPaxId(paxId)
        syncDocSingle(queryLocalDoc(localId), onSuccess, onFail)
    }

    suspend fun enqueueLocalIdSync(localId: String?, immediately: Boolean, onSuccess: ((PaxDoc) -> Unit)?, onFail: ((String?) -> Unit)?) {
        pendingSyncIds.add(SyncLocalIdEntity(localId, onSuccess, onFail))
        syncPendingDocs(immediately)
    }

    suspend fun createDocFromH5(localDoc: PaxLocalDoc, onSuccess: ((Any?) -> Any?)?) {
        saveLocalDoc(localDoc)
        enqueueLocalIdSync(localDoc.localId, true, { onSuccess?.invoke(it) }, null)
    }

    /**
     * Uploads every dirty local doc, then reloads the work docs.
     */
    suspend fun autoSyncAllDocs(onFinish: (() -> Any?)?) {
        // A sync already running is waited for, not skipped: each caller gets its onFinish.
        syncMutex.lock()
        syncing = true
        try {
            loadLocalDocs().filter { it.isNeedToBeSync() || it.isDirty() }.forEach { SyncAllLocalDocs(it).invoke() }
            fetchWorkFiles(null)
        } finally {
            syncing = false
            syncMutex.unlock()
        }
        withContext(Dispatchers.Main) { onFinish?.invoke() }
    }

    suspend fun syncDocs(onFinish: (() -> Any?)?) = autoSyncAllDocs(onFinish)

    /** Tells the file lists of [bizType] that files changed. */
    private fun postChanged(action: String, bizType: String?, paxIds: List<Long>? = null) =
        org.greenrobot.eventbus.EventBus.getDefault().post(com.mobile.shannon.pax.entity.event.PaxFileChangedEvent(action, bizType, paxIds))

    private suspend fun <T> request(onSuccess: ((T) -> Any?)?, onFail: (() -> Any?)? = null, call: suspend () -> T): Any? {
        @Suppress("UNCHECKED_CAST")
        val result = safeApiCall { call() as Any }
        withContext(Dispatchers.Main) {
            if (result is SuccessResult) onSuccess?.invoke(result.data as T) else onFail?.invoke()
        }
        return result
    }

    suspend fun createDoc(parentId: Long, name: String?, content: String?, openAfter: Boolean, onSuccess: ((Any?) -> Any?)?, onFail: (() -> Any?)?) =
        request(onSuccess, onFail) { storeApi.createDoc(CreateDocRequest(parentId, name, content)) }

    /** Creates a doc holding the plain text as one paragraph; onSuccess gets the CreateDocResponse. */
    suspend fun createDocWithPath(parentId: Long, name: String?, content: String?, onSuccess: ((Any?) -> Any?)?, onFail: (() -> Any?)?) =
        request(onSuccess, onFail) { createDoc(parentId, name, content) }

    suspend fun createDocRemote(type: String?, readId: Any?, title: String?, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { createDiscoverDocTask(System.currentTimeMillis() / 1000, type.orEmpty(), readId.toString(), title.orEmpty()) }

    suspend fun addWorkDoc(name: String?, parentId: Long, coverId: Int?, bizType: String?, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { storeApi.createFolder(com.mobile.shannon.pax.entity.doc.CreateFolderRequest(parentId, name.orEmpty(), coverId)).also { postChanged("ACTION_FILE_ADD", bizType) } }

    suspend fun addToCollection(text: String?, folderId: Long, onResult: ((Long?) -> Any?)?) =
        request<Any>({ onResult?.invoke((it as? com.mobile.shannon.pax.entity.doc.CreatePaxDocResponse)?.paxId) }, { onResult?.invoke(null) }) {
            storeApi.createPax(CreatePaxDocRequest().apply {
                parent = folderId
                type = PaxDocType.TXT.id
                content = text
            })
        }

    suspend fun addCollectionDoc(sentence: String?, title: String?, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) {
            storeApi.createPax(CreatePaxDocRequest().apply {
                parent = PaxFolderType.COLLECTION.id
                type = PaxDocType.TXT.id
                name = title
                content = sentence
            })
        }

    suspend fun collectDoc(url: String, title: String): Any? = safeApiCall {
        storeApi.createPax(CreatePaxDocRequest().apply {
            parent = PaxFolderType.COLLECTION.id
            type = PaxDocType.PDF.id
            name = title
            content = url
        })
    }

    /** Applies the sample to a new document in folderId (store/applySampleToDoc); the answer is an ApplyDocResponse. */
    suspend fun requestSampleReadDoc(readId: Any?, folderId: Long, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { applySampleToDocCoroutine(folderId, readId.toString()) }

    suspend fun renameDoc(paxId: Long, name: String, bizType: String?, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) {
            storeApi.renameFile(RenameFileRequest(paxId, name)).also {
                workDocs.firstOrNull { doc -> doc.paxId == paxId }?.metadata?.let { m -> (m as? DeltaFile)?.name = formatDocName(name) }
                postChanged("ACTION_FILE_RENAME", bizType, listOf(paxId))
            }
        }

    suspend fun moveDocs(paxIds: List<Long>, folderId: Long, bizType: String?, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { storeApi.moveFile(MoveFileRequest(paxIds, folderId)).also { postChanged("ACTION_FILE_MOVE", bizType, paxIds) } }

    /** Deletes documents in the trash for good (the trash box's "delete permanently"). */
    suspend fun moveToTrash(paxIds: List<Long>, callback: ((Any?) -> Any?)?) =
        request(callback) { storeApi.deleteFilesFromTrash(FileListRequest(paxIds)) }

    suspend fun deleteDocsRemote(paxIds: List<Long>, mode: String?, callback: ((Any?) -> Any?)?) =
        request(callback) { storeApi.deleteFilesFromTrash(FileListRequest(paxIds)) }

    suspend fun removeCollectionDocs(paxIds: List<Long>, bizType: String?, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { storeApi.deleteFile(FileListRequest(paxIds)).also { postChanged("ACTION_FILE_DELETE", bizType, paxIds) } }

    suspend fun recoverDocs(paxIds: List<Long>, callback: ((Any?) -> Any?)?) =
        request(callback) { storeApi.recoverFile(FileListRequest(paxIds)) }

    suspend fun deleteWorkDoc(paxId: Long, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { storeApi.deleteFile(FileListRequest(listOf(paxId))) }

    /** The work menu's duplicate: a copy of the doc beside it. */
    suspend fun addDocToWork(paxId: Long, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { storeApi.copyFile(com.mobile.shannon.pax.entity.doc.DuplicateFileRequest(paxId)).also { postChanged("ACTION_FILE_ADD", "BIZ_TYPE_WORK") } }

    /** The work menu's delete: the docs of [bizType] go to the trash. */
    suspend fun addDocsToTag(paxIds: List<Long>, bizType: String, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { storeApi.deleteFile(FileListRequest(paxIds)).also { postChanged("ACTION_FILE_DELETE", bizType, paxIds) } }

    suspend fun updateDocRemote(paxId: Long?, tag: String, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { if (paxId == null) Unit else storeApi.updateTag(DocTagRequest(paxId, tag)) }

    suspend fun removeCollectionDoc(paxId: Long, tag: String, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { storeApi.deleteTag(paxId, tag) }

    suspend fun setDocCategory(paxId: Long, coverId: Int, bizType: String?, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { storeApi.setFolderCover(paxId, coverId) }

    /** Locks or unlocks a doc; onFail gets the error code (4004: no document password set yet). */
    suspend fun deleteRemoteDoc(paxId: Long, lock: Boolean, onSuccess: ((Any?) -> Any?)?, onFail: ((Any?) -> Any?)?): Any? {
        val result = safeApiCall { lockPaxDoc(paxId, lock) as Any }
        withContext(Dispatchers.Main) {
            if (result is SuccessResult) onSuccess?.invoke(result.data) else onFail?.invoke((result as? ErrorResult)?.exception?.code)
        }
        return result
    }

    suspend fun markDocRead(password: String, onSuccess: ((Any?) -> Any?)?, onFail: (() -> Any?)?) =
        request(onSuccess, onFail) { storeApi.verifyPaxPassword(password) }

    suspend fun requestLogin(password: String, onSuccess: ((Any?) -> Any?)?, onFail: (() -> Any?)?) =
        request(onSuccess, onFail) {
            storeApi.setPaxPassword(com.mobile.shannon.pax.entity.doc.SetPaxDocPasswordRequest(password))
        }

    suspend fun queryDocFileInfo(paxId: Long, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { storeApi.getFileInfo(paxId) }

    suspend fun queryDocShareInfo(paxId: Long, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { storeApi.getFileMeta(paxId) }

    suspend fun fetchDocById(paxId: Long, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess) { storeApi.getFileHistories(paxId) }

    suspend fun fetchDocsByCategory(size: Int, onSuccess: ((Any?) -> Any?)?): Any? =
        request(onSuccess) { storeApi.listFiles(PaxFolderType.COLLECTION.id, null, null, null, null, 0, size, null) }

    suspend fun submitPaperCheck(paxId: Long, password: String?): Any? = safeApiCall {
        if (password == null) storeApi.openShare(paxId) else storeApi.closeShare(paxId)
    }

    suspend fun uploadFileDoc(file: File): Any? = safeApiCall { storeApi.uploadImage(createFilePart("file", file)) }

    /** The image's text read by the OCR upload goes to onSuccess; onFinish runs after the upload either way. */
    suspend fun uploadLocalFile(file: File, onSuccess: ((Any?) -> Any?)?, onFinish: (() -> Any?)?): Any? {
        val result = request<Any>(onSuccess) { uploadFileAlternate(file) }
        withContext(Dispatchers.Main) { onFinish?.invoke() }
        return result
    }

    private fun fileParams(parentId: Long, type: String): Map<String, RequestBody> =
        mapOf("parent" to createTextRequestBody(parentId.toString()), "type" to createTextRequestBody(type))

    /**
     * Imports a txt or word file into a folder as a new doc.
     */
    suspend fun importLocalFile(kind: String, file: File, folderId: Long, onSuccess: ((Any?) -> Any?)?, onFail: (() -> Any?)?) =
        request(onSuccess, onFail) {
            val params = fileParams(folderId, PaxFileType.DELTA.requestType)
            if (kind == "word") storeApi.uploadDocxAsDoc(createFilePart("file", file), params)
            else storeApi.uploadFileAsDoc(createFilePart("file", file), params)
        }

    suspend fun importFileDoc(file: File, docType: PaxDocType, folderId: Long, onSuccess: ((Any?) -> Any?)?, onFail: (() -> Any?)?) =
        request(onSuccess, onFail) {
            storeApi.uploadPax(createFilePart("file", file), fileParams(folderId, docType.id.toString()))
        }

    /** [onResult] gets (true, the created doc, null) once the upload succeeds. */
    suspend fun importFileDoc(file: File, docType: PaxDocType, folderId: Long, onResult: (Boolean, Any?, Any?) -> Unit, onFail: () -> Unit) =
        importFileDoc(file, docType, folderId, { onResult(true, it, null) }, { onFail() })

    suspend fun syncFileList(list: List<PaxDoc>, bizType: String?, onSuccess: ((Any?) -> Any?)?) {
        val ids = list.map { it.paxId }
        val docs = workDocs.filter { it.paxId in ids }
        withContext(Dispatchers.Main) { onSuccess?.invoke(docs) }
    }

    fun showDocDetail(doc: PaxDoc, view: View, context: Context) {
        GlobalScope.launch(Dispatchers.Main) {
            queryDocFileInfo(doc.paxId) { info -> view.tag = info; Unit }
        }
    }

    /** The folder chooser's form: the first listener hears a failure, the second a success. */
    suspend fun moveDocs(paxIds: List<Long>, folderId: Long, bizType: String?, onFail: ((Any?) -> Any?)?, onSuccess: ((Any?) -> Any?)?) =
        request(onSuccess, { onFail?.invoke(null) }) { storeApi.moveFile(MoveFileRequest(paxIds, folderId)).also { postChanged("ACTION_FILE_MOVE", bizType, paxIds) } }
}
