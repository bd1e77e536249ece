package com.weltavik.engine.remoteconfig

import app.service.ServiceMessage
import app.service.ServiceMessageType
import org.junit.Assert.assertEquals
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
}
