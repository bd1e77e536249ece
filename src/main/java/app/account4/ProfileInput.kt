package app.account4

import app.subscription3.AppScreens
import profile.ProfileState
import profile.ProfileType

/**
 * Loaded profile screen: its items (the previous bills) and which profile they belong to, with the
 * status of a bill PDF download (DownloadStatus.Idle when none runs).
 */
data class ProfileInput(
    val items: List<Any?>,
    val profileType: ProfileType,
    val status: AppScreens = DownloadStatus.Idle,
) : ProfileState {
    fun withDownloadStatus(downloadStatus: DownloadStatus): ProfileInput = copy(status = downloadStatus)
}
