// Stand-in for the analytics SDK's obfuscated view model b_2 (solraren) of its developer-activation
// screen, built over the client-mode settings store by the shared view-model factory (UI.viewmodel.c_2).
package fa

import androidx.lifecycle.ViewModel
import pref.keys.f_2

class b_2(val store: f_2) : ViewModel()
