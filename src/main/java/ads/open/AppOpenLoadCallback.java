/*
 * Handles the outcome of loading an app-open ad against a shared AppOpenManager. On success the ad
 * is stored on the manager and shown in the manager's current activity, unless one of several
 * guards blocks it. A blocked show and a load failure both call the manager's backListener, when
 * one is set, so the caller learns the ad step is over.
 */
package ads.open;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.cyrivia.ads.open.AppOpenManager;

import app.ads2.AdManager;
import app.remote.ResourceAdapter;
import billing.BillingHelper;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    /**
     * Shared ad state: the stored ad, the showing flag, backListener and currentActivity are all
     * read or written through this manager.
     */
    public final AppOpenManager manager;

    public AppOpenLoadCallback(final AppOpenManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(@NonNull AppOpenAd ad) {
        super.onAdLoaded(ad);
        Log.d("AdsCheck", "fetchAd onAdLoaded");
        // Stored before the guard below, so the null check there reads the ad just loaded.
        manager.appOpenAd = ad;
        Log.d("qqqqqqq", "fetchAd: SUCCESS");
        Log.d("AdsCheck", "open showAdIfAvailable");
        Log.d("AdsCheck", "mLoadFail" + !manager.isShowingAd);
        Log.d("AdsCheck", "isAdAvailable" + (manager.appOpenAd != null));
        Log.d("AdsCheck", "BillingHelper.isUpgraded():" + !BillingHelper.INSTANCE.hasPendingPurchases());

        // Showing is skipped when an ad is already on screen, no ad is stored (the ternary yields
        // 1 only for null), clickCount has reached maxClicks, or a purchase is pending; each skip
        // still calls backListener.
        if (manager.isShowingAd || (manager.appOpenAd != null ? 0: 1) !=0 ||  AdManager.clickCount  >= AdManager.maxClicks  || BillingHelper.INSTANCE.hasPendingPurchases()) {
            AdFinishListener listener = manager.backListener;
            if (listener != null) {
                listener.onFinished();
            }
            return;
        }

        // The full-screen and paid-event callbacks are attached before show() so they are in place
        // for the ad's first events.
        AppOpenFullScreenCallback closeable = new AppOpenFullScreenCallback(manager, 0);
        manager.appOpenAd.setFullScreenContentCallback(closeable);
        manager.appOpenAd.setOnPaidEventListener(new ResourceAdapter(manager, 26));
        manager.appOpenAd.show(manager.currentActivity);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
        super.onAdFailedToLoad(adError);
        Log.d("AdsCheck", "fetchAd onAdFailedToLoad");
        Log.d("qqqqqqq", "fetchAd: FAIL");
        if (manager.backListener != null) manager.backListener.onFinished();
    }
}
