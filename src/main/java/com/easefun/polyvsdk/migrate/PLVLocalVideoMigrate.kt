/*
 * Migrates downloaded videos by finding every .key playlist file under the download directories
 * and passing each one, with the secret key, to native code. The text the native code returns is
 * saved in a .checksums file beside the .key file. The non-suspending entry point launches the
 * suspending pass on a background scope, which reports the migrated names through the callback. An
 * unfiltered pass that is not cancelled sets a persisted flag, so later calls return at once.
 */
package com.easefun.polyvsdk.migrate

import com.easefun.polyv.mediasdk.jni.PLVPlayerNative
import com.easefun.polyvsdk.PolyvSDKClient
import com.easefun.polyvsdk.component.kv.PLVAutoSaveKV
import com.easefun.polyvsdk.log.TorlevoCommonLog
import com.easefun.polyvsdk.util.TorlevoDownloadDirUtil
import java.io.File
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okio.buffer
import okio.sink

object PLVLocalVideoMigrate {
    private val TAG = PLVLocalVideoMigrate::class.java.simpleName
    private var migrateJob: Job? = null

    private val migratedFlag2_19 =
        object : PLVAutoSaveKV<Boolean>("plv_local_video_migrate_flag_2_19") {}

    @JvmOverloads
    @JvmStatic
    fun migrateLocalVideoToVersion2_19(secretKey: String, callback: MigrateCallback? = null) {
        // A new call while the last launched pass is still running returns at once and never
        // invokes its callback.
        if (migrateJob != null && migrateJob!!.isActive) {
            return
        }
        // 使用SupervisorJob，失败时不会被取消，保证所有任务正常进行
        val scope = CoroutineScope(
            Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() })
        migrateJob = scope.launch {
            suspendMigrateLocalVideoToVersion2_19(secretKey, callback = callback)
        }
    }

    suspend fun suspendMigrateLocalVideoToVersion2_19(
        secretKey: String,
        fileNameHint: String? = null,
        callback: MigrateCallback? = null
    ) = coroutineScope {
        // When the flag is already set, the callback is not invoked.
        if (migratedFlag2_19.get() == true) {
            return@coroutineScope
        }
        val downloadDir = PolyvSDKClient.getInstance().downloadDir ?: return@coroutineScope
        // For example, the hint "abc_1_2" gives the prefix "abc", so only .key files whose names
        // start with "abc" are migrated, and such a run never sets the flag.
        val fileNamePrefix = fileNameHint?.substringBefore("_")

        val keyList: List<String> = TorlevoDownloadDirUtil.mergeSubDir(downloadDir)
            .flatMap { it.walkTopDown().asIterable() }
            .asSequence()
            .filter { it.extension == "key" }
            .distinctBy { it.absolutePath }
            .filter { // 根据fileNameHint过滤要迁移的视频
                fileNamePrefix?.let { prefix -> it.name.startsWith(prefix) } ?: true
            }
            .filter {// 迁移视频（播放列表）
                // After cancellation, no further native migrations start. Files that are skipped
                // or fail are left out of the reported list.
                isActive && migrateKeyFile(secretKey, it)
            }
            .map {
                // For example, "abc_1_2.key" becomes "abc_1_2".
                it.name.substringBefore(".")
            }
            .toList()

        ensureActive()
        TorlevoCommonLog.i(TAG, "migrateLocalVideoToVersion2_19 finish, migrate videos: $keyList")
        callback?.onFinish(keyList)
        // The flag is set only after a pass over all videos that was not cancelled, because ensureActive throws on
        // cancellation and leaves it unset so a later call retries.
        if (fileNameHint == null) {
            migratedFlag2_19.set(true)
        }
    }

    /**
     * 本地视频迁移
     * @param secretKey 业务服商secretKey
     * @param keyFile 播放列表文件, 文件路径格式：'/sdcard/videos/TorlevoDownload/业务服商userId/$视频Id_$清晰度编号_$码率编号.key
     * @return true:迁移成功
     */
    @Suppress("deprecation")
    internal fun migrateKeyFile(secretKey: String, keyFile: File): Boolean {
        val fileNamePrefix = keyFile.name.substringBefore("_")
        // For example, /x/abc_1_2.key maps to /x/abc_1_2.checksums. Every ".key" in the path is
        // replaced.
        val checksumFile = File(keyFile.absolutePath.replace(".key", ".checksums"))
        // 如果校验文件已存在，并且校验文件有内容，则不需要迁移
        if (checksumFile.exists() && checksumFile.length() > 0) {
            return false
        }
        // 根据secrectKey迁移，得到播放列表
        val tsChecksumStr = PLVPlayerNative.migrateLocalVideoPlaylist(keyFile.absolutePath, secretKey, fileNamePrefix)
            ?: return false
        // 保存新的播放列表
        return runCatching {
            // An empty .checksums file that already exists is reused and overwritten. Any
            // exception here makes the result false.
            checksumFile.createNewFile()
            checksumFile.sink().buffer().use { it.writeString(tsChecksumStr, Charset.forName("UTF-8")) }
        }.isSuccess
    }

    interface MigrateCallback {
        /**
         * Runs on a Dispatchers.Default thread when started through
         * migrateLocalVideoToVersion2_19.
         */
        fun onFinish(migratedVideoIds: List<String>)
    }
}
