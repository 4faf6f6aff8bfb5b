/*
 * Turns a page into an offset: pageNum 2 with pageSize 10 asks api.getReadRecords for records
 * starting at 20.
 */
package com.mobile.shannon.pax.controllers

fun TranscriptController.loadPaxPage(pageNum: Int, pageSize: Int, uid: Long?) = suspend { api.getReadRecords(pageNum * pageSize, pageSize, uid) }
