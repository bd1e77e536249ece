/*
 * Holds the access token with an optional refresh token.
 */
package auth

data class Tokens(val accessToken: String, val refreshToken: String?)
