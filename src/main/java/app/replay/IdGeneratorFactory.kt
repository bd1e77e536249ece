/*
 * Factory type for IdGenerator; the default builds a new one each call.
 */
package app.replay

typealias IdGeneratorFactory = () -> IdGenerator

internal val defaultIdGeneratorFactory: IdGeneratorFactory = { IdGenerator() }
