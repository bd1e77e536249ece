package launcher

import android.app.Activity

/**
 * Stands in for core-splashscreen's private `SplashScreenViewProvider.ViewImpl` (package-private in
 * its jar): the activity whose splash view it inflates lazily, which the app's R8-merged copy of that
 * lazy initializer (app.billing3.DispatchingAction kind 26) reads.
 */
open class SplashViewProvider(val activity: Activity)
