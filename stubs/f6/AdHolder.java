package f6;

/** Stand-in for the Pangle mediation adapter's interstitial (no SDK here): the mediation callback it reports to. */
public class AdHolder {
    public Listener listener;


    /** Google Mobile Ads' MediationInterstitialAdCallback as the adapter calls it. */
    public interface Listener {
        void onAdOpened();

        void onAdClosed();

        void reportAdImpression();

        void reportAdClicked();
    }
}
