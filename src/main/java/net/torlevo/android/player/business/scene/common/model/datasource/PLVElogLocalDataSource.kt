/*
 * Writes each log string to its own UTF-8 .txt file in a log/torlevo/mediaPlayer folder under the
 * app's external files directory, and keeps that folder bounded. When the object is first used,
 * init starts a background sweep that deletes .txt files older than 30 days. After each save, if
 * the folder holds more than 500 entries, the oldest .txt files are deleted in the background.
 * Cleanup runs on the IO dispatcher of a global coroutine scope, while the write runs in the
 * caller's coroutine. When the external files directory is unavailable, the path stays null and
 * every operation does nothing.
 */
package net.torlevo.android.player.business.scene.common.model.datasource

import com.pelrinex.foundationsdk.utils.PLVAppUtils
import com.pelrinex.foundationsdk.utils.PLVTimeUnit
import com.pelrinex.foundationsdk.utils.PLVTimeUnit.Companion.days
import java.io.File
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.torlevo.android.player.business.scene.auxiliary.listener.event.StringBuilderFactory
import net.torlevo.android.player.business.scene.common.coroutine.PLVMediaPlayerGlobalCoroutineScope
import okio.buffer
import okio.sink

/**
 * 处理Elog本地数据
 */
internal object PLVElogLocalDataSource {

    /**
     * Null when there is no application object or no external files directory, which turns saving
     * and cleanup into no-ops.
     */
    private val externalFilesPath: String? = PLVAppUtils.getApp()?.getExternalFilesDir(null)?.absolutePath

    private val localLogDirectory: String? = externalFilesPath?.let {
        StringBuilderFactory.createBuilder(it)
            .append(File.separator)
            .append("log")
            .append(File.separator)
            .append("torlevo")
            .append(File.separator)
            .append("mediaPlayer")
            .toString()
    }

    private val LOG_FILE_SAVE_DURATION = 30.days()

    private const val MAX_LOG_FILE_COUNT = 500

    /**
     * Runs once, on the object's first access, which usually happens in the first saveElog call.
     */
    init {
        removeOutdatedLogFile()
    }

    /**
     * 移除过期日志文件
     */
    private fun removeOutdatedLogFile() {
        localLogDirectory?.let { dir ->
            PLVMediaPlayerGlobalCoroutineScope.launch(context = Dispatchers.IO) {
                // walkTopDown also descends into subfolders. A file is removed if its
                // last-modified time is earlier than now minus 30 days in milliseconds.
                File(localLogDirectory).walkTopDown().filter { sub ->
                    // 过期的日志文件
                    sub.isFile
                            && sub.extension == "txt"
                            && (sub.lastModified() < System.currentTimeMillis() - LOG_FILE_SAVE_DURATION.toMillis())
                }.forEach { sub ->
                    sub.delete()
                }
            }
        }
    }

    /**
     * 移除多余日志文件，保证日志文件数量不超过最大值
     */
    private fun trimLogFileToLimitCount() {
        val logDirPath = localLogDirectory ?: return
        val logDirFile = File(logDirPath)
        // The method returns early if the directory does not exist yet, so there is nothing to
        // trim.
        val existingFiles = if (logDirFile.isDirectory) {
            logDirFile.listFiles()
        } else {
            return
        }
        // This count covers every direct entry of the directory, while the deletion below selects
        // .txt files at any depth.
        val currentLogCount = existingFiles?.size ?: 0
        // For example, with 503 entries the 3 least recently modified .txt files are deleted; with
        // 500 or fewer, nothing is deleted.
        if (currentLogCount <= MAX_LOG_FILE_COUNT) {
            return
        }
        PLVMediaPlayerGlobalCoroutineScope.launch(context = Dispatchers.IO) {
            logDirFile.walkTopDown().filter { sub ->
                // 日志文件
                sub.isFile && sub.extension == "txt"
            }.sortedBy { logFile ->
                logFile.lastModified()
            }.take(currentLogCount - MAX_LOG_FILE_COUNT)
                .forEach {
                    it.delete()
                }
        }
    }

    /**
     * 保存Elog
     *
     * @param elogString 要保存的Elog
     */
    suspend fun saveElog(elogString: String) {
        localLogDirectory?.let { logDirPath ->
            var filePath: String
            // The file name is the current time in milliseconds. The loop retries while that name
            // is taken, so two saves in the same millisecond get different names.
            do {
                filePath = logDirPath + File.separator + System.currentTimeMillis() + ".txt"
            } while (File(filePath).exists())
            val file = File(filePath)
            // This creates the folder tree on the first save.
            file.parentFile?.mkdirs()

            file.createNewFile()
            val fileSink = file.sink().buffer()
            // use closes the sink even if the write throws.
            fileSink.use { 
                it.writeString(elogString, Charset.forName("UTF-8"))
                it.flush()
            }
            // Trimming runs after the write, so the new file counts toward the limit.
            trimLogFileToLimitCount()
        }
    }

}
