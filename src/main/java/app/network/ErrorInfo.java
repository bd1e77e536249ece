/*
 * Exposes the exception behind an error together with its string attributes.
 */
package app.network;

import java.util.Map;

public interface ErrorInfo {
    Exception getException();

    Map<String, String> getAttributes();
}
