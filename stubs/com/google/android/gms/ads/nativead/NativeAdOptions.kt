/** Stand-in for Google Mobile Ads' NativeAdOptions (no real SDK here): the video options and media shape a native ad is asked for. */
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

class NativeAdOptions private constructor(val videoOptions: VideoOptions?, val mediaAspectRatio: Int) {
    class Builder {
        private var videoOptions: VideoOptions? = null
        private var mediaAspectRatio = NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN

        fun setVideoOptions(options: VideoOptions): Builder = apply { videoOptions = options }

        fun setMediaAspectRatio(ratio: Int): Builder = apply { mediaAspectRatio = ratio }

        fun build() = NativeAdOptions(videoOptions, mediaAspectRatio)
    }

    companion object {
        const val NATIVE_MEDIA_ASPECT_RATIO_UNKNOWN = 0
        const val NATIVE_MEDIA_ASPECT_RATIO_ANY = 1
        const val NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE = 2
        const val NATIVE_MEDIA_ASPECT_RATIO_PORTRAIT = 3
        const val NATIVE_MEDIA_ASPECT_RATIO_SQUARE = 4
    }
}
