/*
 * Defines the hook through which the host supplies the token for an encrypted on-demand video,
 * handing the result back asynchronously through a consumer callback.
 */
package net.torlevo.android.player.business.scene.common.player.listener.callback

import com.pelrinex.foundationsdk.utils.PLVSugarUtil
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodVideoTokenVO

/**
 * 点播加密视频的 token 请求；结果（可为 null）须经 callback 交回，且只交回一次
 */
interface IPLVVodMediaTokenRequestListener {

    fun onRequestToken(mediaResource: PLVVodMediaResource, callback: PLVSugarUtil.Consumer<PLVVodVideoTokenVO>)
}
