/*
 * Stands in for play-services-tasks' package-private executors holder (R8 name zp.k_2): `b` runs each
 * command at once on the calling thread (the library's direct executor).
 */
package zp

import java.util.concurrent.Executor

object k_2 {
    @JvmField
    val b: Executor = Executor { command -> command.run() }
}
