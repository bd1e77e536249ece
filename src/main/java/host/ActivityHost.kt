package host

import androidx.fragment.app.FragmentActivity

/**
 * The activity that the login-details panel (`AccountActionsLambda` 10) hands its content, which
 * needs one for biometrics (LoginViewModel.setBiometricsEnabled); no caller reads it yet (guess).
 */
class ActivityHost(val activity: FragmentActivity?)
