/*
 * Event carrying the ReadMark of a selection in article content.
 */
package com.mobile.shannon.pax.entity.event

import com.mobile.shannon.pax.entity.read.ReadMark

data class ArticleContentSelectEvent constructor(val readMark: ReadMark)
