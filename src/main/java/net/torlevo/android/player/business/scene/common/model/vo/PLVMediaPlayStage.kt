package net.torlevo.android.player.business.scene.common.model.vo

/**
 * 播放阶段
 */
enum class PLVMediaPlayStage {
    /**
     * 广告头播放
     */
    HEAD_ADVERT,

    /**
     * 片头播放
     */
    PLAYER_OPENING,

    /**
     * 主内容播放
     */
    MAIN_CONTENT,

    /**
     * 片尾播放
     */
    PLAYER_ENDING,

    /**
     * 广告尾播放
     */
    TAIL_ADVERT,

    /**
     * 结束阶段
     */
    END_STAGE;

    /**
     * 是否为辅助内容阶段
     */
    fun isAuxiliaryStage(): Boolean =
        this in arrayOf(HEAD_ADVERT, PLAYER_OPENING, PLAYER_ENDING, TAIL_ADVERT)
}
