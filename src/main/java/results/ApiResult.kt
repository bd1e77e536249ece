package results

/**
 * The request result that ResumableTask 17 (a session request's flow, started by no project code) emits and
 * maps: loading, success with its data, failure with code, message and details, or a network error. Only the
 * members that case reads.
 */
sealed class ApiResult

class Success(@JvmField val data: Any?) : ApiResult()

class Failure(@JvmField val code: Any?, @JvmField val message: Any?, @JvmField val details: Any?) : ApiResult()

class NetworkError(@JvmField val error: Any?) : ApiResult()

class Loading private constructor() : ApiResult() {
    companion object {
        @JvmField val instance = Loading()
    }
}
