/*
 * Suspends to fetch the customized folders of the collection type, passing the type id as a
 * string.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxFolderType
import com.mobile.shannon.pax.entity.resource.FolderCoverInfo as FolderInfo

suspend fun collectionFolder(): List<FolderInfo>? {
        return ResourceController.getRepository().getFolders("customized", PaxFolderType.COLLECTION.id.toString())
    }
