/*
 * Wraps a discount list, empty by default, exposed as a plain Java field.
 */
package app.upgrades

data class Discounts(@JvmField val discounts: List<Discount> = listOf())
