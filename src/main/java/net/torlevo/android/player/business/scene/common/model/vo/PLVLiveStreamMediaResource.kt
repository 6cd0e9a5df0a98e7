/*
 * Carries one channel id as a Parcelable resource: writeToParcel stores the single string and the
 * CREATOR reads it back, failing through !! if it comes back null.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 直播播放资源（频道）。本播放器未实现直播播放，见 PLVMediaPlayerPool
 */
data class PLVLiveStreamMediaResource(val channelId: String) : PLVMediaResource() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(channelId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PLVLiveStreamMediaResource> {
            override fun createFromParcel(parcel: Parcel) = PLVLiveStreamMediaResource(parcel.readString()!!)

            override fun newArray(size: Int): Array<PLVLiveStreamMediaResource?> = arrayOfNulls(size)
        }
    }
}
