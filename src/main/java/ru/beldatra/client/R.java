package ru.beldatra.client;

public final class R {
    private R() {}

    public static final class color {
        private color() {}
        public static int beldatra_accent = 2131034141;
        public static int beldatra_background = 2131034142;
        public static int beldatra_error = 2131034143;
        public static int beldatra_surface = 2131034144;
        public static int beldatra_text_primary = 2131034145;
        public static int beldatra_text_secondary = 2131034146;
    }

    public static final class drawable {
        private drawable() {}
        public static int app_banner = 2131165265;
        public static int app_icon_your_company = 2131165266;
        public static int default_background = 2131165275;
        public static int ic_launcher_background = 2131165282;
        public static int ic_launcher_foreground = 2131165283;
        public static int movie = 2131165284;
    }

    public static final class id {
        private id() {}
        public static int btn_connect = 2131230785;
        public static int btn_open_settings = 2131230786;
        public static int btn_reset = 2131230787;
        public static int btn_retry = 2131230788;
        public static int btn_trust_cert = 2131230789;
        public static int et_server = 2131230807;
        public static int hidden_settings_hotspot = 2131230813;
        public static int loading_spinner = 2131230827;
        public static int loading_view = 2131230828;
        public static int offline_view = 2131230839;
        public static int scheme_group = 2131230848;
        public static int scheme_http = 2131230849;
        public static int scheme_https = 2131230850;
        public static int tv_loading_message = 2131230904;
        public static int tv_offline_message = 2131230905;
        public static int tv_offline_title = 2131230906;
        public static int tv_status = 2131230907;
        public static int web_view = 2131230919;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 2131427356;
        public static int activity_setup = 2131427357;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 2131492864;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2131558428;
        public static int kiosk_connecting = 2131558436;
        public static int kiosk_connecting_hint = 2131558437;
        public static int kiosk_error_blocked = 2131558438;
        public static int kiosk_error_certificate = 2131558439;
        public static int kiosk_error_http = 2131558440;
        public static int kiosk_error_unauthorized = 2131558441;
        public static int kiosk_offline_hint = 2131558442;
        public static int kiosk_offline_title = 2131558443;
        public static int kiosk_open_settings = 2131558444;
        public static int kiosk_retry = 2131558445;
        public static int kiosk_settings_hint = 2131558446;
        public static int kiosk_startup_unavailable = 2131558447;
        public static int setup_cert_trust = 2131558449;
        public static int setup_cert_trusted = 2131558450;
        public static int setup_cert_warning = 2131558451;
        public static int setup_checking = 2131558452;
        public static int setup_connect = 2131558453;
        public static int setup_error_empty = 2131558454;
        public static int setup_error_invalid = 2131558455;
        public static int setup_error_network = 2131558456;
        public static int setup_error_no_token = 2131558457;
        public static int setup_registering = 2131558458;
        public static int setup_reset = 2131558459;
        public static int setup_reset_done = 2131558460;
        public static int setup_scheme_http = 2131558461;
        public static int setup_scheme_https = 2131558462;
        public static int setup_server_example = 2131558463;
        public static int setup_server_label = 2131558464;
        public static int setup_subtitle = 2131558465;
    }

    public static final class style {
        private style() {}
        public static int Theme_Beldatra = 2131624202;
    }
}
