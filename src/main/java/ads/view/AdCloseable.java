/*
 * Single-method contract for something an ad flow can close.
 */
package ads.view;

public interface AdCloseable {
    void close();
}
