/*
 * Builds, once during class initialization, a static int table indexed by ShareChannel position
 * that gives positions 0 to 52 the numbers 1 to 53. Each assignment sits in its own try block, so
 * a failure in one leaves only that slot at its default 0. Nothing is computed from the enum at
 * run time: both the positions and the numbers are fixed in the code, and only the table length
 * comes from ShareChannel.values().
 */
package com.mobile.shannon.pax.web;

import com.mobile.shannon.pax.share.ShareChannelCompanion;

/**
 * Declared abstract so it cannot be instantiated; its whole state is the static table.
 */
public abstract class ShareChannelSwitchMap {
    /**
     * The reference is final but the array is not, so any write to an element changes the mapping
     * for every reader. Slots not written hold 0, which no assigned number uses.
     */
    public static final int[] $SwitchMap$com$mobile$shannon$pax$web$ShareChannel;

    static {
        // The length follows the number of ShareChannel values, but the writes below reach index
        // 52, so at least 53 values are needed. With fewer, a write past the end throws
        // ArrayIndexOutOfBoundsException, which these catches do not handle, and class
        // initialization fails.
        int[] mapping = new int[ShareChannel.values().length];
        // Only NoSuchFieldError is caught, which the read of ShareChannel.Companion can raise; the
        // caught error skips just this slot's write and the next block still runs.
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            // Position 0 gets 1, and positions 1 to 3 follow the same plus-one rule: 1 gives 2, 2
            // gives 3, 3 gives 4.
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // If the Companion field were absent at run time, every block would skip its write and
            // the whole table would stay zero.
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            // Position 11 is taken out of order and receives 5, right after position 3's 4 in the
            // numbering.
            mapping[11] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            // Positions 4 to 10 are shifted by two instead of one because 5 already belongs to
            // position 11: 4 gives 6, 7 gives 9, 10 gives 12.
            mapping[4] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[5] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[6] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[7] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[8] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[9] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[10] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            // From position 12 the plus-one rule resumes: 12 gives 13, 13 gives 14, and so on.
            mapping[12] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[13] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[14] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[15] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[16] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[17] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[18] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[19] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[20] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[21] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[22] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[23] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[24] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[25] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[26] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[27] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            // For example, the channel at position 28 maps to 29, since the offset stays one
            // through the end of the table.
            mapping[28] = 29;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[29] = 30;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[30] = 31;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[31] = 32;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[32] = 33;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[33] = 34;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[34] = 35;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[35] = 36;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[36] = 37;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[37] = 38;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[38] = 39;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[39] = 40;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[40] = 41;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[41] = 42;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[42] = 43;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[43] = 44;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[44] = 45;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[45] = 46;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[46] = 47;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[47] = 48;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[48] = 49;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[49] = 50;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[50] = 51;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            mapping[51] = 52;
        } catch (NoSuchFieldError e) {
        }
        try {
            ShareChannelCompanion companion = ShareChannel.Companion;
            // Last write: position 52 maps to 53. With exactly 53 ShareChannel values every slot
            // is written and no zero remains; with more, positions 53 and above keep 0.
            mapping[52] = 53;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after all writes finish, and JVM class-initialization rules
        // make other threads wait for this block, so readers see the complete table.
        $SwitchMap$com$mobile$shannon$pax$web$ShareChannel = mapping;
    }
}
