/*
 * Builds the app's single Retrofit instance and the API service interfaces created from it. An
 * interceptor handles each outgoing request. It reads UserManager, AppConfigManager and DevicePref
 * at call time to attach an optional bearer token and a fixed set of client headers. The base URL
 * is read from FcmHelper only once, when the singleton is built. A lenient Gson parses responses,
 * and calls are exposed as RxJava 3 types.
 */
package top.lornerel.di

import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber
import top.lornerel.domain.converter.ArrayAdapterFactory
import top.lornerel.domain.services.ConfigService
import top.lornerel.domain.services.FirebaseService
import top.lornerel.domain.services.MatchService
import top.lornerel.domain.services.UserService
import top.lornerel.fcm.FcmHelper
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.UserManager
import top.lornerel.managers.prefs.DevicePref

@Module
object ServiceBuilder {
    @Provides
    @Singleton
    fun provideRetrofit(
        userManager: UserManager,
        fcmHelper: FcmHelper,
        appConfigManager: AppConfigManager,
        devicePref: DevicePref): Retrofit {
        // Lenient mode lets Gson accept JSON that strict mode rejects, such as unquoted names.
        // ArrayAdapterFactory is consulted for each type Gson converts.
        val gson = GsonBuilder()
            .setLenient()
            .registerTypeAdapterFactory(ArrayAdapterFactory())
            .create()

        val httpClient = OkHttpClient.Builder()

        val loggingInterceptor = HttpLoggingInterceptor()
        Timber.d(">> ServiceBuilder ${fcmHelper.getBaseUrl()}")
        // With level NONE, the logging interceptor passes requests through without logging
        // anything.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        httpClient.interceptors().add(loggingInterceptor)
        // The interceptor runs on every request. A login or logout after the Retrofit singleton
        // exists therefore changes the Authorization header of later calls without rebuilding
        // anything.
        httpClient.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val requestBuilder = chain.request().newBuilder()
                if (userManager.isLogged()) {
                    requestBuilder.addHeader("Authorization", "Bearer ${userManager.accessToken}")
                }
                // These five headers are sent on every request, whether or not the user is logged
                // in.
                requestBuilder
                    .addHeader("p", appConfigManager.packageName)
                    .addHeader("v", "${appConfigManager.versionCode}")
                    .addHeader("o", "${appConfigManager.osVersion}")
                    .addHeader("t", "${appConfigManager.firstTimeInstall}")
                    .addHeader("ia", "${devicePref.ia}")
                return chain.proceed(requestBuilder.build())
            }
        })
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)

        // The base URL is captured here once, so later changes from getBaseUrl do not reach this
        // singleton. Retrofit rejects a URL whose path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(fcmHelper.getBaseUrl())
            .client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    @Provides
    fun provideMatchService(retrofit: Retrofit): MatchService {
        return retrofit.create(MatchService::class.java)
    }

    @Provides
    fun provideUserService(retrofit: Retrofit): UserService {
        return retrofit.create(UserService::class.java)
    }

    @Provides
    fun provideConfigService(retrofit: Retrofit): ConfigService {
        return retrofit.create(ConfigService::class.java)
    }

    @Provides
    fun provideFirebaseService(retrofit: Retrofit): FirebaseService {
        return retrofit.create(FirebaseService::class.java)
    }
}
