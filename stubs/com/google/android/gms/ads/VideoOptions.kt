/** Stand-in for Google Mobile Ads' VideoOptions (no real SDK here): how a native ad's video plays. */
package com.google.android.gms.ads

class VideoOptions private constructor(val startMuted: Boolean, val customControlsRequested: Boolean) {
    class Builder {
        private var startMuted = true
        private var customControlsRequested = false

        fun setStartMuted(startMuted: Boolean): Builder = apply { this.startMuted = startMuted }

        fun setCustomControlsRequested(requested: Boolean): Builder = apply { customControlsRequested = requested }

        fun build() = VideoOptions(startMuted, customControlsRequested)
    }
}
