/*
 * A media player core whose playback, configuration and teardown calls do nothing and whose
 * queries return fixed empty results: position and traffic 0, no screenshot, no start trace and no
 * tracks. Its listener registries are real objects, so callers can register listeners as usual,
 * but no code in this class ever notifies them. Calls may come in any order and any number of
 * times, because no state is kept.
 */
package net.torlevo.android.player.core.api.noop

import android.graphics.Bitmap
import net.torlevo.android.player.core.api.IPLVMediaPlayerCore
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.IPLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerEventListenerRegistry
import net.torlevo.android.player.core.api.listener.PLVMediaPlayerStateListenerRegistry
import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel

class PLVMediaPlayerNoOpCore : IPLVMediaPlayerCore {

    /**
     * Each core instance creates its own registries, so listeners added to one instance are not
     * shared with another.
     */
    override val eventListenerRegistry: IPLVMediaPlayerEventListenerRegistry =
        PLVMediaPlayerEventListenerRegistry()

    override val stateListenerRegistry: IPLVMediaPlayerStateListenerRegistry =
        PLVMediaPlayerStateListenerRegistry()

    /**
     * This matches the string PLVMediaPlayerNoOpCoreProvider.coreIdentifier() returns, so a core
     * and its provider report the same name.
     */
    override fun identifier(): String = "PLVMediaPlayerNoOpCore"

    override fun start() {}

    override fun pause() {}

    override fun seek(position: Long) {}

    override fun destroy() {}

    override val startTraceContent: String? = null

    override fun setDataSource(dataSource: PLVMediaDataSource) {}

    override fun setRenderView(renderView: IPLVMediaPlayerRenderView?) {}

    override fun setAspectRatio(aspectRatio: PLVMediaPlayerAspectRatio) {}

    override fun setLoopCount(loopCount: Int) {}

    override fun setSpeed(speed: Float) {}

    override fun setVolume(volume: Int) {}

    override fun setLogLevel(logLevel: PLVMediaPlayerLogLevel) {}

    override fun setPlayerOption(options: List<PLVMediaPlayerOption>) {}

    /**
     * This is always 0, because setDataSource and seek store nothing that could move the position.
     */
    override fun getCurrentPosition(): Long = 0L

    override fun getTrafficStatisticByteCount(): Long = 0L

    override fun screenShot(): Bitmap? = null

    override fun getTrackInfo(): List<PLVMediaTrackInfo> = emptyList()
}
