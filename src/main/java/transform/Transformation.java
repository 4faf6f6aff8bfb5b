package transform;

import app.options.Options;

import l1.c0;

/**
 * Turns a resource into another resource using the given options.
 */
public interface Transformation {
    c0 transform(c0 resource, Options options);
}
