package app.cardui

import addons.UsageRepository

/** The card summary's view model as StateCollector 15 reads it: the usage of a uuid. */
class SummaryViewModel(val usageRepository: UsageRepository)
