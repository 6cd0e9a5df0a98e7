/*
 * Fetches a playback token for a VOD media resource and hands it to the caller's consumer. The
 * request is signed with the resource's secret key and carries either an appId or a userId,
 * depending on the authentication's type, along with the video id, Base64-encoded viewer fields
 * and the current time. The work runs in the global player coroutine scope on the IO dispatcher,
 * so callback.accept is invoked on an IO thread rather than on the caller's thread.
 */
package net.torlevo.android.player.business.scene.common.player.listener.callback

import com.pelrinex.foundationsdk.component.exts.encodeToBase64
import com.pelrinex.foundationsdk.net.security.RequestSignatureHandler
import com.pelrinex.foundationsdk.utils.PLVSugarUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.torlevo.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import net.torlevo.android.player.business.scene.common.model.api.apiHlsVideoccNet
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodChildAccountAuthentication
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMainAccountAuthentication
import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource
import net.torlevo.android.player.business.scene.vod.model.vo.PLVVodVideoTokenVO

/**
 * 目的：PLVMediaPlayer的标准token请求，用于从点播服务获取。其他情况请使用[IPLVVodMediaTokenRequestListener]自行处理
 */
object DefaultMediaTokenRequestListener : IPLVVodMediaTokenRequestListener {

    override fun onRequestToken(
        mediaResource: PLVVodMediaResource,
        callback: PLVSugarUtil.Consumer<PLVVodVideoTokenVO>
    ) {
        // onRequestToken returns at once; the token arrives later only through callback.
        PLVMediaPlayerGlobalCoroutineScope.launch(Dispatchers.IO) {
            // Each safe cast yields null unless the authentication is an instance of that class,
            // so a child account sends appId and a main account sends userId.
            val videoTokenResult = apiHlsVideoccNet.getToken(
                signatureHandler = RequestSignatureHandler.appSecret(mediaResource.authentication.secretKey),
                appId = (mediaResource.authentication as? PLVVodChildAccountAuthentication)?.appId,
                userId = (mediaResource.authentication as? PLVVodMainAccountAuthentication)?.userId,
                vid = mediaResource.videoId,
                viewerIdBase64 = mediaResource.viewerParam.viewerId.encodeToBase64(),
                viewerNameBase64 = mediaResource.viewerParam.viewerName.encodeToBase64(),
                viewerExtraBase64 = mediaResource.viewerParam.extraViewerParam?.encodeToBase64(),
                timestamp = System.currentTimeMillis()
            )

            // A null result still calls back, with null token data and the fixed host.
            callback.accept(PLVVodVideoTokenVO("hls.videocc.net", videoTokenResult?.data))
        }
    }
}
