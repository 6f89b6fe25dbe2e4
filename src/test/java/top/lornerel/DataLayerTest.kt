/*
 * Checks single rules of the data layer with no server running: how responses are read with Gson,
 * login kept in prefs, the base URL from FcmHelper, the ad cache, and the first-install time.
 * Several tests build a second manager over the same Robolectric Application, so it can only see
 * what the first one wrote to prefs.
 */
package top.lornerel

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.firebase.FirebaseApp
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import top.lornerel.domain.converter.ArrayAdapterFactory
import top.lornerel.domain.responses.Response
import top.lornerel.fcm.FcmHelper
import top.lornerel.managers.AppConfigManager
import top.lornerel.managers.UserManager
import top.lornerel.managers.prefs.DevicePref
import top.lornerel.managers.prefs.UserPref
import top.lornerel.models.Statistic
import top.lornerel.models.User

/** The rules the data layer rests on, on a plain Application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun lenientGsonReadsAnObjectOrAnArrayWhereAListIsDeclared() {
        // Lenient mode lets the single-quoted JSON with unquoted keys below parse.
        // ArrayAdapterFactory lets an object stand where a list is declared.
        val gson = GsonBuilder().setLenient().registerTypeAdapterFactory(ArrayAdapterFactory()).create()
        // the type Retrofit hands the converter for Flowable<Response<List<Statistic>>>
        val type = TypeToken.getParameterized(
            Response::class.java, TypeToken.getParameterized(List::class.java, Statistic::class.java).type
        ).type
        // data and items are plain objects here, and each is read as a list holding that one
        // element.
        val one: Response<List<Statistic>> =
            gson.fromJson("""{"status":1,"data":{"name":"Shots","items":{"name":"On target","home":"3"}}}""", type)
        val two: Response<List<Statistic>> = gson.fromJson("""{"status":1,"data":[{"name":"A"},{"name":"B"}]}""", type)
        // A null data stays null rather than becoming an empty list, and msg is still read.
        val none: Response<List<Statistic>> = gson.fromJson("""{status:0,msg:'gone',data:null}""", type)
        assertEquals(listOf("Shots"), one.data!!.map { it.name })
        assertEquals("3", one.data!![0].items.single().home)
        assertEquals(listOf("A", "B"), two.data!!.map { it.name })
        assertNull(none.data)
        assertEquals("gone", none.msg)
    }

    @Test
    fun loginStateOutlivesTheManagerAndLogoutClearsIt() {
        val before = UserManager(UserPref(context))
        // Fresh prefs in this test, so nobody is logged in yet.
        assertFalse(before.isLogged())
        before.storeAccessToken("t-1")
        before.saveUser(User(id = "7", name = "An"))

        // A new manager over a new UserPref sees the token and user, so login state lives in the
        // prefs and not in the manager object.
        val after = UserManager(UserPref(context))
        assertTrue(after.isLogged())
        assertEquals("t-1", after.accessToken)
        assertEquals("An", after.user?.name)

        // clear() wipes the prefs themselves, as the third manager shows.
        after.clear()
        val cleared = UserManager(UserPref(context))
        assertFalse(cleared.isLogged())
        assertNull(cleared.user)
        assertEquals("", cleared.accessToken)
    }

    @Test
    fun baseUrlComesFromTheRemoteConfigDefaultsFile() {
        FirebaseApp.clearInstancesForTest()
        // Firebase has to be initialized before FcmHelper can give the base URL; clearing first
        // avoids a second default app.
        FirebaseApp.initializeApp(context)
        // The base URL is the local server's, the same one the other tests call.
        assertEquals("http://localhost:8765/", FcmHelper(DevicePref(context)).getBaseUrl())
    }

    @Test
    fun adCacheTellsALoadedAdFromAFailedOneAndFromOneNeverTried() {
        val manager = AppConfigManager(context, DevicePref(context))
        val loaded = AdView(context)
        // The cache keeps the load result with each id, whether the ad loaded or not.
        manager.addAdMobToCache("ok", true, loaded)
        manager.addAdMobToCache("bad", false, AdView(context))

        assertSame(loaded, manager.getAdMob("ok"))
        // A failed ad and an id never tried both give null from getAdMob; only isAdMobLoadFailed
        // tells them apart.
        assertNull(manager.getAdMob("bad"))
        assertNull(manager.getAdMob("never"))
        assertTrue(manager.isAdMobLoadFailed("bad"))
        assertFalse(manager.isAdMobLoadFailed("ok"))
        assertFalse(manager.isAdMobLoadFailed("never"))
        // an interstitial is reused only when it loaded
        manager.addInitAdToCache("home", false, InterstitialAd(context))
        assertNull(manager.getInitAd("home"))
        val interstitial = InterstitialAd(context)
        manager.addInitAdToCache("home", true, interstitial)
        assertSame(interstitial, manager.getInitAd("home"))
        // a second result for the same id replaces the first
        manager.addAdMobToCache("ok", false, loaded)
        assertTrue(manager.isAdMobLoadFailed("ok"))
    }

    @Test
    fun firstInstallTimeIsStoredOnceAndKept() {
        // Must be positive, and stays the same for a second manager over new prefs.
        val first = AppConfigManager(context, DevicePref(context)).firstTimeInstall
        assertTrue(first > 0)
        // Waiting a few milliseconds means a value read again from the clock would likely differ,
        // so equality shows the stored value was kept.
        Thread.sleep(5)
        assertEquals(first, AppConfigManager(context, DevicePref(context)).firstTimeInstall)
    }
}
