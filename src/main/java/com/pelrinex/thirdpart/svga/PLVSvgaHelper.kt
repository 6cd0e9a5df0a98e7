/*
 * Loads SVGA animations from app assets through the shared SVGAParser, either handing a new
 * SVGADrawable to a callback or putting it straight on an SVGAImageView. The view overload caches
 * each parsed SVGAVideoEntity by asset file name. It also counts, per file name, how many
 * lifecycle observers were registered for it. When an observed owner reaches DESTROYED its count
 * drops, and the last one removes the cache entry and clears the entity. Both maps live in this
 * singleton object and are read and written without locking.
 */
package com.pelrinex.thirdpart.svga

import androidx.lifecycle.GenericLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.pelrinex.foundationsdk.log.PLVCommonLog
import com.pelrinex.foundationsdk.utils.PLVAppUtils
import com.pelrinex.foundationsdk.utils.PLVSugarUtil

object PLVSvgaHelper {
    private val TAG = PLVSvgaHelper::class.java.simpleName
    private val svgaVideoEntityMap = mutableMapOf<String, SVGAVideoEntity>()

    /**
     * Number of observed lifecycle owners still using each cached entity, keyed by asset file name.
     */
    private val svgaVideoEntityRefCount = mutableMapOf<String, Int>()

    /**
     * Runs once, when the object is first used; if no application is available, the shared parser
     * is not initialised here.
     */
    init {
        PLVAppUtils.getApp()?.let {
            val svgaParser = SVGAParser.shareParser()
            svgaParser.init(it)
        }
    }

    /**
     * Uncached variant: every call decodes the asset again and never touches the cache or the
     * reference counts; onError is optional and is called only after the failure is logged.
     */
    @JvmOverloads
    @JvmStatic
    fun loadFromAssets(fileName: String, onSuccess: PLVSugarUtil.Consumer<SVGADrawable>, onError: PLVSugarUtil.Callback? = null) {
        SVGAParser.shareParser().decodeFromAssets(fileName, object : SVGAParser.ParseCompletion {

            override fun onComplete(videoItem: SVGAVideoEntity) {
                val drawable = SVGADrawable(videoItem)
                onSuccess.accept(drawable)
            }

            override fun onError() {
                PLVCommonLog.e(TAG, "loadFromAssets error: $fileName")
                onError?.onCallback()
            }
        })
    }

    @JvmOverloads
    @JvmStatic
    fun loadFromAssets(view: SVGAImageView, fileName: String, autoStart: Boolean = true, autoRelease: Boolean = true) {
        val onSuccess = object : PLVSugarUtil.Consumer<SVGADrawable> {
            override fun accept(drawable: SVGADrawable?) {
                view.setImageDrawable(drawable)
                if (autoStart) {//自启动动画
                    view.startAnimation()
                }
            }
        }


        // A cache hit skips parsing and applies the stored entity synchronously; the lifecycle
        // observer below is added in both branches.
        if (svgaVideoEntityMap.containsKey(fileName)) {//标记过文件路径则不用重新再加载文件
            // containsKey was checked just above, so the value is present.
            val svgaVideoEntity = svgaVideoEntityMap[fileName]!!
            onSuccess.accept(SVGADrawable(svgaVideoEntity))
        } else {//初始化时：加载文件并标记对应文件路径
            val svgaParser = SVGAParser.shareParser()
            svgaParser.decodeFromAssets(fileName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Stored before applying, so the next call for this file name takes the cached
                    // branch.
                    svgaVideoEntityMap[fileName] = videoItem
                    onSuccess.accept(SVGADrawable(videoItem))
                }

                // On failure nothing is cached and the view is left as it was, so a later call
                // parses again.
                override fun onError() {
                    PLVCommonLog.e(TAG, "loadFromAssets error: $fileName")
                }
            })
        }
        /**
         * 在view所在的lifecycleOwner完成销毁时，释放对应的【文件路径标记】、【SVGAVideoEntity】
         */
        view.context.let { if (autoRelease && it is LifecycleOwner) it else null }
                ?.lifecycle?.also { svgaVideoEntityRefCount[fileName] = (svgaVideoEntityRefCount[fileName] ?: 0) + 1 }
                ?.addObserver(GenericLifecycleObserver { source, _ ->
                    if (source.lifecycle?.currentState == Lifecycle.State.DESTROYED) {
                        // Example: two destroyed owners sharing "a.svga" take the count from 2 to
                        // 1, which keeps the entity, then to 0, which removes and clears it; a
                        // missing count is treated as 1, so it goes straight to release.
                        val count = (svgaVideoEntityRefCount[fileName] ?: 1) - 1
                        if (count > 0) {
                            svgaVideoEntityRefCount[fileName] = count
                        } else {
                            svgaVideoEntityRefCount.remove(fileName)
                            // 释放文件路径标记
                            val svgaVideoEntity = svgaVideoEntityMap.remove(fileName)
                            // 释放SVGAVideoEntity
                            svgaVideoEntity?.clear()
                        }
                    }
                })
    }
}
