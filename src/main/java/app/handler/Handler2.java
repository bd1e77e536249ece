/*
 * Contract that takes a suspend lambda and returns an untyped result.
 */
package app.handler;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface Handler2 {
    Object handle(SuspendLambda suspendLambda);
}
