/*
 * Contract for encoding a data object into a file under given Options, returning a boolean.
 */
package app.options;

import java.io.File;

public interface Encoder {
  boolean encode(Object data, File file, Options options);
}
