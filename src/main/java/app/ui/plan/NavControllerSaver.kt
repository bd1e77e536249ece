@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.plan

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.saveable.Saver
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

/*
 * navigation-compose 2.9's private `NavControllerSaver(context)` and `createNavController(context)`
 * (NavHostController.android.kt), which `rememberNavigationController` names by their R8 lambdas
 * (`q7.c_2(27, vw.g_2(21), em.a_2(context, 13))`, `wm.a_2(context, 5)`): the library keeps them private.
 */

/** A controller for the Compose nav host: graph, composable and dialog navigators. */
internal fun createNavController(context: Context): NavHostController =
    NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }

/** Saves the controller's back stack as its state bundle and restores it into a new controller. */
internal fun navControllerSaver(context: Context): Saver<NavHostController, Bundle> =
    Saver(
        save = { it.saveState() },
        restore = { createNavController(context).apply { restoreState(it) } },
    )
