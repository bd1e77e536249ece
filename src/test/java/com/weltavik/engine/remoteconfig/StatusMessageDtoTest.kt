package com.weltavik.engine.remoteconfig

import app.service.ServiceMessage
import app.service.ServiceMessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class StatusMessageDtoTest {
    @Test
    fun toModelTakesTheCallersTypeAndTheDescriptionAsSubtitle() {
        val dto = StatusMessageDto(title = "Down", description = "Back soon", url = null, enabled = false)
        assertEquals(
            ServiceMessage(type = ServiceMessageType.Service, title = "Down", subtitle = "Back soon", enabled = false, url = null),
            dto.toModel(ServiceMessageType.Service)
        )
        assertEquals("https://x", dto.copy(url = "https://x", enabled = true).toModel(ServiceMessageType.LeaveId).url)
    }

    @Test
    fun equalValuesHashAlikeAndEachFieldCounts() {
        val a = StatusMessageDto("t", "d", "u", true)
        assertEquals(a.hashCode(), StatusMessageDto("t", "d", "u", true).hashCode())
        assertEquals(StatusMessageDto("t", "d", null, true).hashCode(), StatusMessageDto("t", "d", null, true).hashCode())
        assertNotEquals(a.hashCode(), a.copy(enabled = false).hashCode())
        assertNotEquals(a.hashCode(), a.copy(url = null).hashCode())
        assertEquals("StatusMessageDto(title=t, description=d, enabled=true, url=u)", a.toString())
    }
}
