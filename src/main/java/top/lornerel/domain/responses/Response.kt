package top.lornerel.domain.responses

/**
 * The server's envelope: status 1 means success; data is null when the call failed, and msg then
 * tells why.
 */
data class Response<T>(
    val status: Int = 0,
    val msg: String? = null,
    val data: T? = null
)
