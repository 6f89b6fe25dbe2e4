/*
 * Pairs the token string with its user; neither field has a default.
 */
package top.lornerel.domain.responses

import top.lornerel.models.User

data class UserResponse(val token: String, val user: User)
