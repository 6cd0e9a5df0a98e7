/*
 * Sealed Parcelable base for authentication info, which fixes describeContents to zero for every
 * subclass.
 */
package net.torlevo.android.player.business.scene.common.model.vo

import android.os.Parcelable

/**
 * 鉴权信息
 */
sealed class PLVAuthentication : Parcelable {

    override fun describeContents(): Int = 0

}
