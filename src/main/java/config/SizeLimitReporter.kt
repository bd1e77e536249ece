/*
 * Reports a value to the ratio reporter under a label chosen by selector: 0 for query params, 1
 * for request body, any other value for response body.
 */
package config

import app.perf.RatioReporter

public class SizeLimitReporter(private val reporter: RatioReporter, private val selector: Int) : (Any?) -> Unit {
    public override fun invoke(value: Any?) {
        when (selector) {
            // Each label has its own fixed third argument; value must be a Number or the cast
            // throws, and it is cut to Int before widening to Long.
            0 -> reporter.trackRouteLoadTime("query_params_max_size_exceeded", (value as Number).toInt().toLong(), 2_000L)
            1 -> reporter.trackRouteLoadTime("request_body_max_size_exceeded", (value as Number).toInt().toLong(), 64_000L)
            else -> reporter.trackRouteLoadTime("response_body_max_size_exceeded", (value as Number).toInt().toLong(), 5_000L)
        }
    }
}
