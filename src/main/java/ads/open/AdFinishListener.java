/*
 * Single-method callback invoked to signal that an ad step has ended.
 */
package ads.open;

public interface AdFinishListener {
    void onFinished();
}
