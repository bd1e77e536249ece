/*
 * Callback taking a String, an optional Throwable and an optional attribute map.
 */
package app.replay

typealias ErrorReportHandler = (String, Throwable?, Map<String, Any?>?) -> Unit
