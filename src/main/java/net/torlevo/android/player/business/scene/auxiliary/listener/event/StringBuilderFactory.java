package net.torlevo.android.player.business.scene.auxiliary.listener.event;

/**
 * description ：String Builder的创建工厂
 */
public final class StringBuilderFactory {

    /**
     * 创建 StringBuilder
     *
     * @param initialValue 初始化字符串
     * @return {@link StringBuilder }
     */
    public static StringBuilder createBuilder(String initialValue) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null initialValue is appended as the four characters "null".
        return stringBuilder.append(initialValue);
    }
}
