package spans;

import app.dao.ReadResponseDaoHolder;
import io.noties.markwon.RenderProps;

/**
 * Builds the span (or array of spans) for one kind of markdown node.
 */
public interface SpanProvider {
    Object createSpans(ReadResponseDaoHolder config, RenderProps props);
}
