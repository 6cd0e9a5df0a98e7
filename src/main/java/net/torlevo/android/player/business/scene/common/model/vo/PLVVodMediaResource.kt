/*
 * Describes an on-demand playback resource made of a video id, an authentication, viewer
 * parameters and optional local search paths for the video. Instances come from the primary
 * constructor, from the Builder DSL through the companion build, or from a Parcel. writeToParcel
 * and the Parcel constructor must read and write the fields in the same order.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

import javax.annotation.CheckReturnValue

/**
 * <p>
 * 点播播放资源信息，用于设置点播播放资源
 *
 * @see PLVMediaResource
 */
data class PLVVodMediaResource(
    val videoId: String,
    val authentication: PLVVodAuthentication,
    val viewerParam: PLVViewerParam,
    val localVideoSearchPaths: List<String> = emptyList(),
) : PLVMediaResource() {
    /**
     * Reads the fields in the order writeToParcel writes them, and the non-null assertions throw
     * if any field comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(PLVVodAuthentication::class.java.classLoader)!!,
        parcel.readParcelable(PLVViewerParam::class.java.classLoader)!!,
        parcel.createStringArrayList()!!
    )

    class Builder {
        var videoId: String? = null

        var authentication: PLVVodAuthentication? = null

        var viewerParam: PLVViewerParam? = null

        var localVideoSearchPaths: List<String>? = null

        // Throws IllegalArgumentException for whichever of videoId, authentication or viewerParam
        // is still unset, while an unset search-path list becomes empty.
        fun build(): PLVVodMediaResource {
            return PLVVodMediaResource(
                videoId = videoId ?: throw IllegalArgumentException("videoId must not be null"),
                authentication = authentication ?: throw IllegalArgumentException("authentication must not be null"),
                viewerParam = viewerParam ?: throw IllegalArgumentException("viewerParam must not be null"),
                localVideoSearchPaths = localVideoSearchPaths ?: emptyList()
            )
        }

        // Only returns the built authentication and does not store it, so the block must assign
        // it, as in authentication = mainAccount { ... }.
        @CheckReturnValue
        fun mainAccount(block: PLVVodMainAccountAuthentication.Builder.() -> Unit): PLVVodMainAccountAuthentication {
            return PLVVodMainAccountAuthentication.build(block)
        }

        @CheckReturnValue
        fun childAccount(block: PLVVodChildAccountAuthentication.Builder.() -> Unit): PLVVodChildAccountAuthentication {
            return PLVVodChildAccountAuthentication.build(block)
        }

        // Has the same name as the property, so inside the DSL one writes viewerParam =
        // viewerParam { ... } to set it.
        @CheckReturnValue
        fun viewerParam(block: PLVViewerParam.Builder.() -> Unit): PLVViewerParam {
            return PLVViewerParam.build(block)
        }
    }

    override fun toString(): String {
        return buildString {
            append("PLVVodMediaResource")
            append("(")
            append("videoId=")
            append(videoId)
            append(", ")
            append("authentication=")
            append(authentication)
            append(", ")
            append("viewerParam=")
            append(viewerParam)
            append(", ")
            append("localVideoSearchPaths=")
            append(localVideoSearchPaths)
            append(")")
        }
    }

    /**
     * The order of these writes is the order the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeParcelable(authentication, flags)
        parcel.writeParcelable(viewerParam, flags)
        parcel.writeStringList(localVideoSearchPaths)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PLVVodMediaResource> {
            override fun createFromParcel(parcel: Parcel): PLVVodMediaResource {
                return PLVVodMediaResource(parcel)
            }

            override fun newArray(size: Int): Array<PLVVodMediaResource?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Runs the block on a fresh Builder and then validates it through Builder.build, so a
         * missing required field throws here.
         */
        fun build(block: Builder.() -> Unit): PLVVodMediaResource {
            return Builder().apply(block).build()
        }
    }
}
