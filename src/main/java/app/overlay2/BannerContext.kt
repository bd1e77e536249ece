package app.overlay2

import android.content.Context

/** Where a banner action runs. */
class BannerContext(val context: Context)
