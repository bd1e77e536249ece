package app.network.mappers

/**
 * R8-merged result mapper ([kind] picks the case), as app.flow2.MappingFunction. Its known use is
 * SwitchedSuspendLambda 4 (kind 22: the billing-method cache's response); its body is shown nowhere, so no case
 * is written yet.
 */
class NetworkMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = throw IllegalStateException("NetworkMapper case $kind is not written")
}
