// Stand-in for the session SDK's survey eligibility provider (one instance), which its survey module
// registers when it is built. Surveys come from the SDK's servers, which are not rebuilt: nothing is
// eligible here, so the provider holds no state.
package app.survey

class SurveyEligibilityProvider private constructor() {
    companion object {
        @JvmField
        val instance = SurveyEligibilityProvider()
    }
}
