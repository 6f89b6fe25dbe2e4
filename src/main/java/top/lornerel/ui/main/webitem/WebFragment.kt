/*
 * Shows a URL in a WebView, with an optional toolbar title and a choice of where followed links
 * open. newInstance stores the URL, title and link flag in the arguments bundle. onViewCreated
 * reads them back, loads the page with auth and app-info headers taken from the injected managers,
 * sets up the toolbar and installs a WebViewClient. A back-press callback tied to the view
 * lifecycle steps back through WebView history before it finishes the host activity.
 */
package top.lornerel.ui.main.webitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import top.lornerel.R
import top.lornerel.databinding.FragmentWebviewBinding
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.UserManager
import top.lornerel.managers.prefs.DevicePref
import top.lornerel.utils.gone
import top.lornerel.utils.openUrl
import top.lornerel.utils.show
import top.lornerel.utils.toColorResource

@AndroidEntryPoint
class WebFragment : Hilt_WebFragment() {

    companion object {
        const val KEY_URL = "key-url"
        const val KEY_SHOULD_OPEN_WEB = "key-should-open-web"
        const val KEY_TITLE = "key-title"

        /**
         * The default empty title hides the toolbar, and the default shouldOpenWeb of false keeps
         * followed links inside the WebView.
         */
        fun newInstance(url: String, shouldOpenWeb: Boolean = false, title: String = "") = WebFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_URL,url)
                putString(KEY_TITLE,title)
                putBoolean(KEY_SHOULD_OPEN_WEB, shouldOpenWeb)
            }
        }

    }

    @Inject
    lateinit var appConfigManager: AppConfigManager

    @Inject
    lateinit var devicePref: DevicePref

    @Inject
    lateinit var userManager: UserManager

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentWebviewBinding {
        return FragmentWebviewBinding.inflate(layoutInflater,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The token is read once here, so the headers carry whatever token was current when the
        // view was created.
        val accessToken = userManager.accessToken

        arguments?.run {
            getString(KEY_URL)?.run {
                // These headers are sent only with this first request; pages loaded later through
                // the client below are requested with the URL alone.
                binding.webView.loadUrl(this, mapOf(
                    "Authorization" to "Bearer $accessToken",
                    "p" to appConfigManager.packageName,
                    "v" to appConfigManager.versionCode.toString(),
                    "o" to appConfigManager.osVersion.toString(),
                    "t" to appConfigManager.firstTimeInstall.toString(),
                    "ia" to devicePref.ia.toString(),
                    "platform" to "android"
                ))
            }
        }

        arguments?.run {
            getString(KEY_TITLE)?.run titleRun@{
                // A missing title leaves the toolbar as the layout declares it, while an empty one
                // hides it.
                if (isEmpty()) {
                    binding.toolbar.gone()
                }else {
                    binding.toolbar.run {
                        show()
                        title = this@titleRun
                        setTitleTextColor(R.color.white.toColorResource(requireContext()))
                        setNavigationIcon(R.mipmap.ic_back)
                        setNavigationOnClickListener {
                            // Navigation finishes the whole host activity rather than popping this
                            // fragment.
                            this@WebFragment.activity?.finish()
                        }
                    }
                }
            }
        }

        arguments?.run {
            val shouldOpenWeb = getBoolean(KEY_SHOULD_OPEN_WEB)

            binding.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    // Example: with shouldOpenWeb true, tapping a link passes that URL to openUrl
                    // and the WebView stays on its current page.
                    if (shouldOpenWeb) {
                        openUrl(requireContext(), url)
                    } else {
                        view.loadUrl(url)
                    }
                    // Returning true tells the WebView that the load was handled here, so it never
                    // navigates on its own.
                    return true
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { // ensure webview goes back first
            val webView = binding.webView
            if (webView.canGoBack())
                webView.goBack()
            else requireActivity().finish()
        }
    }
}
