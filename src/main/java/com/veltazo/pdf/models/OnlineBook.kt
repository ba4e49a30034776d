/*
 * Holds one online book's catalogue details and reading progress; only id_num and title lack
 * defaults, and @Keep keeps code shrinking from removing it.
 */
package com.veltazo.pdf.models

import androidx.annotation.Keep

@Keep
data class OnlineBook(
    var id: Int? = null,
    var id_num: String,
    var type: String? = null,
    var issueDate: String? = null,
    var title: String,
    var language: String? = null,
    var author: String? = null,
    var subject: String? = null,
    var loc: String? = null,
    var shelves: String? = null,
    var totalPages: Int = 0,
    var currentPage: Int = 0,
    var accessTime: Long = 0
)
