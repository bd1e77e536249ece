package app.edit

import app.login.UserInfo
import app.network.SuccessResult
import com.weltavik.engine.userinfo.UserInfoDto

/** Maps the cached user-info response with [info] into a success (EditUrlRepository.observeUserInfo). */
class UserInfoMapper(val info: (UserInfoDto) -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = SuccessResult(info(p1 as UserInfoDto))
}

/** The signed-in user's name and email as the login-details screens show them. */
fun mapToEditUserInfoInfo(dto: UserInfoDto): UserInfo = UserInfo(dto.name, dto.email)

/** Fetches the signed-in user's details from the identity server. */
suspend fun LoginRequest.fetchUserInfo() = session.executeCall { handler.getUserInfo() }
