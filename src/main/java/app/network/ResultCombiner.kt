@file:JvmName("ResultCombiner")

package app.network

/**
 * Four results made into one (the combine step that SaveFlowLambda hands its four states to): when
 * all four are successes, [transform] makes the result of their values; otherwise the first that
 * is not a success is passed on, as the two-state planStates does.
 */
fun combineResults(
    first: AppCheckState<*>,
    second: AppCheckState<*>,
    third: AppCheckState<*>,
    fourth: AppCheckState<*>,
    transform: (Any?, Any?, Any?, Any?) -> Any?,
): Any? =
    listOf(first, second, third, fourth).firstOrNull { it !is SuccessResult<*> }
        ?: transform(first.value, second.value, third.value, fourth.value)
