/*
 * Covers several small pieces under Robolectric: an image ad view and web message listener
 * registration, the measurement manager over an in-memory service, a nonce error message, a tagged
 * value holder, session timing, and reading an HTTP error body. Each test builds its objects
 * directly and asserts on the state they record, with no network or real device service involved.
 */
package ads.view

import android.net.Uri
import android.webkit.WebView
import android.widget.RelativeLayout
import app.analytics.session.SessionInfo
import app.analytics.session.SessionLogger
import app.analytics.session.SessionManager
import app.analytics.session.SessionUpdateTask
import app.measurement.MeasurementManagerImpl
import app.model.ValueHolder
import app.nonce.ErrorCodeMap
import app.nonce.NonceLoaderException
import app.remote.HttpErrorReader
import com.iab.omid.library.vungle.utils.WebMessageListenerHelper
import java.io.ByteArrayInputStream
import java.net.HttpURLConnection
import java.net.URL
import measurement.DeletionRequest
import measurement.MeasurementServiceImpl
import measurement.WebSourceRegistrationRequest
import measurement.WebTriggerRegistrationRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import webkitcompat.WebMessageListener
import webkitcompat.WebViewCompat

@RunWith(RobolectricTestRunner::class)
class SdkInternalsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun adViewsAndWebMessageListeners() {
        val adView = ImageAdView(context)
        val params = adView.mainImage.layoutParams as RelativeLayout.LayoutParams
        assertEquals(RelativeLayout.TRUE, params.rules[RelativeLayout.CENTER_IN_PARENT])
        // destroy is called twice; the second call must not fail, and the view ends with no
        // children.
        adView.destroy()
        adView.destroy()
        assertEquals(0, adView.childCount)

        val webView = WebView(context)
        val listener = WebMessageListener { _, _, _, _ -> }
        // Adding a listener stores it in WebViewCompat.LISTENERS, keyed first by web view and then
        // by name; removing the name clears only that entry.
        WebMessageListenerHelper().addWebMessageListener(webView, "omidBridge", setOf("*"), listener)
        assertEquals(listener, WebViewCompat.LISTENERS[webView]?.get("omidBridge"))
        WebMessageListenerHelper().removeWebMessageListener(webView, "omidBridge")
        assertNull(WebViewCompat.LISTENERS[webView]?.get("omidBridge"))
    }

    @Test
    fun measurementNonceAndScarAgent() {
        val service = MeasurementServiceImpl(context)
        val manager = MeasurementManagerImpl(service)
        // Each call returns a future, and get() waits on it so the service has recorded the call
        // before the asserts run.
        manager.registerSource(Uri.parse("https://source.test/a"), null).get()
        manager.registerTrigger(Uri.parse("https://trigger.test/b")).get()
        // sources holds pairs whose first element is the registered URI.
        assertEquals(Uri.parse("https://source.test/a"), service.sources.single().first)
        assertEquals(listOf(Uri.parse("https://trigger.test/b")), service.triggers)
        assertEquals(1, manager.getMeasurementApiStatus().get())
        manager.registerWebSource(WebSourceRegistrationRequest(Uri.parse("https://web.test/page"))).get()
        manager.registerWebTrigger(WebTriggerRegistrationRequest(Uri.parse("https://web.test/buy"))).get()
        // The web source joins the app source, which makes two entries.
        assertEquals(2, service.sources.size)
        // Deleting web.test's registrations leaves the others.
        manager.deleteRegistrations(DeletionRequest(listOf(Uri.parse("https://web.test")))).get()
        // Only the entry under web.test is removed; the app source and the app trigger stay.
        assertEquals(listOf(Uri.parse("https://source.test/a")), service.sources.map { it.first })
        assertEquals(listOf(Uri.parse("https://trigger.test/b")), service.triggers)

        // The message embeds the error code, and the null second argument is accepted.
        assertEquals("NonceLoader exception, errorCode : 3", NonceLoaderException(3, null).message)
        assertArrayEquals(intArrayOf(1, 2, 3), ErrorCodeMap.switchMap)
        // ValueHolder prefixes its argument with a fixed tag.
        assertEquals("UnityScar4.3.0", ValueHolder("4.3.0").value)
    }

    @Test
    fun sessionsStartInterruptAndRestart() {
        // The static state is cleared first so the first update starts a session and the log holds
        // only this test's events.
        SessionManager.sessionInfo = null
        SessionLogger.events.clear()
        SessionUpdateTask(1_000, context, "Main").run()
        SessionUpdateTask(6_000, context, "Main").run()   // 5 s later: one interruption
        SessionUpdateTask(96_000, context, "Main").run()  // 90 s later: past the 60 s timeout
        // The log shows that a gap past the timeout ends the old session, reporting its one
        // interruption, before a new session starts.
        assertEquals(listOf("start Main", "end Main interruptions=1", "start Main"), SessionLogger.events)
        // The saved info belongs to the new session: its timestamp comes from the third update and
        // its interruption count is back to zero.
        assertEquals(96_000L, SessionInfo.saved?.lastTimestamp)
        assertEquals(0, SessionInfo.saved?.interruptionCount)
    }

    @Test
    fun httpErrorBodyIsRead() {
        // The connection fixes the status at 404 and serves the body as the error stream, or no
        // stream when the body is null.
        fun connection(body: String?) = object : HttpURLConnection(URL("http://localhost/anim.json")) {
            override fun getResponseCode() = 404
            override fun getErrorStream() = body?.let { ByteArrayInputStream(it.toByteArray()) }
            override fun connect() {}
            override fun disconnect() {}
            override fun usingProxy() = false
        }
        // After a header line naming the URL and status, each body line comes back followed by a
        // newline.
        assertEquals("Unable to fetch http://localhost/anim.json. Failed with 404\nnot\nfound\n", HttpErrorReader(connection("not\nfound")).readErrorBody())
        // With no error stream, only the header line remains.
        assertEquals("Unable to fetch http://localhost/anim.json. Failed with 404\n", HttpErrorReader(connection(null)).readErrorBody())
    }
}
