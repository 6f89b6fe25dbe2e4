/*
 * Declares an empty class with no members, constructor parameters or base type.
 */
package top.lornerel.ui.auth.forgotpass

class ForgotPasswordViewModel
