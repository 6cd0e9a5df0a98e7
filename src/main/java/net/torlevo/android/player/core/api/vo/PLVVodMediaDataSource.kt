/*
 * Describes an on-demand source by URL, with optional in-memory m3u8 bytes and headers. equals and
 * hashCode are written by hand so the byte array is compared by its content, not by reference. Two
 * sources holding identical playlist bytes are therefore equal and hash alike.
 */
package net.torlevo.android.player.core.api.vo

/**
 * 专用于点播的媒体数据源
 *
 * @property url String 视频host
 * @property m3u8Data ByteArray? 内存缓存中的m3u8文件数据
 * @property headers Map<String, String>?
 */
data class PLVVodMediaDataSource(
    val url: String,
    val m3u8Data: ByteArray? = null,
    val headers: Map<String, String>? = null,
) : PLVMediaDataSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PLVVodMediaDataSource

        if (url != other.url) return false
        // Two null arrays count as equal, while one null and one non-null array never do.
        if (m3u8Data != null) {
            if (other.m3u8Data == null) return false
            if (!m3u8Data.contentEquals(other.m3u8Data)) return false
        } else if (other.m3u8Data != null) return false
        if (headers != other.headers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (m3u8Data?.contentHashCode() ?: 0)
        result = 31 * result + (headers?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PLVVodMediaDataSource(url='$url', m3u8Data=${m3u8Data}, headers=$headers)"
    }
}
