/*
 * Turns the video.json response into a video description and derives playback settings from it.
 * decrypt takes the hex response body and the video id, removes an AES-CBC layer and then a Base64
 * layer, and parses the JSON into PLVVodVideoJsonVO. The other extensions read that object. They
 * split comma-separated host lists, map the duration to a thumbnail refresh interval, and classify
 * the video type, which isNeedVideoToken and isVrmEncrypted both build on. They also resolve
 * teaser settings, where nested player values take precedence over top-level ones.
 */
package net.torlevo.android.player.business.scene.common.model.api.vo

import com.google.gson.reflect.TypeToken
import com.pelrinex.foundationsdk.component.exts.decodeBase64
import com.pelrinex.foundationsdk.utils.PLVGsonUtil
import com.pelrinex.foundationsdk.utils.PLVTimeUnit
import com.pelrinex.foundationsdk.utils.PLVTimeUnit.Companion.seconds
import com.pelrinex.thirdpart.blankj.utilcode.util.ConvertUtils
import com.pelrinex.thirdpart.blankj.utilcode.util.EncryptUtils
import java.nio.charset.Charset
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * video.json 接口的返回：body 为加密后的视频信息（十六进制字符串），见 [decrypt]
 */
data class PLVVodVideoJsonRequestResultVO(
    val code: Int?,
    val status: String?,
    val message: String?,
    val body: String?,
)

/**
 * Returns null when body is null. The key and IV are derived only from videoId, so the same id
 * used for the request must be passed here.
 */
internal fun PLVVodVideoJsonRequestResultVO.decrypt(videoId: String): PLVVodVideoJsonVO? {
    return body?.let {
        // Lower-casing fixes the case of the hex characters, because their character bytes, not
        // the digest bytes, become the key and IV.
        val md5Key = EncryptUtils.encryptMD5ToString(videoId).lowercase(Locale.CHINA)
        // md5Key前16为为secretKey，后16位为iv。
        val secretKey = md5Key.substring(0, 16)
        // Each 16-character half gives 16 ASCII bytes, which matches the AES-128 key length and
        // the AES block size.
        val iv = md5Key.substring(16, 32)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(secretKey.toByteArray(), "AES"),
            IvParameterSpec(iv.toByteArray())
        )
        // If the body is corrupt or the id is wrong, doFinal can throw instead of returning null.
        val decryptedData = cipher.doFinal(ConvertUtils.hexString2Bytes(body))
        // The decrypted UTF-8 text is itself Base64; decoding it with flags 0 yields the JSON
        // string.
        val json = String(decryptedData, Charset.forName("UTF-8")).decodeBase64(0)
        PLVGsonUtil.fromJson(object : TypeToken<PLVVodVideoJsonVO>() {}, json)
    }
}

/**
 * 获取视频CDN的类型列表。
 * @return 返回CDN类型列表。如果视频没有CDN类型，则返回空列表。
 */
internal val PLVVodVideoJsonVO.cdnTypeList: List<String>
    get() = cdn_types?.split(",")?.filter { it.isNotBlank() } ?: emptyList()

/**
 * 获取视频图片查看更新的间隔时间。
 * @return 返回查看图片更新时间间隔。时间跨度列表： (-∞, 1分钟]，更新间隔为2秒 (1分钟, 4分钟]，更新间隔为3秒
 * (4分钟, 10分钟]，更新间隔为5秒 (10分钟, +∞)，更新间隔为15秒
 */
internal val PLVVodVideoJsonVO.progressImageInterval: PLVTimeUnit
    get() = if (durationSeconds <= 1 * 60) {
        2.seconds()
    } else if (durationSeconds <= 4 * 60) {
        // The bounds are inclusive: 240 seconds gives 3 seconds, and 241 seconds gives 5 seconds.
        3.seconds()
    } else if (durationSeconds <= 10 * 60) {
        5.seconds()
    } else {
        15.seconds()
    }

/**
 * 获取TS加速的host列表。
 * @return 返回host列表，如果视频没有host列表，则返回空列表。
 */
internal val PLVVodVideoJsonVO.tsCdnList: List<String>
    get() = tsCdns?.split(",")?.filter { it.isNotBlank() } ?: emptyList()

/**
 * 获取对应的视频类型。
 */
internal val PLVVodVideoJsonVO.videoType: PLVVodVideoType
    get() = when {
        // The order decides ties: keepsource wins over everything, and the seed 0 cases come
        // before seed 1. A null seed with fullmp4 other than "1" falls through to MP4.
        keepsource == "1" -> PLVVodVideoType.SOURCE
        seed == 0 && fullmp4 != "1" -> PLVVodVideoType.MP4
        seed == 0 && fullmp4 == "1" -> PLVVodVideoType.UNENCRYPTED_M3U8
        seed == 1 || fullmp4 == "1" -> PLVVodVideoType.ENCRYPTED_M3U8
        else -> PLVVodVideoType.MP4
    }

/**
 * 获取片头的展示时间，单位：秒。
 */
internal fun PLVVodVideoJsonVO.headTeaserTime(): PLVTimeUnit {
    // A missing or non-numeric value gives 0 seconds, for example "abc" becomes 0.
    return ((player?.teaser_time ?: teaser_time)?.toIntOrNull() ?: 0).seconds()
}

/**
 * 片头广告url地址。
 */
internal fun PLVVodVideoJsonVO.headTeaserUrl(): String? {
    return player?.teaser_url ?: teaser_url
}

/**
 * 是否需要视频token（加密m3u8视频）。
 */
internal fun PLVVodVideoJsonVO.isNeedVideoToken(): Boolean {
    return videoType == PLVVodVideoType.ENCRYPTED_M3U8
}

/**
 * 是否不支持使用HTTPDNS解析视频地址。
 */
internal fun PLVVodVideoJsonVO.isNotAllowHttpDns(): Boolean {
    // An hls302 value of "1" turns HTTPDNS off even when httpDns is 1.
    return httpDns == 0 || hls302 == "1"
}

/**
 * 是否不支持使用 MediaCodec 硬件解码。
 */
internal fun PLVVodVideoJsonVO.isNotSupportMediaCodec(): Boolean {
    return hlsPrivate == 2
}

/**
 * 是否展示视频片头。
 */
internal fun PLVVodVideoJsonVO.isShowHeadTeaser(): Boolean {
    // Either flag being 1 is enough here, whereas the time and URL helpers let the player value
    // override the top-level one.
    return (player?.teaser_show == 1) || (teaser_show == 1)
}

/**
 * 是否展示视频片尾。
 */
internal fun PLVVodVideoJsonVO.isShowTailTeaser(): Boolean {
    return (player?.tail_show == 1) || (tail_show == 1)
}

/**
 * 是否支持仅播放音频。
 */
internal fun PLVVodVideoJsonVO.isSupportAudioOnlyMode(): Boolean {
    return aac_link != null
}

/**
 * 是否是VRM加密视频。
 */
internal fun PLVVodVideoJsonVO.isVrmEncrypted(): Boolean {
    // A null or zero hlsPrivate marks a plain encrypted m3u8 that is not VRM.
    return videoType == PLVVodVideoType.ENCRYPTED_M3U8 && hlsPrivate != null && hlsPrivate > 0
}

/**
 * 获取片尾的展示时间，单位：秒。
 */
internal fun PLVVodVideoJsonVO.tailTeaserTime(): PLVTimeUnit {
    return ((player?.tail_time ?: tail_time)?.toIntOrNull() ?: 0).seconds()
}

/**
 * 片尾广告url地址。
 */
internal fun PLVVodVideoJsonVO.tailTeaserUrl(): String? {
    return player?.tail_url ?: tail_url
}
