package com.lanvavik.mouthoff;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int fade_out=0x7f040001;
        public static final int slide_in_left=0x7f040002;
        public static final int slide_in_right=0x7f040003;
        public static final int slide_out_left=0x7f040004;
        public static final int slide_out_right=0x7f040005;
    }
    public static final class attr {
        /**
@attr name com.lanvavik.mouthoff:flurry_event
        */
        public static final int flurry_event=0x7f010006;
        /**
@attr name com.lanvavik.mouthoff:flurry_params
        */
        public static final int flurry_params=0x7f010007;
        /**
@attr name com.lanvavik.mouthoff:icon
        */
        public static final int icon=0x7f010004;
        /**
@attr name com.lanvavik.mouthoff:message
        */
        public static final int message=0x7f010001;
        /**
@attr name com.lanvavik.mouthoff:negative_button
        */
        public static final int negative_button=0x7f010003;
        /**
@attr name com.lanvavik.mouthoff:positive_button
        */
        public static final int positive_button=0x7f010002;
        /**
@attr name com.lanvavik.mouthoff:title
        */
        public static final int title=0x7f010000;
        /**
@attr name com.lanvavik.mouthoff:url
        */
        public static final int url=0x7f010005;
    }
    public static final class drawable {
        public static final int artist_button=0x7f020000;
        public static final int artists_info_bg=0x7f020001;
        public static final int back_button=0x7f020002;
        public static final int back_button_pressed=0x7f020003;
        public static final int backinfo_button=0x7f020004;
        public static final int btn_artist_info=0x7f020005;
        public static final int btn_artist_info_pressed=0x7f020006;
        public static final int btn_calibrate_mic=0x7f020007;
        public static final int btn_calibrate_mic_pressed=0x7f020008;
        public static final int btn_chrhidsmas=0x7f020009;
        public static final int btn_chrhidsmas_pressed=0x7f02000a;
        public static final int btn_info=0x7f02000b;
        public static final int btn_info_pressed=0x7f02000c;
        public static final int btn_settings=0x7f02000d;
        public static final int btn_settings_pressed=0x7f02000e;
        public static final int btn_sig_mouths=0x7f02000f;
        public static final int btn_sig_mouths_pressed=0x7f020010;
        public static final int btn_suymo=0x7f020011;
        public static final int btn_suymo_pressed=0x7f020012;
        public static final int calibration_background=0x7f020013;
        public static final int calibration_bubble_ambient=0x7f020014;
        public static final int calibration_bubble_error=0x7f020015;
        public static final int calibration_bubble_voice=0x7f020016;
        public static final int calibration_progress=0x7f020017;
        public static final int calibration_progress_bg=0x7f020018;
        public static final int calibration_progress_fill=0x7f020019;
        public static final int calibration_progress_thumb=0x7f02001a;
        public static final int calibration_text_begin=0x7f02001b;
        public static final int calibration_text_restart=0x7f02001c;
        public static final int calibration_title=0x7f02001d;
        public static final int choosemouth_bg=0x7f02001e;
        public static final int christmas_nutcrack=0x7f02001f;
        public static final int christmas_reindeer=0x7f020020;
        public static final int christmas_santa=0x7f020021;
        public static final int christmas_selection_bg=0x7f020022;
        public static final int christmas_snowman=0x7f020023;
        public static final int dim=0x7f020024;
        public static final int icon=0x7f020025;
        public static final int icon_aot=0x7f020026;
        public static final int icon_bobson=0x7f020027;
        public static final int icon_bowlegs=0x7f020028;
        public static final int icon_burger=0x7f020029;
        public static final int icon_chent=0x7f02002a;
        public static final int icon_linus=0x7f02002b;
        public static final int icon_mattg=0x7f02002c;
        public static final int icon_mikko=0x7f02002d;
        public static final int icon_paris=0x7f02002e;
        public static final int icon_petef=0x7f02002f;
        public static final int icon_pinky=0x7f020030;
        public static final int icon_pyky=0x7f020031;
        public static final int info_bg=0x7f020032;
        public static final int info_button=0x7f020033;
        public static final int info_lanvavik=0x7f020034;
        public static final int menu_button_calibrate_mic=0x7f020035;
        public static final int mouth_aot=0x7f020036;
        public static final int mouth_appsmile=0x7f020037;
        public static final int mouth_beard=0x7f020038;
        public static final int mouth_bling=0x7f020039;
        public static final int mouth_burger=0x7f02003a;
        public static final int mouth_clown=0x7f02003b;
        public static final int mouth_dog=0x7f02003c;
        public static final int mouth_grandma=0x7f02003d;
        public static final int mouth_hillbilly=0x7f02003e;
        public static final int mouth_jeremy=0x7f02003f;
        public static final int mouth_linus=0x7f020040;
        public static final int mouth_manga=0x7f020041;
        public static final int mouth_mikko=0x7f020042;
        public static final int mouth_monster=0x7f020043;
        public static final int mouth_petef=0x7f020044;
        public static final int mouth_rabbit=0x7f020045;
        public static final int mouth_redlips=0x7f020046;
        public static final int mouth_robot=0x7f020047;
        public static final int mouth_skeleton=0x7f020048;
        public static final int mouth_smile=0x7f020049;
        public static final int mouth_swear=0x7f02004a;
        public static final int mouth_terror=0x7f02004b;
        public static final int mouth_tomcat=0x7f02004c;
        public static final int mouth_vampire=0x7f02004d;
        public static final int mouth_wood=0x7f02004e;
        public static final int settings_button=0x7f02004f;
        public static final int showusyourmouthoff_button=0x7f020050;
        public static final int sign_button=0x7f020051;
        public static final int signature_aot=0x7f020052;
        public static final int signature_bobson=0x7f020053;
        public static final int signature_bowlegs=0x7f020054;
        public static final int signature_burger=0x7f020055;
        public static final int signature_chent=0x7f020056;
        public static final int signature_linus=0x7f020057;
        public static final int signature_mattg=0x7f020058;
        public static final int signature_mikko=0x7f020059;
        public static final int signature_paris=0x7f02005a;
        public static final int signature_petef=0x7f02005b;
        public static final int signature_pinky=0x7f02005c;
        public static final int signature_pyky=0x7f02005d;
        public static final int signature_selection_bg=0x7f02005e;
        public static final int splash=0x7f02005f;
        public static final int style_christmas_selection=0x7f020060;
        public static final int tellfriends=0x7f020061;
        public static final int tellfriends_button=0x7f020062;
        public static final int tellfriends_pressed=0x7f020063;
        public static final int twitter_button=0x7f020064;
        public static final int twitter_link=0x7f020065;
        public static final int twitter_link_pressed=0x7f020066;
    }
    public static final class id {
        public static final int app_info_back=0x7f070000;
        public static final int app_info_tell_friends=0x7f070001;
        public static final int artist_info_back=0x7f070002;
        public static final int calibration_error=0x7f070003;
        public static final int calibration_progress=0x7f070004;
        public static final int calibration_background_volume=0x7f070005;
        public static final int calibration_voice_volume=0x7f070007;
        public static final int calibration_text=0x7f070006;
        public static final int christmas_santa=0x7f070008;
        public static final int christmas_reindeer=0x7f070009;
        public static final int christmas_nutcrack=0x7f07000a;
        public static final int christmas_snowman=0x7f07000b;
        public static final int label_min=0x7f07000c;
        public static final int config_min_volume=0x7f07000d;
        public static final int label_max=0x7f07000e;
        public static final int config_max_volume=0x7f07000f;
        public static final int config_button_save=0x7f070010;
        public static final int config_button_back=0x7f070011;
        public static final int mic_volume_view=0x7f070012;
        public static final int menu_layout=0x7f070013;
        public static final int menu_button_app_info=0x7f070014;
        public static final int menu_button_original_themes=0x7f070015;
        public static final int menu_button_signature_themes=0x7f070016;
        public static final int menu_button_christmas_themes=0x7f070017;
        public static final int menu_button_artist_info=0x7f070018;
        public static final int menu_button_calibrate_mic=0x7f070019;
        public static final int original_redlips=0x7f07001a;
        public static final int original_dog=0x7f07001b;
        public static final int original_swear=0x7f07001c;
        public static final int original_robot=0x7f07001d;
        public static final int original_jeremy=0x7f07001e;
        public static final int original_appsmile=0x7f07001f;
        public static final int original_clown=0x7f070020;
        public static final int original_beard=0x7f070021;
        public static final int original_manga=0x7f070022;
        public static final int original_rabbit=0x7f070023;
        public static final int original_smile=0x7f070024;
        public static final int original_skeleton=0x7f070025;
        public static final int original_terror=0x7f070026;
        public static final int original_monster=0x7f070027;
        public static final int original_vampire=0x7f070028;
        public static final int original_wood=0x7f070029;
        public static final int original_hillbilly=0x7f07002a;
        public static final int original_tomcat=0x7f07002b;
        public static final int original_bling=0x7f07002c;
        public static final int original_grandma=0x7f07002d;
        public static final int signature_john_burgerman=0x7f07002e;
        public static final int signature_mr_bowlegs=0x7f07002f;
        public static final int signature_bobby_bobson=0x7f070030;
        public static final int signature_linus_nystrom=0x7f070031;
        public static final int signature_peter_fowler=0x7f070032;
        public static final int signature_matthew_green=0x7f070033;
        public static final int signature_paris_hair=0x7f070034;
        public static final int signature_army_of_trolls=0x7f070035;
        public static final int signature_chent=0x7f070036;
        public static final int signature_pinky=0x7f070037;
        public static final int signature_pyky=0x7f070038;
        public static final int signature_mikko=0x7f070039;
    }
    public static final class layout {
        public static final int app_info=0x7f030000;
        public static final int artist_info=0x7f030001;
        public static final int calibrate_error=0x7f030002;
        public static final int calibrate_noise=0x7f030003;
        public static final int calibrate_voice=0x7f030004;
        public static final int christmas_mouths=0x7f030005;
        public static final int configuration=0x7f030006;
        public static final int menu=0x7f030007;
        public static final int original_mouths=0x7f030008;
        public static final int signature_mouths=0x7f030009;
        public static final int splash=0x7f03000a;
    }
    public static final class raw {
        public static final int fade_duration=0x7f050001;
        public static final int mouths=0x7f050000;
        public static final int slide_duration=0x7f050002;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int url_dialog_title=0x7f060001;
        public static final int url_dialog_message=0x7f060002;
        public static final int url_dialog_positive_button=0x7f060003;
        public static final int url_dialog_negative_button=0x7f060004;
        public static final int artist_url_burgerman=0x7f060005;
        public static final int artist_url_mr_bowlegs=0x7f060006;
        public static final int artist_url_bobson=0x7f060007;
        public static final int artist_url_linus=0x7f060008;
        public static final int artist_url_pete_fowler=0x7f060009;
        public static final int artist_url_matt_green=0x7f06000a;
        public static final int artist_url_paris_hair=0x7f06000b;
        public static final int artist_url_army_of_trolls=0x7f06000c;
        public static final int artist_url_chent=0x7f06000d;
        public static final int artist_url_pinky=0x7f06000e;
        public static final int artist_url_pyky=0x7f06000f;
        public static final int artist_url_mikko=0x7f060010;
        public static final int url_lanvavik=0x7f060011;
        public static final int url_twitter=0x7f060012;
        public static final int url_tumblr=0x7f060013;
        public static final int email_body_txt=0x7f060014;
        public static final int email_subj_text=0x7f060015;
        public static final int email_send_txt=0x7f060016;
        public static final int url_showusyourmouthoff=0x7f060017;
    }
    public static final class styleable {
        /** Attributes that can be used with a URLDialogButton.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <tr><th>Attribute</th></tr>
           <tr><td><code>{@link #URLDialogButton_icon com.lanvavik.mouthoff:icon}</code></td></tr>
           <tr><td><code>{@link #URLDialogButton_message com.lanvavik.mouthoff:message}</code></td></tr>
           <tr><td><code>{@link #URLDialogButton_negative_button com.lanvavik.mouthoff:negative_button}</code></td></tr>
           <tr><td><code>{@link #URLDialogButton_positive_button com.lanvavik.mouthoff:positive_button}</code></td></tr>
           <tr><td><code>{@link #URLDialogButton_title com.lanvavik.mouthoff:title}</code></td></tr>
           <tr><td><code>{@link #URLDialogButton_url com.lanvavik.mouthoff:url}</code></td></tr>
           </table>
           @see #URLDialogButton_icon
           @see #URLDialogButton_message
           @see #URLDialogButton_negative_button
           @see #URLDialogButton_positive_button
           @see #URLDialogButton_title
           @see #URLDialogButton_url
         */
        public static final int[] URLDialogButton = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link com.lanvavik.mouthoff.R.attr#icon}
          attribute's value can be found in the {@link #URLDialogButton} array.

          @attr name com.lanvavik.mouthoff:icon
        */
        public static final int URLDialogButton_icon = 4;
        /**
          <p>This symbol is the offset where the {@link com.lanvavik.mouthoff.R.attr#message}
          attribute's value can be found in the {@link #URLDialogButton} array.

          @attr name com.lanvavik.mouthoff:message
        */
        public static final int URLDialogButton_message = 1;
        /**
          <p>This symbol is the offset where the {@link com.lanvavik.mouthoff.R.attr#negative_button}
          attribute's value can be found in the {@link #URLDialogButton} array.

          @attr name com.lanvavik.mouthoff:negative_button
        */
        public static final int URLDialogButton_negative_button = 3;
        /**
          <p>This symbol is the offset where the {@link com.lanvavik.mouthoff.R.attr#positive_button}
          attribute's value can be found in the {@link #URLDialogButton} array.

          @attr name com.lanvavik.mouthoff:positive_button
        */
        public static final int URLDialogButton_positive_button = 2;
        /**
          <p>This symbol is the offset where the {@link com.lanvavik.mouthoff.R.attr#title}
          attribute's value can be found in the {@link #URLDialogButton} array.

          @attr name com.lanvavik.mouthoff:title
        */
        public static final int URLDialogButton_title = 0;
        /**
          <p>This symbol is the offset where the {@link com.lanvavik.mouthoff.R.attr#url}
          attribute's value can be found in the {@link #URLDialogButton} array.

          @attr name com.lanvavik.mouthoff:url
        */
        public static final int URLDialogButton_url = 5;
        /** Attributes that can be used with a Flurry.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <tr><th>Attribute</th></tr>
           <tr><td><code>{@link #Flurry_flurry_event com.lanvavik.mouthoff:flurry_event}</code></td></tr>
           <tr><td><code>{@link #Flurry_flurry_params com.lanvavik.mouthoff:flurry_params}</code></td></tr>
           </table>
           @see #Flurry_flurry_event
           @see #Flurry_flurry_params
         */
        public static final int[] Flurry = {
            0x7f010006, 0x7f010007
        };
        /**
          <p>This symbol is the offset where the {@link com.lanvavik.mouthoff.R.attr#flurry_event}
          attribute's value can be found in the {@link #Flurry} array.

          @attr name com.lanvavik.mouthoff:flurry_event
        */
        public static final int Flurry_flurry_event = 0;
        /**
          <p>This symbol is the offset where the {@link com.lanvavik.mouthoff.R.attr#flurry_params}
          attribute's value can be found in the {@link #Flurry} array.

          @attr name com.lanvavik.mouthoff:flurry_params
        */
        public static final int Flurry_flurry_params = 1;
    };
}
