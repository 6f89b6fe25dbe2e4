/*
 * Gson model joining account settings with the ad units under ads_units.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

data class Ads(
    val accounts: Accounts,
    @SerializedName("ads_units")
    val adsUnits: AdsUnits
)
