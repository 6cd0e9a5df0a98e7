/*
 * Lists the four video kinds a video json can map to, with Java-visible aliases under other names
 * that point at the very same constants.
 */
package net.torlevo.android.player.business.scene.common.model.api.vo

/**
 * 点播视频类型，由 video json 判定（见 [videoType]）
 */
enum class PLVVodVideoType {
    /** 源文件（如音频），播放 play_source_url */
    TYPE_MP3,
    /** 非加密 mp4 */
    TYPE_MP4,
    /** 非加密 m3u8 */
    TYPE_M3U8,
    /** 加密 m3u8，需要 token */
    TYPE_ENCRYPTED_STREAM;

    companion object {
        @JvmField
        val SOURCE = TYPE_MP3

        @JvmField
        val MP4 = TYPE_MP4

        @JvmField
        val UNENCRYPTED_M3U8 = TYPE_M3U8

        @JvmField
        val ENCRYPTED_M3U8 = TYPE_ENCRYPTED_STREAM
    }
}
