package popup

/** No upgrade popup is shown. */
class DontShow : PopupState() {
    companion object {
        @JvmField
        val instance = DontShow()

        @JvmStatic
        fun instance(): DontShow = instance
    }
}
