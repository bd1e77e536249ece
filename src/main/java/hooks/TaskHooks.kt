package hooks

/** The hooks ResumableTask 14 (started by no project code) runs around an action: each is called with the task as its continuation. */
interface TaskHooks {
    val onStart: ((Any?) -> Any?)?
    val onFinish: ((Any?) -> Any?)?
}

/** The action ResumableTask 14 runs between the hooks. */
interface HookedAction {
    suspend fun run(hooks: TaskHooks): Any?
}
