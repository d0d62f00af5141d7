/*
 * Covers the roles of ResourceAdapter, each picked by the wrapped object and the integer passed
 * with it. It serves as a big-endian stream reader and handles naming and file storage for the
 * Lottie cache. It also acts as a countdown latch, forwards a task result, passes ad callbacks to
 * an AdHolder listener, and logs paid events for app-open ads.
 */
package app.remote

import app.ads.revenue.AdRevenueListener
import com.cyrivia.ads.open.AppOpenManager
import com.google.android.gms.ads.AdValue
import com.google.android.gms.tasks.TaskCompletionSource
import f6.AdHolder
import java.io.ByteArrayInputStream
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import y3.EndOfStreamException

@RunWith(RobolectricTestRunner::class)
class ResourceAdapterTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun headerBytesAndLottieCache() {
        val reader = ResourceAdapter(ByteArrayInputStream(byteArrayOf(0x12, 0x34, 1, 2, 3, 4, 5)), 0)
        // Two bytes are read big-endian: 0x12 then 0x34 give 0x1234.
        assertEquals(0x1234, reader.readUnsignedShort())
        assertEquals(2L, reader.skip(2))
        val buffer = ByteArray(8)
        // After the skip, only bytes 3, 4 and 5 remain, so readFully returns 3 of the 8 asked. The
        // next single-byte read hits end of stream and throws.
        assertEquals(3, reader.readFully(8, buffer))
        assertArrayEquals(byteArrayOf(3, 4, 5), buffer.copyOf(3))
        assertThrows(EndOfStreamException::class.java) { reader.readByte() }

        // The name keeps only the URL's letters and digits and adds the format extension. A
        // temporary file gets .temp in front of that extension.
        assertEquals("lottie_cache_httpsexamplecomajson.temp.json",
            ResourceAdapter.cacheFileName("https://example.com/a.json", CacheFormat.JSON, true))
        // A 300-character key is not kept as it is. The length 13 + 32 + 4 is the lottie_cache_
        // prefix, a 32-character part in place of the key, and a four-character extension.
        assertEquals(13 + 32 + 4, ResourceAdapter.cacheFileName("x".repeat(300), CacheFormat.ZIP, false).length)
        val cache = ResourceAdapter(AdRevenueListener(app, 0), 11)
        assertNull(cache.findCachedFile("anim"))
        // writeToCache leaves the data under the temporary name, which findCachedFile does not
        // see. The lookup returns the file only after the rename to the final name.
        val written = cache.writeToCache("anim", ByteArrayInputStream("{}".toByteArray()), CacheFormat.JSON)
        assertTrue(written.renameTo(java.io.File(written.parentFile, ResourceAdapter.cacheFileName("anim", CacheFormat.JSON, false))))
        assertEquals("{}", cache.findCachedFile("anim")!!.readText())
    }

    @Test
    fun tasksAdsAndMenus() {
        val latch = ResourceAdapter(25)
        latch.onSuccess("done")
        // onSuccess counts the latch down to zero.
        assertEquals(0L, (latch.source as CountDownLatch).count)
        val target = TaskCompletionSource<Any?>()
        val finished = TaskCompletionSource<Any?>().apply { setResult("value") }
        // then copies the finished task's result into the wrapped completion source.
        ResourceAdapter(androidx.appcompat.widget.j_2(target), 0).then(finished.task)
        assertEquals("value", target.task.result)

        val events = ArrayList<String>()
        val holder = AdHolder().apply {
            listener = object : AdHolder.Listener {
                override fun onAdOpened() { events.add("opened") }
                override fun onAdClosed() { events.add("closed") }
                override fun reportAdImpression() { events.add("impression") }
                override fun reportAdClicked() { events.add("clicked") }
            }
        }
        ResourceAdapter(holder, 0).apply { onAdShowed(); onAdClicked(); onAdDismissed() }
        // onAdShowed reports both opened and impression, in that order, before the click and the
        // close.
        assertEquals(listOf("opened", "impression", "clicked", "closed"), events)

        val adCache = mc.AdCache()
        val ad = oc.LoadedAd()
        ResourceAdapter(k0.PendingLoad(adCache, kc.AdKey("unit-1"), ad), 0).onAdLoaded()
        // The loaded ad is stored in the cache under its ad unit id.
        assertSame(ad, adCache.ads["unit-1"])

    }

    @Test
    fun appOpenPaidEventIsLogged() {
        // AdValue takes micros, so 2_500_000 is 2.5 USD. The logged event is found through the
        // FirebaseAnalytics log tag.
        ResourceAdapter(AppOpenManager(app), 26).onPaidEvent(AdValue(1, "USD", 2_500_000))
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { "paid_ad_impression" in it.msg && "ad_format=open" in it.msg })
    }
}
