// Stand-in for the session SDK's (solraren) position of a captured target's start and end
// (gesture.Target.computeEnd/createStart): an offset and a line.
package position

class Position(val offset: Int, val line: Int)
