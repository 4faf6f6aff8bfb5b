/*
 * handles tests whether a source is decodable under the given options; decode turns it into a
 * Resource for the target width and height.
 */
package app.options;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder {
  boolean handles(Object source, Options options) throws IOException;

  Resource decode(Object source, int width, int height,
      Options options) throws IOException;
}
