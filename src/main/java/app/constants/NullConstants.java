/*
 * Holds one shared SeekBarChangeListener built with 1 and "NULL".
 */
package app.constants;

import app.tts.SeekBarChangeListener;

public abstract class NullConstants
{
    public static final SeekBarChangeListener NULL = new SeekBarChangeListener(1, "NULL");
}
