/*
 * Gson model holding the account id from the JSON key admob_id, empty by default.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

data class Accounts(
    @SerializedName("admob_id")
    var admobId: String = ""
)
