/*
 * Holds a playable URL with optional request headers and lets it travel through a Parcel:
 * writeToParcel stores the URL and then the header map, and CREATOR rebuilds the object through
 * the Parcel constructor, reading in that same order.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable
import net.torlevo.android.player.business.scene.auxiliary.listener.event.StringBuilderFactory

/**
 * 自定义视频地址
 */
data class PLVUrlMediaResource(
    val url: String,
    val headers: Map<String, String>? = null
) : PLVMediaResource() {

    /**
     * Headers are always read into a new HashMap, so a null header map comes back as a non-null
     * map; the cast only satisfies the parameter type of readMap.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        HashMap<String, String>().also {
            parcel.readMap(it as MutableMap<Any?, Any?>, String::class.java.classLoader)
        }
    )

    override fun toString(): String {
        return StringBuilderFactory.createBuilder("PLVUrlMediaResource(url=").append(url)
            .append(", headers=").append(headers).append(")").toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeMap(headers)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PLVUrlMediaResource> = object : Parcelable.Creator<PLVUrlMediaResource> {
            override fun createFromParcel(parcel: Parcel): PLVUrlMediaResource {
                return PLVUrlMediaResource(parcel)
            }

            override fun newArray(size: Int): Array<PLVUrlMediaResource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
