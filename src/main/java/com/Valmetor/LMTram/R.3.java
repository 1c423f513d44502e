package com.Valmetor.LMTram;

/**
 * Resource identifier constants for strings, styles, styleable attributes
 * and XML resources.
 */
public final class R {

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2132082698;
        public static int Base_Theme_MyApplication = 2132082806;
        public static int Dialog_Light = 2132082993;
        public static int SlideDialog = 2132083148;
        public static int SplashTheme = 2132083150;
        public static int Theme_HealthCode = 2132083323;
        public static int Theme_Menu = 2132083402;
        public static int Theme_MyApplication = 2132083403;
        public static int TransparentDialog = 2132083521;
        public static int TransparentTheme = 2132083522;
        public static int animate_dialog = 2132083897;
        public static int dialog_recall = 2132083903;
        public static int roundStyle = 2132083918;
    }

    public static final class string {
        private string() {
        }

        public static int em_developer_service_result_unfinished = 2132017818;
        public static int em_developer_upload_to_hx = 2132017819;
        public static int em_developer_upload_to_hx_notice = 2132017820;
        public static int em_developer_version = 2132017821;
        public static int em_dialog_default_title = 2132017822;
        public static int em_empty_layout_content = 2132017823;
        public static int em_err_file_not_exist = 2132017824;
        public static int em_err_image_android_min_version = 2132017825;
        public static int em_error_err_unknown = 2132017826;
        public static int em_error_group_no_members = 2132017827;
        public static int em_error_network_error = 2132017828;
        public static int em_error_not_login = 2132017829;
        public static int em_error_parse_error = 2132017830;
        public static int em_error_user_already_exist = 2132017831;
        public static int em_feedback_email_hint = 2132017832;
        public static int em_feedback_email_title = 2132017833;
        public static int em_feedback_et_hint = 2132017834;
        public static int em_feedback_qq_hint = 2132017835;
        public static int em_feedback_qq_title = 2132017836;
        public static int em_feedback_question_bug = 2132017837;
        public static int em_feedback_question_title = 2132017838;
        public static int em_friend_black_error = 2132017839;
        public static int em_friend_error = 2132017840;
        public static int em_friend_list_search_hint = 2132017841;
        public static int em_friends_av_conference = 2132017842;
        public static int em_friends_chat_room = 2132017843;
        public static int em_friends_chat_room_contact_title = 2132017844;
        public static int em_friends_chat_room_create = 2132017845;
        public static int em_friends_detail_add_black = 2132017846;
        public static int em_friends_detail_add_contact = 2132017847;
        public static int em_friends_detail_chat = 2132017848;
        public static int em_friends_detail_note = 2132017849;
        public static int em_friends_detail_title = 2132017850;
        public static int em_friends_detail_video = 2132017851;
        public static int em_friends_detail_voice = 2132017852;
        public static int em_friends_group_chat = 2132017853;
        public static int em_friends_group_contact_manage = 2132017854;
        public static int em_friends_group_contact_participate = 2132017855;
        public static int em_friends_group_contact_title = 2132017856;
        public static int em_friends_group_join = 2132017857;
        public static int em_friends_group_public = 2132017858;
        public static int em_friends_label = 2132017859;
        public static int em_friends_move_into_blacklist_success = 2132017860;
        public static int em_friends_move_into_the_blacklist_new = 2132017861;
        public static int em_friends_move_out_blacklist_success = 2132017862;
        public static int em_friends_move_out_the_blacklist_hint = 2132017863;
        public static int em_friends_move_out_the_blacklist_new = 2132017864;
        public static int em_friends_new_chat = 2132017865;
        public static int em_friends_official_account = 2132017866;
        public static int em_group_list_search_hint = 2132017867;
        public static int em_group_max_users = 2132017868;
        public static int em_group_member_type_admin = 2132017869;
        public static int em_group_member_type_member = 2132017870;
        public static int em_group_member_type_member_num = 2132017871;
        public static int em_group_member_type_title = 2132017872;
        public static int em_group_members = 2132017873;
        public static int em_group_new_if_public = 2132017874;
        public static int em_group_new_if_public_check_hint = 2132017875;
        public static int em_group_new_if_public_uncheck_hint = 2132017876;
        public static int em_group_new_invite_join_group = 2132017877;
        public static int em_group_new_member_limit = 2132017878;
        public static int em_group_new_name = 2132017879;
        public static int em_group_new_name_cannot_be_empty = 2132017880;
        public static int em_group_new_name_hint = 2132017881;
        public static int em_group_new_need_owner_approval_check_hint = 2132017882;
        public static int em_group_new_need_owner_approval_public = 2132017883;
        public static int em_group_new_need_owner_approval_uncheck_hint = 2132017884;
        public static int em_group_new_open_invite = 2132017885;
        public static int em_group_new_open_invite_check_hint = 2132017886;
        public static int em_group_new_open_invite_uncheck_hint = 2132017887;
        public static int em_group_new_profile = 2132017888;
        public static int em_group_new_profile_hint = 2132017889;
        public static int em_group_new_save = 2132017890;
        public static int em_group_new_success = 2132017891;
        public static int em_group_new_title = 2132017892;
        public static int em_group_set_max_users = 2132017893;
        public static int em_label_title = 2132017894;
        public static int em_login_agreement = 2132017895;
        public static int em_login_btn = 2132017896;
        public static int em_login_btn_info_incomplete = 2132017897;
        public static int em_login_code_empty = 2132017898;
        public static int em_login_error_send_code_later = 2132017899;
        public static int em_login_error_send_code_limit = 2132017900;
        public static int em_login_failed = 2132017901;
        public static int em_login_get_code_again = 2132017902;
        public static int em_login_get_code_again_time = 2132017903;
        public static int em_login_get_verification_code = 2132017904;
        public static int em_login_illegal_code = 2132017905;
        public static int em_login_im = 2132017906;
        public static int em_login_input_verification_code = 2132017907;
        public static int em_login_name_hint = 2132017908;
        public static int em_login_not_select_agreement = 2132017909;
        public static int em_login_out_hint = 2132017910;
        public static int em_login_password_hint = 2132017911;
        public static int em_login_phone_empty = 2132017912;
        public static int em_login_phone_illegal = 2132017913;
        public static int em_login_post_code = 2132017914;
        public static int em_login_server_configure = 2132017915;
        public static int em_login_token_hint = 2132017916;
        public static int em_login_tv_pwd = 2132017917;
        public static int em_login_tv_register = 2132017918;
        public static int em_login_tv_reset_password = 2132017919;
        public static int em_login_tv_token = 2132017920;
        public static int em_main_title_discover = 2132017921;
        public static int em_main_title_friends = 2132017922;
        public static int em_main_title_home = 2132017923;
        public static int em_main_title_me = 2132017924;
        public static int em_map_title = 2132017925;
        public static int em_new_pwd = 2132017926;
        public static int em_notify_agree = 2132017927;
        public static int em_notify_delete = 2132017928;
        public static int em_notify_refuse = 2132017929;
        public static int em_notify_title = 2132017930;
        public static int em_password_confirm_error = 2132017931;
        public static int em_privacy_black = 2132017932;
        public static int em_privacy_equipments = 2132017933;
        public static int em_public_group_add = 2132017934;
        public static int em_public_group_information = 2132017935;
        public static int em_public_group_introduce = 2132017936;
        public static int em_public_group_introduce_hint = 2132017937;
        public static int em_public_group_request_to_join = 2132017938;
        public static int em_public_group_verification_information = 2132017939;
        public static int em_register_btn = 2132017940;
        public static int em_register_failed = 2132017941;
        public static int em_register_password_confirm_hint = 2132017942;
        public static int em_register_privacy_agreement_url = 2132017943;
        public static int em_register_service_agreement_url = 2132017944;
        public static int em_register_success = 2132017945;
        public static int em_search_add_contact = 2132017946;
        public static int em_search_add_contact_hint = 2132017947;
        public static int em_search_black = 2132017948;
        public static int em_search_chat = 2132017949;
        public static int em_search_chat_room = 2132017950;
        public static int em_search_contact = 2132017951;
        public static int em_search_conversation = 2132017952;
        public static int em_search_group = 2132017953;
        public static int em_search_group_chat = 2132017954;
        public static int em_search_group_public = 2132017955;
        public static int em_search_group_public_hint = 2132017956;
        public static int em_search_text_hint = 2132017957;
        public static int em_send_forward_msg_success = 2132017958;
        public static int em_server_close_develop_mode = 2132017959;
        public static int em_server_open_develop_mode = 2132017960;
        public static int em_server_set_apns_cert_name = 2132017961;
        public static int em_server_set_appkey = 2132017962;
        public static int em_server_set_appkey_empty_hint = 2132017963;
        public static int em_server_set_button_reset_text = 2132017964;
        public static int em_server_set_button_text = 2132017965;
        public static int em_server_set_dialog_reset = 2132017966;
        public static int em_server_set_https_set = 2132017967;
        public static int em_server_set_im_port_empty_hint = 2132017968;
        public static int em_server_set_im_server_empty_hint = 2132017969;
        public static int em_server_set_rest_server_address = 2132017970;
        public static int em_server_set_rest_server_empty_hint = 2132017971;
        public static int em_server_set_server_address = 2132017972;
        public static int em_server_set_server_hint = 2132017973;
        public static int em_server_set_server_port = 2132017974;
        public static int em_server_set_specify_server = 2132017975;
        public static int em_server_set_title = 2132017976;
        public static int em_set_common_set = 2132017977;
        public static int em_set_message_set = 2132017978;
        public static int em_set_privacy = 2132017979;
        public static int em_set_security = 2132017980;
        public static int em_single_call_type = 2132017981;
        public static int em_single_clear_history = 2132017982;
        public static int em_single_conversation_top = 2132017983;
        public static int em_single_search_history = 2132017984;
        public static int em_single_set_title = 2132017985;
        public static int em_user_detail_avatar = 2132017986;
        public static int em_user_detail_id = 2132017987;
        public static int em_user_detail_nickname = 2132017988;
        public static int em_user_detail_title = 2132017989;
        public static int emojicon_test_name = 2132017990;
        public static int finish = 2132018062;
        public static int follow = 2132018064;
        public static int follow_cancel = 2132018065;
        public static int follow_list = 2132018066;
        public static int follow_user = 2132018067;
        public static int forward = 2132018068;
        public static int get_logged_failed = 2132018069;
        public static int group_disabled = 2132018072;
        public static int group_name = 2132018073;
        public static int group_of_file = 2132018074;
        public static int group_owner = 2132018075;
        public static int has_been_send = 2132018079;
        public static int headset_insert = 2132018083;
        public static int home = 2132018114;
        public static int home_address = 2132018115;
        public static int home_hot_search = 2132018116;
        public static int home_page_car_title = 2132018117;
        public static int home_search = 2132018118;
        public static int home_search_hint = 2132018119;
        public static int hot_topic = 2132018120;
        public static int hot_topic_see_more = 2132018121;
        public static int in_order_of_reception = 2132018126;
        public static int input_new_nick_hint = 2132018130;
        public static int intent_to_privacy_protocol = 2132018131;
        public static int intent_to_service = 2132018132;
        public static int intent_to_setting = 2132018133;
        public static int invite_join_group = 2132018134;
        public static int join_topic = 2132018142;
        public static int language_settings = 2132018144;
        public static int last_update = 2132018145;
        public static int load_failed = 2132018147;
        public static int loaded = 2132018148;
        public static int loading = 2132018149;
        public static int localLogin = 2132018150;
        public static int long_press_entry_to_remove_blacklist = 2132018154;
        public static int m_circle = 2132018166;
        public static int main_friend = 2132018167;
        public static int main_home = 2132018168;
        public static int main_set = 2132018169;
        public static int maximum_of_group = 2132018193;
        public static int msg_conference_invite = 2132018228;
        public static int msg_live_invite = 2132018231;
        public static int msg_recall_by_another = 2132018233;
        public static int msg_recall_by_user = 2132018235;
        public static int multi_device_contact_accept = 2132018298;
        public static int multi_device_contact_add = 2132018299;
        public static int multi_device_contact_allow = 2132018300;
        public static int multi_device_contact_ban = 2132018301;
        public static int multi_device_contact_decline = 2132018302;
        public static int multi_device_group_add_admin = 2132018303;
        public static int multi_device_group_add_mute = 2132018304;
        public static int multi_device_group_allow = 2132018305;
        public static int multi_device_group_apply = 2132018306;
        public static int multi_device_group_apply_accept = 2132018307;
        public static int multi_device_group_apply_decline = 2132018308;
        public static int multi_device_group_assign_owner = 2132018309;
        public static int multi_device_group_ban = 2132018310;
        public static int multi_device_group_block = 2132018311;
        public static int multi_device_group_create = 2132018312;
        public static int multi_device_group_destroy = 2132018313;
        public static int multi_device_group_invite = 2132018314;
        public static int multi_device_group_invite_accept = 2132018315;
        public static int multi_device_group_invite_decline = 2132018316;
        public static int multi_device_group_join = 2132018317;
        public static int multi_device_group_kick = 2132018318;
        public static int multi_device_group_leave = 2132018319;
        public static int multi_device_group_remove_admin = 2132018320;
        public static int multi_device_group_remove_mute = 2132018321;
        public static int multi_device_group_unblock = 2132018322;
        public static int multi_device_logged_in_device_kick_item = 2132018323;
        public static int multilingual = 2132018324;
        public static int my_garage = 2132018326;
        public static int my_info = 2132018327;
        public static int new_message_notify = 2132018334;
        public static int newnotify = 2132018335;
        public static int nickname_description = 2132018337;
        public static int no_comment = 2132018340;
        public static int no_image_resource = 2132018341;
        public static int no_sd_card = 2132018344;
        public static int offline_call_push = 2132018350;
        public static int offline_default_time_range = 2132018351;
        public static int offline_push_no_disturb = 2132018352;
        public static int offline_time_rang_error = 2132018353;
        public static int ok = 2132018354;
        public static int optimization_suggestions = 2132018356;
        public static int other = 2132018357;
        public static int password = 2132018358;
        public static int personal_card = 2132018367;
        public static int phone_number = 2132018368;
        public static int please_describe_problem = 2132018376;
        public static int post_detail = 2132018377;
        public static int problem_type = 2132018379;
        public static int prompt = 2132018380;
        public static int pull_down = 2132018457;
        public static int push_incoming_call = 2132018460;
        public static int push_message_show_detail = 2132018461;
        public static int push_message_style_simple = 2132018462;
        public static int push_message_style_summary = 2132018463;
        public static int push_message_style_title = 2132018464;
        public static int push_nick = 2132018465;
        public static int push_no_disturb = 2132018466;
        public static int push_no_disturb_off = 2132018467;
        public static int push_no_disturb_on = 2132018468;
        public static int push_only_on = 2132018469;
        public static int push_save_failed = 2132018470;
        public static int push_saving_settings = 2132018471;
        public static int push_settings = 2132018472;
        public static int push_use_fcm = 2132018473;
        public static int quiting_the_chat_room = 2132018474;
        public static int recall = 2132018486;
        public static int recording_error = 2132018488;
        public static int refresh_failed = 2132018490;
        public static int refresh_finish = 2132018491;
        public static int refreshing = 2132018492;
        public static int refuse_join_group = 2132018493;
        public static int register_phone_number = 2132018494;
        public static int release_refresh = 2132018496;
        public static int release_vehicle = 2132018498;
        public static int report_center = 2132018499;
        public static int report_commit = 2132018500;
        public static int report_delete_title = 2132018501;
        public static int report_describe = 2132018502;
        public static int request = 2132018503;
        public static int required = 2132018504;
        public static int resend = 2132018505;
        public static int retracting_message = 2132018506;
        public static int retranslate_prompt = 2132018507;
        public static int save = 2132018508;
        public static int search = 2132018510;
        public static int sell_car = 2132018531;
        public static int send_the_request_is = 2132018534;
        public static int set_autodownload_thumbnail = 2132018535;
        public static int set_transfer_file_by_userself = 2132018536;
        public static int shake = 2132018537;
        public static int share_screen_ongoing = 2132018538;
        public static int store = 2132018559;
        public static int store_address_info = 2132018560;
        public static int store_all_car = 2132018561;
        public static int store_contact_info = 2132018562;
        public static int store_info = 2132018563;
        public static int store_name = 2132018564;
        public static int submit = 2132018565;
        public static int sure = 2132018566;
        public static int ta_garage = 2132018569;
        public static int tab_abuse = 2132018571;
        public static int tab_advertisement = 2132018572;
        public static int tab_contraband = 2132018573;
        public static int tab_other = 2132018574;
        public static int tab_politics = 2132018575;
        public static int tab_violent = 2132018576;
        public static int tab_yellow_related = 2132018577;
        public static int the_current_chat_room_destroyed = 2132018582;
        public static int tips_desk_share = 2132018591;
        public static int tips_invite_to_join = 2132018592;
        public static int tips_select_contacts_first = 2132018596;
        public static int title = 2132018597;
        public static int title_activity_choose_head_image = 2132018599;
        public static int title_activity_select_user_card = 2132018601;
        public static int title_brand = 2132018602;
        public static int title_live = 2132018604;
        public static int title_msg_typing = 2132018605;
        public static int unable_translate = 2132018618;
        public static int unbind_failed = 2132018619;
        public static int upload_cancel = 2132018621;
        public static int upload_comment = 2132018622;
        public static int upload_img = 2132018623;
        public static int upload_release = 2132018624;
        public static int used_car = 2132018648;
        public static int username = 2132018649;
        public static int using_translate = 2132018650;
        public static int vehicle_detection = 2132018651;
        public static int video_call = 2132018653;
        public static int voice = 2132018654;
        public static int voice_call = 2132018656;
        public static int were_mentioned = 2132018661;
        public static int were_not_send_msg = 2132018662;
        public static int yangshengqi = 2132018663;
        public static int you = 2132018664;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213761;
        public static int file_paths = 2132213762;
        public static int network_security_config = 2132213764;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] ArrowItemView = {
                2130968651, 2130968652, 2130968653, 2130968654,
                2130968655, 2130968656, 2130968657, 2130968658,
                2130968659, 2130968660, 2130968661, 2130968662
        };
        public static int ArrowItemView_arrowItemAvatarHeight = 0;
        public static int ArrowItemView_arrowItemAvatarSrc = 1;
        public static int ArrowItemView_arrowItemAvatarWidth = 2;
        public static int ArrowItemView_arrowItemContent = 3;
        public static int ArrowItemView_arrowItemContentColor = 4;
        public static int ArrowItemView_arrowItemContentSize = 5;
        public static int ArrowItemView_arrowItemShowArrow = 6;
        public static int ArrowItemView_arrowItemShowAvatar = 7;
        public static int ArrowItemView_arrowItemShowDivider = 8;
        public static int ArrowItemView_arrowItemTitle = 9;
        public static int ArrowItemView_arrowItemTitleColor = 10;
        public static int ArrowItemView_arrowItemTitleSize = 11;
        public static int[] CircleProgressBar = {
                2130968646, 2130968648, 2130968864, 2130968867,
                2130969346, 2130970163, 2130970181
        };
        public static int CircleProgressBar_arcColor = 0;
        public static int CircleProgressBar_arcWidth = 1;
        public static int CircleProgressBar_circleColor = 2;
        public static int CircleProgressBar_circleWidth = 3;
        public static int CircleProgressBar_initProgress = 4;
        public static int CircleProgressBar_textColor = 5;
        public static int CircleProgressBar_textSize = 6;
        public static int[] ContactItemView = {
                2130968951, 2130968952, 2130968953, 2130968954
        };
        public static int ContactItemView_contactItemBottomLineMarginLeft = 0;
        public static int ContactItemView_contactItemBottomLineMarginRight = 1;
        public static int ContactItemView_contactItemImage = 2;
        public static int ContactItemView_contactItemName = 3;
        public static int[] EasyPickerView = {
                2130969173, 2130969174, 2130969175, 2130969176,
                2130969177, 2130969178, 2130969179
        };
        public static int EasyPickerView_epvMaxShowNum = 0;
        public static int EasyPickerView_epvRecycleMode = 1;
        public static int EasyPickerView_epvTextColor = 2;
        public static int EasyPickerView_epvTextMaxScale = 3;
        public static int EasyPickerView_epvTextMinAlpha = 4;
        public static int EasyPickerView_epvTextPadding = 5;
        public static int EasyPickerView_epvTextSize = 6;
        public static int[] SrcLoopScrollFrameLayout = {
                2130969355, 2130969535, 2130969872,
                2130969956, 2130969966
        };
        public static int SrcLoopScrollFrameLayout_isScroll = 0;
        public static int SrcLoopScrollFrameLayout_maskLayerColor = 1;
        public static int SrcLoopScrollFrameLayout_scrollOrientation = 2;
        public static int SrcLoopScrollFrameLayout_speed = 3;
        public static int SrcLoopScrollFrameLayout_src = 4;
        public static int[] SrcScrollFrameLayout = {
                2130969355, 2130969535, 2130969872,
                2130969956, 2130969966
        };
        public static int SrcScrollFrameLayout_isScroll = 0;
        public static int SrcScrollFrameLayout_maskLayerColor = 1;
        public static int SrcScrollFrameLayout_scrollOrientation = 2;
        public static int SrcScrollFrameLayout_speed = 3;
        public static int SrcScrollFrameLayout_src = 4;
        public static int[] StickyLinearLayout_Layout = {
                2130969356
        };
        public static int StickyLinearLayout_Layout_isSticky = 0;
        public static int[] SwipeRevealLayout = {
                2130969058, 2130969233, 2130969613, 2130969625
        };
        public static int SwipeRevealLayout_dragEdge = 0;
        public static int SwipeRevealLayout_flingVelocity = 1;
        public static int SwipeRevealLayout_minDistRequestDisallowParent = 2;
        public static int SwipeRevealLayout_mode = 3;
        public static int[] SwitchItemView = {
                2130970072, 2130970073, 2130970074, 2130970075,
                2130970076, 2130970077, 2130970078
        };
        public static int SwitchItemView_switchItemCheckEnable = 0;
        public static int SwitchItemView_switchItemClickable = 1;
        public static int SwitchItemView_switchItemHint = 2;
        public static int SwitchItemView_switchItemShowDivider = 3;
        public static int SwitchItemView_switchItemTitle = 4;
        public static int SwitchItemView_switchItemTitleColor = 5;
        public static int SwitchItemView_switchItemTitleSize = 6;
    }
}
