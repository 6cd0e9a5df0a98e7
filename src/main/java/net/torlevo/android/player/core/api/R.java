package net.torlevo.android.player.core.api;

public final class R {
    private R() {
    }
}
