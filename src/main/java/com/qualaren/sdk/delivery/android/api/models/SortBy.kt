/*
 * Pairs a sort key with an optional ascending or descending order.
 */
package com.qualaren.sdk.delivery.android.api.models

data class SortBy(
    val key: String,
    val order: Order? = null
) {
    enum class Order {
        ASC, DESC
    }
}
