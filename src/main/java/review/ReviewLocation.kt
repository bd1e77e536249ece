package review

/** Where an in-app review was earned; ReviewRequester asks for the review only at the pending location. */
enum class ReviewLocation {
    Bills,
    Plans
}
