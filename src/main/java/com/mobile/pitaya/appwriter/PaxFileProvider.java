/*
 * Subclasses FileProvider with no added behaviour, giving the app its own provider class.
 */
package com.mobile.pitaya.appwriter;

import androidx.core.content.FileProvider;

public final class PaxFileProvider extends FileProvider {
}
