// Stand-in for the analytics SDK's filter of activities that its tracking leaves out.
package pool2

interface ActivityFilter<T> {
    fun isClientModeActivity(activity: T): Boolean
}
