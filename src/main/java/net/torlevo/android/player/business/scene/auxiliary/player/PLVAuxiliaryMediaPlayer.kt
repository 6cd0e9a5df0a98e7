/*
 * Plays auxiliary-stage content, either image or video adverts, on top of a base player delegate
 * that supplies the core player interface. Calling bind fetches a view model from a dependency
 * scope. Storing it in a MutableValue wires its events and gives its mediator the image view and
 * listener registries. Each content switch destroys the current internal player. For auxiliary
 * adverts it then either loads an image through the view model or builds a new player with the
 * content's options. Until bind runs, the view model is null, so skip and content handling do
 * nothing.
 */
package net.torlevo.android.player.business.scene.auxiliary.player

import android.widget.ImageView

import com.pelrinex.foundationsdk.component.di.PLVDependManager
import com.pelrinex.foundationsdk.component.di.IPLVDependScope
import com.pelrinex.foundationsdk.component.event.PLVEvent
import com.pelrinex.foundationsdk.component.exts.MutableValue
import com.pelrinex.foundationsdk.utils.PLVSugarUtil

import net.torlevo.android.player.business.scene.auxiliary.di.auxiliaryMediaPlayerModule
import net.torlevo.android.player.business.scene.auxiliary.listener.IPLVAuxiliaryMediaPlayerListenerRegistry
import net.torlevo.android.player.business.scene.auxiliary.listener.PLVAuxiliaryMediaPlayerListenerRegistry
import net.torlevo.android.player.business.scene.auxiliary.listener.state.PLVAuxiliaryMediaPlayerStateAdapter
import net.torlevo.android.player.business.scene.auxiliary.model.vo.PLVAdvertMediaDataSource
import net.torlevo.android.player.business.scene.auxiliary.viewmodel.PLVAuxiliaryMediaPlayerViewModel
import net.torlevo.android.player.business.scene.common.model.vo.PLVMediaPlayTargetContent
import net.torlevo.android.player.business.scene.common.player.PLVBaseMediaPlayerDelegate
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.PLVMediaPlayerFactory

class PLVAuxiliaryMediaPlayer(
    private val delegate: PLVBaseMediaPlayerDelegate = PLVBaseMediaPlayerDelegate(),
) :
    IPLVAuxiliaryMediaPlayer,
    IPLVAuxiliaryMediaPlayerBindingHandler,
    IPLVMediaPlayerCore by delegate {

    /* <editor-fold desc="私有属性"> */

    private var renderImageView: ImageView? = null

    internal val auxiliaryListenerRegistry = PLVAuxiliaryMediaPlayerListenerRegistry()

    private val stateAdapter = PLVAuxiliaryMediaPlayerStateAdapter().apply { adapt(this@PLVAuxiliaryMediaPlayer) }

    /**
     * Reads and writes go to the delegate, so the player instance is held there rather than in
     * this class.
     */
    private var internalPlayer: IPLVMediaPlayerCore?
        get() = delegate.getInternalPlayer()
        set(value) = delegate.setInternalPlayer(value)

    private val viewModel =
        MutableValue<PLVAuxiliaryMediaPlayerViewModel?>().apply {
            // Observers added here are removed at the next mutation, so a replaced or cleared view
            // model no longer drives this player.
            onMutate {
                it?.mediaPlayTargetContent?.observeUntilMutableChanged(this) {
                    switchToTargetContent(it)
                }
                it?.mediator?.onFinishAdvertEvent?.observeUntilMutableChanged(this) {
                    onFinishAdvert(it)
                }
                // The lambda reads the field on each call, so a render view set after bind is
                // still picked up.
                it?.mediator?.renderImageViewProvider = { renderImageView }
                it?.mediator?.auxiliaryListenerRegistry = auxiliaryListenerRegistry
                it?.mediator?.mediaPlayerStateListenerRegistry = stateListenerRegistry
            }
        }

    /* </editor-fold> */

    /* <editor-fold desc="事件处理函数"> */

    private fun <T> PLVEvent<T>.observeUntilMutableChanged(
        mutableValue: MutableValue<*>,
        observer: (T) -> Unit
    ) {
        // A single Consumer instance is kept so the exact object passed to observe can later be
        // passed to removeObserver.
        val consumer = PLVSugarUtil.Consumer<T>(observer)
        observe(consumer)
        mutableValue.onMutateOnce {
            removeObserver(consumer)
        }
    }

    /**
     * Ending an advert only tears down the internal player and clears the delegate's reference;
     * the data source is not used.
     */
    private fun onFinishAdvert(dataSource: PLVAdvertMediaDataSource?) {
        internalPlayer?.destroy()
        internalPlayer = null
    }

    private fun switchToTargetContent(playTargetContent: PLVMediaPlayTargetContent?) {
        // Teardown comes before the stage check, so null or non-auxiliary content still releases
        // the previous player.
        internalPlayer?.destroy()
        internalPlayer = null

        // 只处理辅助播放阶段相关的动作
        if (playTargetContent?.stage?.isAuxiliaryStage() != true) return

        // Sources that are not advert sources stop here, leaving no internal player.
        val dataSource = playTargetContent.dataSource as? PLVAdvertMediaDataSource ?: return

        if (dataSource.isImage) {
            viewModel.current?.loadImageAdvert(dataSource)
        } else {
            val urlDataSource = dataSource.toUrlDataSource()
            val options = playTargetContent.playerOptions
            delegate.configStorage.internalPlayerOptionStorage.apply {
                // Cleared first so options from earlier content do not leak into the new player.
                clean()
                for (option in options) {
                    set(option.option, option)
                }
            }
            internalPlayer = PLVMediaPlayerFactory.create(urlDataSource, null)
            internalPlayer?.setDataSource(urlDataSource)
        }
    }

    /* </editor-fold> */

    /* <editor-fold desc="IPLVAuxiliaryMediaPlayer 实现"> */
    override fun getAuxiliaryListenerRegistry(): IPLVAuxiliaryMediaPlayerListenerRegistry {
        return auxiliaryListenerRegistry
    }

    override fun setRenderImageView(renderImageView: ImageView) {
        this.renderImageView = renderImageView
    }

    override fun skip() {
        viewModel.current?.skip()
    }

    override fun getBindingHandler(): IPLVAuxiliaryMediaPlayerBindingHandler = this

    /* </editor-fold> */

    /* <editor-fold desc="IPLVAuxiliaryMediaPlayerBindingHandler 实现"> */
    override fun bind(scope: IPLVDependScope) {
        val dependManager = PLVDependManager.onScope(scope)
        dependManager.addModule(auxiliaryMediaPlayerModule, true)
        // Setting the value triggers the wiring in onMutate before onBind is called.
        viewModel.set(dependManager.get(PLVAuxiliaryMediaPlayerViewModel::class.java))
        viewModel.current?.onBind()
    }

    override fun unbind() {
        // onUnbind runs while the view model is still wired, and setting null then detaches its
        // observers.
        viewModel.current?.onUnbind()
        viewModel.set(null)
    }
    /* </editor-fold> */
}
