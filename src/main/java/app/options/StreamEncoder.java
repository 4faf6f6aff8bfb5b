/*
 * Encoder that also reports an integer encode strategy for the given options.
 */
package app.options;

public interface StreamEncoder extends Encoder {
  int getEncodeStrategy(Options options);
}
