/*
 * Supplies the Cast framework's startup options. The receiver application id is read from the
 * app_name string resource, and the one namespace in CUSTOM_NAMESPACE is registered as supported
 * for custom messages.
 */
package top.lornerel.chromecast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import top.lornerel.R

class CastOptionsProvider : OptionsProvider {
    companion object {
        const val CUSTOM_NAMESPACE = "urn:x-cast:custom_namespace"
    }

    override fun getCastOptions(context: Context): CastOptions {
        val list = ArrayList<String>()
        list.add(CUSTOM_NAMESPACE)
        return CastOptions.Builder()
            .setReceiverApplicationId(context.getString(R.string.app_name))
            .setSupportedNamespaces(list)
            .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // Returning null adds no session providers of its own.
        return null
    }
}
