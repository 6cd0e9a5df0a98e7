/*
 * Holds a main account's userId and secretKey, plus optional read and write tokens, as an
 * immutable Parcelable value. Objects come from the primary constructor, from the Builder-based
 * build DSL, which requires userId and secretKey, or from a Parcel via CREATOR. writeToParcel and
 * the Parcel constructor share one fixed field order.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * 主账号点播鉴权信息
 *
 * @property userId 用户ID
 * @property secretKey 密钥
 * @property readToken 读Token
 * @property writeToken 写Token
 */
data class PLVVodMainAccountAuthentication(
    val userId: String,
    override val secretKey: String,
    val readToken: String? = null,
    val writeToken: String? = null,
) : PLVVodAuthentication(userId, secretKey) {

    /**
     * 从Parcel中读取主账号点播鉴权信息
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun toString(): String {
        return "PLVVodMainAccountAuthentication(userId=$userId, secretKey=$secretKey, readToken=$readToken, writeToken=$writeToken)"
    }

    /**
     * The order is userId, secretKey, readToken, writeToken. The Parcel constructor reads in this
     * order and applies !! only to the first two, so null tokens come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(secretKey)
        parcel.writeString(readToken)
        parcel.writeString(writeToken)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PLVVodMainAccountAuthentication) return false
        return userId == other.userId &&
                secretKey == other.secretKey &&
                readToken == other.readToken &&
                writeToken == other.writeToken
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + secretKey.hashCode()
        // A null token adds 0. For example, userId hash 1, secretKey hash 2 and both tokens null
        // give ((1*31+2)*31+0)*31+0 = 31713.
        result = 31 * result + (readToken?.hashCode() ?: 0)
        result = 31 * result + (writeToken?.hashCode() ?: 0)
        return result
    }

    /**
     * 主账号点播鉴权信息的构造器
     */
    class Builder {
        var userId: String? = null
        var secretKey: String? = null
        /**
         * readToken and writeToken may stay null; build passes them through unchanged.
         */
        var readToken: String? = null
        var writeToken: String? = null


        /**
         * 构建主账号点播鉴权信息对象
         * @return 主账号点播鉴权信息对象
         *
         * @throws IllegalArgumentException 如果未设置userId或secretKey
         */
        fun build(): PLVVodMainAccountAuthentication {
            return PLVVodMainAccountAuthentication(
                userId = userId ?: throw IllegalArgumentException("userId must not be null"),
                secretKey = secretKey ?: throw IllegalArgumentException("secretKey must not be null"),
                readToken = readToken,
                writeToken = writeToken,
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PLVVodMainAccountAuthentication> {
            override fun createFromParcel(parcel: Parcel): PLVVodMainAccountAuthentication {
                return PLVVodMainAccountAuthentication(parcel)
            }

            override fun newArray(size: Int): Array<PLVVodMainAccountAuthentication?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 构建点播鉴权信息
         * @param block 构建主账号点播鉴权信息Lambda
         * @return 主账号点播鉴权信息
         */
        inline fun build(block: Builder.() -> Unit): PLVVodMainAccountAuthentication {
            // Runs block on a new Builder and builds at once, so an unset userId or secretKey
            // throws IllegalArgumentException from this call.
            return Builder().apply(block).build()
        }
    }
}
