/*
 * Holds three colour strings for a player, each defaulting to the same six-character string.
 */
package top.lornerel.models

@Suppress("unused")
data class PlayerColor(
    val primary: String = "000000",
    val number: String = "000000",
    val outline: String = "000000"
)
