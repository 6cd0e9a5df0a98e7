package net.torlevo.android.player.business.scene.auxiliary.listener.callback

import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayStage

/**
 * description:辅助广告播放前回调 用于最新数据源 前处理
 */
interface IPLVAuxiliaryOnBeforeAdvertListener {

    /**
     * 辅助场景广告 切换之前调用
     * @param dataSource 广告数据源 [PLVAdvertMediaDataSource]
     * @param stage 播放阶段 [PLVMediaPlayStage]
     */
    fun onBeforeAdvert(
        dataSource: PLVAdvertMediaDataSource,
        stage: PLVMediaPlayStage
    ): Boolean


}
