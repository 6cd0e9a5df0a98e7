/*
 * Stores player options in insertion order, one per category and key, since the enum's equality
 * ignores its default value. Blank values remove an option; plus merges two stores.
 */
package net.torlevo.android.player.core.api.option

/**
 * 非Immutable的Option存储类
 *
 */
class PLVMediaPlayerOptionStorage {

    /**
     * 维护Option选项的LinkedHashMap, 键为PLVMediaPlayerOptionEnum，值为PLVMediaPlayerOption
     */
    private val options: MutableMap<PLVMediaPlayerOptionEnum, PLVMediaPlayerOption> = LinkedHashMap()

    /**
     * 清除所有的Option
     */
    fun clean() {
        options.clear()
    }

    /**
     * 获取对应`option`的PLVMediaPlayerOption实例
     */
    fun get(option: PLVMediaPlayerOptionEnum): PLVMediaPlayerOption? {
        return options[option]
    }

    /**
     * 获取内部`options`的所有值
     */
    fun getValues(): MutableCollection<PLVMediaPlayerOption> {
        return options.values
    }

    /**
     * 将两个Option合并为一个新的Option
     */
    operator fun plus(other: PLVMediaPlayerOptionStorage): PLVMediaPlayerOptionStorage {
        // Other's entries go in last, so on a shared key its value wins while keeping this store's
        // position.
        val plusIjkMediaOptions = PLVMediaPlayerOptionStorage()
        plusIjkMediaOptions.options.putAll(this.options)
        plusIjkMediaOptions.options.putAll(other.options)
        return plusIjkMediaOptions
    }

    /**
     * 设置对应的PLVMediaPlayerOption
     */
    operator fun set(option: PLVMediaPlayerOptionEnum, value: PLVMediaPlayerOption) {
        options[option] = value
        // A blank value, including the empty string value(null) makes, clears any earlier entry.
        if (value.value.isBlank()) {
            // 若值为空则移除对应Option
            options.remove(option)
        }
    }

}
