package app.coroutines

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PositionUpdaterTest {

    @Test
    fun theMagnifierSizeIsStoredInPixels() {
        val sizeState = mutableStateOf<Any?>(null)
        val density = Density(2f)
        PositionUpdater(density, sizeState, 1).invoke(DpSize(10.dp, 20.5.dp))
        assertEquals(IntSize(20, 41), sizeState.value)
    }
}
