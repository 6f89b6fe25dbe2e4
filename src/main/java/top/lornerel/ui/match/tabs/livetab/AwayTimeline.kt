/*
 * View holder for away-team timeline rows, adding nothing to TimelineEvent.
 */
package top.lornerel.ui.match.tabs.livetab

import android.view.View

class AwayTimeline(view: View) : TimelineEvent(view)
