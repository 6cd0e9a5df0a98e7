/*
 * Contract for a component that publishes nullable content to play as an event and is told when it
 * is bound and unbound.
 */
package net.torlevo.android.player.business.scene.auxiliary.viewmodel.api

import com.pelrinex.foundationsdk.component.event.PLVEvent

import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent

interface IPLVAuxiliaryBindingBridge {

    val mediaPlayTargetContent: PLVEvent<PLVMediaPlayTargetContent?>

    fun onBind()

    fun onUnbind()
}
