package context

/**
 * The variable scope of the tag runtime's script evaluator: `var` declares a name here, later
 * assignments update it.
 */
class EvalContext {
    private val variables = HashMap<String, Any?>()

    fun hasVariable(name: String): Boolean = variables.containsKey(name)

    fun setVariable(name: String, value: Any?) {
        variables[name] = value
    }
}
