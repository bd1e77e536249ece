package app.strings

/** The part of the switch-success texts that the PAC and STAC variants share. */
class SharedDetails
