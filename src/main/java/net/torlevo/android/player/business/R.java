package net.torlevo.android.player.business;

/**
 * 通用资源
 */
public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int plv_media_player_bitrate_auto = 0x7f1001c0;

        public static final int plv_media_player_bitrate_fluency = 0x7f1001c1;

        public static final int plv_media_player_bitrate_high = 0x7f1001c2;

        public static final int plv_media_player_bitrate_standard = 0x7f1001c3;

        public static final int plv_media_player_bitrate_super = 0x7f1001c4;

        public static final int plv_media_player_error_general_player_error = 0x7f1001c5;

        public static final int plv_media_player_error_get_video_json_error = 0x7f1001c6;

        public static final int plv_media_player_error_get_video_pdx_error = 0x7f1001c7;

        public static final int plv_media_player_error_get_video_token_error = 0x7f1001c8;

        public static final int plv_media_player_route_1 = 0x7f1001c9;

        public static final int plv_media_player_route_2 = 0x7f1001ca;

        public static final int plv_media_player_route_3 = 0x7f1001cb;
    }
}
