/*
 * Two color space choices: standard sRGB or the wider Display P3.
 */
package app.options;

public enum ColorSpace {
    SRGB,
    DISPLAY_P3
}
