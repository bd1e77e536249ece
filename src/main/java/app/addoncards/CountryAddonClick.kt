package app.addoncards

/** A tap on a country add-on card (see-all, [kind] 0, or the add-on, 1): hands the [addon] to [callback]. */
class CountryAddonClick(val callback: (Any?) -> Unit, val addon: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        callback(addon)
    }
}
