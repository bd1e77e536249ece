package inspection

/** A parsed Compose source-information string (addons.ComposeHelpers.parseSourceInfo). */
class SourceInfo(
    @JvmField val isCall: Boolean,
    @JvmField val callName: String?,
    @JvmField val fileName: String?,
    @JvmField val packageHash: String?,
    @JvmField val locations: List<Any>
)
