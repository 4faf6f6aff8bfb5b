package com.mobile.shannon.pax.user.my

import com.mobile.shannon.pax.controllers.BookReadRepository

/**
 * The offset is the page index times 10, for example page 2 starts at offset 20 and must match the
 * page size.
 */
suspend fun MyThoughtActivity.loadThoughts() {
    BookReadRepository.queryReadMarks(
            status = "my",
            keyword = keyword,
            offset = pageIndex * 10,
            pageSize = 10,
            sortBy = "thought",
            callback = MyThoughtListener(this@loadThoughts, 1)
    )
}
