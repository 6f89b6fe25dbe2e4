/*
 * Carries live playback data decoded from JSON: a reload flag, a links hash, a tracker URL and
 * PlayUrl entries.
 */
package top.lornerel.models

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Live() yields an instance with no play URLs.
 */
data class Live(
    @SerializedName("can_reload")
    val canReload: Boolean = false,

    @SerializedName("links_hash")
    val linksHash: String = "",

    @SerializedName("live_tracker_url")
    val liveTrackerUrl: String = "",

    @SerializedName("play_urls")
    val playUrls: List<PlayUrl> = emptyList()
)
