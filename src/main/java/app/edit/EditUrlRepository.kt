/*
 * Builds two flows over a token source and a user-info source. fetchEditUrl clears the user-info
 * source and returns a cold flow that runs ResolveEditUrlFlow, so the link is rebuilt each time
 * the flow is collected. observeUserInfo maps fetched user info and prints each result. Errors go
 * to RetryOnErrorFunction, and once it declines, a FailureResult is emitted. Repeated equal values
 * are then dropped.
 */
package app.edit

import auth.TokenManager as LoginRepository
import app.edit.LoginRequest as UserInfoRepository
import app.cache.BuildConfigWrapper
import app.network.EmptyState
import app.network.FailureResult
import app.network.SuccessResult
import app.edit.UserInfoMapper as ResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.catch

class EditUrlRepository(
    internal val authRepo: LoginRepository,
    internal val userInfoRepo: UserInfoRepository,
    internal val buildConfigWrapper: BuildConfigWrapper
) {
    fun fetchEditUrl(
        frontDoorUrl: String,
        logoutOnSuccess: Boolean
    ): Flow<Any?> {
        // The clear runs when fetchEditUrl is called, before any collection, not inside the
        // returned flow.
        userInfoRepo.clear()
        return flow { ResolveEditUrlFlow(this@EditUrlRepository, frontDoorUrl, logoutOnSuccess).invoke(this) }
    }

    fun observeUserInfo(): Flow<Any?> {
        return userInfoRepo
            .observe(
                { userInfoRepo.fetchUserInfo() },
                ResponseMapper(info = { mapToEditUserInfoInfo(it) }),
                "global"
            )
            .onEach { state ->
                when (state) {
                    is SuccessResult<*> -> println("onEach SuccessResult data=${state.data}")
                    is FailureResult -> println("onEach FailureResult")
                    is EmptyState -> println("onEach EmptyState")
                }
            }
            .retryWhen { cause, attempt -> RetryOnErrorFunction(this@EditUrlRepository).invoke(this, cause, attempt) }
            .catch {
                // Reached only after retryWhen returns false; the flow ends after this single
                // failure value.
                emit(FailureResult())
            }
            .distinctUntilChanged()
    }
}
