// Stand-in for the session SDK's scroll target (the scrollable node a capture drives), as
// `addons/PortingUtils.kt`'s findScrollableTarget returns it. The SDK is not served; its targets are
// held only.
package jc

interface a_2
