package app.navtypes

import app.config2.ConverterRegistry
import app.switching.PacOrStac
import com.ramcosta.composedestinations.navargs.DestinationsNavType

/** The nav type of a PacOrStac argument: ConverterRegistry's PacOrStac reader, read back as PacOrStac. */
@Suppress("UNCHECKED_CAST")
val pacOrStacNavType: DestinationsNavType<PacOrStac?> = ConverterRegistry.alertConverter as DestinationsNavType<PacOrStac?>
