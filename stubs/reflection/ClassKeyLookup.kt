// Stand-in for a kotlin-reflect class lookup: the class that stands for [symbol], or null.
package reflection

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

fun interface ClassKeyLookup {
    fun find(symbol: ClassDescriptor): ClassDescriptor?
}
