package top.lornerel.models

import com.google.gson.annotations.SerializedName

/**
 * otherId is the only nullable field here; the other three default to empty strings.
 */
@Suppress("unused")
data class Provider(
    @SerializedName("provider_id")
    val providerId: String = "",
    @SerializedName("provider_name")
    val providerName: String = "",
    @SerializedName("model_id")
    val modelId: String = "",
    @SerializedName("other_id")
    val otherId: String? = null
)
