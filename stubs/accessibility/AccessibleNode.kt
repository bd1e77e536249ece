// Stand-in for the session SDK's (solraren) inspected UI node, as its scrollers hand it on.
package accessibility

interface AccessibleNode
