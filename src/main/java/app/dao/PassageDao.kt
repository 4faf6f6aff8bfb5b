package app.dao

import com.mobile.shannon.pax.database.PaxRoomDatabase_Impl

/**
 * Room DAO for word_table (WordTranslation rows); its insert callables live in LocalDocQueryTask.
 */
class PassageDao(@JvmField val database: PaxRoomDatabase_Impl) {
    @JvmField
    val converters = Converters()

    @JvmField
    val wordInsertAdapter = MultiEntityInsertionAdapter(this, database, 3)
}
