// Stand-in for the analytics SDK's custom variable base (a named value sent with the session).
package app.check

import logging.Logger2

abstract class Variable(val key: String) {
    companion object {
        @JvmField
        val logger = Logger2("Variable")
    }
}
