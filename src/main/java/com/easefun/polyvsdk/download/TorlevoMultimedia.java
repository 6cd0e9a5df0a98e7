package com.easefun.polyvsdk.download;

/**
 * 最基础的下载器单元模型
 */
public class TorlevoMultimedia {
    //请求链接
    private final String url;
    //下载根目录
    private final String fileDir;
    //文件名
    private final String fileName;
    //资源文件的类型
    private final String mime;

    /**
     * @param url  网络资源
     * @param dir  下载根目录
     * @param name 文件名称
     */
    public TorlevoMultimedia(String url, String dir, String name) {
        // The type defaults to an empty string, not null.
        this(url, dir, name, "");
    }

    /**
     * @param url  网络资源
     * @param dir  下载根目录
     * @param name 文件名称
     * @param type 资源文件的类型
     */
    public TorlevoMultimedia(String url, String dir, String name, String type) {
        this.url = url;
        this.fileDir = dir;
        this.fileName = name;
        this.mime = type;
    }

    public String getFileDir() {
        return fileDir;
    }

    public String getFileName() {
        return fileName;
    }

    public String getMime() {
        return mime;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The output includes the full URL.
        return "TorlevoMultimedia{" +
                "url='" + url + '\'' +
                ", fileDir='" + fileDir + '\'' +
                ", fileName='" + fileName + '\'' +
                ", mime='" + mime + '\'' +
                '}';
    }
}
