/*
 * Unchecked IllegalArgumentException subtype that carries a message and, optionally, an underlying
 * cause.
 */
package app.error;

public class DecodeException extends IllegalArgumentException {
    public DecodeException(String str) {
        super(str);
    }

    public DecodeException(String str, Throwable th) {
        super(str, th);
    }
}
