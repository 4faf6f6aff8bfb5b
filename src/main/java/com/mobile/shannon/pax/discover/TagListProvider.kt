/*
 * Builds the initial Discover tag order. On first use it saves every category key in table order.
 * Later it inserts category keys missing from the saved list at index 1 and saves the result. It
 * returns only saved tags that are still categories.
 */
package com.mobile.shannon.pax.discover

/**
 * This is the lazy initializer behind DiscoverHelper.tags, so it runs at most once per process.
 */
internal object TagListProvider : Function0<List<String>> {
    override fun invoke(): List<String> {
        val data = if (DiscoverHelper.getSavedTags().isEmpty()) {
            DiscoverCategories.CATEGORY_TITLES.keys.toList().also {
                DiscoverHelper.saveTags(it)
            }
        } else {
            // For example, saved [A,B] with categories A,B,C gives [A,C,B].
            val newAddTags = DiscoverCategories.CATEGORY_TITLES.keys.toList()
                .filter { tag ->
                    tag !in DiscoverHelper.getSavedTags()
                }
            if (newAddTags.isNotEmpty()) {
                try {
                    DiscoverHelper.getSavedTags().addAll(1, newAddTags)
                } catch (t: Throwable) {
                    // If inserting at index 1 fails, the new tags are appended at the end instead.
                    DiscoverHelper.getSavedTags().addAll(newAddTags)
                }
                DiscoverHelper.getSavedTags().apply {
                    DiscoverHelper.saveTags(this)
                }
            }
            // Tags no longer in the category table are dropped from the returned list but stay
            // saved.
            DiscoverHelper.getSavedTags().filter { tag ->
                tag in DiscoverCategories.CATEGORY_TITLES.keys
            }
        }
        return data
    }
}
