package top.lornerel.utils

/**
 * The state of one piece of work a screen waits on: loading, done with its data, or failed with a
 * message to show.
 */
sealed class State<T> {
    /**
     * Loading has no fields and is not a data class, so two instances are never equal; test for it
     * with is.
     */
    class Loading<T> : State<T>()

    data class Success<T>(val flag: Boolean = false, val data: T) : State<T>()

    data class Failed<T>(val message: String) : State<T>()
}
