/*
 * Builds a Store for the given name, or takes the one its StoreDelegate already holds, and offers
 * a way to run a block against this holder synchronously. The constructor reads the delegate's
 * instance first. Only when that is null does it lock, check again and assemble storage, migration
 * initializers, the corruption handler and an IO scope into a StoreImpl. runSync then blocks the
 * caller on a coroutine built from this holder and the given block.
 */
package app.coroutines3

import app.coroutines.InitializerLambda
import a2.ClickActionWrapper
import a2.FileLambda
import app.dispatch2.DispatchLambda
import android.content.Context
import app.scope.CoordinatorProducer
import app.scope.LocalColors
import app.scope.Store
import app.scope.StoreImpl
import ex.OneArgFunction
import g5.StoreDelegate
import g6.LaunchWithArgAction
import h5.QrCodeFragment
import h5.StoreWrapper
import h5.StoredValues
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

class DataStoreHolder(context: Context, @JvmField val name: String) {
    @JvmField
    val threadLocal = ThreadLocal<Any?>()

    @JvmField
    val dataStore: Store

    init {
        val corruptionHandler = ClickActionWrapper(DataStoreFunction(this, 0))
        val migrations: OneArgFunction = DataStoreFunction(this, 1)
        // The scope uses the IO dispatcher with a SupervisorJob, so one failed child coroutine
        // does not cancel its siblings; the delegate and the store share this same scope.
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val delegate = StoreDelegate(name, corruptionHandler, migrations, scope)
        val cached = delegate.instance
        // The store is built once under the delegate's lock.
        dataStore = if (cached == null) {
            synchronized(delegate.lock) {
                // The instance is checked again under the lock so that a thread that lost the race
                // reuses the instance the winner built instead of building a second one.
                if (delegate.instance == null) {
                    val applicationContext = context.applicationContext
                    // The migrations function must return a List when given the application
                    // context, or this cast throws ClassCastException.
                    val migrationList = migrations.invoke(applicationContext) as List<*>
                    val fileProducer = FileLambda(6, applicationContext, delegate)
                    val storage = LocalColors(
                        QrCodeFragment,
                        CoordinatorProducer.instance,
                        DispatchLambda(18, fileProducer)
                    )
                    val initializers = listOf(InitializerLambda(migrationList, null, 21))
                    val store = StoreImpl(storage, initializers, corruptionHandler, scope)
                    val wrapper = StoreWrapper(store)
                    delegate.instance = StoreWrapper(wrapper)
                }
                delegate.instance!!
            }
        } else {
            cached
        }
    }

    /**
     * Blocks the calling thread until the launched action completes. It throws
     * InterruptedException if the thread is interrupted while waiting, and ClassCastException if
     * the result is not StoredValues.
     */
    @Throws(InterruptedException::class)
    fun runSync(block: OneArgFunction) {
        @Suppress("UNCHECKED_CAST")
        runBlocking(block = LaunchWithArgAction(this, block, null, 13) as suspend CoroutineScope.() -> Any?) as StoredValues
    }
}
