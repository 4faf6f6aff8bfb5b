/*
 * Holds one resource ID constant for a single plurals entry.
 */
package com.mobile.shannon.pax;

public final class R$plurals {
   public static final int mtrl_badge_content_description = 2131689472;

   private R$plurals() {
   }
}
