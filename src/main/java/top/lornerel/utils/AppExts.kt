/*
 * Gathers stateless helper functions for screens: calendar-day checks on Date, registering Rx
 * Disposables with an owner's disposer, view visibility and Glide image loading, RecyclerView
 * spacing, styled score and event text, intent launching, interstitial and custom ad popups,
 * ViewPager2 page layouts, and system bar toggling. Each function works only on its receiver and
 * arguments and passes the real work to Android, Glide, RxJava or the ads SDK. Several build on
 * each other: the drawable and corner helpers size through toPx and resolve colors through
 * toColorResource, and isYesterday and isTomorrow shift one day and then defer to sameDate.
 */
package top.lornerel.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import timber.log.Timber
import top.lornerel.R
import top.lornerel.base.BaseActivity
import top.lornerel.base.BaseFragment
import top.lornerel.base.BaseViewModel
import top.lornerel.models.AdItem
import top.lornerel.ui.main.webitem.WebFragment
import top.lornerel.ui.utils.AdsDialog
import top.lornerel.ui.utils.IntentActivity

/**
 * Truncates both the current time and the receiver to midnight in the default time zone, then
 * compares the two instants; for example 23:59 today and 08:00 now both become 00:00 today and
 * match, while 00:00 tomorrow does not.
 */
fun Date.isToday(): Boolean {
    val currentCalendar = Calendar.getInstance().apply {
        time = Date()
        set(Calendar.HOUR_OF_DAY, 0)
        clear(Calendar.MINUTE)
        clear(Calendar.SECOND)
        clear(Calendar.MILLISECOND)
    }

    val compareCalendar = Calendar.getInstance().apply {
        time = this@isToday
        set(Calendar.HOUR_OF_DAY, 0)
        clear(Calendar.MINUTE)
        clear(Calendar.SECOND)
        clear(Calendar.MILLISECOND)
    }

    // compareTo returns 0 only when both truncated instants are equal to the millisecond, so any
    // different calendar day gives false.
    return currentCalendar.time.compareTo(compareCalendar.time) == 0
}

/**
 * Applies the same midnight truncation as isToday to two arbitrary dates, so a.sameDate(b) and
 * b.sameDate(a) always agree.
 */
fun Date.sameDate(otherDate: Date): Boolean {
    val currentCalendar = Calendar.getInstance().apply {
        time = this@sameDate
        set(Calendar.HOUR_OF_DAY, 0)
        clear(Calendar.MINUTE)
        clear(Calendar.SECOND)
        clear(Calendar.MILLISECOND)
    }

    val compareCalendar = Calendar.getInstance().apply {
        time = otherDate
        set(Calendar.HOUR_OF_DAY, 0)
        clear(Calendar.MINUTE)
        clear(Calendar.SECOND)
        clear(Calendar.MILLISECOND)
    }

    return currentCalendar.time.compareTo(compareCalendar.time) == 0
}

/**
 * The pattern uses SimpleDateFormat syntax with the device locale, so month and weekday names
 * follow the device language; an invalid pattern makes the SimpleDateFormat constructor throw
 * IllegalArgumentException.
 */
fun Date.toString(formatter: String): String =
    SimpleDateFormat(formatter, Locale.getDefault()).format(this)

/**
 * Moves the receiver forward one calendar day and asks sameDate whether that lands on today; 22:00
 * yesterday plus one day is 22:00 today, which matches.
 */
fun Date.isYesterday(): Boolean = Calendar.getInstance().let { now ->
    Calendar.getInstance().also {
        it.time = this
        it.add(Calendar.DAY_OF_MONTH, 1)
    }.time.sameDate(now.time)
}

/**
 * Mirror of isYesterday: the receiver moves back one day, so 09:00 tomorrow becomes 09:00 today
 * and matches.
 */
fun Date.isTomorrow(): Boolean = Calendar.getInstance().let { now ->
    Calendar.getInstance().also {
        it.time = this
        it.add(Calendar.DAY_OF_MONTH, -1)
    }.time.sameDate(now.time)
}

/**
 * Each addTo overload puts the disposable into its owner's disposer, so it is held with that view
 * model's, fragment's or activity's other subscriptions.
 */
fun Disposable.addTo(vm: BaseViewModel) {
    vm.disposer.add(this)
}

fun Disposable.addTo(fragment: BaseFragment<*>) {
    fragment.disposer.add(this)
}

fun Disposable.addTo(activity: BaseActivity<*>) {
    activity.disposer.add(this)
}

/**
 * The value is converted as dp, so the result follows screen density and not the user's font
 * scale. The fraction is truncated, so 12.9 px becomes 12.
 */
fun Float.toPx(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        context.resources.displayMetrics
    ).toInt()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Hiding uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.setVisible(isShow: Boolean) {
    if (isShow) {
        show()
    } else {
        gone()
    }
}

/**
 * Upstream work is subscribed on the io scheduler and results are delivered on the Android main
 * thread, so subscribers can update views directly.
 */
fun <T : Any> Flowable<T>.applyBackgroundStream(): Flowable<T> = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun Completable.applyBackgroundStream(): Completable = this.subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

/**
 * Always gives callers a non-null String: a null receiver yields an empty string, otherwise the
 * Editable's current text.
 */
fun Editable?.valueOrEmpty(): String = this?.toString() ?: ""

/**
 * The 12 is read as dp by toPx, so the corner radius follows screen density.
 */
fun ImageView.loadCornerImage(url: String) {
    Glide.with(this).load(url).apply(RequestOptions().transform(RoundedCorners(12f.toPx(context)))).into(this)
}

fun ImageView.loadImage(url: String) {
    Glide.with(this).load(url).into(this)
}

/**
 * resource is a resource id; asGif makes Glide decode it as an animated GIF.
 */
fun ImageView.loadGif(resource: Int) {
    Glide.with(this).asGif().load(resource).into(this)
}

fun ImageView.loadCircleImage(url: String) {
    Glide.with(this).load(url).circleCrop().into(this)
}

/**
 * Each item gets space pixels on both left and right, so neighbours end up 2 × space apart; space
 * 8 gives 16 px gaps and 8 px at each outer edge.
 */
fun horizontalSpace(space: Int): RecyclerView.ItemDecoration {
    return object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.left = space
            outRect.right = space
        }
    }
}

/**
 * Vertical counterpart of horizontalSpace: space pixels above and below every item, so adjacent
 * items sit 2 × space apart.
 */
fun verticalSpace(space: Int): RecyclerView.ItemDecoration {
    return object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = space
            outRect.bottom = space
        }
    }
}

/**
 * Only the bottom edge is padded, so items are separated by exactly space pixels and the first
 * item gets no top gap.
 */
fun bottomSpace(space: Int): RecyclerView.ItemDecoration {
    return object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.bottom = space
        }
    }
}

/**
 * Builds "home - away" with both numbers white and 1.25× size while the separator keeps the
 * TextView's own style; 2 and 1 give "2 - 1".
 */
fun scoreText(home: Int, away: Int): SpannableStringBuilder {
    val string = SpannableStringBuilder()

    val ss1 = SpannableStringBuilder(home.toString())
    ss1.setSpan(ForegroundColorSpan(Color.WHITE), 0, ss1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    ss1.setSpan(RelativeSizeSpan(1.25f), 0, ss1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val ss2 = SpannableStringBuilder(away.toString())
    ss2.setSpan(ForegroundColorSpan(Color.WHITE), 0, ss2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    ss2.setSpan(RelativeSizeSpan(1.25f), 0, ss2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    string.append(ss1).append(" - ").append(ss2)

    return string
}

/**
 * Produces "name (home-away)" with the side chosen by isHome in green and the other in white; for
 * isHome true with 2 and 1, the 2 is green.
 */
fun scoreTextLive(playerName: String, home: Int, away: Int, isHome: Boolean): SpannableStringBuilder {
    val string = SpannableStringBuilder(playerName)
    string.append(" ")

    val ss1 = SpannableStringBuilder(home.toString())
    ss1.setSpan(ForegroundColorSpan(if (isHome) Color.parseColor("#25FF70") else Color.parseColor("#ffffff")), 0, ss1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val ss2 = SpannableStringBuilder(away.toString())
    ss2.setSpan(ForegroundColorSpan(if (!isHome) Color.parseColor("#25FF70") else Color.parseColor("#ffffff")), 0, ss2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    string.append("(").append(ss1).append("-").append(ss2).append(")")

    return string
}

/**
 * Same layout as scoreTextLive, but both scores are always white and neither is highlighted.
 */
fun scoreTextLiveNormal(playerName: String, home: Int, away: Int): SpannableStringBuilder {
    val string = SpannableStringBuilder(playerName)
    string.append(" ")

    val ss1 = SpannableStringBuilder(home.toString())
    ss1.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), 0, ss1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val ss2 = SpannableStringBuilder(away.toString())
    ss2.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), 0, ss2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    string.append("(").append(ss1).append("-").append(ss2).append(")")

    return string
}

/**
 * Starts with a space, then the minute with an apostrophe, then an optional stoppage suffix; 90
 * and 3 give " 90'+3" with the +3 at 75% size, while an addedTime of 0 or less drops the suffix.
 */
fun eventTime(minutes: Int, addedTime: Int): SpannableStringBuilder {
    val string = SpannableStringBuilder()
    string.append(" ")

    val ss1 = SpannableStringBuilder("$minutes'")
    ss1.setSpan(ForegroundColorSpan(Color.parseColor("#7B7F87")), 0, ss1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    string.append(ss1)

    if (addedTime > 0)
    {
        val ss2 = SpannableStringBuilder("+$addedTime")
        ss2.setSpan(ForegroundColorSpan(Color.parseColor("#7B7F87")), 0, ss2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss2.setSpan(RelativeSizeSpan(0.75f), 0, ss2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.append(ss2)
    }

    return string
}

/**
 * Wraps the name in a single white span inside an otherwise empty builder.
 */
fun commentator(name: String): SpannableStringBuilder {
    val string = SpannableStringBuilder()

    val ss1 = SpannableStringBuilder(name)
    ss1.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), 0, ss1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    string.append(ss1)

    return string
}

/**
 * The color argument is a color resource id, not a color value; it is resolved through
 * toColorResource before tinting. The icon is sized 12 dp square with 6 dp of padding, and a
 * missing drawable leaves the left slot empty.
 */
fun TextView.leftDrawable(drawable: Int, color: Int) {
    val icon = ContextCompat.getDrawable(context, drawable)
    val size = 12f.toPx(context)

    compoundDrawablePadding = 6f.toPx(context)

    // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws with the bounds already
    // set on the drawable, which is why they are set first.
    icon?.setBounds(0, 0, size, size)
    icon?.setTint(color.toColorResource(context))
    setCompoundDrawables(icon, null, null, null)
}

/**
 * Same as leftDrawable but places the icon in the right slot; color is likewise a color resource
 * id.
 */
fun TextView.rightDrawable(drawable: Int, color: Int) {
    val icon = ContextCompat.getDrawable(context, drawable)
    compoundDrawablePadding = 6f.toPx(context)

    val size = 12f.toPx(context)

    icon?.setBounds(0, 0, size, size)
    icon?.setTint(color.toColorResource(context))
    setCompoundDrawables(null, null, icon, null)
}

/**
 * color must be a color resource id; it is resolved against the view's context, so themed variants
 * follow that context.
 */
fun TextView.setTextColorCompat(color: Int) {
    setTextColor(ContextCompat.getColor(context, color))
}

/**
 * Resource id 0 removes any background.
 */
fun View.clearBackground() {
    this.setBackgroundResource(0)
}

/**
 * Lets the system pick an app for the URL; any exception from startActivity, such as no app able
 * to handle it, is printed and swallowed so the caller keeps running.
 */
fun openUrl(context: Context, url: String) {
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        )
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Starts IntentActivity hosting WebFragment with the url, flag and title under string keys; the
 * same three keys appear in openInternalBrowserIntent, so a change to one belongs in both.
 */
fun openInternalBrowser(context: Context, url: String, shouldOpenWeb: Boolean = false, title: String = "") {
    context.startActivity(
        IntentActivity.getIntent(
            context,
            WebFragment::class.java,
            bundleOf(
                "key-url" to url,
                "key-should-open-web" to shouldOpenWeb,
                "key-title" to title
            )
        )
    )
}

/**
 * Builds the same intent as openInternalBrowser without starting it, so the caller can launch it
 * later or add flags.
 */
fun Context.openInternalBrowserIntent(url: String, shouldOpenWeb: Boolean = false, title: String = ""): Intent {
    return IntentActivity.getIntent(
            this,
            WebFragment::class.java,
            bundleOf(
                "key-url" to url,
                "key-should-open-web" to shouldOpenWeb,
                "key-title" to title
            )
        )
}

/**
 * Shows AdsDialog on the parent fragment manager under the tag "AdsDialog"; onClosed runs from the
 * dialog's dismiss listener.
 */
fun Fragment.showCustomPopup(item: AdItem, onClosed: () -> Unit) {
    AdsDialog.newInstance(item)
        .apply {
            onDismissListener = {
                onClosed()
            }
        }
        .show(parentFragmentManager, "AdsDialog")
}

/**
 * Shows the loading indicator, loads one interstitial and reports through two callbacks. On load
 * it hides loading, shows the ad and calls onShow(ad, true), and onClosed follows when the user
 * closes it. On failure it hides loading, calls onClosed and then onShow(ad, false), so callers
 * see onClosed before the failure flag.
 */
fun BaseFragment<*>.showAdMob(adId: String, onClosed: () -> Unit, onShow: (InterstitialAd, Boolean) -> Unit) {
    val adRequest = AdRequest.Builder().build()
    val ad = InterstitialAd(requireContext())
    ad.adUnitId = adId
    ad.adListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            hideLoading()
            ad.show()
            onShow(ad, true)
        }

        override fun onAdClosed() {
            super.onAdClosed()
            onClosed()
        }

        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            Timber.d(">> onAdFailedToLoad $errorCode")
            hideLoading()
            onClosed()
            onShow(ad, false)

        }
    }
    // Loading is shown before loadAd, so the indicator is already up before any listener callback
    // can call hideLoading.
    showLoading()
    ad.loadAd(adRequest)
}


/**
 * Activity counterpart of the fragment popup, shown on supportFragmentManager under the same tag.
 */
fun AppCompatActivity.showCustomPopup(item: AdItem, onClosed: () -> Unit) {
    AdsDialog.newInstance(item)
        .apply {
            onDismissListener = {
                onClosed()
            }
        }
        .show(supportFragmentManager, "AdsDialog")
}

/**
 * Same flow as the fragment version, with the activity as the ad's context; this failure path does
 * not log the error code.
 */
fun BaseActivity<*>.showAdMob(adId: String, onClosed: () -> Unit, onShow: (InterstitialAd, Boolean) -> Unit) {
    val adRequest = AdRequest.Builder().build()
    val ad = InterstitialAd(this)
    ad.adUnitId = adId
    ad.adListener = object : AdListener() {
        override fun onAdLoaded() {
            super.onAdLoaded()
            hideLoading()
            ad.show()
            onShow(ad, true)
        }

        override fun onAdClosed() {
            super.onAdClosed()
            onClosed()
        }

        override fun onAdFailedToLoad(errorCode: Int) {
            super.onAdFailedToLoad(errorCode)
            hideLoading()
            onClosed()
            onShow(ad, false)
        }
    }
    showLoading()
    ad.loadAd(adRequest)
}

/**
 * color is a color resource id, resolved and applied as a color filter over the image.
 */
fun ImageView.tint(color: Int) {
    setColorFilter(ContextCompat.getColor(context, color))
}

/**
 * text goes in as the subject and url as the body, and the chooser is shown with no title.
 */
fun Context.shareText(text: String, url: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_SUBJECT, text)
    intent.putExtra(Intent.EXTRA_TEXT, url)
    intent.type = "text/plain"
    startActivity(Intent.createChooser(intent, null))
}

/**
 * The callback gets the decoded bitmap on success or null on failure; its return value is ignored.
 */
fun Context.loadBitmap(url: String, callback: (Bitmap?) -> Any) {
    Glide.with(this)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback(null)
            }
        })
}

/**
 * Turns a color resource id into a packed ARGB color int through ContextCompat.getColor.
 */
@ColorInt
fun @receiver:ColorRes Int.toColorResource(context: Context): Int = ContextCompat.getColor(context, this)

/**
 * Turns off clipping so neighbouring pages can draw outside the pager's bounds, then shifts every
 * page by its position times -(2 × offsetPx + pageMarginPx).
 */
fun ViewPager2.setShowSideItems(pageMarginPx: Int, offsetPx: Int) {
    clipToPadding = false
    clipChildren = false

    setPageTransformer { page, position ->
        val offset = position * -(2 * offsetPx + pageMarginPx)
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                page.translationX = -offset
            } else {
                page.translationX = offset
            }
        } else {
            page.translationY = offset
        }
    }
}

/**
 * Each page is pulled toward the centre by 48 dp per unit of position and shrinks vertically by
 * 15% per page away, so neighbours at ±1 show at 85% height; a HorizontalMarginItemDecoration
 * built with the 16 dp value is also added.
 */
fun ViewPager2.setupLeftRight() {
    val _16dp = 16f.toPx(context)
    val _32dp = 32f.toPx(context)

    val offset = _16dp + _32dp

    setPageTransformer { page, position ->
        page.translationX = -offset * position
        page.scaleY = ( 1 - ( 0.15f * abs( position ) ) )
    }

    addItemDecoration(HorizontalMarginItemDecoration(_16dp))
}

/**
 * Padding on the pager reveals offsetDpLeft and offsetDpRight worth of the neighbouring pages, and
 * an offscreenPageLimit of 2 keeps those neighbours laid out; all three inputs are dp and
 * converted with toPx.
 */
fun ViewPager2.showHorizontalPreview(offsetDpLeft: Float, offsetDpRight: Float, marginBtwItems: Float) {
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 2

    val offsetLeftPx = offsetDpLeft.toPx(context)
    val offsetRightPx = offsetDpRight.toPx(context)

    setPadding(offsetLeftPx, 0, offsetRightPx, 0)

    val marginPx = marginBtwItems.toPx(context)
    setPageTransformer(MarginPageTransformer(marginPx))
}

/**
 * On API 30 and later this hides both system bars through WindowInsetsController, lets a swipe
 * show them temporarily and sets a black navigation bar; earlier versions set immersive fullscreen
 * flags and a translucent navigation flag.
 */
@Suppress("DEPRECATION")
fun Activity.hideSystemUI() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // insetsController is nullable; when it is null this branch changes nothing.
        window.insetsController?.apply {
            systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            window.navigationBarColor = getColor(R.color.black)
            hide(WindowInsets.Type.systemBars())
        }
    } else {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_FULLSCREEN
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

@Suppress("DEPRECATION")
fun Activity.showSystemUI() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // The window keeps drawing behind the system bars, so showing them again does not resize
        // the content.
        window.setDecorFitsSystemWindows(false)
        window.insetsController?.apply {
            show(WindowInsets.Type.systemBars())
        }
    } else {
        // Only the layout flags stay set, so content keeps its full-screen layout while the bars
        // become visible again.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}

fun Fragment.setNavVisibility(isVisible: Boolean) {
}

/**
 * A player's name with the shirt number in front, as line-ups show it: "7. Saka".
 */
fun String.playerNameAndNumber(shirt: Int): String = "$shirt. $this"
