package app.permission

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionStateTest {
    @Test
    fun grantedPermissionIsTheSharedGrantAndADenialCarriesTheRationaleFlag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val camera = "android.permission.CAMERA"

        val denied = PermissionState(camera, activity, activity)
        assertEquals(Denied(false), denied.getPermissionState())
        // No launcher has been registered, so a request cannot be made.
        assertThrows(IllegalStateException::class.java) { denied.requestPermission() }

        shadowOf(activity.application).grantPermissions(camera)
        assertSame(Granted.GRANTED, PermissionState(camera, activity, activity).getPermissionState())
        // The state is read once, at construction.
        assertEquals(Denied(false), denied.getPermissionState())
    }
}
