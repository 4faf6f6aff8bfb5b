package app.options;

import java.io.IOException;

import app.holder.CountDownTextHolder;

public interface ResourceDecoder {
  /**
   * Tells whether this decoder accepts the source under the given options.
   */
  boolean handles(Object source, Options options) throws IOException;

  CountDownTextHolder decode(Object source, int width, int height,
      Options options) throws IOException;
}
