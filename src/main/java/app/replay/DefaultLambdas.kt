/*
 * Holds a replaceable error-report handler that ignores every report by default.
 */
package app.replay

internal object DefaultLambdas {
    var errorReportHandler: ErrorReportHandler = { _, _, _ -> }
}
