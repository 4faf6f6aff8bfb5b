/*
 * IOException that records an HTTP status code and appends it to the message; for example,
 * "Timeout" with 504 becomes "Timeout, status code: 504".
 */
package app.options;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private static final long serialVersionUID = 1;
    private final int statusCode;

    public HttpStatusException(String message, int statusCode, IOException cause) {
        super(message + ", status code: " + statusCode, cause);
        this.statusCode = statusCode;
    }
}
