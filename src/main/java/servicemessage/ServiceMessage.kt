package servicemessage

/**
 * State of the leave-iD service message: None until the first load, then one of the states that
 * the load gives (empty, error, or loaded with the message).
 */
abstract class ServiceMessage {
    object None : ServiceMessage() {
        override fun toString(): String = "None"
    }
}
