package alerts

/** An alert shown in a dismissible `components.StatusBanner`. */
data class Alert(val message: String)
