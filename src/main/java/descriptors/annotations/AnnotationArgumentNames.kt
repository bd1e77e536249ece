package descriptors.annotations

import kotlin.reflect.jvm.internal.impl.name.Name

/** Argument names of the built-in annotations that Java annotations are mapped to. */
object AnnotationArgumentNames {
    /** The message of @Deprecated. */
    @JvmField
    val message: Name = Name.identifier("message")

    /** The allowed targets of @Target. */
    @JvmField
    val targetParameter: Name = Name.identifier("allowedTargets")
}
