/*
 * A checked exception for nonce loading, whose three constructors build the message from a given
 * text, an error code, or an access failure.
 */
package app.nonce;

import java.util.Locale;

import helpers.LayoutParamsFactory;

public final class NonceLoaderException extends Exception {
    public NonceLoaderException(String sr) {
        super(sr);

        if (sr != null)
            sr.toLowerCase(Locale.US);
    }

    public NonceLoaderException(int errorCode, Exception e) {
        super(LayoutParamsFactory.concat("NonceLoader exception, errorCode : ", errorCode), e);
    }

    public NonceLoaderException(IllegalAccessException e, int errCode) {
        // Error code 1 gets a fixed message about a non-accessible property. Any other code uses
        // the exception's toString, or a null message when e is null.
        super(errCode != 1 ? (e == null ? null : e.toString()) : "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", e);
    }

}
