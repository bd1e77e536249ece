package offers

import androidx.lifecycle.ViewModel

/** The plan offer's view model that `accordion/ContentLambda` kind 7 hands to `AccountScreens.PlanRoute` (built nowhere; no member is called). */
class OfferViewModel : ViewModel()
