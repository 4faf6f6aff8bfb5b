/*
 * Requests customized folders of the work folder type, passing that type's id as a string.
 */
package com.mobile.shannon.pax.controllers

import com.mobile.shannon.pax.entity.doc.PaxFolderType

suspend fun fetchWorkFolders() = ResourceController.getRepository().getFolderByType("customized", PaxFolderType.WORK.id.toString())
