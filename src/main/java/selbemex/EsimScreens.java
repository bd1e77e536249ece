package selbemex;

import kotlin.ResultKt;
import logging.Logger2;

/**
 * The base type of the add-on models (active and available add-ons), and helpers shared by
 * coroutine bodies and the session SDK's components: the Result steps of kotlin.ResultKt (a failed
 * result rethrows its exception; an exception becomes a failed result) and error logging.
 */
public abstract class EsimScreens {
    public EsimScreens() {
    }

    /** Rethrows the exception of a failed result; any other value passes. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failed result that carries [exception]. */
    public static Object wrapException(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Logs message with error as an error of the component that owns logger. */
    public static void logError(Logger2 logger, String message, Throwable error) {
        logger.error(message, error);
    }
}
