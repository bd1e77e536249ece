package app.state

import androidx.compose.ui.text.AnnotatedString

/** The plan screen's state as app.plans.ui.ScreenLambda 2 and 3 read it: its [items] and [texts]. */
class PlanScreenState(val items: List<*>, val texts: PlanScreenTexts)

/** The plan screen's texts: [linkFormatter] builds the add-ons banner's text, its link calling the handler it is given. */
class PlanScreenTexts(val linkFormatter: ((Any?) -> Unit) -> AnnotatedString)
