package app.collect

/**
 * One payment row of the payments history (`LoadedPayments.payments`): the first commit's name for
 * [app.session2.Payment], as flow2.ActionDispatcher 12 hands the list to plans.ClickActionWrapper 2,
 * which draws each element as a Payment.
 */
typealias PaymentUi = app.session2.Payment
