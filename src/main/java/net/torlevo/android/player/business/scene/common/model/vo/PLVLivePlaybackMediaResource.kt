/*
 * Carries a channel id and a video id as a Parcelable resource; writeToParcel and createFromParcel
 * handle the two strings in the same order, channel first, so reordering one side swaps them.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 直播回放播放资源（频道 + 回放视频）。本播放器未实现直播回放，见 PLVMediaPlayerPool
 */
data class PLVLivePlaybackMediaResource(val channelId: String, val videoId: String) : PLVMediaResource() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
        parcel.writeString(videoId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PLVLivePlaybackMediaResource> {
            // The !! fails when a null string is read back from the parcel.
            override fun createFromParcel(parcel: Parcel) =
                PLVLivePlaybackMediaResource(parcel.readString()!!, parcel.readString()!!)

            override fun newArray(size: Int): Array<PLVLivePlaybackMediaResource?> = arrayOfNulls(size)
        }
    }
}
