/*
 * Holds two consecutive resource ID constants for raw resources.
 */
package com.mobile.shannon.pax;

public final class R$raw {
   public static final int ps_click_music = 2131755008;
   public static final int zxl_beep = 2131755009;

   private R$raw() {
   }
}
