package com.mitatec.sdk;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int st_dialog_enter = 0x7f01002a;
        public static final int st_dialog_exit = 0x7f01002b;
        public static final int st_loading_anim = 0x7f01002c;

        private anim() {
        }
    }

    public static final class color {
        public static final int st_subTitle = 0x7f0502e0;

        private color() {
        }
    }

    public static final class drawable {
        public static final int st_anim_background = 0x7f0600de;
        public static final int st_bind_tangcoin = 0x7f0600df;
        public static final int st_border = 0x7f0600e0;
        public static final int st_btangcoin = 0x7f0600e1;
        public static final int st_coupon = 0x7f0600e2;
        public static final int st_delete = 0x7f0600e3;
        public static final int st_discount = 0x7f0600e4;
        public static final int st_download = 0x7f0600e5;
        public static final int st_expand = 0x7f0600e6;
        public static final int st_game_title = 0x7f0600e7;
        public static final int st_gift = 0x7f0600e8;
        public static final int st_gift_selected = 0x7f0600e9;
        public static final int st_gift_title = 0x7f0600ea;
        public static final int st_goback = 0x7f0600eb;
        public static final int st_hot = 0x7f0600ec;
        public static final int st_ic_arrow_left = 0x7f0600ed;
        public static final int st_ic_arrow_right = 0x7f0600ee;
        public static final int st_icon_dialog_close = 0x7f0600ef;
        public static final int st_icon_sm = 0x7f0600f0;
        public static final int st_icon_zj = 0x7f0600f1;
        public static final int st_idcard = 0x7f0600f2;
        public static final int st_image_float_left = 0x7f0600f3;
        public static final int st_image_float_logo = 0x7f0600f4;
        public static final int st_image_float_right = 0x7f0600f5;
        public static final int st_input_delete = 0x7f0600f6;
        public static final int st_install = 0x7f0600f7;
        public static final int st_jingxuan = 0x7f0600f9;
        public static final int st_jingxuan_selected = 0x7f0600fa;
        public static final int st_kaifu_title = 0x7f0600fb;
        public static final int st_kefu = 0x7f0600fc;
        public static final int st_logo = 0x7f0600fd;
        public static final int st_menu_account = 0x7f0600fe;
        public static final int st_menu_bg = 0x7f0600ff;
        public static final int st_menu_fb = 0x7f060100;
        public static final int st_menu_gift = 0x7f060101;
        public static final int st_message = 0x7f060102;
        public static final int st_mobile = 0x7f060103;
        public static final int st_mobile2 = 0x7f060104;
        public static final int st_multi_account = 0x7f060105;
        public static final int st_newgames = 0x7f060106;
        public static final int st_news = 0x7f060107;
        public static final int st_news_title = 0x7f060108;
        public static final int st_pay_round_corn = 0x7f060109;
        public static final int st_personal = 0x7f06010a;
        public static final int st_personal_selected = 0x7f06010b;
        public static final int st_pwd = 0x7f06010c;
        public static final int st_pwd_display = 0x7f06010d;
        public static final int st_pwd_hide = 0x7f06010e;
        public static final int st_qq = 0x7f06010f;
        public static final int st_quanquan = 0x7f060110;
        public static final int st_recharge = 0x7f060111;
        public static final int st_recharge_detail = 0x7f060112;
        public static final int st_round_edge = 0x7f060113;
        public static final int st_round_rect_oval_btn_disable = 0x7f060114;
        public static final int st_round_rect_oval_btn_normal = 0x7f060115;
        public static final int st_round_rect_oval_btn_pressed = 0x7f060116;
        public static final int st_round_rect_oval_btn_selector = 0x7f060117;
        public static final int st_scanning = 0x7f060118;
        public static final int st_search = 0x7f060119;
        public static final int st_setting = 0x7f06011a;
        public static final int st_shiwan = 0x7f06011b;
        public static final int st_sms = 0x7f06011c;
        public static final int st_speaker = 0x7f06011d;
        public static final int st_stang = 0x7f06011e;
        public static final int st_stangaccount = 0x7f06011f;
        public static final int st_storage = 0x7f060120;
        public static final int st_tangcoin = 0x7f060121;
        public static final int st_text_gradient = 0x7f060122;
        public static final int st_tip_hot = 0x7f060123;
        public static final int st_tongyong = 0x7f060124;
        public static final int st_union_tangcoin = 0x7f060125;
        public static final int st_update_head = 0x7f060126;
        public static final int st_vouchers = 0x7f060127;
        public static final int st_weixin = 0x7f060128;
        public static final int st_xiaohao = 0x7f060129;
        public static final int st_zhuanshu = 0x7f06012a;
        public static final int st_zhuhao = 0x7f06012b;

        private drawable() {
        }
    }

    public static final class id {
        public static final int ll_customer_adapter = 0x7f0700ee;
        public static final int st_agree = 0x7f07019d;
        public static final int st_agreementTitle = 0x7f07019e;
        public static final int st_agreementTv = 0x7f07019f;
        public static final int st_article_back = 0x7f0701a0;
        public static final int st_article_content = 0x7f0701a1;
        public static final int st_article_date = 0x7f0701a2;
        public static final int st_article_progress = 0x7f0701a3;
        public static final int st_article_title = 0x7f0701a4;
        public static final int st_bindAgreement = 0x7f0701a5;
        public static final int st_bindCheckBox = 0x7f0701a6;
        public static final int st_bindPwdDel = 0x7f0701a7;
        public static final int st_bindPwdShow_IV = 0x7f0701a8;
        public static final int st_bindPwd_ET = 0x7f0701a9;
        public static final int st_bindTry = 0x7f0701aa;
        public static final int st_bind_RL = 0x7f0701ab;
        public static final int st_bind_cardId = 0x7f0701ac;
        public static final int st_bind_cardId_del = 0x7f0701ad;
        public static final int st_bind_close_IV = 0x7f0701ae;
        public static final int st_bind_progressBar = 0x7f0701af;
        public static final int st_bind_realName = 0x7f0701b0;
        public static final int st_bind_realName_del = 0x7f0701b1;
        public static final int st_bind_userIdDel = 0x7f0701b2;
        public static final int st_bind_userId_ET = 0x7f0701b3;
        public static final int st_cardId_et = 0x7f0701b4;
        public static final int st_certification = 0x7f0701b5;
        public static final int st_certificationProgressBar = 0x7f0701b6;
        public static final int st_certification_kF_IV = 0x7f0701b7;
        public static final int st_close_WV = 0x7f0701d1;
        public static final int st_common_webView_progressBar = 0x7f0701d2;
        public static final int st_common_web_view = 0x7f0701d3;
        public static final int st_continue_bt = 0x7f0701d4;
        public static final int st_coupon_expire_time = 0x7f0701d5;
        public static final int st_coupon_getBtn = 0x7f0701d6;
        public static final int st_coupon_image = 0x7f0701d7;
        public static final int st_coupon_img_type = 0x7f0701d8;
        public static final int st_coupon_isBind = 0x7f0701d9;
        public static final int st_coupon_min_cash = 0x7f0701da;
        public static final int st_coupon_playBtn = 0x7f0701db;
        public static final int st_coupon_server = 0x7f0701dc;
        public static final int st_coupon_title = 0x7f0701dd;
        public static final int st_coupon_type = 0x7f0701de;
        public static final int st_coupon_vip = 0x7f0701df;
        public static final int st_creat_xhNumber = 0x7f0701e0;
        public static final int st_creat_xh_close_IV = 0x7f0701e1;
        public static final int st_create_xh_sv = 0x7f0701e2;
        public static final int st_cs_avatar = 0x7f0701e3;
        public static final int st_cs_btn = 0x7f0701e4;
        public static final int st_cs_im_icon = 0x7f0701e5;
        public static final int st_cs_list = 0x7f0701e6;
        public static final int st_cs_name = 0x7f0701e7;
        public static final int st_cs_number = 0x7f0701e8;
        public static final int st_cs_progressbar = 0x7f0701e9;
        public static final int st_customer_close_IV = 0x7f0701ea;
        public static final int st_delNameIv = 0x7f0701eb;
        public static final int st_delNewPwdIv = 0x7f0701ec;
        public static final int st_delPhoneIv = 0x7f0701ed;
        public static final int st_delPwdIv = 0x7f0701ee;
        public static final int st_delRePwdIv = 0x7f0701ef;
        public static final int st_delRealNameIv = 0x7f0701f0;
        public static final int st_del_CardId_IV = 0x7f0701f1;
        public static final int st_disagree = 0x7f0701f2;
        public static final int st_displayFlag = 0x7f0701f3;
        public static final int st_displayNewPwdFlag = 0x7f0701f4;
        public static final int st_displayReNewPwdFlag = 0x7f0701f5;
        public static final int st_exit_bt = 0x7f0701f6;
        public static final int st_exit_title_IV = 0x7f0701f7;
        public static final int st_findByCardId = 0x7f0701f8;
        public static final int st_findByCardId_ID = 0x7f0701f9;
        public static final int st_findByCardId_ID_Del = 0x7f0701fa;
        public static final int st_findByCardId_RL = 0x7f0701fb;
        public static final int st_findByCardId_close_IV = 0x7f0701fc;
        public static final int st_findByCardId_next = 0x7f0701fd;
        public static final int st_findByCardId_title_tv = 0x7f0701fe;
        public static final int st_findByCardId_tv = 0x7f0701ff;
        public static final int st_findByCardId_userIdDel_IV = 0x7f070200;
        public static final int st_findByCardId_userId_ET = 0x7f070201;
        public static final int st_findByCustomer = 0x7f070202;
        public static final int st_findByCustomerTv = 0x7f070203;
        public static final int st_findByPhone = 0x7f070204;
        public static final int st_findByPhone_tv = 0x7f070205;
        public static final int st_findBy_progressBar = 0x7f070206;
        public static final int st_find_mobile_close_IV = 0x7f070207;
        public static final int st_find_mobile_constraint = 0x7f070208;
        public static final int st_find_phoneNumber = 0x7f070209;
        public static final int st_find_phoneNumberDel = 0x7f07020a;
        public static final int st_find_sendCode = 0x7f07020b;
        public static final int st_float_view = 0x7f07020c;
        public static final int st_float_view_icon_imageView = 0x7f07020d;
        public static final int st_float_view_icon_notify = 0x7f07020e;
        public static final int st_forgetPwd = 0x7f07020f;
        public static final int st_forget_close_IV = 0x7f070210;
        public static final int st_gameVIew = 0x7f070211;
        public static final int st_games_logo = 0x7f070212;
        public static final int st_get_coupon_cancel_btn = 0x7f070213;
        public static final int st_get_coupon_code = 0x7f070214;
        public static final int st_get_coupon_howTo = 0x7f070215;
        public static final int st_get_coupon_min_cash = 0x7f070216;
        public static final int st_get_coupon_rebate = 0x7f070217;
        public static final int st_get_coupon_title_TV = 0x7f070218;
        public static final int st_get_coupon_usage = 0x7f070219;
        public static final int st_get_coupon_use_btn = 0x7f07021a;
        public static final int st_get_gift_btn = 0x7f07021b;
        public static final int st_get_gift_close_IV = 0x7f07021c;
        public static final int st_get_gift_code = 0x7f07021d;
        public static final int st_get_gift_howTo = 0x7f07021e;
        public static final int st_get_gift_title_TV = 0x7f07021f;
        public static final int st_gift_btn = 0x7f070220;
        public static final int st_gift_content = 0x7f070221;
        public static final int st_gift_title = 0x7f070222;
        public static final int st_goto_syb = 0x7f070223;
        public static final int st_guestIv = 0x7f070224;
        public static final int st_guideTv = 0x7f070225;
        public static final int st_kaifu_gift = 0x7f070226;
        public static final int st_kaifu_server = 0x7f070227;
        public static final int st_kaifu_status = 0x7f070228;
        public static final int st_kaifu_time = 0x7f070229;
        public static final int st_ll_customer_adapter = 0x7f07022a;
        public static final int st_ll_menu = 0x7f07022b;
        public static final int st_login = 0x7f07022c;
        public static final int st_login_phone_et = 0x7f07022d;
        public static final int st_mobileIv = 0x7f07022e;
        public static final int st_mobile_forgetPwd = 0x7f07022f;
        public static final int st_mobile_login_progressBar = 0x7f070230;
        public static final int st_mobile_register = 0x7f070231;
        public static final int st_modifyPwd = 0x7f070232;
        public static final int st_modifyPwd_close_IV = 0x7f070233;
        public static final int st_modify_progressBar = 0x7f070234;
        public static final int st_more_game_IV = 0x7f070235;
        public static final int st_msg_btn = 0x7f070236;
        public static final int st_msg_content_tv = 0x7f070237;
        public static final int st_msg_title_tv = 0x7f070238;
        public static final int st_my_issue = 0x7f070239;
        public static final int st_newPwd_et = 0x7f07023a;
        public static final int st_news_item = 0x7f07023b;
        public static final int st_news_time = 0x7f07023c;
        public static final int st_news_title = 0x7f07023d;
        public static final int st_no_update_bt = 0x7f07023e;
        public static final int st_payProgressBar = 0x7f07023f;
        public static final int st_payTxt = 0x7f070240;
        public static final int st_payWebView = 0x7f070241;
        public static final int st_permission_install = 0x7f070242;
        public static final int st_permission_install_IV = 0x7f070243;
        public static final int st_permission_install_tv = 0x7f070244;
        public static final int st_permission_ok = 0x7f070245;
        public static final int st_permission_storage = 0x7f070246;
        public static final int st_permission_storage_IV = 0x7f070247;
        public static final int st_permission_storage_tv = 0x7f070248;
        public static final int st_permission_tip = 0x7f070249;
        public static final int st_phoneLogin = 0x7f07024a;
        public static final int st_phoneLogin_code_et = 0x7f07024b;
        public static final int st_phoneNumber = 0x7f07024c;
        public static final int st_phoneNumberDel = 0x7f07024d;
        public static final int st_phoneRegister = 0x7f07024e;
        public static final int st_phone_login_SendCode = 0x7f07024f;
        public static final int st_post_issue = 0x7f070250;
        public static final int st_privateAgreement_tv = 0x7f070251;
        public static final int st_progressBar = 0x7f070252;
        public static final int st_pwd_et = 0x7f070253;
        public static final int st_qqIv = 0x7f070254;
        public static final int st_rePwd_et = 0x7f070255;
        public static final int st_read = 0x7f070256;
        public static final int st_realName_et = 0x7f070257;
        public static final int st_recharge_detail_IV = 0x7f070258;
        public static final int st_recharge_tangCoin_IV = 0x7f070259;
        public static final int st_regAgreement = 0x7f07025a;
        public static final int st_regCheckBox = 0x7f07025b;
        public static final int st_regPwdDel = 0x7f07025c;
        public static final int st_reg_close_IV = 0x7f07025d;
        public static final int st_reg_show_TV = 0x7f07025e;
        public static final int st_register = 0x7f07025f;
        public static final int st_registerAgreement_tv = 0x7f070260;
        public static final int st_registerPwd = 0x7f070261;
        public static final int st_register_constraint = 0x7f070262;
        public static final int st_register_progressBar = 0x7f070263;
        public static final int st_mitaTecAccountIv = 0x7f070264;
        public static final int st_mitaTecIv = 0x7f070265;
        public static final int st_mitaTecSybIv = 0x7f070266;
        public static final int st_sendCode = 0x7f070267;
        public static final int st_smsCode = 0x7f070268;
        public static final int st_tv_account = 0x7f07026c;
        public static final int st_tv_feedback = 0x7f07026d;
        public static final int st_tv_gift = 0x7f07026e;
        public static final int st_tv_switch = 0x7f07026f;
        public static final int st_uc_avatar_IV = 0x7f070270;
        public static final int st_uc_bind_cardId_ll = 0x7f070271;
        public static final int st_uc_bind_mobile_ll = 0x7f070272;
        public static final int st_uc_bind_tangCoin_IV = 0x7f070273;
        public static final int st_uc_bind_tangCoin_TV = 0x7f070274;
        public static final int st_uc_certification_TV = 0x7f070275;
        public static final int st_uc_close_IV = 0x7f070276;
        public static final int st_uc_contact_cs_IV = 0x7f070277;
        public static final int st_uc_contact_cs_ll = 0x7f070278;
        public static final int st_uc_exit_btn = 0x7f070279;
        public static final int st_uc_mobile_TV = 0x7f07027a;
        public static final int st_uc_modify_pwd_IV = 0x7f07027b;
        public static final int st_uc_modify_pwd_ll = 0x7f07027c;
        public static final int st_uc_nickname_TV = 0x7f07027d;
        public static final int st_uc_recharge_detail_ll = 0x7f07027e;
        public static final int st_uc_recharge_ll = 0x7f07027f;
        public static final int st_uc_tangCoin_IV = 0x7f070280;
        public static final int st_uc_tangCoin_TV = 0x7f070281;
        public static final int st_uc_uid_TV = 0x7f070282;
        public static final int st_uf_IV = 0x7f070283;
        public static final int st_uf_LV = 0x7f070284;
        public static final int st_uf_close_IV = 0x7f070285;
        public static final int st_uf_coupon_IV = 0x7f070286;
        public static final int st_uf_coupon_LL = 0x7f070287;
        public static final int st_uf_coupon_TV = 0x7f070288;
        public static final int st_uf_coupon_V = 0x7f070289;
        public static final int st_uf_coupon_loading_FL = 0x7f07028a;
        public static final int st_uf_coupon_percent_tv = 0x7f07028b;
        public static final int st_uf_firstTV = 0x7f07028c;
        public static final int st_uf_first_LV = 0x7f07028d;
        public static final int st_uf_game_IV = 0x7f07028e;
        public static final int st_uf_game_LL = 0x7f07028f;
        public static final int st_uf_game_TV = 0x7f070290;
        public static final int st_uf_game_V = 0x7f070291;
        public static final int st_uf_game_brief = 0x7f070292;
        public static final int st_uf_game_loading_FL = 0x7f070293;
        public static final int st_uf_game_name = 0x7f070294;
        public static final int st_uf_game_percent_tv = 0x7f070295;
        public static final int st_uf_game_start = 0x7f070296;
        public static final int st_uf_gift_IV = 0x7f070297;
        public static final int st_uf_gift_LL = 0x7f070298;
        public static final int st_uf_gift_TV = 0x7f070299;
        public static final int st_uf_gift_V = 0x7f07029a;
        public static final int st_uf_gift_adapter = 0x7f07029b;
        public static final int st_uf_kai_fu_IV = 0x7f07029c;
        public static final int st_uf_kai_fu_LL = 0x7f07029d;
        public static final int st_uf_kaifu_TV = 0x7f07029e;
        public static final int st_uf_kaifu_V = 0x7f07029f;
        public static final int st_uf_new_IV = 0x7f0702a0;
        public static final int st_uf_news_LL = 0x7f0702a1;
        public static final int st_uf_news_TV = 0x7f0702a2;
        public static final int st_uf_news_V = 0x7f0702a3;
        public static final int st_uf_nickname_TV = 0x7f0702a4;
        public static final int st_uf_progress = 0x7f0702a5;
        public static final int st_uf_secondTV = 0x7f0702a6;
        public static final int st_uf_second_LV = 0x7f0702a7;
        public static final int st_uf_temp2_SV = 0x7f0702a8;
        public static final int st_uf_uid_TV = 0x7f0702a9;
        public static final int st_unAccept = 0x7f0702aa;
        public static final int st_update_content_tv = 0x7f0702ab;
        public static final int st_update_iv = 0x7f0702ac;
        public static final int st_update_now_bt = 0x7f0702ad;
        public static final int st_update_progressBar = 0x7f0702ae;
        public static final int st_update_title_tv = 0x7f0702af;
        public static final int st_userId_et = 0x7f0702b0;
        public static final int st_verifyDel = 0x7f0702b1;
        public static final int st_verifyId = 0x7f0702b2;
        public static final int st_verify_close_IV = 0x7f0702b3;
        public static final int st_verify_num = 0x7f0702b4;
        public static final int st_verify_tv = 0x7f0702b5;
        public static final int st_webView_progressBar = 0x7f0702b6;
        public static final int st_xhList_sv = 0x7f0702b7;
        public static final int st_xh_adapter = 0x7f0702b8;
        public static final int st_xh_btn = 0x7f0702b9;
        public static final int st_xh_create = 0x7f0702ba;
        public static final int st_xh_list_close_IV = 0x7f0702bb;
        public static final int st_xh_list_view = 0x7f0702bc;
        public static final int st_xh_progressBar = 0x7f0702bd;
        public static final int st_xh_userId = 0x7f0702be;
        public static final int st_zh_btn = 0x7f0702c5;
        public static final int st_zh_userId_tv = 0x7f0702c6;

        private id() {
        }
    }

    public static final class layout {
        public static final int st_article_dialog = 0x7f0a0069;
        public static final int st_bind_account_dialog = 0x7f0a006a;
        public static final int st_certification_dialog = 0x7f0a006b;
        public static final int st_customer_adapter = 0x7f0a0070;
        public static final int st_customer_dialog = 0x7f0a0071;
        public static final int st_exit_app_dialog = 0x7f0a0072;
        public static final int st_find_by_mobile_dialog = 0x7f0a0073;
        public static final int st_findpwd_by_idcard_dialog = 0x7f0a0074;
        public static final int st_forget_pwd_dialog = 0x7f0a0075;
        public static final int st_game_webview_dialog = 0x7f0a0076;
        public static final int st_get_coupon_dialog = 0x7f0a0077;
        public static final int st_get_gift_dialog = 0x7f0a0078;
        public static final int st_guide_dialog = 0x7f0a0079;
        public static final int st_login_dialog = 0x7f0a007a;
        public static final int st_mobile_login_dialog = 0x7f0a007b;
        public static final int st_modify_pwd_dialog = 0x7f0a007c;
        public static final int st_msg_dialog = 0x7f0a007d;
        public static final int st_open_xh_dialog = 0x7f0a007e;
        public static final int st_pay_dialog = 0x7f0a007f;
        public static final int st_permission_dialog = 0x7f0a0080;
        public static final int st_register_dialog = 0x7f0a0081;
        public static final int st_splash_dialog = 0x7f0a0083;
        public static final int st_uf_coupon_adapter = 0x7f0a0084;
        public static final int st_uf_game_adapter = 0x7f0a0085;
        public static final int st_uf_gift_adapter = 0x7f0a0086;
        public static final int st_uf_kaifu_adapter = 0x7f0a0087;
        public static final int st_uf_news_adapter = 0x7f0a0088;
        public static final int st_update_activity = 0x7f0a0089;
        public static final int st_user_agreement = 0x7f0a008a;
        public static final int st_user_center_dialog = 0x7f0a008b;
        public static final int st_user_facilities_dialog = 0x7f0a008c;
        public static final int st_verifyid_dialog = 0x7f0a008d;
        public static final int st_webview_dialog = 0x7f0a008e;
        public static final int st_widget_float_view = 0x7f0a008f;
        public static final int st_xh_adapter = 0x7f0a0090;

        private layout() {
        }
    }

    public static final class string {
        public static final int st_agree = 0x7f0e00a4;
        public static final int st_certification_title = 0x7f0e00a5;
        public static final int st_disagree = 0x7f0e00a6;
        public static final int st_findPwd = 0x7f0e00a7;
        public static final int st_forgetPwd = 0x7f0e00a8;
        public static final int st_loginBtnName = 0x7f0e00a9;
        public static final int st_loginTip = 0x7f0e00aa;
        public static final int st_mobileReg = 0x7f0e00ab;
        public static final int st_password = 0x7f0e00ac;
        public static final int st_personalInfoProtectGuild = 0x7f0e00ad;
        public static final int st_policy = 0x7f0e00ae;
        public static final int st_privateAgreement = 0x7f0e00af;
        public static final int st_prompt_cardId = 0x7f0e00b0;
        public static final int st_prompt_password = 0x7f0e00b1;
        public static final int st_prompt_realName = 0x7f0e00b2;
        public static final int st_prompt_userId = 0x7f0e00b3;
        public static final int st_registerAgreement = 0x7f0e00b4;
        public static final int st_trdLoginName = 0x7f0e00b5;
        public static final int st_userId = 0x7f0e00b6;

        private string() {
        }
    }

    public static final class style {
        public static final int st_DialogTheme = 0x7f0f0452;
        public static final int st_dialog_animation = 0x7f0f0453;
        public static final int st_round_rect_oval_btn_bg = 0x7f0f0454;
        public static final int st_transparent_activity = 0x7f0f0455;

        private style() {
        }
    }

    public static final class xml {
        public static final int filepaths = 0x7f110002;

        private xml() {
        }
    }
}
