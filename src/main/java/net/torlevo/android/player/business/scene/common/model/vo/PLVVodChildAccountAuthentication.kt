/*
 * Holds a child account's appId and secretKey as an immutable value that can be passed as a
 * Parcelable. Objects come from the primary constructor, from the companion build DSL that fills a
 * mutable Builder, or from a Parcel through CREATOR. writeToParcel and the Parcel constructor must
 * keep the same field order: appId, then secretKey.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 子账号点播鉴权信息
 *
 * @property appId 应用ID
 * @property secretKey 密钥
 */
data class PLVVodChildAccountAuthentication(
    val appId: String,
    override val secretKey: String,
) : PLVVodAuthentication(appId, secretKey) {

    /**
     * 从Parcel中读取子账号点播鉴权信息
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun toString(): String {
        return "PLVVodChildAccountAuthentication(appId=$appId, secretKey=$secretKey)"
    }

    /**
     * Writes appId and then secretKey. The Parcel constructor reads them back in that order and
     * applies !! to both, so a null string in either slot fails with NullPointerException.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appId)
        parcel.writeString(secretKey)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only another PLVVodChildAccountAuthentication can be equal, so an object of another
        // class with the same strings is not.
        if (other !is PLVVodChildAccountAuthentication) return false
        return appId == other.appId &&
                secretKey == other.secretKey
    }

    override fun hashCode(): Int {
        // Computes 31 * appId.hashCode() + secretKey.hashCode() from the same two fields equals
        // compares; for example, hashes 1 and 2 give 33.
        var result = appId.hashCode()
        result = 31 * result + secretKey.hashCode()
        return result
    }

    /**
     * 子账号点播鉴权信息的构造器
     */
    class Builder {
        var appId: String? = null
        var secretKey: String? = null

        /**
         * 构建子账号点播鉴权信息对象
         * @throws IllegalArgumentException 如果未设置appId或secretKey
         * @return 子账号点播鉴权信息对象
         */
        fun build(): PLVVodChildAccountAuthentication {
            return PLVVodChildAccountAuthentication(
                appId = appId ?: throw IllegalArgumentException("userId must not be null"),
                secretKey = secretKey ?: throw IllegalArgumentException("secretKey must not be null")
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PLVVodChildAccountAuthentication> {
            override fun createFromParcel(parcel: Parcel): PLVVodChildAccountAuthentication {
                return PLVVodChildAccountAuthentication(parcel)
            }

            override fun newArray(size: Int): Array<PLVVodChildAccountAuthentication?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 构建子账号点播鉴权信息
         * @param block 构建子账号点播鉴权信息Lambda
         * @return 子账号点播鉴权信息
         */
        inline fun build(block: Builder.() -> Unit): PLVVodChildAccountAuthentication {
            // Runs block on a fresh Builder and builds at once, so a block that leaves appId or
            // secretKey unset throws IllegalArgumentException from this call.
            return Builder().apply(block).build()
        }
    }

}
