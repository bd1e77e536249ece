package app.navigation.destinations

import app.switching.PacOrStac

/** The argument of the first switch step: whether the customer switches with a PAC or a STAC. */
data class SwitchStep1ScreenNavArgs(val pacOrStac: PacOrStac)
