package androidx.appcompat;

public final class R {
  public static final class dimen {
    public static final int abc_action_bar_content_inset_material = 2131165188;
    
    public static final int abc_action_bar_content_inset_with_nav = 2131165189;
    
    public static final int abc_action_bar_default_height_material = 2131165190;
    
    public static final int abc_action_bar_default_padding_end_material = 2131165191;
    
    public static final int abc_action_bar_default_padding_start_material = 2131165192;
    
    public static final int abc_action_bar_elevation_material = 2131165193;
    
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
    
    public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
    
    public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
    
    public static final int abc_action_bar_stacked_max_height = 2131165197;
    
    public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
    
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
    
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
    
    public static final int abc_action_button_min_height_material = 2131165201;
    
    public static final int abc_action_button_min_width_material = 2131165202;
    
    public static final int abc_action_button_min_width_overflow_material = 2131165203;
    
    public static final int abc_alert_dialog_button_bar_height = 2131165204;
    
    public static final int abc_alert_dialog_button_dimen = 2131165205;
    
    public static final int abc_button_inset_horizontal_material = 2131165206;
    
    public static final int abc_button_inset_vertical_material = 2131165207;
    
    public static final int abc_button_padding_horizontal_material = 2131165208;
    
    public static final int abc_button_padding_vertical_material = 2131165209;
    
    public static final int abc_cascading_menus_min_smallest_width = 2131165210;
    
    public static final int abc_config_prefDialogWidth = 2131165211;
    
    public static final int abc_control_corner_material = 2131165212;
    
    public static final int abc_control_inset_material = 2131165213;
    
    public static final int abc_control_padding_material = 2131165214;
    
    public static final int abc_dialog_corner_radius_material = 2131165215;
    
    public static final int abc_dialog_fixed_height_major = 2131165216;
    
    public static final int abc_dialog_fixed_height_minor = 2131165217;
    
    public static final int abc_dialog_fixed_width_major = 2131165218;
    
    public static final int abc_dialog_fixed_width_minor = 2131165219;
    
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
    
    public static final int abc_dialog_list_padding_top_no_title = 2131165221;
    
    public static final int abc_dialog_min_width_major = 2131165222;
    
    public static final int abc_dialog_min_width_minor = 2131165223;
    
    public static final int abc_dialog_padding_material = 2131165224;
    
    public static final int abc_dialog_padding_top_material = 2131165225;
    
    public static final int abc_dialog_title_divider_material = 2131165226;
    
    public static final int abc_disabled_alpha_material_dark = 2131165227;
    
    public static final int abc_disabled_alpha_material_light = 2131165228;
    
    public static final int abc_dropdownitem_icon_width = 2131165229;
    
    public static final int abc_dropdownitem_text_padding_left = 2131165230;
    
    public static final int abc_dropdownitem_text_padding_right = 2131165231;
    
    public static final int abc_edit_text_inset_bottom_material = 2131165232;
    
    public static final int abc_edit_text_inset_horizontal_material = 2131165233;
    
    public static final int abc_edit_text_inset_top_material = 2131165234;
    
    public static final int abc_floating_window_z = 2131165235;
    
    public static final int abc_list_item_height_large_material = 2131165236;
    
    public static final int abc_list_item_height_material = 2131165237;
    
    public static final int abc_list_item_height_small_material = 2131165238;
    
    public static final int abc_list_item_padding_horizontal_material = 2131165239;
    
    public static final int abc_panel_menu_list_width = 2131165240;
    
    public static final int abc_progress_bar_height_material = 2131165241;
    
    public static final int abc_search_view_preferred_height = 2131165242;
    
    public static final int abc_search_view_preferred_width = 2131165243;
    
    public static final int abc_seekbar_track_background_height_material = 2131165244;
    
    public static final int abc_seekbar_track_progress_height_material = 2131165245;
    
    public static final int abc_select_dialog_padding_start_material = 2131165246;
    
    public static final int abc_switch_padding = 2131165247;
    
    public static final int abc_text_size_body_1_material = 2131165248;
    
    public static final int abc_text_size_body_2_material = 2131165249;
    
    public static final int abc_text_size_button_material = 2131165250;
    
    public static final int abc_text_size_caption_material = 2131165251;
    
    public static final int abc_text_size_display_1_material = 2131165252;
    
    public static final int abc_text_size_display_2_material = 2131165253;
    
    public static final int abc_text_size_display_3_material = 2131165254;
    
    public static final int abc_text_size_display_4_material = 2131165255;
    
    public static final int abc_text_size_headline_material = 2131165256;
    
    public static final int abc_text_size_large_material = 2131165257;
    
    public static final int abc_text_size_medium_material = 2131165258;
    
    public static final int abc_text_size_menu_header_material = 2131165259;
    
    public static final int abc_text_size_menu_material = 2131165260;
    
    public static final int abc_text_size_small_material = 2131165261;
    
    public static final int abc_text_size_subhead_material = 2131165262;
    
    public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
    
    public static final int abc_text_size_title_material = 2131165264;
    
    public static final int abc_text_size_title_material_toolbar = 2131165265;
    
    public static final int compat_button_inset_horizontal_material = 2131165274;
    
    public static final int compat_button_inset_vertical_material = 2131165275;
    
    public static final int compat_button_padding_horizontal_material = 2131165276;
    
    public static final int compat_button_padding_vertical_material = 2131165277;
    
    public static final int compat_control_corner_material = 2131165278;
    
    public static final int compat_notification_large_icon_max_height = 2131165279;
    
    public static final int compat_notification_large_icon_max_width = 2131165280;
    
    public static final int disabled_alpha_material_dark = 2131165329;
    
    public static final int disabled_alpha_material_light = 2131165330;
    
    public static final int highlight_alpha_material_colored = 2131165361;
    
    public static final int highlight_alpha_material_dark = 2131165362;
    
    public static final int highlight_alpha_material_light = 2131165363;
    
    public static final int hint_alpha_material_dark = 2131165364;
    
    public static final int hint_alpha_material_light = 2131165365;
    
    public static final int hint_pressed_alpha_material_dark = 2131165366;
    
    public static final int hint_pressed_alpha_material_light = 2131165367;
    
    public static final int notification_action_icon_size = 2131165597;
    
    public static final int notification_action_text_size = 2131165598;
    
    public static final int notification_big_circle_margin = 2131165599;
    
    public static final int notification_content_margin_start = 2131165600;
    
    public static final int notification_large_icon_height = 2131165601;
    
    public static final int notification_large_icon_width = 2131165602;
    
    public static final int notification_main_column_padding_top = 2131165603;
    
    public static final int notification_media_narrow_margin = 2131165604;
    
    public static final int notification_right_icon_size = 2131165605;
    
    public static final int notification_right_side_padding_top = 2131165606;
    
    public static final int notification_small_icon_background_padding = 2131165607;
    
    public static final int notification_small_icon_size_as_large = 2131165608;
    
    public static final int notification_subtext_size = 2131165609;
    
    public static final int notification_top_pad = 2131165610;
    
    public static final int notification_top_pad_large_text = 2131165611;
    
    public static final int tooltip_corner_radius = 2131165638;
    
    public static final int tooltip_horizontal_padding = 2131165639;
    
    public static final int tooltip_margin = 2131165640;
    
    public static final int tooltip_precise_anchor_extra_offset = 2131165641;
    
    public static final int tooltip_precise_anchor_threshold = 2131165642;
    
    public static final int tooltip_vertical_padding = 2131165643;
    
    public static final int tooltip_y_offset_non_touch = 2131165644;
    
    public static final int tooltip_y_offset_touch = 2131165645;
  }
  
  public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230741;
    
    public static final int abc_action_bar_item_background_material = 2131230742;
    
    public static final int abc_btn_borderless_material = 2131230743;
    
    public static final int abc_btn_check_material = 2131230744;
    
    public static final int abc_btn_check_material_anim = 2131230745;
    
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230746;
    
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230747;
    
    public static final int abc_btn_colored_material = 2131230748;
    
    public static final int abc_btn_default_mtrl_shape = 2131230749;
    
    public static final int abc_btn_radio_material = 2131230750;
    
    public static final int abc_btn_radio_material_anim = 2131230751;
    
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230752;
    
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230753;
    
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230754;
    
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230755;
    
    public static final int abc_cab_background_internal_bg = 2131230756;
    
    public static final int abc_cab_background_top_material = 2131230757;
    
    public static final int abc_cab_background_top_mtrl_alpha = 2131230758;
    
    public static final int abc_control_background_material = 2131230759;
    
    public static final int abc_dialog_material_background = 2131230760;
    
    public static final int abc_edit_text_material = 2131230761;
    
    public static final int abc_ic_ab_back_material = 2131230762;
    
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230763;
    
    public static final int abc_ic_clear_material = 2131230764;
    
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230765;
    
    public static final int abc_ic_go_search_api_material = 2131230766;
    
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230767;
    
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230768;
    
    public static final int abc_ic_menu_overflow_material = 2131230769;
    
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230770;
    
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230771;
    
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230772;
    
    public static final int abc_ic_search_api_material = 2131230773;
    
    public static final int abc_ic_star_black_16dp = 2131230774;
    
    public static final int abc_ic_star_black_36dp = 2131230775;
    
    public static final int abc_ic_star_black_48dp = 2131230776;
    
    public static final int abc_ic_star_half_black_16dp = 2131230777;
    
    public static final int abc_ic_star_half_black_36dp = 2131230778;
    
    public static final int abc_ic_star_half_black_48dp = 2131230779;
    
    public static final int abc_ic_voice_search_api_material = 2131230780;
    
    public static final int abc_item_background_holo_dark = 2131230781;
    
    public static final int abc_item_background_holo_light = 2131230782;
    
    public static final int abc_list_divider_material = 2131230783;
    
    public static final int abc_list_divider_mtrl_alpha = 2131230784;
    
    public static final int abc_list_focused_holo = 2131230785;
    
    public static final int abc_list_longpressed_holo = 2131230786;
    
    public static final int abc_list_pressed_holo_dark = 2131230787;
    
    public static final int abc_list_pressed_holo_light = 2131230788;
    
    public static final int abc_list_selector_background_transition_holo_dark = 2131230789;
    
    public static final int abc_list_selector_background_transition_holo_light = 2131230790;
    
    public static final int abc_list_selector_disabled_holo_dark = 2131230791;
    
    public static final int abc_list_selector_disabled_holo_light = 2131230792;
    
    public static final int abc_list_selector_holo_dark = 2131230793;
    
    public static final int abc_list_selector_holo_light = 2131230794;
    
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230795;
    
    public static final int abc_popup_background_mtrl_mult = 2131230796;
    
    public static final int abc_ratingbar_indicator_material = 2131230797;
    
    public static final int abc_ratingbar_material = 2131230798;
    
    public static final int abc_ratingbar_small_material = 2131230799;
    
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230800;
    
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230801;
    
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230802;
    
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230803;
    
    public static final int abc_scrubber_track_mtrl_alpha = 2131230804;
    
    public static final int abc_seekbar_thumb_material = 2131230805;
    
    public static final int abc_seekbar_tick_mark_material = 2131230806;
    
    public static final int abc_seekbar_track_material = 2131230807;
    
    public static final int abc_spinner_mtrl_am_alpha = 2131230808;
    
    public static final int abc_spinner_textfield_background_material = 2131230809;
    
    public static final int abc_switch_thumb_material = 2131230810;
    
    public static final int abc_switch_track_mtrl_alpha = 2131230811;
    
    public static final int abc_tab_indicator_material = 2131230812;
    
    public static final int abc_tab_indicator_mtrl_alpha = 2131230813;
    
    public static final int abc_text_cursor_material = 2131230814;
    
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230815;
    
    public static final int abc_text_select_handle_left_mtrl_light = 2131230816;
    
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230817;
    
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230818;
    
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230819;
    
    public static final int abc_text_select_handle_right_mtrl_light = 2131230820;
    
    public static final int abc_textfield_activated_mtrl_alpha = 2131230821;
    
    public static final int abc_textfield_default_mtrl_alpha = 2131230822;
    
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230823;
    
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230824;
    
    public static final int abc_textfield_search_material = 2131230825;
    
    public static final int abc_vector_test = 2131230826;
    
    public static final int btn_checkbox_checked_mtrl = 2131230832;
    
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230833;
    
    public static final int btn_checkbox_unchecked_mtrl = 2131230834;
    
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230835;
    
    public static final int btn_radio_off_mtrl = 2131230836;
    
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230837;
    
    public static final int btn_radio_on_mtrl = 2131230838;
    
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230839;
    
    public static final int notification_action_background = 2131231185;
    
    public static final int notification_bg = 2131231186;
    
    public static final int notification_bg_low = 2131231187;
    
    public static final int notification_bg_low_normal = 2131231188;
    
    public static final int notification_bg_low_pressed = 2131231189;
    
    public static final int notification_bg_normal = 2131231190;
    
    public static final int notification_bg_normal_pressed = 2131231191;
    
    public static final int notification_icon_background = 2131231192;
    
    public static final int notification_template_icon_bg = 2131231193;
    
    public static final int notification_template_icon_low_bg = 2131231194;
    
    public static final int notification_tile_bg = 2131231195;
    
    public static final int notify_panel_notification_icon_bg = 2131231196;
    
    public static final int tooltip_frame_dark = 2131231323;
    
    public static final int tooltip_frame_light = 2131231324;
  }
}
