package usage

/** The kind of pay-as-you-go usage the itemised usage screen lists: data, minutes or texts. */
enum class UsageFilter { Data, Minutes, Texts }
