package app.termination

import androidx.lifecycle.ViewModel

/** The termination-submitted screen's model. */
class TerminationViewModel : ViewModel()
