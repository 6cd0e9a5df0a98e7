package net.torlevo.android.player.core.ijk;

public final class R {

    private R() {
    }

    public static final class array {

        public static final int pref_entries_pixel_format = 2130903049;

        public static final int pref_entries_player = 2130903050;

        public static final int pref_entry_summaries_pixel_format = 2130903051;

        public static final int pref_entry_summaries_player = 2130903052;

        public static final int pref_entry_values_pixel_format = 2130903053;

        public static final int pref_entry_values_player = 2130903054;

        private array() {
        }
    }

    public static final class id {

        public static final int name = 2131299096;

        public static final int table = 2131300189;

        public static final int value = 2131302837;

        private id() {
        }
    }

    public static final class layout {

        public static final int table_media_info = 2131494737;

        public static final int table_media_info_row1 = 2131494738;

        public static final int table_media_info_row2 = 2131494739;

        public static final int table_media_info_section = 2131494740;

        private layout() {
        }
    }

    public static final class string {

        public static final int N_A = 2131755008;

        public static final int TrackType_audio = 2131755010;

        public static final int TrackType_metadata = 2131755011;

        public static final int TrackType_subtitle = 2131755012;

        public static final int TrackType_timedtext = 2131755013;

        public static final int TrackType_unknown = 2131755014;

        public static final int TrackType_video = 2131755015;

        public static final int VideoView_ar_16_9_fit_parent = 2131755016;

        public static final int VideoView_ar_4_3_fit_parent = 2131755017;

        public static final int VideoView_ar_aspect_fill_parent = 2131755018;

        public static final int VideoView_ar_aspect_fit_parent = 2131755019;

        public static final int VideoView_ar_aspect_wrap_content = 2131755020;

        public static final int VideoView_ar_match_parent = 2131755021;

        public static final int VideoView_error_button = 2131755022;

        public static final int VideoView_error_text_invalid_progressive_playback = 2131755023;

        public static final int VideoView_error_text_unknown = 2131755024;

        public static final int VideoView_player_AndroidMediaPlayer = 2131755025;

        public static final int VideoView_player_IjkExoMediaPlayer = 2131755026;

        public static final int VideoView_player_IjkMediaPlayer = 2131755027;

        public static final int VideoView_player_none = 2131755028;

        public static final int VideoView_render_none = 2131755029;

        public static final int VideoView_render_surface_view = 2131755030;

        public static final int VideoView_render_texture_view = 2131755031;

        public static final int a_cache = 2131755032;

        public static final int bit_rate = 2131755102;

        public static final int close = 2131755131;

        public static final int fps = 2131755255;

        public static final int load_cost = 2131755302;

        public static final int media_information = 2131755314;

        public static final int mi__selected_audio_track = 2131755320;

        public static final int mi__selected_subtitle_track = 2131755321;

        public static final int mi__selected_video_track = 2131755322;

        public static final int mi_bit_rate = 2131755323;

        public static final int mi_channels = 2131755324;

        public static final int mi_codec = 2131755325;

        public static final int mi_frame_rate = 2131755326;

        public static final int mi_language = 2131755327;

        public static final int mi_length = 2131755328;

        public static final int mi_media = 2131755329;

        public static final int mi_pixel_format = 2131755330;

        public static final int mi_player = 2131755331;

        public static final int mi_profile_level = 2131755332;

        public static final int mi_resolution = 2131755333;

        public static final int mi_sample_rate = 2131755334;

        public static final int mi_stream_fmt1 = 2131755335;

        public static final int mi_type = 2131755336;

        public static final int pref_key_enable_background_play = 2131755468;

        public static final int pref_key_enable_detached_surface_texture = 2131755469;

        public static final int pref_key_enable_no_view = 2131755470;

        public static final int pref_key_enable_surface_view = 2131755471;

        public static final int pref_key_enable_texture_view = 2131755472;

        public static final int pref_key_last_directory = 2131755473;

        public static final int pref_key_media_codec_handle_resolution_change = 2131755474;

        public static final int pref_key_pixel_format = 2131755475;

        public static final int pref_key_player = 2131755476;

        public static final int pref_key_using_android_player = 2131755477;

        public static final int pref_key_using_media_codec = 2131755478;

        public static final int pref_key_using_media_codec_auto_rotate = 2131755479;

        public static final int pref_key_using_mediadatasource = 2131755480;

        public static final int pref_key_using_opensl_es = 2131755481;

        public static final int pref_summary_enable_background_play = 2131755482;

        public static final int pref_summary_enable_detached_surface_texture = 2131755483;

        public static final int pref_summary_enable_no_view = 2131755484;

        public static final int pref_summary_enable_surface_view = 2131755485;

        public static final int pref_summary_enable_texture_view = 2131755486;

        public static final int pref_summary_media_codec_handle_resolution_change = 2131755487;

        public static final int pref_summary_using_android_player = 2131755488;

        public static final int pref_summary_using_media_codec = 2131755489;

        public static final int pref_summary_using_media_codec_auto_rotate = 2131755490;

        public static final int pref_summary_using_mediadatasource = 2131755491;

        public static final int pref_summary_using_opensl_es = 2131755492;

        public static final int pref_title_enable_background_play = 2131755493;

        public static final int pref_title_enable_detached_surface_texture = 2131755494;

        public static final int pref_title_enable_no_view = 2131755495;

        public static final int pref_title_enable_surface_view = 2131755496;

        public static final int pref_title_enable_texture_view = 2131755497;

        public static final int pref_title_general = 2131755498;

        public static final int pref_title_ijkplayer_audio = 2131755499;

        public static final int pref_title_ijkplayer_video = 2131755500;

        public static final int pref_title_media_codec_handle_resolution_change = 2131755501;

        public static final int pref_title_misc = 2131755502;

        public static final int pref_title_pixel_format = 2131755503;

        public static final int pref_title_player = 2131755504;

        public static final int pref_title_render_view = 2131755505;

        public static final int pref_title_using_android_player = 2131755506;

        public static final int pref_title_using_media_codec = 2131755507;

        public static final int pref_title_using_media_codec_auto_rotate = 2131755508;

        public static final int pref_title_using_mediadatasource = 2131755509;

        public static final int pref_title_using_opensl_es = 2131755510;

        public static final int seek_cost = 2131755635;

        public static final int seek_load_cost = 2131755636;

        public static final int tcp_speed = 2131755666;

        public static final int v_cache = 2131755706;

        public static final int vdec = 2131755707;

        private string() {
        }
    }
}
