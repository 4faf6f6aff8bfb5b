/*
 * Marker interface with no members; MyWorkChooseActivity implements it.
 */
package com.mobile.shannon.pax.mywork;

public interface DocumentChooser {
}
