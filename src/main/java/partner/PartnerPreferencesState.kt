package partner

import app.consent5.ElneTra

/** Where the partner preferences screen stands: loading, failed, or loaded with the customer's contact preferences. */
sealed class PartnerPreferencesState

class LoadedPartnerPreferences(val preferences: ElneTra) : PartnerPreferencesState()

object LoadingPartnerPreferences : PartnerPreferencesState()

object FailedPartnerPreferences : PartnerPreferencesState()
