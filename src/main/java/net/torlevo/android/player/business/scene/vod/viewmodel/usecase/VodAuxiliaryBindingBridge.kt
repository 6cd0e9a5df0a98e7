/*
 * Records whether the bridge is bound: onBind sets isBinding to true and onUnbind sets it back to
 * false. The target content is exposed as a read-only PLVEvent backed by a mutable instance.
 */
package net.torlevo.android.player.business.scene.vod.viewmodel.usecase

import com.pelrinex.foundationsdk.component.event.PLVEvent
import com.pelrinex.foundationsdk.component.event.PLVMutableEvent
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.api.IPLVAuxiliaryBindingBridge
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent

/**
 * 点播场景辅助组件结合桥
 */
internal class VodAuxiliaryBindingBridge : IPLVAuxiliaryBindingBridge {

    override val mediaPlayTargetContent: PLVEvent<PLVMediaPlayTargetContent> = PLVMutableEvent()

    /**
     * Public and mutable, so code outside the bind calls can also change it.
     */
    var isBinding = false

    override fun onBind() {
        isBinding = true
    }

    override fun onUnbind() {
        isBinding = false
    }

}
