package search

/** R8 lambda (kind 23) that ResumableTask 17 (started by no project code) hands the session's executor; its body is not in the first commit. */
class RequestLambda(@JvmField val kind: Int, @JvmField val viewModel: Any?, @JvmField val sessionId: Any?)
