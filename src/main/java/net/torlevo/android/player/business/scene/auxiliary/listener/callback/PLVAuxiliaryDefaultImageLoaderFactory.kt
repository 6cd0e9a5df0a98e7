/*
 * Picks the default image loader based on which libraries the runtime provides.
 */
package net.torlevo.android.player.business.scene.auxiliary.listener.callback

/**
 * description:默认的图片加载器 根据环境自动选择
 */
object PLVAuxiliaryDefaultImageLoaderFactory {

    /**
     * Returns the Glide loader when its class loads, otherwise the Bitmap loader, which needs no
     * extra library.
     */
    fun createDefault(): IPLVAuxiliaryImageLoader {
        return PLVAuxiliaryDefaultGlideImageLoader
            .takeIf { it.available() }
            ?: PLVAuxiliaryDefaultBitmapImageLoader
    }

}
