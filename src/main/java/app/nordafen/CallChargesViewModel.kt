package app.nordafen

import androidx.lifecycle.ViewModel

/** The call-charges screen's model (the screen shows its country's texts only). */
class CallChargesViewModel : ViewModel()
