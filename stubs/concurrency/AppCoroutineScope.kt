// Stand-in for the session SDK's (solraren) coroutine scope holder: the dispatcher its background
// work (the crash reporter's tasks) runs on.
package concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AppCoroutineScope(val dispatcher: CoroutineDispatcher = Dispatchers.IO)
