package net.torlevo.android.player.business.scene.common.player.error

/**
 * 播放器业务层统一异常
 * - 包含业务错误详情
 */
class PLVMediaPlayerBusinessException(
    val error: PLVMediaPlayerBusinessError,
    message: String? = null,
    cause: Throwable? = null
) : Exception(
    "media player business error code[${error.code}], description[${error.description}], message[${message}]",
    cause
)
