package jobs

import account.api.RecordingAnalytics
import app.notifications.NotificationsUseCase
import notifications.permission.NotificationsClickAction
import notifications.permission.NotificationsViewModel
import notifications.permission.PushDisabled
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Asking for the notification permission (#59): the screen is logged as a screen view, "not now" as an event that turns push off. */
@RunWith(RobolectricTestRunner::class)
class PushPermissionJobTest {

    @Test
    fun theScreenIsAViewAndNotNowAnEvent() = JobsRun().use { run ->
        val analytics = RecordingAnalytics()
        val model = NotificationsViewModel(run.locator.notificationsUseCaseProvider.get() as NotificationsUseCase, run.scope, analytics)
        NotificationsClickAction(model, 0).invoke()
        NotificationsClickAction(model, 1).invoke()
        assertEquals(listOf("Register - push notifications"), analytics.screens)
        assertEquals(listOf("edit_login_disable_push_notifications"), analytics.events)
        assertEquals(PushDisabled, model.notificationsState.value)
    }
}
