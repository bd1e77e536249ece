package com.weltavik.engine.network.api

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class VerifySubscriptionResultDtoJsonAdapterTest {
    private val adapter = VerifySubscriptionResultDtoJsonAdapter(Moshi.Builder().build())

    @Test
    fun passcodeIsOptionalUnknownKeysAreSkippedAndNullValuesRefused() {
        assertEquals(VerifySubscriptionResultDto("1234"), adapter.fromJson("""{"other":[1],"oneTimePasscode":"1234"}"""))
        assertEquals(VerifySubscriptionResultDto(null), adapter.fromJson("{}"))
        assertEquals(VerifySubscriptionResultDto(null), adapter.fromJson("""{"oneTimePasscode":null}"""))
        // A null passcode is dropped together with its name unless nulls are serialized.
        assertEquals("{}", adapter.toJson(VerifySubscriptionResultDto(null)))
        assertEquals("""{"oneTimePasscode":"1"}""", adapter.toJson(VerifySubscriptionResultDto("1")))
        assertThrows(NullPointerException::class.java) { adapter.toJson(null) }
    }
}
