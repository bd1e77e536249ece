/*
 * Declares a Retrofit GET call that returns the user info DTO.
 */
package app.edit

import com.weltavik.engine.userinfo.UserInfoDto
import retrofit2.Call
import retrofit2.http.GET

interface UserInfoApi {
    @GET("sfidp/services/oauth2/userinfo")
    fun getUserInfo(): Call<UserInfoDto>
}
