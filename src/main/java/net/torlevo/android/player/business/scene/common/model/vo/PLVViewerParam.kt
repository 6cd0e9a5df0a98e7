/*
 * Carries a viewer's identity, avatar and five free-form log parameters as an immutable Parcelable
 * value. writeToParcel and the Parcel constructor must keep the same nine-field order, because
 * fields are matched by position only. Callers can instead assemble one with the companion build
 * DSL, which fills a mutable Builder and checks that the two required fields are set.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable
import net.torlevo.android.player.business.scene.auxiliary.listener.event.StringBuilderFactory

/**
 * Equality and hashCode come from the data class over all nine fields, so two params holding the
 * same values compare equal.
 */
data class PLVViewerParam(
    /** 观看用户ID */
    val viewerId: String,
    /** 观看用户名称 */
    val viewerName: String,
    /** 观看用户头像 */
    val viewerAvatar: String? = null,
    /** 扩展字段 */
    val extraViewerParam: String? = null,
    /** 自定义参数1 */
    val viewLogParam1: String? = null,
    /** 自定义参数2 */
    val viewLogParam2: String? = null,
    /** 自定义参数3 */
    val viewLogParam3: String? = null,
    /** 自定义参数4 */
    val viewLogParam4: String? = null,
    /** 自定义参数5 */
    val viewLogParam5: String? = null
) : Parcelable {

    /**
     * The first two reads use !! because viewerId and viewerName are non-null, so a parcel where
     * either was written as null throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Null optional fields are appended as the text null.
     */
    override fun toString(): String {
        return StringBuilderFactory.createBuilder("PLVViewerParam(viewerId=").append(viewerId)
            .append(", viewerName=").append(viewerName)
            .append(", viewerAvatar=").append(viewerAvatar)
            .append(", extraViewerParam=").append(extraViewerParam)
            .append(", viewLogParam1=").append(viewLogParam1)
            .append(", viewLogParam2=").append(viewLogParam2)
            .append(", viewLogParam3=").append(viewLogParam3)
            .append(", viewLogParam4=").append(viewLogParam4)
            .append(", viewLogParam5=").append(viewLogParam5).append(")")
            .toString()
    }

    /**
     * The order must match the Parcel constructor, so a new field has to be added at the same
     * position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(viewerId)
        parcel.writeString(viewerName)
        parcel.writeString(viewerAvatar)
        parcel.writeString(extraViewerParam)
        parcel.writeString(viewLogParam1)
        parcel.writeString(viewLogParam2)
        parcel.writeString(viewLogParam3)
        parcel.writeString(viewLogParam4)
        parcel.writeString(viewLogParam5)
    }

    /**
     * Returns zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PLVViewerParam> = object : Parcelable.Creator<PLVViewerParam> {
            override fun createFromParcel(parcel: Parcel): PLVViewerParam {
                return PLVViewerParam(parcel)
            }

            override fun newArray(size: Int): Array<PLVViewerParam?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Runs block on a fresh Builder and then builds it; for example, build { viewerId = "1";
         * viewerName = "a" } yields a param with every other field null.
         */
        fun build(block: Builder.() -> Unit): PLVViewerParam {
            return Builder().apply(block).build()
        }
    }

    /**
     * All fields start null, and only viewerId and viewerName are enforced when build is called.
     */
    class Builder {
        /*
          用户ID
         */
        var viewerId: String? = null

        /*
          用户名称
         */
        var viewerName: String? = null

        /*
          用户头像链接
         */
        var viewerAvatar: String? = null

        /*
          扩展用户参数
         */
        var extraViewerParam: String? = null

        /*
          用户自定义参数1
         */
        var viewLogParam1: String? = null

        /*
          用户自定义参数2
         */
        var viewLogParam2: String? = null

        /*
          用户自定义参数3
         */
        var viewLogParam3: String? = null

        /*
          用户自定义参数4
         */
        var viewLogParam4: String? = null

        /*
          用户自定义参数5
         */
        var viewLogParam5: String? = null

        /**
         * Fails fast with IllegalArgumentException if viewerId or viewerName is still null, while
         * optional fields pass through unchanged.
         */
        fun build(): net.torlevo.android.player.business.scene.common.model.vo.PLVViewerParam {
            return PLVViewerParam(
                viewerId ?: throw IllegalArgumentException("viewerId must not be null"),
                viewerName ?: throw IllegalArgumentException("viewerName must not be null"),
                viewerAvatar,
                extraViewerParam,
                viewLogParam1,
                viewLogParam2,
                viewLogParam3,
                viewLogParam4,
                viewLogParam5
            )
        }
    }
}
