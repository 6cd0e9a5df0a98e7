/*
 * Image loader backed by Glide, chosen only when the Glide class can be loaded.
 */
package net.torlevo.android.player.business.scene.auxiliary.listener.callback

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * description:默认的Glide图片加载器，如需自定义图片加载方式，实现[IPLVAuxiliaryImageLoader]即可
 */
internal object PLVAuxiliaryDefaultGlideImageLoader : IPLVAuxiliaryImageLoader {

    fun available(): Boolean {
        // Referencing Glide's class throws when the library is absent, and runCatching turns that
        // into false.
        return runCatching {
            Glide::class.java
        }.isSuccess
    }

    override fun onLoadImage(imageView: ImageView, url: String) {
        Glide.with(imageView)
            .load(url)
            .into(imageView)
    }

}
