package com.weltavik.engine.content.model

import app.settings2.DiscountData
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

class IdAmplianceDiscountTest {
    @Test
    fun toDomainTakesTextFromContentAndTermsFromTheAccount() {
        val icon = IdAmplianceIcon("1", "icon", "https://img.example", "/x.png")
        val content = IdAmplianceDiscount(title = "Loyalty discount", enabled = false, icon = icon)
        val data = DiscountData(servicePrice = 450L, serviceCode = "LOY10", expiryDate = LocalDate.of(2027, 5, 1))

        val discount = content.toDomain(data)

        assertEquals("Loyalty discount", discount.title)
        assertEquals(false, discount.enabled)
        assertEquals(icon, discount.icon)
        assertEquals("LOY10", discount.serviceCode)
        assertEquals(450L, discount.amount)
        assertEquals(LocalDate.of(2027, 5, 1), discount.expiryDate)
    }
}
