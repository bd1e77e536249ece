package app.payg.actions

/**
 * The planChangeType navigation argument of the PAYG confirm and payment screens: the same enum as
 * the success screen's ([PaygAction]), which ConverterRegistry.imageConverter reads for all three.
 */
typealias PlanChangeType = PaygAction
