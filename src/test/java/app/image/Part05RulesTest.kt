package app.image

import app.image.FileKeyGenerator
import app.injection.SaveState
import app.network.AppCheckState
import app.network.EmptyState
import app.network.ErrorResult
import app.network.FailureResult
import app.network.SuccessResult
import app.network.mapSuccess
import app.network.transformResult
import app.payments3.DaySelectedState
import app.sim.ui.LoadedState
import app.sim.ui.MarketingPreference
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.io.IOException

class Part05RulesTest {

    private fun <T> transformed(input: AppCheckState<T>): List<AppCheckState<String>> = runBlocking {
        flow<AppCheckState<String>> {
            transformResult(input) { value -> flowOf(SuccessResult("got $value")) }
        }.toList()
    }

    @Test
    fun transformResultRunsDataOnlyOnSuccessAndRetypesTheOtherStates() {
        assertEquals(listOf(SuccessResult("got 7")), transformed(SuccessResult(7)))
        assertEquals(listOf(FailureResult("no", 404, "c-1")), transformed(FailureResult("no", 404, "c-1") as AppCheckState<Int>))
        val error = IOException("down")
        val out = transformed(ErrorResult(error) as AppCheckState<Int>)
        assertSame(error, (out.single() as ErrorResult).exception)
        assertSame(EmptyState.INSTANCE, transformed(EmptyState.INSTANCE as AppCheckState<Int>).single())
    }

    @Test
    fun mapSuccessRunsTheBlockOnlyForSuccess() = runBlocking {
        val seen = ArrayList<Int>()
        (SuccessResult(3) as AppCheckState<Int>).mapSuccess { seen.add(it) }
        (FailureResult("x") as AppCheckState<Int>).mapSuccess { seen.add(it) }
        (EmptyState.INSTANCE as AppCheckState<Int>).mapSuccess { seen.add(it) }
        assertEquals(listOf(3), seen)
    }

    @Test
    fun fileKeysCarryTheModificationTimeOnlyWhenAsked() {
        val file = File.createTempFile("part05", ".png")
        try {
            file.setLastModified(1_700_000_000_000L)
            assertEquals(file.path, FileKeyGenerator(false).key(file, null))
            assertEquals(file.path + ":" + file.lastModified(), FileKeyGenerator(true).key(file, null))
        } finally {
            file.delete()
        }
    }

    @Test
    fun saveIsNeededOnlyWhileTheEditedValueDiffersFromTheSavedOne() {
        val saved = MarketingPreference(sms = true, email = false, mail = null, phone = null)
        val same = LoadedState("s1", saved, saved.copy(), addingSubscription = true, comingFromOnBoarding = false)
        assertFalse(same.isSaveRequired())
        assertEquals(SaveState.NotSaving, same.getSavingState())
        assertTrue(same.isPaygActive())
        assertFalse(same.isOnboardingActive())
        assertTrue(same.copy(preferences = saved.copy(phone = true)).isSaveRequired())

        assertFalse(DaySelectedState(5, 5, SaveState.NotSaving).isSaving())
        assertTrue(DaySelectedState(6, 5, SaveState.NotSaving).isSaving())
        assertEquals(SaveState.SaveSuccess, DaySelectedState(6, 5, SaveState.SaveSuccess).getSavingState())
    }
}
