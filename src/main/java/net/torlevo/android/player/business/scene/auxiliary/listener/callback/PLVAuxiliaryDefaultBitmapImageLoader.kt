/*
 * Fallback image loader that downloads the image through baseNetworkRequest, decodes it, rescales
 * it to the target view's current size and shows it in the view. The download and scaling run on
 * the IO dispatcher of the global player coroutine scope, and the view update runs on the main
 * dispatcher.
 */
package net.torlevo.android.player.business.scene.auxiliary.listener.callback

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import net.torlevo.android.player.business.scene.common.model.api.baseNetworkRequest

/**
 * description:默认的Bitmap图片加载器，如需自定义图片加载方式，实现[IPLVAuxiliaryImageLoader]
 */
internal object PLVAuxiliaryDefaultBitmapImageLoader : IPLVAuxiliaryImageLoader {

    override fun onLoadImage(imageView: ImageView, url: String) {
        with(PLVMediaPlayerGlobalCoroutineScope) {
            launch(Dispatchers.IO) {
                // use closes the response stream once decoding finishes.
                val bitmap =
                    baseNetworkRequest.get(url)
                        .byteStream().use { inputStream ->
                            BitmapFactory.decodeStream(inputStream)
                        }
                // Drawing into this view-sized bitmap stretches the image to fill it, so an
                // 800×600 image shown in a 400×400 view is scaled unevenly.
                val innerBitmap = Bitmap.createBitmap(
                    imageView.width, imageView.height, Bitmap.Config.ARGB_8888
                )
                // A null source rect means the whole decoded bitmap is drawn into the destination
                // rect.
                Canvas(innerBitmap).apply {
                    drawBitmap(
                        bitmap,
                        null,
                        Rect(0, 0, imageView.width, imageView.height),
                        null
                    )
                }
                // An ImageView may only be updated on the main thread, so the finished bitmap is
                // set from there.
                launch(Dispatchers.Main) {
                    imageView.setImageBitmap(innerBitmap)
                }
            }
        }
    }
}
