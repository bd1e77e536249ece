/*
 * Runs one of two callbacks, chosen by the constructor, which sets mode to 0 or 1 and stores
 * differently typed arguments in the same untyped fields. In mode 0 invoke takes a value whose
 * text is accepted only if it is all digits and no longer than format.c; it stores the value, and
 * once the trimmed text is long enough it parses it, stores validator.a's result in resultState
 * and passes the parsed y to onResult only when that result is empty. In mode 1 invoke reads and
 * updates a Float kept in source under each entry's A and returns a y.b0_2 for visible entries.
 */
package app.ui

import app.ui.q0_2
import java.util.Locale

// Mode 0 handles date text input, mode 1 builds the navigation content transition.
class QueryLambda : (Any?) -> Any? {
    /**
     * Fixed per instance; invoke casts every field back to the type its mode stored.
     */
    val mode: Int
    val source: Any?
    val resultState: g1.e1_2<Any?>
    val onResult: (Any?) -> Any?
    val parser: Any?
    val locale: Any?
    val formatter: Any?
    val loadingState: Any?

    constructor(
        source: d1.s_2,
        resultState: g1.e1_2<Any?>,
        onResult: (Any?) -> Any?,
        parser: d1.l_2,
        locale: Locale,
        formatter: q0_2,
        loadingState: g1.e1_2<Any?>
    ) {
        mode = 0
        this.source = source
        this.resultState = resultState
        this.onResult = onResult
        this.parser = parser
        this.locale = locale
        this.formatter = formatter
        this.loadingState = loadingState
    }

    constructor(
        source: w.a0_2<Any?>,
        loadingState: z5.i_2,
        onResult: (Any?) -> Any?,
        parser: (Any?) -> Any?,
        locale: (Any?) -> Any?,
        formatter: g1.s2_2<Any?>,
        resultState: g1.e1_2<Any?>
    ) {
        // In this mode parser and locale hold the second and fourth transition functions,
        // formatter holds the visible list and loadingState holds the z5.i_2.
        mode = 1
        this.source = source
        this.loadingState = loadingState
        this.onResult = onResult
        this.parser = parser
        this.locale = locale
        this.formatter = formatter
        this.resultState = resultState
    }

    override fun invoke(query: Any?): Any? {
        when (mode) {
            0 -> {
                val format = source as d1.s_2
                val dateParser = parser as d1.l_2
                val dateLocale = locale as Locale
                val validator = formatter as q0_2
                val textState = loadingState as g1.e1_2<Any?>
                query as l3.w_2
                val text = query.a.w_3
                // Text is taken only when its length is at most format.c.length and it is empty or
                // all digits; with a length of 8, "1234a" and "123456789" are ignored and both
                // states keep their values.
                if (text.length <= format.c.length && (text.length == 0 || text.all { Character.isDigit(it) })) {
                    textState.value = query
                    val trimmed = vz.n.E0(text).toString()
                    // Parsing waits until trimmed reaches format.c.length; shorter or empty text
                    // clears resultState to "" and passes null to onResult.
                    if (trimmed.length != 0 && trimmed.length >= format.c.length) {
                        val date = dateParser.c(trimmed, format.c, dateLocale)
                        this.resultState.value = validator.a(date, dateLocale)
                        this.onResult.invoke(
                            if ((this.resultState.value as CharSequence).length == 0 && date != null) date.y else null
                        )
                    } else {
                        resultState.value = ""
                        onResult.invoke(null)
                    }
                }
                return Unit
            }
            else -> {
                val zIndices = source as w.a0_2<Any?>
                val navigator = loadingState as z5.i_2
                val exitTransition = parser as (Any?) -> Any?
                val sizeTransform = locale as (Any?) -> Any?
                val visibleEntries = formatter as g1.s2_2<*>
                val scope = query as y.s_2<*>
                // Entries not in the visible list get y.j_2.c with y.n0_2.b and y.o0_2.b, and
                // nothing is stored.
                if ((visibleEntries.value as List<*>).contains(scope.b())) {
                    val initialId = (scope.b() as y5.i_2).A
                    val index = zIndices.b(initialId)
                    var zIndex: Float
                    // An unknown id is stored as 0f first.
                    if (index >= 0) {
                        zIndex = zIndices.c[index]
                    } else {
                        zIndices.d(initialId, 0f)
                        zIndex = 0f
                    }
                    // When the ids of c and b differ, the value rises by 1 only if navigator.c and
                    // resultState are both false, and falls by 1 otherwise; a stored 2 becomes 3
                    // or 1.
                    if ((scope.c() as y5.i_2).A != (scope.b() as y5.i_2).A) {
                        if (!(navigator.c.value as Boolean) && !(resultState.value as Boolean)) {
                            zIndex += 1f
                        } else {
                            zIndex -= 1f
                        }
                    }
                    // Stored under c's id, so a later call whose b is that entry starts from this
                    // number.
                    zIndices.d((scope.c() as y5.i_2).A, zIndex)
                    return y.b0_2(
                        onResult.invoke(scope) as y.n0_2,
                        exitTransition.invoke(scope) as y.o0_2,
                        zIndex,
                        sizeTransform.invoke(scope) as y.z0_2?
                    )
                }
                return y.j_2.c(y.n0_2.b, y.o0_2.b)
            }
        }
    }
}
