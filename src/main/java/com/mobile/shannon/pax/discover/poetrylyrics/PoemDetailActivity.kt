package com.mobile.shannon.pax.discover.poetrylyrics

import android.content.Context
import android.content.Intent
import com.mobile.shannon.pax.entity.file.PaxFileType
import com.mobile.shannon.pax.entity.file.common.Poem
import com.mobile.shannon.pax.read.newsread.NewsReadActivity

/** A poem's detail screen: the news reader opened on the poem. */
object PoemDetailActivity {
    const val INTENT_BOOLEAN_ENABLE_MATCH_POETRY_LYRICS = "ENABLE_MATCH_POETRY_LYRICS"

    fun getIntent(context: Context, poem: Poem): Intent = Intent(context, NewsReadActivity::class.java)
        .putExtra("READ_TYPE", PaxFileType.POEM.requestType)
        .putExtra("READ_ID", poem.id)
        .putExtra("READ_TITLE", poem.title())
}
