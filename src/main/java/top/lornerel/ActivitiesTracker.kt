/*
 * Tracks whether the app has any started activity by counting lifecycle start and stop callbacks.
 * The other callbacks do nothing.
 */
package top.lornerel

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivitiesTracker : Application.ActivityLifecycleCallbacks {
    var isAppForeground = false
        private set
    /**
     * Starts minus stops. For example, A starts (1), B starts (2) and A stops (1), so the flag
     * stays true until B also stops.
     */
    private var numRunningActivities = 0

    override fun onActivityStarted(activity: Activity) {
        numRunningActivities++
        isAppForeground = numRunningActivities != 0
    }

    override fun onActivityStopped(activity: Activity) {
        numRunningActivities--
        isAppForeground = numRunningActivities != 0
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        //ignored
    }

    override fun onActivityResumed(activity: Activity) {
        //ignored
    }

    override fun onActivityPaused(activity: Activity) {
        //ignored
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        //ignored
    }

    override fun onActivityDestroyed(activity: Activity) {
        //ignored
    }
}
