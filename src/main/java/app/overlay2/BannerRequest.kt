package app.overlay2

/** The banner action a handler is asked to run. */
class BannerRequest(val action: String?)
