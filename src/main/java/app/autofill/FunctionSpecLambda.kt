/*
 * Builds a one-argument callback whose invoke turns a stored name into registrations chosen by an
 * integer kind. Kind 0 passes the argument to NodeBinder.bind. Every other kind casts the argument
 * to SchemaScope and calls addRequired and addOptional with ConstraintValues constants in a fixed
 * order, and some kinds then set the scope's type to BOOLEAN. The name and kind are fixed at
 * construction, so one instance performs the same registrations on every scope it is given.
 */
package app.autofill

import functions.OneArgFunction
import kotlin.jvm.internal.Lambda
import schema.ConstraintValues
import schema.SchemaScope
import types.ValueType

/**
 * Lambda arity 1 matches the single argument that invoke takes; the name is the key passed to
 * every registration call.
 */
class FunctionSpecLambda(val name: String, val kind: Int) :
    Lambda<Unit>(1),
    OneArgFunction<Any?, Unit> {

    // Each kind describes one function signature on the given scope
    override fun invoke(o: Any?) {
        // Any kind below 0 or above 20 takes the else branch, so an unknown kind still registers
        // two required entries and a BOOLEAN type rather than failing.
        when (kind) {
            // Only this branch casts to PropertyReceiver, and the other branches cast to
            // SchemaScope; an argument of the wrong type fails with ClassCastException.
            0 -> NodeBinder.bind(o as PropertyReceiver, name)
            1 -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                val any = ConstraintValues.DEFAULT
                // One addRequired call carries both DEFAULT constraints together, while kinds 5
                // and 13 spread theirs over separate calls for the same name.
                scope.addRequired(name, strict, any)
            }
            2 -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                scope.addRequired(name, strict)
            }
            3 -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                val anyString = ConstraintValues.DEFAULT
                // The same name is registered as required twice, each time with one DEFAULT
                // constraint; the local names do not change the values, which are all DEFAULT.
                scope.addRequired(name, strict)
                scope.addRequired(name, anyString)
            }
            4 -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                val any = ConstraintValues.DEFAULT
                scope.addRequired(name, strict)
                // Kind 4 registers the name as required first, then as optional, each with
                // DEFAULT.
                scope.addOptional(name, any)
            }
            5 -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                val any = ConstraintValues.DEFAULT
                val anyString = ConstraintValues.DEFAULT
                scope.addRequired(name, strict)
                scope.addRequired(name, any)
                scope.addOptional(name, anyString)
            }
            6 -> {
                val scope = o as SchemaScope
                val any = ConstraintValues.DEFAULT
                scope.addOptional(name, any)
            }
            7 -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                val any = ConstraintValues.DEFAULT
                scope.addRequired(name, strict, any)
                // setType runs after the constraints are added; kind 7 differs from kind 1 only by
                // this BOOLEAN type.
                scope.setType(ValueType.BOOLEAN)
            }
            8 -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                val any = ConstraintValues.DEFAULT
                scope.addOptional(name, strict, any)
            }
            9 -> {
                val scope = o as SchemaScope
                val any = ConstraintValues.DEFAULT
                val anyString = ConstraintValues.DEFAULT
                scope.addOptional(name, any, anyString)
            }
            10 -> {
                val scope = o as SchemaScope
                val any = ConstraintValues.DEFAULT
                val anyString = ConstraintValues.DEFAULT
                scope.addRequired(name, any, anyString)
            }
            11 -> {
                val scope = o as SchemaScope
                val trimmed = ConstraintValues.DEFAULT
                val normalized = ConstraintValues.DEFAULT
                val smart = ConstraintValues.DEFAULT
                scope.addRequired(name, trimmed, normalized, smart)
            }
            12 -> {
                val scope = o as SchemaScope
                val empty = ConstraintValues.DEFAULT
                val none = ConstraintValues.DEFAULT
                // This local holds NONE, so the optional entry gets NONE while both required
                // entries get DEFAULT; kind 13 makes the same calls.
                val any = ConstraintValues.NONE
                scope.addRequired(name, empty)
                scope.addRequired(name, none)
                scope.addOptional(name, any)
            }
            13 -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                val any = ConstraintValues.DEFAULT
                scope.addRequired(name, strict)
                scope.addRequired(name, any)
                scope.addOptional(name, ConstraintValues.NONE)
            }
            14 -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                val any = ConstraintValues.DEFAULT
                val anyString = ConstraintValues.DEFAULT
                scope.addRequired(name, strict)
                scope.addRequired(name, any)
                scope.addRequired(name, anyString)
                scope.setType(ValueType.BOOLEAN)
            }
            15 -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                val any = ConstraintValues.DEFAULT
                val anyString = ConstraintValues.DEFAULT
                val string = ConstraintValues.DEFAULT
                scope.addRequired(name, strict, any, anyString, string)
            }
            16 -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                // Kinds 16 to 18 are the only ones that use ALTERNATE: 16 pairs it with DEFAULT in
                // an optional call, 17 uses it alone, and 18 pairs it in a required call.
                val sharedTaps = ConstraintValues.ALTERNATE
                scope.addOptional(name, strict, sharedTaps)
            }
            17 -> {
                val scope = o as SchemaScope
                val sharedTaps = ConstraintValues.ALTERNATE
                scope.addOptional(name, sharedTaps)
            }
            18 -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                val sharedTaps2 = ConstraintValues.ALTERNATE
                scope.addRequired(name, strict, sharedTaps2)
            }
            19 -> {
                val scope = o as SchemaScope
                val any = ConstraintValues.NONE
                // Kind 19 differs from kind 6 only in passing NONE instead of DEFAULT.
                scope.addOptional(name, any)
            }
            20 -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                scope.addRequired(name, strict)
                // Kind 20 is kind 2 plus the BOOLEAN type.
                scope.setType(ValueType.BOOLEAN)
            }
            else -> {
                val scope = o as SchemaScope
                val strict = ConstraintValues.DEFAULT
                val any = ConstraintValues.DEFAULT
                scope.addRequired(name, strict)
                scope.addRequired(name, any)
                scope.setType(ValueType.BOOLEAN)
            }
        }
    }
}
