/*
 * Nav extension that returns true only when type exactly equals "web-ads", matched
 * case-sensitively.
 */
@file:JvmName("AppConfigKt")

package top.lornerel.models

fun Nav.shouldOpenWeb(): Boolean {
    return "web-ads" == type
}
