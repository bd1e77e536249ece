package com.weltavik.engine.payments

/**
 * The customer's wallet as the payments API gives it: the saved card, known by its token (as a
 * top-up with an existing card sends it), or null when no card is saved.
 */
public data class WalletDto(
  public val tokenizedCardNo: String?,
)
