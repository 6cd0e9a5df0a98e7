package net.torlevo.android.player.business.scene.common.model.vo

/**
 * 点播播放器身份认证
 *
 * @param userIdOrAppId 用户userId或应用appId
 * @param secretKey 密钥
 */
sealed class PLVVodAuthentication(
    /**
     * 用户userId或应用appId
     */
    open val userIdOrAppId: String,
    /**
     * 密钥
     */
    open val secretKey: String
) : PLVAuthentication()
