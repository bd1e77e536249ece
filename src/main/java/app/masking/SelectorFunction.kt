/*
 * Packs several selectors into one class, chosen by id. Id 1 always returns true, 2 tests a
 * text-masking rule's success, 3 returns that rule's body, and any other id reads an image-masking
 * rule's value.
 */
package app.masking

import app.remoteconfig.MaskingRulesImageMasking
import app.remoteconfig.MaskingRulesTextMasking

class SelectorFunction(val id : Int)
    : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (id) {
        1 -> true
        2 -> {
            val typedArg = arg as MaskingRulesTextMasking
            // Comparing with == true makes a null success yield false.
            typedArg.success == true
        }
        3 -> {
            val typedArg = arg as MaskingRulesTextMasking
            typedArg.body
        }
        else -> {
            // Any id other than 1 to 3, including 0, takes this branch. An argument of the wrong
            // type throws ClassCastException.
            val typedArg = arg as MaskingRulesImageMasking
            typedArg.value
        }
    }

    companion object {
        val valueSelector : SelectorFunction = SelectorFunction(0)
        val alwaysTrue : SelectorFunction = SelectorFunction(1)
        val successPredicate : SelectorFunction = SelectorFunction(2)
        val bodySelector : SelectorFunction = SelectorFunction(3)
    }
}
