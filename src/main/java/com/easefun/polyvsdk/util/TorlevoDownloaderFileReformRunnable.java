/*
 * Rewrites every m3u8 playlist found under the download directory, turning an absolute key URL
 * into a bare file name and moving segment paths one directory deeper. The work runs under
 * TorlevoDownloaderFileReform.LOCK. It ends by setting the done flag that both the queuing side
 * and this task check. Each playlist is read whole, edited with plain string replacement and
 * written back in place.
 */
package com.easefun.polyvsdk.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 执行下载文件改革任务的Runnable
 */
public class TorlevoDownloaderFileReformRunnable implements Runnable {

    private static final String TAG = TorlevoDownloaderFileReformRunnable.class.getSimpleName();
    private final Context context;

    /**
     * The context is used only for the done-flag checks; a null one makes run return at once.
     */
    public TorlevoDownloaderFileReformRunnable(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Several tasks can be queued before the first sets the flag, so the checks are repeated
        // under the lock and later tasks return without touching files.
        synchronized (TorlevoDownloaderFileReform.LOCK) {
            //1. 判断是否有上下文
            if (context == null) return;

            //2. 判断下载目录是否可用
            File downloadFile = PolyvSDKClient.getInstance().getDownloadDir();
            if (downloadFile == null) return;

            //3. 判断该版本是否已经处理过
            if (TorlevoSharedPreferences.getDownloadReform(context)) return;

            //4. 获取下载目录下所有的子目录
            ArrayList<File> childFileList = TorlevoDownloadDirUtil.mergeSubDir(downloadFile);
            //5. 匹配m3u8文件
            //匹配http链接的正则
            Pattern compileKey = Pattern.compile("https?://.*\\.key");
            //匹配.ts结尾的正则
            Pattern compileTs = Pattern.compile(".*\\.ts");

            //6. 对所有文件进行改革
            for (File file : childFileList) {
                //改革手段：
                // 找到所有的m3u8文件，对m3u8文件中......
                // 查看是否有.key文件，若有：
                //   把.key网络地址删除，并修改为相对地址 imgxxx.key
                // 再看里面的所有相对路径的.ts文件，如果存在移动到上层来的现象，则改回来。
                // 旧的版本是：vid/imgxxx.ts
                // 新的版本是：vid/vid/imgxxx.ts

                //拿到该文件的所有子目录
                String[] list = file.list();
                // list() gives null for an entry that is not a directory or cannot be read, so
                // such entries are skipped.
                if (list == null) continue;

                //遍历
                for (String name : list) {
                    //如果名字里面包含m3u8
                    if (name.contains(".m3u8")) {
                        File m3u8File = new File(file, name);
                        //获取该m3u8文件的字符串数据
                        String m3u8Text = PolyvSDKUtil.getFile2String(m3u8File);
                        // An empty result skips the playlist without writing it.
                        if (TextUtils.isEmpty(m3u8Text)) continue;
                        //进行字符串处理（想让http链接变成相对地址）
                        //如果存在http，那么把这个加密key挑出来，并修改为新的访问地址
                        String keyFileName;
                        Matcher matcher = compileKey.matcher(m3u8Text);
                        // Only the first key URL is located, but String.replace swaps every copy
                        // of that exact text. Since . does not cross line breaks, the match ends
                        // at the last .key on its line, and a match ending in /imgabc.key becomes
                        // imgabc.key.
                        if (matcher.find()) {
                            //如果是网络地址
                            String group = matcher.group();
                            keyFileName = group.substring(group.lastIndexOf("/") + 1);
                            m3u8Text = m3u8Text.replace(group, keyFileName);
                        }
                        //匹配所有....../imgxxxxx.ts（子目录）
                        //否则是：......vid/....ts或.../vid/imgxxxxx.ts（父目录）
                        Matcher tsMatcher = compileTs.matcher(m3u8Text);
                        // Only the first .ts match chooses the rewrite. Because .* starts as early
                        // as it can, the match spans from the start of the first line holding .ts
                        // to the last .ts on it.
                        if (tsMatcher.find()) {
                            //拿到名字
                            String m3u8Name = name.substring(0, name.lastIndexOf(".m3u8"));
                            // A match that starts with a separator takes one of two branches. In
                            // the else branch, every separator followed by the name becomes
                            // name/name anywhere in the text, so /v1/img1.ts turns into
                            // v1/v1/img1.ts.
                            String group = tsMatcher.group();
                            //如果以分隔符开头
                            if (group.indexOf(File.separator) == 0) {
                                // When index 11 also holds a separator, the part before the last
                                // separator gets the name in front. For v1, /abcdefghij/img1.ts
                                // has /abcdefghij replaced by v1/abcdefghij throughout the text.
                                if (group.startsWith(File.separator, 11)) {
                                    String tsDir = group.substring(0, group.lastIndexOf(File.separator));
                                    m3u8Text = m3u8Text.replace(tsDir, m3u8Name + tsDir);
                                } else {
                                    //\vid/imgxxxxx
                                    m3u8Text = m3u8Text.replace(File.separator + m3u8Name, m3u8Name + File.separator + m3u8Name);
                                }
                            } else if (!group.contains(File.separator) && group.indexOf(m3u8Name) == 0) {
                                //解决......vid/imgxxxxx的问题
                                //......vid/imgxxxxx
                                m3u8Text = m3u8Text.replace(group, m3u8Name + File.separator + group);
                                // tsMatcher still scans the text from before the replacements, so
                                // the prefixes added here are not matched again.
                                while (tsMatcher.find()) {
                                    String tsPath = tsMatcher.group();
                                    // Like the first match, later matches are prefixed only when
                                    // they contain no separator and begin with the name, so
                                    // v1_2.ts becomes v1/v1_2.ts. Lines that already hold a
                                    // separator are left alone.
                                    if (!tsPath.contains(File.separator) && tsPath.indexOf(m3u8Name) == 0) {
                                        String nestedTsPath = m3u8Name + File.separator + tsPath;
                                        m3u8Text = m3u8Text.replace(tsPath, nestedTsPath);
                                    }
                                }
                            }
                        }
                        // The log and the write run for every non-empty playlist, even when no
                        // pattern matched and the text is unchanged.
                        Log.d(TAG, "改革" + name + "路径成功");
                        //m3u8Text每解析出来的一个m3u8文件
                        //m3u8File解析出来的m3u8
                        PolyvSDKUtil.writeFile(m3u8File, m3u8Text);
                    }
                }
            }
            // The flag is stored only after every directory has been walked, so a pass that throws
            // midway leaves it unset and a later reform call repeats the work.
            TorlevoSharedPreferences.setDownloadReform(context);
            return;
        }
    }
}
