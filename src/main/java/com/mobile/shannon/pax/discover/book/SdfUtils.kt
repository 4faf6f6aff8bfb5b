package com.mobile.shannon.pax.discover.book

import android.content.Context
import com.mobile.shannon.base.service.ErrorResult
import com.mobile.shannon.base.service.SuccessResult
import com.mobile.shannon.base.utils.PrefUtils
import com.mobile.shannon.pax.controllers.AccountController
import com.mobile.shannon.pax.entity.file.common.Book

/** The book search behind BooksActivity.loadBooks: a keyword searches, no keyword lists by the filters. */
object SdfUtils {
    fun getSdfAgent() = this

    @Suppress("UNCHECKED_CAST")
    suspend fun searchBooks(
        keyword: String, difficulty: Int, length: Int, page: Int, sortType: String, language: String, bookType: String,
        onSuccess: (List<Book>?) -> Unit, onFailure: (Throwable?) -> Unit
    ) {
        val result = if (keyword.isBlank()) {
            AccountController.fetchBookInfo(difficulty, page, 20, sortType, language, bookType, length, null)
        } else {
            AccountController.fetchBookList(keyword, page, 20, difficulty, sortType, language, length, null)
        }
        when (result) {
            is SuccessResult -> onSuccess(result.data as? List<Book>)
            is ErrorResult -> onFailure(result.exception)
            else -> onFailure(null)
        }
    }
}

/** Toasts for the book list. */
object ToastUtils {
    fun showToast(context: Context, msg: String?) = PrefUtils.showToast(msg)
}
