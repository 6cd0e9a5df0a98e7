/*
 * Runs a shell command, by default a logcat dump, and returns its output as text read through
 * okio.
 */
package net.torlevo.android.player.business.library

import java.io.ByteArrayOutputStream
import java.io.InputStream

import okio.buffer
import okio.sink
import okio.source

suspend fun readStreamToString(inputStream: InputStream): String {
    val outputStream = ByteArrayOutputStream()
    outputStream.use {
        val sink = it.sink()
        inputStream.source().buffer().readAll(sink)
        sink.flush()
    }
    // toString decodes the bytes with the platform default charset.
    return outputStream.toString()
}

suspend fun readSystemLog(cmd: String = "logcat -d -v time -t 60 IJKMEDIA:I *:E"): String {
    val process = Runtime.getRuntime().exec(cmd)
    // 优先读取错误输出，为空时再读取标准输出
    var log: String = readStreamToString(process.errorStream)
    if (log.isEmpty()) {
        log = readStreamToString(process.inputStream)
    }
    // Both streams are read to their end before waiting, so the call returns only after the
    // process has exited.
    process.waitFor()
    return log
}
