/*
 * Holds integer handles for drawable resources used by the plugin's picker, dialog, list, switch,
 * notification and tooltip screens, for callers that need a drawable ID. Every member is a public
 * static final int with a literal value, so the class has no state beyond these constants and
 * needs no call order. Code passes a field to the Android resource APIs, which use the number to
 * look up the matching drawable. The values follow the platform's packed resource-ID layout, with
 * the package and type in the high bytes and an entry index in the low half.
 */
package com.quaralia.plugin;

/**
 * The class is final and has no methods, so it serves only as a namespace for the constants. Java
 * copies the value of a static final int set from a literal into any code that reads it. Changing
 * a number here therefore leaves already-built callers holding the old ID until they are rebuilt.
 */
public final class R$drawable {
  /**
   * Take 0x7f080007 as a worked example of the layout 0xPPTTEEEE: package byte 0x7f, type byte
   * 0x08, entry index 0x0007. Every constant in this class shares the 0x7f08 high half, so only
   * the low 16 bits tell two drawables apart.
   */
  public static final int __picker_bg_material_item = 0x7f080007;
  /**
   * Field names follow alphabetical order, and the values rise with it. The double-underscore
   * group sorts first because '_' (0x5F) comes before 'a' (0x61). Keeping that pairing of name
   * order and ID order makes a misplaced or mistyped entry easy to spot.
   */
  public static final int __picker_camera = 0x7f080008;
  public static final int __picker_checkbox_bg = 0x7f080009;
  public static final int __picker_checkbox_marked = 0x7f08000a;
  public static final int __picker_checkbox_n = 0x7f08000b;
  public static final int __picker_delete = 0x7f08000c;
  public static final int __picker_ic_broken_image_black_48dp = 0x7f08000d;
  public static final int __picker_ic_camera_n = 0x7f08000e;
  public static final int __picker_ic_camera_p = 0x7f08000f;
  public static final int __picker_ic_delete_black_24dp = 0x7f080010;
  public static final int __picker_ic_delete_n = 0x7f080011;
  public static final int __picker_ic_delete_p = 0x7f080012;
  public static final int __picker_ic_photo_black_48dp = 0x7f080013;
  public static final int __picker_photo_bg = 0x7f080014;
  /**
   * The abc_ group runs from 0x7f080015 to 0x7f08006a with no gaps, each entry one higher than the
   * one before. The entry indices in that range are therefore contiguous.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080015;
  public static final int abc_action_bar_item_background_material = 0x7f080016;
  public static final int abc_btn_borderless_material = 0x7f080017;
  public static final int abc_btn_check_material = 0x7f080018;
  public static final int abc_btn_check_material_anim = 0x7f080019;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001a;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08001b;
  public static final int abc_btn_colored_material = 0x7f08001c;
  public static final int abc_btn_default_mtrl_shape = 0x7f08001d;
  public static final int abc_btn_radio_material = 0x7f08001e;
  public static final int abc_btn_radio_material_anim = 0x7f08001f;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080020;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080021;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080022;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080023;
  public static final int abc_cab_background_internal_bg = 0x7f080024;
  public static final int abc_cab_background_top_material = 0x7f080025;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080026;
  public static final int abc_control_background_material = 0x7f080027;
  public static final int abc_dialog_material_background = 0x7f080028;
  public static final int abc_edit_text_material = 0x7f080029;
  public static final int abc_ic_ab_back_material = 0x7f08002a;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08002b;
  public static final int abc_ic_clear_material = 0x7f08002c;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002d;
  public static final int abc_ic_go_search_api_material = 0x7f08002e;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002f;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080030;
  public static final int abc_ic_menu_overflow_material = 0x7f080031;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080032;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080033;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080034;
  public static final int abc_ic_search_api_material = 0x7f080035;
  public static final int abc_ic_star_black_16dp = 0x7f080036;
  public static final int abc_ic_star_black_36dp = 0x7f080037;
  public static final int abc_ic_star_black_48dp = 0x7f080038;
  public static final int abc_ic_star_half_black_16dp = 0x7f080039;
  public static final int abc_ic_star_half_black_36dp = 0x7f08003a;
  public static final int abc_ic_star_half_black_48dp = 0x7f08003b;
  public static final int abc_ic_voice_search_api_material = 0x7f08003c;
  public static final int abc_item_background_holo_dark = 0x7f08003d;
  public static final int abc_item_background_holo_light = 0x7f08003e;
  public static final int abc_list_divider_material = 0x7f08003f;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080040;
  public static final int abc_list_focused_holo = 0x7f080041;
  public static final int abc_list_longpressed_holo = 0x7f080042;
  public static final int abc_list_pressed_holo_dark = 0x7f080043;
  public static final int abc_list_pressed_holo_light = 0x7f080044;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080045;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080046;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080047;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080048;
  public static final int abc_list_selector_holo_dark = 0x7f080049;
  public static final int abc_list_selector_holo_light = 0x7f08004a;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08004b;
  public static final int abc_popup_background_mtrl_mult = 0x7f08004c;
  public static final int abc_ratingbar_indicator_material = 0x7f08004d;
  public static final int abc_ratingbar_material = 0x7f08004e;
  public static final int abc_ratingbar_small_material = 0x7f08004f;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080050;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080051;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080052;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080053;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080054;
  public static final int abc_seekbar_thumb_material = 0x7f080055;
  public static final int abc_seekbar_tick_mark_material = 0x7f080056;
  public static final int abc_seekbar_track_material = 0x7f080057;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080058;
  public static final int abc_spinner_textfield_background_material = 0x7f080059;
  public static final int abc_switch_thumb_material = 0x7f08005a;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08005b;
  public static final int abc_tab_indicator_material = 0x7f08005c;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08005d;
  public static final int abc_text_cursor_material = 0x7f08005e;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08005f;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080060;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080061;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080062;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080063;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080064;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080065;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080066;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080067;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080068;
  public static final int abc_textfield_search_material = 0x7f080069;
  /**
   * The next value after 0x7f08006a is 0x7f08006c, so index 0x006b has no field here. IDs in this
   * class are sparse. Code must never find a neighbouring drawable by adding or subtracting from
   * an ID; it has to name the field it wants.
   */
  public static final int abc_vector_test = 0x7f08006a;
  /**
   * These two entries sit at 0x6c and 0x6d, matching the alphabetical step from "abc" to "avd".
   */
  public static final int avd_hide_password = 0x7f08006c;
  public static final int avd_show_password = 0x7f08006d;
  /**
   * This group of eight takes the contiguous indices 0x70 through 0x77. The next field jumps to
   * 0x82, another gap in the numbering.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080070;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080071;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080072;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080073;
  public static final int btn_radio_off_mtrl = 0x7f080074;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080075;
  public static final int btn_radio_on_mtrl = 0x7f080076;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080077;
  /**
   * The design_ entries take six consecutive indices, from 0x82 to 0x87. After them the numbering
   * jumps from 0x87 to 0xeb, the widest gap in this listing.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080082;
  public static final int design_fab_background = 0x7f080083;
  public static final int design_ic_visibility = 0x7f080084;
  public static final int design_ic_visibility_off = 0x7f080085;
  public static final int design_password_eye = 0x7f080086;
  public static final int design_snackbar_background = 0x7f080087;
  /**
   * The ic_ entries are spread out: 0xeb, 0xee, 0xf4, 0xf5, 0x10f and so on. Their order still
   * matches the names, for example "ic_arrow" before "ic_check".
   */
  public static final int ic_arrow_drop_down_white_24dp = 0x7f0800eb;
  public static final int ic_check_white_18dp = 0x7f0800ee;
  public static final int ic_empty_dracula = 0x7f0800f4;
  public static final int ic_empty_zhihu = 0x7f0800f5;
  public static final int ic_gif = 0x7f08010f;
  /**
   * These three chip icons take the consecutive indices 0x118 to 0x11a. The next field jumps to
   * 0x11d.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f080118;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080119;
  public static final int ic_mtrl_chip_close_circle = 0x7f08011a;
  public static final int ic_photo_camera_white_24dp = 0x7f08011d;
  public static final int ic_play_circle_outline_white_48dp = 0x7f08011f;
  /**
   * The two preview radio entries, 0x120 and 0x121, differ only in their last name segment. As
   * "off" sorts before "on", the off state gets the lower ID.
   */
  public static final int ic_preview_radio_off = 0x7f080120;
  public static final int ic_preview_radio_on = 0x7f080121;
  /**
   * After 0x121 the numbering resumes at 0x1cf. The entries from here to
   * notify_panel_notification_icon_bg are again contiguous, running up to 0x1dc.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f0801cf;
  public static final int navigation_empty_icon = 0x7f0801d0;
  public static final int notification_action_background = 0x7f0801d1;
  /**
   * The notification_bg variants sort by suffix: "notification_bg" comes before
   * "notification_bg_low", which comes before "notification_bg_low_normal". A plain name therefore
   * always gets a lower ID than its longer variants.
   */
  public static final int notification_bg = 0x7f0801d2;
  public static final int notification_bg_low = 0x7f0801d3;
  public static final int notification_bg_low_normal = 0x7f0801d4;
  public static final int notification_bg_low_pressed = 0x7f0801d5;
  public static final int notification_bg_normal = 0x7f0801d6;
  public static final int notification_bg_normal_pressed = 0x7f0801d7;
  public static final int notification_icon_background = 0x7f0801d8;
  public static final int notification_template_icon_bg = 0x7f0801d9;
  public static final int notification_template_icon_low_bg = 0x7f0801da;
  public static final int notification_tile_bg = 0x7f0801db;
  /**
   * "notify" sorts after "notification" because 'y' follows 'i' at the sixth letter. That places
   * this entry last in the notification block, at 0x1dc.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f0801dc;
  /**
   * The qmui_ group runs without gaps from 0x1e4 to 0x218, 53 consecutive indices. It is the
   * largest contiguous block in the class.
   */
  public static final int qmui_dialog_bg = 0x7f0801e4;
  public static final int qmui_divider = 0x7f0801e5;
  public static final int qmui_divider_bottom_bitmap = 0x7f0801e6;
  public static final int qmui_divider_top_bitmap = 0x7f0801e7;
  public static final int qmui_edittext_bg_border_bottom = 0x7f0801e8;
  public static final int qmui_icon_checkbox_checked = 0x7f0801e9;
  public static final int qmui_icon_checkbox_normal = 0x7f0801ea;
  public static final int qmui_icon_checkmark = 0x7f0801eb;
  public static final int qmui_icon_chevron = 0x7f0801ec;
  public static final int qmui_icon_notify_done = 0x7f0801ed;
  public static final int qmui_icon_notify_error = 0x7f0801ee;
  public static final int qmui_icon_notify_info = 0x7f0801ef;
  public static final int qmui_icon_switch_checked = 0x7f0801f0;
  public static final int qmui_icon_switch_normal = 0x7f0801f1;
  public static final int qmui_icon_tip_new = 0x7f0801f2;
  public static final int qmui_icon_topbar_back = 0x7f0801f3;
  /**
   * Each list-item background has a matching _pressed entry, and the pressed one always takes a
   * higher index because the suffix makes the name longer. For example,
   * ..._border_bottom_inset_left is 0x1f6 and its pressed form is 0x1f7.
   */
  public static final int qmui_list_item_bg_with_border_bottom = 0x7f0801f4;
  public static final int qmui_list_item_bg_with_border_bottom_inset = 0x7f0801f5;
  public static final int qmui_list_item_bg_with_border_bottom_inset_left = 0x7f0801f6;
  public static final int qmui_list_item_bg_with_border_bottom_inset_left_pressed = 0x7f0801f7;
  public static final int qmui_list_item_bg_with_border_bottom_inset_pressed = 0x7f0801f8;
  public static final int qmui_list_item_bg_with_border_bottom_pressed = 0x7f0801f9;
  public static final int qmui_list_item_bg_with_border_top = 0x7f0801fa;
  public static final int qmui_list_item_bg_with_border_top_inset = 0x7f0801fb;
  public static final int qmui_list_item_bg_with_border_top_inset_left = 0x7f0801fc;
  public static final int qmui_list_item_bg_with_border_top_inset_left_pressed = 0x7f0801fd;
  public static final int qmui_list_item_bg_with_border_top_inset_pressed = 0x7f0801fe;
  public static final int qmui_list_item_bg_with_border_top_pressed = 0x7f0801ff;
  public static final int qmui_list_item_bg_with_double_border = 0x7f080200;
  public static final int qmui_list_item_bg_with_double_border_pressed = 0x7f080201;
  public static final int qmui_popup_arrow_down = 0x7f080202;
  public static final int qmui_popup_arrow_up = 0x7f080203;
  public static final int qmui_popup_bg = 0x7f080204;
  /**
   * Names with the qmui_s_ prefix sort before qmui_sign_count_view_bg because '_' comes before
   * 'i'. That puts this whole subgroup between the popup entries and the sign-count entry.
   */
  public static final int qmui_s_checkbox = 0x7f080205;
  public static final int qmui_s_dialog_check_mark = 0x7f080206;
  public static final int qmui_s_icon_switch = 0x7f080207;
  public static final int qmui_s_list_item_bg_with_border_bottom = 0x7f080208;
  public static final int qmui_s_list_item_bg_with_border_bottom_inset = 0x7f080209;
  public static final int qmui_s_list_item_bg_with_border_bottom_inset_left = 0x7f08020a;
  public static final int qmui_s_list_item_bg_with_border_double = 0x7f08020b;
  public static final int qmui_s_list_item_bg_with_border_none = 0x7f08020c;
  public static final int qmui_s_list_item_bg_with_border_top = 0x7f08020d;
  public static final int qmui_s_list_item_bg_with_border_top_inset = 0x7f08020e;
  public static final int qmui_s_list_item_bg_with_border_top_inset_left = 0x7f08020f;
  public static final int qmui_s_switch_thumb = 0x7f080210;
  public static final int qmui_s_switch_track = 0x7f080211;
  public static final int qmui_sign_count_view_bg = 0x7f080212;
  /**
   * Each switch thumb and track has a plain and a _checked entry, giving IDs 0x213 to 0x216. The
   * checked form follows its plain form each time.
   */
  public static final int qmui_switch_thumb = 0x7f080213;
  public static final int qmui_switch_thumb_checked = 0x7f080214;
  public static final int qmui_switch_track = 0x7f080215;
  public static final int qmui_switch_track_checked = 0x7f080216;
  /**
   * "qmui_tip_dialog_bg" comes before "qmui_tips_point" because '_' (0x5F) sorts before 's' (0x73)
   * at the eighth letter.
   */
  public static final int qmui_tip_dialog_bg = 0x7f080217;
  public static final int qmui_tips_point = 0x7f080218;
  /**
   * After qmui_tips_point at 0x218 the numbering jumps to 0x25a, so indices between them have no
   * field here.
   */
  public static final int toast_shape = 0x7f08025a;
  /**
   * The dark and light tooltip frames are adjacent, and dark takes the lower ID because 'd' sorts
   * before 'l'. Callers choosing a frame by theme must name the field they need rather than offset
   * from the other.
   */
  public static final int tooltip_frame_dark = 0x7f08025b;
  public static final int tooltip_frame_light = 0x7f08025c;
}
