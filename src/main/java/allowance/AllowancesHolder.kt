/*
 * Holds an AllowancesPayGRepository for callers; the class itself has no behaviour.
 */
package allowance

class AllowancesHolder(val allowancesRepo: AllowancesPayGRepository) {
}
