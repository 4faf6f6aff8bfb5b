package app.image;

import java.util.Map;

/** A font's tables: glyph metrics and extension pieces by char code, with an optional char remap. */
public class GlyphTable {
    public Map<Character, Character> charMap;
    public int[][] extensions;
    public float[][] metrics;
}
