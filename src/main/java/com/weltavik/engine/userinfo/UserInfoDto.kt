package com.weltavik.engine.userinfo

import com.squareup.moshi.JsonClass

/**
 * Represents a user info object.
 * */
@JsonClass(generateAdapter = true)
data class UserInfoDto(
  val name: String,
  val email: String,
)
