// Stand-in for a growable list of longs (the collection library's long list): [content] holds the
// values and its first [size] entries are in use.
package primitives

class LongArrayList(initialCapacity: Int = 16) {
    var content: LongArray = LongArray(initialCapacity)
    var size: Int = 0
}
