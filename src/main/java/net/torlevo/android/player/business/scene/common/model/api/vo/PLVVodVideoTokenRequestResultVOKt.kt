@file:JvmName("PLVVodVideoTokenRequestResultVOKt")

package net.torlevo.android.player.business.scene.common.model.api.vo

import com.pelrinex.foundationsdk.utils.PLVTimeUnit
import com.pelrinex.foundationsdk.utils.PLVTimeUnit.Companion.seconds

import net.torlevo.android.player.business.scene.common.model.vo.PLVVodMediaResource

/**
 * token 是否可以用于到指定的 vod 媒资（即是否对应）
 */
fun PLVVodVideoTokenRequestResultVO.Data.canUseTo(mediaResource: PLVVodMediaResource): Boolean {
    // Kotlin == compares by equals and treats two nulls as equal, so a null videoId on both sides
    // counts as a match.
    return this.videoId == mediaResource.videoId
}

/**
 * token 是否合法
 * 对 token 时间的判断留有 10s 误差
 */
fun PLVVodVideoTokenRequestResultVO.Data.isValid(): Boolean {
    // Returns false whenever token or expiredTime is null; otherwise expiredTime is compared with
    // the current time plus 10 000 ms.
    return (this.token != null) &&
        (this.expiredTime != null) &&
        (this.expiredTime > System.currentTimeMillis() + 10.seconds().toMillis())
}
