/*
 * A WebView with JavaScript on that handles every intercepted link itself. With
 * shouldOpenBrowserAfter set, only the first intercepted link loads inside the view and later ones
 * go to openUrl.
 */
package top.lornerel.ui.utils.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

import top.lornerel.utils.openUrl

class AppWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // After the first load, further links open in the external browser when requested
                if (shouldOpenBrowserAfter) {
                    if (!firstLoad) {
                        view.loadUrl(url)
                        firstLoad = true
                    } else openUrl(context, url)
                } else view.loadUrl(url)
                // Returning true tells WebView the URL is handled here, since each branch either
                // loads it or forwards it itself.
                return true
            }
        }
    }

    var shouldOpenBrowserAfter: Boolean = false
    var firstLoad = false
}
