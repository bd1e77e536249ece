package graphs

import com.ramcosta.composedestinations.generated.navgraphs.BottomNavigationNavGraph
import com.ramcosta.composedestinations.spec.TypedNavHostGraphSpec

/** The app's navigation graphs; [root] is the host graph of the bottom-navigation scaffold (the only host graph the project holds). */
object NavGraphs {
    val root: TypedNavHostGraphSpec<Unit> = BottomNavigationNavGraph
}
