// Stand-in for an injection provider: get() gives the instance.
package provision

fun interface InstanceProvider {
    fun get(): Any
}
