package checkout

/** How a payment is made on the payment selector (ComposeScreensKt.renderPaymentSelector). */
enum class PaymentOption {
    Balance,
    Card,
    NewCard,
}
