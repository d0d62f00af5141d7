package com.vungle.ads;

/** Stand-in for a Vungle SDK image helper under its R8 name (no SDK here): a shows a loaded bitmap in its view. */
public class p1_2 {
    public static void a(android.widget.ImageView view, android.graphics.Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}
