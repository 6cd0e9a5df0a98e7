/*
 * Sealed Parcelable root for playable resources. Its companion holds factories that build either a
 * URL resource or a VOD resource.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcelable

/**
 * 播放资源
 */
sealed class PLVMediaResource : Parcelable {

    override fun describeContents(): Int = 0

    companion object {
        @JvmStatic
        @JvmOverloads
        fun url(url: String, headers: Map<String, String>? = null): PLVUrlMediaResource =
            PLVUrlMediaResource(url, headers)

        fun vod(
            block: PLVVodMediaResource.Builder.() -> Unit
        ): PLVVodMediaResource = PLVVodMediaResource.build(block)

        @JvmStatic
        @JvmOverloads
        fun vod(
            videoId: String,
            authentication: PLVVodAuthentication,
            viewerParam: PLVViewerParam,
            localVideoSearchPaths: List<String> = emptyList()
        ): PLVVodMediaResource =
            PLVVodMediaResource(videoId, authentication, viewerParam, localVideoSearchPaths)
    }
}
