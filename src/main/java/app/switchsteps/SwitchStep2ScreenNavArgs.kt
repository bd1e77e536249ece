package app.switchsteps

import app.switching.PacOrStac

/** The argument of the second switch step: whether the customer switches with a PAC or a STAC. */
data class SwitchStep2ScreenNavArgs(val pacOrStac: PacOrStac)
