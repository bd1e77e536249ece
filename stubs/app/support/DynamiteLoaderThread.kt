// Stand-in for Google Play services' package-private loader thread of DynamiteLoaderV2ClassLoader
// (com.google.android.gms.dynamite.zza, not reachable from outside the library): the "GmsDynamite" thread
// that only parks (waits on itself) until interrupted; its context class loader is what the helper reads.
package app.support

class DynamiteLoaderThread(group: ThreadGroup, name: String) : Thread(group, name) {
    override fun run() {
        synchronized(this) {
            while (true) {
                try {
                    (this as Object).wait()
                } catch (e: InterruptedException) {
                    return
                }
            }
        }
    }
}
