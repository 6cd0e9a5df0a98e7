/*
 * Pairs each player business error with a reported code, a log event type and a message resource;
 * the last entry traces the start of play.
 */
package net.torlevo.android.player.business.scene.common.player.error

import com.pelrinex.foundationsdk.utils.PLVAppUtils
import net.torlevo.android.player.business.R

/**
 * 播放器业务错误：[code] 为上报的错误码，[eventType] 为日志事件类型，[description] 为提示文字
 */
enum class PLVMediaPlayerBusinessError(
    val code: String,
    val eventType: String,
    private val descriptionRes: Int,
) {
    ERROR_GET_VIDEO_JSON("20001", "getVideoJsonError", R.string.plv_media_player_error_get_video_json_error),
    ERROR_GET_VIDEO_TOKEN("20002", "getVideoTokenError", R.string.plv_media_player_error_get_video_token_error),
    ERROR_GET_VIDEO_PDX("20003", "getVideoPdxError", R.string.plv_media_player_error_get_video_pdx_error),
    ERROR_GENERAL_PLAYER_ERROR("20004", "playerError", R.string.plv_media_player_error_general_player_error),

    /**
     * 不是错误：起播过程的日志事件
     */
    TRACE_MEDIA_PLAYER_START_PLAY("0", "startPlay", 0);

    /**
     * A zero resource id, as the trace entry has, yields eventType; otherwise the resource string
     * is used, or eventType when that lookup returns null.
     */
    val description: String
        get() = if (descriptionRes == 0) eventType else PLVAppUtils.getString(descriptionRes) ?: eventType
}
