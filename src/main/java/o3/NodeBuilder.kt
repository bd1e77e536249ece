package o3

/**
 * Host of the deep-link NodeTree (provider 114 builds it with kind 16). Its validator is the
 * options object that DeepLinkViewModel hands to the category node factories.
 */
class NodeBuilder(val kind: Int, @JvmField val validator: Any?)
