/*
 * Glide's ALL strategy caches remote images on disk both as fetched and as transformed.
 */
package imageload

import com.bumptech.glide.load.engine.DiskCacheStrategy

/** The disk caching of list thumbnails. */
object CacheMode {
    @JvmField
    val ITEM_CACHE: DiskCacheStrategy = DiskCacheStrategy.ALL
}
