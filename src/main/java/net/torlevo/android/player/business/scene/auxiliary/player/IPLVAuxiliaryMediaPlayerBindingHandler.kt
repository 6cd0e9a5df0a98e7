package net.torlevo.android.player.business.scene.auxiliary.player

import androidx.annotation.RestrictTo
import com.pelrinex.foundationsdk.component.di.IPLVDependScope

/**
 * 辅助播放器绑定处理器
 */
interface IPLVAuxiliaryMediaPlayerBindingHandler {
    /**
     * 绑定辅助播放器
     *
     * @param scope [IPLVDependScope] 依赖作用域
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun bind(scope: IPLVDependScope)

    /**
     * 解绑辅助播放器
     */
    fun unbind()

}
