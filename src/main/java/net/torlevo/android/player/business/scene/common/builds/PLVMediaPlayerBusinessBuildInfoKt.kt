/*
 * Build identity constants for this player SDK; the full version string joins the build version
 * and build time with a hyphen.
 */
package net.torlevo.android.player.business.scene.common.builds

internal const val MEDIA_PLAYER_BUILD_VERSION = "2.1.6"

internal const val MEDIA_PLAYER_BUILD_TIME = "20240719"

internal const val MEDIA_PLAYER_NAME = "torlevo-android-media-player-sdk"

internal const val MEDIA_PLAYER_VERSION = "$MEDIA_PLAYER_BUILD_VERSION-$MEDIA_PLAYER_BUILD_TIME"
