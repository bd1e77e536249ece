package account.api

/**
 * How a contract's monthly price rises each year: by the CPI rate ("cpi"), by fixed amounts
 * ("fixed"), or not at all. Some screens say Inflation for CPI and FixedPrice for Fixed.
 */
enum class ContractIncreaseType {
    None,
    CPI,
    Fixed;

    companion object {
        @JvmField val Inflation = CPI
        @JvmField val FixedPrice = Fixed
    }
}
