package net.torlevo.android.player.business.scene.auxiliary.listener.callback

import android.widget.ImageView

/**
 * description: 图片加载接口 用于广告图片的展示，业务方可以实现这个接口，自定义图片加载方式
 */
interface IPLVAuxiliaryImageLoader {

    /**
     * 加载图片
     * @param imageView 图片控件
     * @param url 图片地址
     */
    fun onLoadImage(imageView: ImageView, url: String)

}
