package net.torlevo.android.player.core.api.render

/**
 * 画面宽高比模式，由 [PLVMediaPlayerMeasureHelper] 测量
 */
enum class PLVMediaPlayerAspectRatio {
    /** 完整显示画面，保持比例 */
    FIT_PARENT,
    /** 铺满视图，保持比例，超出部分裁剪 */
    FILL_PARENT,
    /** 拉伸铺满视图 */
    MATCH_PARENT,
    /** 视频原尺寸，不超过视图 */
    WRAP_CONTENT,
    /** 16:9 完整显示 */
    RATIO_16_9_FIT_PARENT,
    /** 4:3 完整显示 */
    RATIO_4_3_FIT_PARENT,
}
