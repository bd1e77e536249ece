/*
 * Stands in for kotlin-reflect's private ReflectKotlinClass set of annotation argument classes that are
 * visited as plain values (R8 name yx.c_2, field `a`): the boxed primitives, their arrays, Class and String.
 */
package yx

object c_2 {
    @JvmField
    val a: Set<Class<*>> = setOf(
        Integer::class.java, Character::class.java, java.lang.Byte::class.java, java.lang.Long::class.java,
        java.lang.Short::class.java, java.lang.Boolean::class.java, java.lang.Double::class.java, java.lang.Float::class.java,
        IntArray::class.java, CharArray::class.java, ByteArray::class.java, LongArray::class.java,
        ShortArray::class.java, BooleanArray::class.java, DoubleArray::class.java, FloatArray::class.java,
        Class::class.java, String::class.java,
    )
}
