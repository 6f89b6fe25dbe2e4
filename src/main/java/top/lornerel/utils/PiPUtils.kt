package top.lornerel.utils

import android.app.Activity
import android.app.AppOpsManager
import android.app.PictureInPictureParams
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Process
import android.util.Rational
import android.view.View

/**
 * Picture-in-picture for the player: allowed from API 26 on devices that have the feature, while
 * the user has not turned it off for the app.
 */
class PiPUtils(private val context: Context) {

    fun hasPermission(): Boolean {
        // Below API 26 the feature is reported as unavailable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) return false
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // The user can turn picture-in-picture off for the app, and any mode other than allowed
        // counts as off.
        return appOps.unsafeCheckOpNoThrow(
            AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.packageName
        ) == AppOpsManager.MODE_ALLOWED
    }

    /**
     * Enters picture-in-picture with the view's aspect ratio and bounds; false when it can't.
     */
    fun enterPIPMode(activity: Activity, view: View): Boolean {
        if (!hasPermission()) return false
        val bounds = Rect()
        // Screen-space bounds of the view's visible part, passed as the hint the system animates
        // from.
        view.getGlobalVisibleRect(bounds)
        val params = PictureInPictureParams.Builder()
            .setSourceRectHint(bounds)
        // A zero width or height would give an unusable ratio, so the ratio is then left to the
        // system. For example, a 1920×1080 view gives 1920:1080, which is 16:9.
        if (view.width > 0 && view.height > 0) params.setAspectRatio(Rational(view.width, view.height))
        return activity.enterPictureInPictureMode(params.build())
    }
}
