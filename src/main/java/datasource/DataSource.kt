package datasource

/**
 * Source of resources handed to a view model (TopUpViewModel) by the DI graph, which builds it as a
 * ResourceProvider.
 */
interface DataSource
