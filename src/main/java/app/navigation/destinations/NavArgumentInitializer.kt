/*
 * Implements one function type whose variant, fixed at construction, chooses what a call does with
 * its single argument. Variants 0 to 11 configure a NavArgBuilder in place, setting its type and,
 * for some, nullability or a default, and return Unit. Variant 12 only type-checks its argument.
 * Variant 13 reacts to a size change of an AnimatedSizeNode by restarting, retargeting or starting
 * its animation. Variants 14 to 28 and the final else branch convert values between plain or
 * packed forms and animatable forms, usually in paired directions.
 */
package app.navigation.destinations

import animation.AnimatableFloat
import animation.AnimatableRect
import animation.AnimatableVector2
import animation.AnimatedSizeNode
import animation.AnimationDefaults
import animation.AnimationScope
import app.config2.AdapterRegistry
import app.config2.ConverterRegistry
import app.consent3.ConsentUtils
import density.DpValue
import density.PackedFloatPair
import density.PackedIntPair
import density.PackedIntSize
import geometry.FloatRect
import geometry.PackedOffset
import geometry.PackedSize
import navargs.NavArgBuilder
import app.savedstate.SavedStateArgType

// Shared function object; the variant selects which builder or converter runs.
class NavArgumentInitializer(val variant: Int) : (Any?) -> Any? {
    /**
     * Every branch casts arg to the type it expects, so pairing a variant with the wrong kind of
     * argument throws a ClassCastException rather than returning a fallback value.
     */
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> {
                val builder = arg as NavArgBuilder
                builder.type = SavedStateArgType.STRING_TYPE
                Unit
            }
            1 -> {
                val builder = arg as NavArgBuilder
                builder.type = SavedStateArgType.STRING_TYPE
                Unit
            }
            2 -> {
                val builder = arg as NavArgBuilder
                builder.type = ConverterRegistry.webViewConverter
                Unit
            }
            3 -> {
                val builder = arg as NavArgBuilder
                builder.type = SavedStateArgType.STRING_TYPE
                Unit
            }
            4 -> {
                val builder = arg as NavArgBuilder
                builder.type = ConverterRegistry.networkConverter
                Unit
            }
            5 -> {
                val builder = arg as NavArgBuilder
                builder.type = SavedStateArgType.STRING_TYPE
                // With nullable true and a null default, the argument may be left out of a route
                // and is then read as null.
                builder.nullable = true
                builder.defaultValue = null
                Unit
            }
            6 -> {
                val builder = arg as NavArgBuilder
                builder.type = SavedStateArgType.STRING_TYPE
                Unit
            }
            7 -> {
                val builder = arg as NavArgBuilder
                builder.type = SavedStateArgType.STRING_TYPE
                Unit
            }
            8 -> {
                val builder = arg as NavArgBuilder
                builder.type = AdapterRegistry.disabledMode
                Unit
            }
            9 -> {
                val builder = arg as NavArgBuilder
                builder.type = SavedStateArgType.BOOL_TYPE
                // The false default makes this Boolean argument optional; when a route omits it,
                // the argument reads as false.
                builder.defaultValue = false
                Unit
            }
            10 -> {
                val builder = arg as NavArgBuilder
                builder.type = SavedStateArgType.BOOL_TYPE
                builder.defaultValue = false
                Unit
            }
            11 -> {
                val builder = arg as NavArgBuilder
                builder.type = SavedStateArgType.STRING_TYPE
                builder.nullable = true
                builder.defaultValue = null
                Unit
            }
            12 -> {
                // The cast is this branch's whole effect: any argument that is not an
                // AnimationScope throws, and anything else returns Unit.
                arg as AnimationScope
                Unit
            }
            13 -> {
                val node = arg as AnimatedSizeNode
                // The size is captured before dispatch, so only a change caused by this dispatch
                // triggers the animation logic below.
                val previousSize = node.size
                node.dispatcher?.dispatch(node, AnimationDefaults.animation, node.dispatchValue)
                val newSize = node.size
                if (previousSize != newSize) {
                    val running = node.sizeAnimation
                    if (running != null) {
                        // Shrinking below the running animation's start size restarts it from
                        // scratch; growing instead just moves the target of the animation already
                        // running.
                        if (running.startSize > newSize) {
                            node.restartAnimation()
                        } else {
                            running.targetSize = newSize
                            if (running.currentJob == null) {
                                // For example, if easing.transform(0) returns 0 and node.size is
                                // 200, the remaining distance becomes round(1.0 × 200) = 200.
                                running.remainingDistance =
                                    ConsentUtils.roundToLongSafe((1.0 - running.easing.transform(0)) * node.size)
                            }
                        }
                    } else if (newSize != 0L) {
                        node.startAnimation()
                    }
                }
                Unit
            }
            14 -> {
                val value = arg as Float
                AnimatableFloat(value)
            }
            15 -> {
                val value = arg as Int
                AnimatableFloat(value.toFloat())
            }
            16 -> {
                (arg as AnimatableFloat).value.toInt()
            }
            17 -> {
                val dp = arg as DpValue
                AnimatableFloat(dp.value)
            }
            18 -> {
                val value = (arg as AnimatableFloat).value
                DpValue(value)
            }
            19 -> {
                val pair = arg as PackedFloatPair
                // The high 32 bits hold the first float and the low 32 bits the second; for
                // example, packed 0x3F800000_40000000 gives (1.0f, 2.0f).
                AnimatableVector2(
                    Float.fromBits((pair.packed shr 32).toInt()),
                    Float.fromBits((pair.packed and 0xffffffffL).toInt())
                )
            }
            20 -> {
                val vector = arg as AnimatableVector2
                val first = vector.v1
                val second = vector.v2
                // Masking the low half keeps a negative second value, whose raw bits sign-extend
                // when widened, from overwriting the high half that holds the first value.
                val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
                PackedFloatPair(packed)
            }
            21 -> {
                val size = arg as PackedSize
                AnimatableVector2(
                    Float.fromBits((size.packed shr 32).toInt()),
                    Float.fromBits((size.packed and 0xffffffffL).toInt())
                )
            }
            22 -> {
                val vector = arg as AnimatableVector2
                val first = vector.v1
                val second = vector.v2
                val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
                PackedSize(packed)
            }
            23 -> {
                val offset = arg as PackedOffset
                AnimatableVector2(
                    Float.fromBits((offset.packed shr 32).toInt()),
                    Float.fromBits((offset.packed and 0xffffffffL).toInt())
                )
            }
            24 -> {
                val vector = arg as AnimatableVector2
                val first = vector.v1
                val second = vector.v2
                val packed = (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
                PackedOffset(packed)
            }
            25 -> {
                val packed = (arg as PackedIntPair).packed
                // Both halves are read as signed ints, so packed (3 shl 32) or 4 gives (3f, 4f),
                // and a low half of 0xFFFFFFFF gives -1f.
                AnimatableVector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            26 -> {
                val vector = arg as AnimatableVector2
                // Math.round rounds to the nearest integer with ties going up, so (2.5f, -1.4f)
                // packs as (3, -1), with the -1 masked into the low half.
                val packed = (Math.round(vector.v1).toLong() shl 32) or (Math.round(vector.v2).toLong() and 0xffffffffL)
                PackedIntPair(packed)
            }
            27 -> {
                val packed = (arg as PackedIntSize).packed
                AnimatableVector2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            28 -> {
                val vector = arg as AnimatableVector2
                // Negative components are clamped to zero
                val roundedWidth = Math.round(vector.v1)
                val width = if (roundedWidth < 0) 0 else roundedWidth
                val roundedHeight = Math.round(vector.v2)
                val height = if (roundedHeight >= 0) roundedHeight else 0
                // Width occupies the high half and height the low half; for example, (-3.2f, 7.6f)
                // clamps to width 0 and rounds to height 8, giving packed value 8.
                PackedIntSize((height.toLong() and 0xffffffffL) or (width.toLong() shl 32))
            }
            else -> {
                // Any variant outside 0 to 28, negative numbers included, reaches this branch and
                // requires a FloatRect.
                val rect = arg as FloatRect
                AnimatableRect(rect.left, rect.top, rect.right, rect.bottom)
            }
        }
    }
}
