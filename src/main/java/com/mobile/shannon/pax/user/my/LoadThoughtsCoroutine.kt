package com.mobile.shannon.pax.user.my

import com.mobile.shannon.pax.controllers.ReadMarkManager

/**
 * The offset is the page index times 10, for example page 2 starts at offset 20 and must match the
 * page size.
 */
suspend fun MyThoughtActivity.loadThoughts() {
    ReadMarkManager.queryReadMarks(
            filter = "my",
            keyword = keyword,
            offset = pageIndex * 10,
            limit = 10,
            markType = "thought",
            callback = MyThoughtListener(this@loadThoughts, 1)
    )
}
