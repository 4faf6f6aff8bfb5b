/*
 * Represents a text book as a Book subclass that forwards every constructor argument to Book in
 * order, and presents it as PaxFileMetadata. Author text follows the current language and falls
 * back to the other language when blank. Creation time, title and share state are read from Book's
 * members, and setShareStatus updates the flag and URL together.
 */
package com.mobile.shannon.pax.entity.file.common

import com.mobile.shannon.pax.entity.read.BookPage
import com.mobile.shannon.pax.entity.read.BookPart
import com.mobile.shannon.pax.util.LanguageUtils

/**
 * The defaults handed to Book are wordCount 1000, pdfContentStatus "all", and "" rather than null
 * for most text fields.
 */
class TxtFile(
        bookId: String,
        parts: List<BookPart>? = null,
        authorEn: String? = "",
        authorZh: String? = "",
        titleEn: String? = "",
        titleZh: String? = "",
        coverUrl: String? = "",
        shareUrl: String = "",
        wordCount: Int = 1000,
        imageUrl: String? = "",
        thumbnailUrl: String? = "",
        pageCount: Int = 0,
        rating: Float = 0f,
        createTime: Long = 0L,
        updateTime: Long = 0L,
        readCount: Int = 0,
        pageIndexes: List<Int>? = null,
        pdfContentStatus: String? = "all",
        pages: List<BookPage>? = null,
        parentId: String? = null,
        lastReadTime: Long = 0L,
        isDownloaded: Boolean = false,
        isFavorite: Boolean = false,
        isHidden: Boolean = false,
        tags: List<String>? = null
) : Book(bookId, parts, authorEn, authorZh, titleEn, titleZh, coverUrl, shareUrl, wordCount, imageUrl, thumbnailUrl,
        pageCount, rating, createTime, updateTime, readCount, pageIndexes, pdfContentStatus, pages, parentId,
        lastReadTime, isDownloaded, isFavorite, isHidden, tags), PaxFileMetadata {

    override fun createTime(): Long {
        // Reads Book's bookCreateTime rather than a field of this class.
        return bookCreateTime
    }

    override fun desc(): String {
        // For example, with Chinese active, authorZh null and authorEn "Tom" give "Tom", and both
        // null give "".
        return if (LanguageUtils.isChinese()) {
            val authorZh = authorZh
            when {
                authorZh.isNullOrBlank() -> authorEn ?: ""
                else -> authorZh
            }
        } else {
            val authorEn = authorEn
            when {
                authorEn.isNullOrBlank() -> authorZh ?: ""
                else -> authorEn
            }
        }
    }

    override fun image(): String {
        // Returns "" whatever coverUrl, imageUrl or thumbnailUrl were passed in.
        return ""
    }

    override fun isShare(): Boolean {
        return share
    }

    override fun setShareStatus(share: Boolean, url: String) {
        this.share = share
        this.shareUrl = url
    }

    override fun shareUrl(): String {
        return shareUrl
    }

    override fun title(): String {
        // A null title from Book becomes "".
        return title ?: ""
    }
}
