package review

import app.cache.BuildConfigWrapper

/** DI-provided in-app review configuration (ProviderFactory case 78); the service given to ReviewRequester. */
class ReviewConfig(val buildConfigWrapper: BuildConfigWrapper) : ReviewService
