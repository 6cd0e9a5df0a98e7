/*
 * Models a video list response: an outer wrapper carrying code, message and status, plus a list of
 * VodVideo entries each describing one video.
 */
package net.torlevo.android.player.business.scene.common.model.api.vo

data class PLVVodVideoListResponseVO(
    val code: Int?,
    val data: List<VodVideo>?,
    val message: String?,
    val status: String?
) {
    /**
     * Every field here is nullable, so callers must null-check before use.
     */
    data class VodVideo(
        val cataid: String?,
        val cataname: String?,
        val describ: String?,
        val duration: String?,
        val filesize: List<Long>?,
        val first_image: String?,
        val formatPtime: String?,
        val playerheight: String?,
        val playerwidth: String?,
        val ptime: String?,
        val sourcefilesize: Long?,
        val status: String?,
        val statusCN: String?,
        val tag: String?,
        val times: String?,
        val title: String?,
        val uploader: String?,
        val vid: String?
    )
}
