// Stand-in for the session SDK's layout block of an inspected element (what InspectableElement.getBlock and
// resolveBlock hand out); no caller reads a member of it.
package capture

open class LayoutInfo
