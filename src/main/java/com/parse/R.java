package com.parse;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font = 2130903203;
        public static final int fontProviderAuthority = 2130903205;
        public static final int fontProviderCerts = 2130903206;
        public static final int fontProviderFetchStrategy = 2130903207;
        public static final int fontProviderFetchTimeout = 2130903208;
        public static final int fontProviderPackage = 2130903209;
        public static final int fontProviderQuery = 2130903210;
        public static final int fontStyle = 2130903211;
        public static final int fontWeight = 2130903212;

        private attr() {}
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {}
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034219;
        public static final int notification_icon_bg_color = 2131034220;
        public static final int ripple_material_light = 2131034235;
        public static final int secondary_text_default_material_light = 2131034237;

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099730;
        public static final int compat_button_inset_vertical_material = 2131099731;
        public static final int compat_button_padding_horizontal_material = 2131099732;
        public static final int compat_button_padding_vertical_material = 2131099733;
        public static final int compat_control_corner_material = 2131099734;
        public static final int notification_action_icon_size = 2131099791;
        public static final int notification_action_text_size = 2131099792;
        public static final int notification_big_circle_margin = 2131099793;
        public static final int notification_content_margin_start = 2131099794;
        public static final int notification_large_icon_height = 2131099795;
        public static final int notification_large_icon_width = 2131099796;
        public static final int notification_main_column_padding_top = 2131099797;
        public static final int notification_media_narrow_margin = 2131099798;
        public static final int notification_right_icon_size = 2131099799;
        public static final int notification_right_side_padding_top = 2131099800;
        public static final int notification_small_icon_background_padding = 2131099801;
        public static final int notification_small_icon_size_as_large = 2131099802;
        public static final int notification_subtext_size = 2131099803;
        public static final int notification_top_pad = 2131099804;
        public static final int notification_top_pad_large_text = 2131099805;

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165353;
        public static final int notification_bg = 2131165354;
        public static final int notification_bg_low = 2131165355;
        public static final int notification_bg_low_normal = 2131165356;
        public static final int notification_bg_low_pressed = 2131165357;
        public static final int notification_bg_normal = 2131165358;
        public static final int notification_bg_normal_pressed = 2131165359;
        public static final int notification_icon_background = 2131165360;
        public static final int notification_template_icon_bg = 2131165361;
        public static final int notification_template_icon_low_bg = 2131165362;
        public static final int notification_tile_bg = 2131165363;
        public static final int notify_panel_notification_icon_bg = 2131165365;

        private drawable() {}
    }

    public static final class id {
        public static final int action_container = 2131230735;
        public static final int action_divider = 2131230737;
        public static final int action_image = 2131230739;
        public static final int action_text = 2131230747;
        public static final int actions = 2131230749;
        public static final int async = 2131230759;
        public static final int blocking = 2131230762;
        public static final int chronometer = 2131230787;
        public static final int forever = 2131230823;
        public static final int icon = 2131230830;
        public static final int icon_group = 2131230831;
        public static final int info = 2131230842;
        public static final int italic = 2131230845;
        public static final int line1 = 2131230850;
        public static final int line3 = 2131230851;
        public static final int normal = 2131230885;
        public static final int notification_background = 2131230886;
        public static final int notification_main_column = 2131230887;
        public static final int notification_main_column_container = 2131230888;
        public static final int right_icon = 2131230903;
        public static final int right_side = 2131230904;
        public static final int tag_transition_group = 2131230950;
        public static final int text = 2131230952;
        public static final int text2 = 2131230953;
        public static final int time = 2131230965;
        public static final int title = 2131230966;

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296266;

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action = 2131361851;
        public static final int notification_action_tombstone = 2131361852;
        public static final int notification_template_custom_big = 2131361859;
        public static final int notification_template_icon_group = 2131361860;
        public static final int notification_template_part_chronometer = 2131361864;
        public static final int notification_template_part_time = 2131361865;

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131624062;

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689721;
        public static final int TextAppearance_Compat_Notification_Info = 2131689722;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689724;
        public static final int TextAppearance_Compat_Notification_Time = 2131689727;
        public static final int TextAppearance_Compat_Notification_Title = 2131689729;
        public static final int Widget_Compat_NotificationActionContainer = 2131689848;
        public static final int Widget_Compat_NotificationActionText = 2131689849;

        private style() {}
    }

    public static final class styleable {
        public static final int[] FontFamily = { 2130903205, 2130903206, 2130903207, 2130903208, 2130903209, 2130903210 };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;

        public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 2130903203, 2130903211, 2130903212 };
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;

        private styleable() {}

        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
    }
}
