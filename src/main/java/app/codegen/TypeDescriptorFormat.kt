package app.codegen

/** Prints a type descriptor as its JVM descriptor ("Z", "I", ...). */
object TypeDescriptorFormat {
    @JvmStatic
    fun format(type: TypeDescriptor): String = when (type) {
        is PrimitiveTypeDescriptor -> type.kind.desc
        else -> type.javaClass.name
    }
}
