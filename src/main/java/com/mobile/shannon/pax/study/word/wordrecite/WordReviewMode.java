/*
 * Holds a review mode's id and name, a VIP flag, and two image resource ids, one for light mode
 * and one for dark mode. Equality, hashing and the text form all use all five fields.
 */
package com.mobile.shannon.pax.study.word.wordrecite;

public final class WordReviewMode {

    public final String id;
    public final int img_dark_mode;
    public final int img_light_mode;
    public final boolean isVip;
    public final String name;

    /**
     * Takes the light-mode image before the dark-mode one, which is the reverse of the field
     * declaration order. Callers passing positional arguments must keep the parameter order.
     */
    public WordReviewMode(String id, int imgLightMode, int imgDarkMode, String name, boolean isVip) {
        this.id = id;
        this.img_light_mode = imgLightMode;
        this.img_dark_mode = imgDarkMode;
        this.name = name;
        this.isVip = isVip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordReviewMode)) {
            return false;
        }
        WordReviewMode wordReviewMode = (WordReviewMode) obj;
        return this.id.equals(wordReviewMode.id) && this.img_light_mode == wordReviewMode.img_light_mode && this.img_dark_mode == wordReviewMode.img_dark_mode && this.name.equals(wordReviewMode.name) && this.isVip == wordReviewMode.isVip;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold over the fields in equals order. 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false, so equal objects get equal hashes.
        return (((((((this.id.hashCode() * 31) + this.img_light_mode) * 31) + this.img_dark_mode) * 31) + this.name.hashCode()) * 31) + (this.isVip ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "WordReviewMode(id=" + this.id + ", img_light_mode=" + this.img_light_mode + ", img_dark_mode="
                + this.img_dark_mode + ", name=" + this.name + ", isVip=" + this.isVip + ")";
    }
}
