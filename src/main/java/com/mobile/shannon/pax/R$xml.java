/*
 * Holds four consecutive resource ID constants for XML resources, 2132017152 through 2132017155,
 * in name order.
 */
package com.mobile.shannon.pax;

public final class R$xml {
   public static final int file_paths = 2132017152;
   public static final int file_paths_public = 2132017153;
   public static final int ps_file_paths = 2132017154;
   public static final int util_code_provider_paths = 2132017155;

   private R$xml() {
   }
}
