package net.torlevo.android.player.core.api;

/**
 * <p>Automatically generated file. DO NOT MODIFY</p>
 */
public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "net.torlevo.android.player.core.api";

    public static final String BUILD_VERSION = "2.1.6";

    public static final String BUILD_TIME = "20240719";

    public static final String BUILD_TYPE = "release";

}
