/*
 * View holder for home-team timeline rows, adding nothing to TimelineEvent.
 */
package top.lornerel.ui.match.tabs.livetab

import android.view.View

class HomeTimeline(view: View) : TimelineEvent(view)
