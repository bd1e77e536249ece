package app.settings2

/** The postal address type under the name some screens import; the class is Address. */
typealias Address2 = Address
