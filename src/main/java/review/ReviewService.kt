package review

/** The in-app review service that ReviewRequester and its completion callback are given. */
interface ReviewService
