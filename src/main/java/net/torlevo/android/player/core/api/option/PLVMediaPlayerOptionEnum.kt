package net.torlevo.android.player.core.api.option

import androidx.annotation.RestrictTo

/**
 * 封装Ijk Option的枚举类，避免使用魔法值
 *
 */
data class PLVMediaPlayerOptionEnum(val category: PLVMediaPlayerOptionCategory, val key: String, val defaultValue: String) {

    /**
     * 通过category和key对比是否相同
     */
    override fun equals(other: Any?): Boolean {
        // Equality uses only category and key, so two options with the same key but different
        // default values count as the same map entry.
        if (this === other) return true
        // A subclass instance never equals a base instance, which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false

        other as PLVMediaPlayerOptionEnum

        if (category != other.category) return false
        if (key != other.key) return false
        return true
    }

    /**
     * 计算对应的category和key值
     */
    override fun hashCode(): Int {
        // Hash mixes only category and key to stay consistent with equals; defaultValue must not
        // be added here or map lookups by key would fail.
        var result = category.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    /**
     * 根据当前Option创建一个值为`value`的实例
     */
    fun value(value: String?): PLVMediaPlayerOption {
        // A null value becomes an empty string, which the storage's set treats as removal of the
        // option.
        return PLVMediaPlayerOption(this, value ?: "")
    }

    /**
     * Every constant below is built through these factories, so its category decides which option
     * group the key is applied to.
     */
    companion object {
        /**
         * 创建Codec系列的Option
         * @param key
         * @param defaultValue 若有默认，可为空
         */
        @JvmStatic
        @JvmOverloads
        fun codecOption(key: String, defaultValue: String = ""): PLVMediaPlayerOptionEnum {
            // An empty default means no default; the key itself must be non-empty to identify the
            // option.
            return PLVMediaPlayerOptionEnum(PLVMediaPlayerOptionCategory.CATEGORY_CODEC, key, defaultValue)
        }

        /**
         * 创建Format系列的Option
         * @param key
         * @param defaultValue 若有默认，可为空
         */
        @JvmStatic
        @JvmOverloads
        fun formatOption(key: String, defaultValue: String = ""): PLVMediaPlayerOptionEnum {
            return PLVMediaPlayerOptionEnum(PLVMediaPlayerOptionCategory.CATEGORY_FORMAT, key, defaultValue)
        }

        /**
         * 创建Player系列的Option
         * @param key
         * @param defaultValue 若有默认，可为空
         */
        @JvmStatic
        @JvmOverloads
        fun playerOption(key: String, defaultValue: String = ""): PLVMediaPlayerOptionEnum {
            return PLVMediaPlayerOptionEnum(PLVMediaPlayerOptionCategory.CATEGORY_PLAYER, key, defaultValue)
        }

        /******************************************************************* [Player] Option **********************************************************************/

        /**
         * 是否启用MediaCodec硬解码<br>
         * 默认：0<br>
         * 1 for enabled; 0 for disabled;
         */
        @JvmField
        val USE_MEDIA_CODEC = playerOption("mediacodec", "0")
        /**
         * 起播前是否跳转到开始位置<br>
         * 默认：0
         */
        @JvmField
        val SEEK_AT_START = playerOption("seek-at-start", "0")
        /**
         * 是否直接起播，自动播放开关<br>
         * 默认：1<br>
         * 1  for start immediately after prepared, 0 for don't start immediately
         */
        @JvmField
        val START_ON_PREPARED = playerOption("start-on-prepared", "1")
        /**
         * 准备好之后是否直接渲染画面<br>
         * 默认是0<br>
         * 0 for disabled, 1 for enabled;
         */
        @JvmField
        val RENDER_ON_PREPARED = playerOption("render-on-prepared", "0")
        /**
         * 是否开启精确跳转<br>
         * 默认：0
         */
        @JvmField
        val ENABLE_ACCURATE_SEEK = playerOption("enable-accurate-seek", "0")
        /**
         * 是否开启关键帧跳转<br>
         * 默认：0
         */
        @JvmField
        val ENABLE_KEY_FRAME_SEEK = playerOption("enable-key-frame-seek", "0")
        /**
         * 最大缓冲Buffer大小(单位为字节)<br>
         * 默认：15728640(15M)
         */
        @JvmField
        val MAX_BUFFER_SIZE = playerOption("max-buffer-size", "15728640")
    }

    /**
     * 内部类，对其进行严格控制访问权限
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    object Internal {

        /**
         * ff_const<br>
         * 默认：0<br>
         * 1 for applying `ff_const` option, 0 for disabled;
         */
        val FF_CONST = formatOption("ff_const", "0")

        /**
         * UI层加密/解密<br>
         * 默认：0<br>
         * 1 for HLS Private Output Stream Mode(via callback), 0 for disabled;
         */
        val HLS_PRIVATE = formatOption("hls_private", "0")

        /**
         * key_seed<br>
         * 默认：0<br>
         * 1 for applying `seed` option, 0 for disabled;
         */
        val KEY_SEED = formatOption("key_seed", "0")

        /**
         * key_token, 解密鉴权<br>
         * 默认：“”
         */
        val KEY_TOKEN = formatOption("key_token", "")

        /**
         * viewerid, 是否设置viewerId<br>
         * 默认：“”
         */
        val VIEWER_ID = formatOption("viewerid", "")

        /**
         * IP直连相关Option，默认：“”
         */
        val IP_ADDR = formatOption("ip_addr", "")
        /**
         * Each plain/SSL/key pair shares the ip_addr default of an empty string, so unset entries
         * carry no value.
         */
        val IP_HOST = formatOption("ip_host", "")
        val IP_ADDR_SSL = formatOption("ip_addr_ssl", "")
        val IP_HOST_SSL = formatOption("ip_host_ssl", "")
        val IP_ADDR_KEY = formatOption("ip_addr_key", "")
        val IP_HOST_KEY = formatOption("ip_host_key", "")

        /**
         * HTTP请求User-Agent，可自定义
         */
        val USER_AGENT = formatOption("user_agent", "")

    }
}
