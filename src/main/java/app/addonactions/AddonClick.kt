package app.addonactions

/** A tap on an add-on card: hands the [addon] to [onClick]. */
class AddonClick(val kind: Int, val onClick: (Any?) -> Unit, val addon: Any?) : () -> Unit {
    override fun invoke() {
        onClick(addon)
    }
}
