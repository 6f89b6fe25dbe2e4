/*
 * Row kinds for the match list adapter: league headers, match rows, and ad rows that keep their
 * AdView between binds.
 */
package top.lornerel.ui.main.live.adapters

import com.google.android.gms.ads.AdView
import top.lornerel.models.AdItem
import top.lornerel.models.League
import top.lornerel.models.Match

sealed class MatchItem {
    class Header(val league: League) : MatchItem()
    class Child(var match: Match) : MatchItem()
    class Ads(var item: AdItem, var adView: AdView? = null) : MatchItem()
}
