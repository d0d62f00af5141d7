/*
 * One adapter class fills many unrelated callback and data roles, with kind choosing the role and
 * source holding that role's backing object. Each constructor sets kind and a matching source, and
 * each method casts source to the type its role needs. A method called on an instance built for
 * another role fails with a ClassCastException. The roles are a byte reader over an input stream,
 * a network cache for animation files, a delayed callback queue, ad event forwarding, and task
 * callbacks that release a latch or pass a task's outcome on.
 */
package app.remote;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.appcompat.widget.e1_2;
import androidx.appcompat.widget.m2_2;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.cyrivia.ads.open.AppOpenManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.CountDownLatch;

import a1.TextViewHelper;

import app.ads.AdAnalytics;

import e3.Options;

import f6.AdHolder;

import l.CallbackQueue;
import l.HandlerEntry;
import l.MessageKey;
import l.ResultValue;
import l.ScheduledTask;

import n0.InsetsControllerCompat;
import n0.LegacyInsetsController;

import oc.LoadedAd;

import t3.AdapterWrapper;

import u8.StringUtils;

import v3.CompletionHandler;
import v3.DataLoader;
import v3.DataRequest;
import v3.DataSource;
import v3.Fetcher;
import v3.ResourceFetcher;
import v3.ResourceLoaderImpl;
import v3.ResourceSource;

import w8.AdSession;

import app.ads.revenue.AdRevenueListener;

import y3.ByteSource;
import y3.EndOfStreamException;

public class ResourceAdapter implements m2_2, e1_2, k0.LoadKey, Fetcher, DataSource, CompletionHandler, ByteSource, PAGInterstitialAdInteractionListener, Continuation, OnSuccessListener, OnFailureListener, OnCanceledListener, OnPaidEventListener, kc.AdEventListener {

    /**
     * Selects which of the implemented roles this instance serves.
     */
    public int kind;

    /**
     * Backing object for the current role; its runtime type depends on kind, and no check ties the
     * two together.
     */
    public Object source;

    /** Kind 27: the editor's settings tabs, built on the first open of the panel. */
    public Object tabsHelper;

    public ResourceAdapter(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public ResourceAdapter(int kind) {
        super();
        this.kind = kind;
        // Kind 25 gets a latch of count one, so the first success, failure or cancel callback
        // releases any waiter. Every other kind ends with source null; kind 27 only skips the
        // explicit assignment.
        switch (kind) {
            case 25:
                this.source = new CountDownLatch(1);
                break;
            case 27:
                break;
            default:
                this.source = null;
        }
    }

    public ResourceAdapter(AdSession session) {
        this.kind = 3;
        this.source = session;
    }

    /**
     * The options argument is not used; source wraps this adapter itself.
     */
    public ResourceAdapter(Options options) {
        this.kind = 13;
        this.source = new AdapterWrapper(this);
    }

    public ResourceAdapter(WindowInsetsController windowInsetsController) {
        this.kind = 5;
        this.source = new InsetsControllerCompat(windowInsetsController);
    }

    public ResourceAdapter(View view) {
        this.kind = 5;
        // On API 30 and above the platform insets controller of the view is used; earlier levels
        // get the legacy controller.
        if (Build.VERSION.SDK_INT >= 30) {
            this.source = new InsetsControllerCompat(view);
        } else {
            this.source = new LegacyInsetsController(view);
        }
    }

    public ResourceAdapter(Context context, Uri uri) {
        this.kind = 4;
        // The client can be null when no provider matches the URI, which is why queryProvider and
        // close test it first.
        this.source = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public ResourceAdapter(TextView textView) {
        super();
        this.kind = 7;
        if (textView != null) {
            this.source = new TextViewHelper(textView);
            return;
        }
        throw new NullPointerException("textView cannot be null");
    }

    public ResourceAdapter(TaskConfig config) {
        // The config is unused; this(25) already sets up the latch.
        this(25);
        this.kind = 25;
    }

    @Override
    public final void close() {
        if ((ContentProviderClient) this.source != null) {
            ((ContentProviderClient) this.source).release();
        }
    }

    @Override
    public void c(int i) {
    }

    @Override
    public void d(int i) {
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        // Java evaluates the left operand first, so the first byte is the high byte: bytes 0x01
        // then 0x02 give 0x0102, which is 258.
        return this.readByte() << 8 | this.readByte();
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final short readByte() throws IOException {
        // read gives 0 to 255 or -1 at end of stream; -1 becomes an exception, so callers only
        // ever see 0 to 255.
        final int read = ((InputStream) this.source).read();
        if (read == -1) {
            throw new EndOfStreamException();
        }
        return (short) read;
    }

    @Override
    public final int readFully(int i, byte[] array) throws IOException {
        // Reads until i bytes arrive or the stream ends and returns the count, which can be short:
        // asking for 10 with 4 bytes left returns 4. It throws only when the stream ends before
        // any byte is read, and i of 0 returns 0 without reading.
        int len = 0;
        int read = 0;
        while (len < i) {
            read = ((InputStream) this.source).read(array, len, i - len);
            if (read == -1) {
                break;
            }
            len += read;
        }

        if (len == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return len;
    }

    @Override
    public final Object wrapBuffer(byte[] array) {
        return ByteBuffer.wrap(array);
    }

    @Override
    public final Cursor queryProvider(Uri uri, String[] array, String[] array2) {
        if ((ContentProviderClient) this.source == null) {
            return null;
        }

        try {
            // The selection args are bound to the single "query = ?" placeholder, and a remote
            // failure is logged and reported as null, the same as a missing client.
            return ((ContentProviderClient) this.source).query(uri, array, "query = ?", array2, null, null);
        } catch (RemoteException ex) {
            Log.w("FontsProvider", "Unable to query the content provider", ex);
            return null;
        }
    }

    @Override
    public final DataLoader createLoader(DataRequest request) {
        // Kind 14 expects Resources in source; every other kind wraps this adapter in a
        // ResourceFetcher.
        switch (kind) {
            case 14:
                return new ResourceLoaderImpl((Resources) source, ResourceSource.DEFAULT);
            default:
                return new ResourceFetcher(this);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createFetcher(Uri uri) {
        // Only valid when source is a ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.source, uri, 0);
    }

    @Override
    public final void l(MessageKey key, MenuItem menuItem) {
        ((CallbackQueue) this.source).handler.removeCallbacksAndMessages(key);
    }

    public final File getNetworkCacheDir() {
        final AdRevenueListener imageCacheManager = (AdRevenueListener) this.source;
        // getClass acts as a null check and throws if source is null.
        imageCacheManager.getClass();
        final File file = new File(imageCacheManager.context.getCacheDir(), "lottie_network_cache");
        // A plain file holding the directory's name is deleted so mkdirs can create the directory.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    @Override
    public final long skip(final long n) throws IOException {
        // Negative counts skip nothing.
        if (n < 0L) {
            return 0L;
        }
        long n2 = n;
        while (n2 > 0L) {
            long skip = ((InputStream) this.source).skip(n2);
            // A zero skip does not prove end of stream, so one byte is read to tell: -1 stops the
            // loop, anything else counts as one byte skipped. With 100 requested and 30 bytes
            // left, 30 is returned.
            if (skip <= 0L) {
                if (((InputStream) this.source).read() == -1) {
                    break;
                }
                skip = 1L;
            }
            n2 -= skip;
        }
        return n - n2;
    }

    @Override
    public final void o(final MessageKey key, final ResultValue obj) {
        ((CallbackQueue) this.source).handler.removeCallbacksAndMessages(null);
        final int size = ((CallbackQueue) this.source).entries.size();
        for (int i = 0; i < size; ++i) {
            // Keys are matched by identity, and a key with no entry posts nothing.
            if (key == ((HandlerEntry) ((CallbackQueue) this.source).entries.get(i)).key) {
                final int n = i + 1;
                HandlerEntry handlerEntry;
                if (n < ((CallbackQueue) this.source).entries.size()) {
                    handlerEntry = (HandlerEntry) ((CallbackQueue) this.source).entries.get(n);
                } else {
                    handlerEntry = null;
                }
                // The task carries the entry after the match, or null when the match is last.
                ScheduledTask runnable = new ScheduledTask(this, handlerEntry, obj, key, 0);
                ((CallbackQueue) this.source).handler.postAtTime(runnable, key, SystemClock.uptimeMillis() + 200L);
                return;
            }
        }
    }

    public final File findCachedFile(final String s) {
        // Formats are tried in the order JSON, ZIP, GZIP, and only final names are checked, so a
        // file still under its temporary name is not found.
        File file = new File(this.getNetworkCacheDir(), cacheFileName(s, CacheFormat.JSON, false));
        if (file.exists()) {
            return file;
        }
        file = new File(this.getNetworkCacheDir(), cacheFileName(s, CacheFormat.ZIP, false));
        if (file.exists()) {
            return file;
        }
        file = new File(this.getNetworkCacheDir(), cacheFileName(s, CacheFormat.GZIP, false));
        if (file.exists()) {
            return file;
        }
        return null;
    }

    public final File writeToCache(final String s, final InputStream in, final CacheFormat cacheFormat) throws IOException {
        // Data is written under the temporary name; the finally blocks close the output file and
        // then the input, even when opening the output throws.
        final String string = cacheFileName(s, cacheFormat, true);
        final File file = new File(this.getNetworkCacheDir(), string);
        try {
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                final byte[] array = new byte[1024];
                int n;
                while ((n = in.read(array)) != -1) {
                    fileOutputStream.write(array, 0, n);
                }
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } finally {
            in.close();
        }
        return file;
    }

    /**
     * Non-word characters are removed, so "a/b-c" becomes "abc" and the name is "lottie_cache_abc"
     * plus the extension, with ".temp" placed before the extension for a temporary file.
     */
    public static String cacheFileName(final String s, final CacheFormat cacheFormat, final boolean temp) {
        String string = cacheFormat.extension;
        if (temp) {
            string = StringUtils.concat(".temp", string);
        }
        String substring;
        final String s2 = substring = s.replaceAll("\\W+", "");
        // The limit shrinks with the suffix: a suffix of 10 characters leaves 232 for the cleaned
        // name.
        final int n = 242 - string.length();
        // names that would be too long are replaced by their MD5 hash
        if (s2.length() > n) {
            MessageDigest instance;
            try {
                // An overlong name becomes the 32 hex digits of its MD5 digest; if MD5 is
                // unavailable, the name is truncated to the limit.
                instance = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException ex) {
                substring = s2.substring(0, n);
                return "lottie_cache_" + substring + string;
            }
            final byte[] digest = instance.digest(s2.getBytes());
            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; ++i) {
                sb.append(String.format("%02x", digest[i]));
            }
            substring = sb.toString();
        }
        return "lottie_cache_" + substring + string;
    }

    @Override
    public final void onAdDismissed() {
        // Each ad callback is dropped when no listener is attached; a dismissal is reported as a
        // close.
        if (((AdHolder) source).listener != null) {
            ((AdHolder) source).listener.onAdClosed();
        }
    }

    @Override
    public final void onAdShowed() {
        // A shown ad reports both opened and an impression.
        if (((AdHolder) source).listener != null) {
            ((AdHolder) source).listener.onAdOpened();
            ((AdHolder) source).listener.reportAdImpression();
        }
    }

    @Override
    public final void onAdClicked() {
        if (((AdHolder) source).listener != null) {
            ((AdHolder) source).listener.reportAdClicked();
        }
    }

    @Override
    public final void onAdLoaded() {
        k0.PendingLoad pendingLoad = (k0.PendingLoad) source;
        mc.AdCache adCache = (mc.AdCache) pendingLoad.cache;
        kc.AdKey adKey = (kc.AdKey) pendingLoad.key;
        // The loaded ad is stored under the key's id, so a later load with the same id replaces
        // it.
        adCache.ads.put(adKey.id, (LoadedAd) pendingLoad.ad);
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.source).countDown();
    }

    @Override
    public final void onFailure(Exception obj) {
        ((CountDownLatch) this.source).countDown();
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Integer division logs whole units only: 1,500,000 micros shows as 1, while the raw
        // micros go to the revenue log.
        Log.d("555555555", "open:  " + adValue.getValueMicros() / 1000000 + "   " + adValue.getCurrencyCode());
        AdAnalytics.logRevenue(adValue.getValueMicros(), adValue.getCurrencyCode());

        AdAnalytics.logPaidEvent(((AppOpenManager) source).context, adValue, "open");
    }

    @Override
    public final void onSuccess(Object o) {
        ((CountDownLatch) this.source).countDown();
    }

    @Override
    public final Object then(Task task) {
        // Both branches call onTaskComplete, which makes the kind check itself; the continuation
        // always yields null.
        switch (kind) {
            case 22:
                onTaskComplete(task);
                return null;
            default:
                onTaskComplete(task);
                return null;
        }
    }

    public final void onTaskComplete(Task task) {
        switch (kind) {
            case 22:
                // Kind 22 ignores the task.
                return;
            default:
                // The task's result or exception is copied to the completion source held in field
                // c of source; a completion source that is already complete throws.
                if (task.isSuccessful()) {
                    ((TaskCompletionSource) ((androidx.appcompat.widget.j_2) source).c).setResult(task.getResult());
                } else {
                    ((TaskCompletionSource) ((androidx.appcompat.widget.j_2) source).c).setException(task.getException());
                }
        }
    }
}
