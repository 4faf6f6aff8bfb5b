/*
 * Maps each mipmap resource name to a fixed int ID, as a table of public static final constants
 * that other code refers to by name. The IDs run consecutively from 2131623936 to 2131624115, one
 * per name, in the sorted order of the names, so the 180 entries use 180 adjacent values. No state
 * is held and no methods run, and the class can't be instantiated, so there is no call order to
 * keep. Because each field is a compile-time constant, code that reads it gets the number built
 * in, and a change here reaches that code only once it is recompiled.
 */
package com.mobile.shannon.pax;

/**
 * Final with only static members, so it acts purely as a namespace; other code depends on each
 * field's name, not its position in the list.
 */
public final class R$mipmap {
   /**
    * Lowest ID in the table; each later field is exactly one above the field before it, so the
    * field k places below this one holds 2131623936 + k.
    */
   public static final int anim_sign = 2131623936;
   public static final int ic_add_exam_bg = 2131623937;
   public static final int ic_add_listening_bg = 2131623938;
   public static final int ic_add_textbook_bg = 2131623939;
   public static final int ic_add_wordbook_bg = 2131623940;
   public static final int ic_aigc_header_bg = 2131623941;
   public static final int ic_banianjishangce = 2131623942;
   public static final int ic_banianjixiace = 2131623943;
   /**
    * Names are ordered character by character, so a name sorts before the same name with a digit
    * appended: ic_bec is 2131623944 and ic_bec1 is 2131623945.
    */
   public static final int ic_bec = 2131623944;
   public static final int ic_bec1 = 2131623945;
   public static final int ic_bilingual_read_header_bg = 2131623946;
   public static final int ic_book_3d = 2131623947;
   public static final int ic_book_cover = 2131623948;
   public static final int ic_books = 2131623949;
   public static final int ic_bubble_arrow = 2131623950;
   public static final int ic_cet4 = 2131623951;
   public static final int ic_cet41 = 2131623952;
   public static final int ic_cet6 = 2131623953;
   public static final int ic_cet61 = 2131623954;
   public static final int ic_chat_ai_headicon0 = 2131623955;
   public static final int ic_chat_ai_headicon1 = 2131623956;
   public static final int ic_chat_ai_with_shadow = 2131623957;
   public static final int ic_chuji = 2131623958;
   public static final int ic_chuzhong = 2131623959;
   public static final int ic_chuzhongdagang = 2131623960;
   public static final int ic_clear_all = 2131623961;
   public static final int ic_clear_all_white = 2131623962;
   public static final int ic_collection_cover_26 = 2131623963;
   public static final int ic_collection_cover_27 = 2131623964;
   public static final int ic_collection_cover_28 = 2131623965;
   public static final int ic_collection_cover_29 = 2131623966;
   public static final int ic_collection_cover_30 = 2131623967;
   /**
    * The number in a collection cover name does not predict its ID. The names jump from 30 to 336
    * while the IDs stay adjacent: ic_collection_cover_30 is 2131623967 and ic_collection_cover_336
    * is 2131623968. Likewise 339 to 341, 345 and 352 are absent without leaving gaps in the IDs.
    */
   public static final int ic_collection_cover_336 = 2131623968;
   public static final int ic_collection_cover_337 = 2131623969;
   public static final int ic_collection_cover_338 = 2131623970;
   public static final int ic_collection_cover_342 = 2131623971;
   public static final int ic_collection_cover_343 = 2131623972;
   public static final int ic_collection_cover_344 = 2131623973;
   public static final int ic_collection_cover_346 = 2131623974;
   public static final int ic_collection_cover_347 = 2131623975;
   public static final int ic_collection_cover_348 = 2131623976;
   public static final int ic_collection_cover_349 = 2131623977;
   public static final int ic_collection_cover_350 = 2131623978;
   public static final int ic_collection_cover_351 = 2131623979;
   public static final int ic_collection_cover_353 = 2131623980;
   public static final int ic_collection_cover_354 = 2131623981;
   public static final int ic_collection_cover_355 = 2131623982;
   public static final int ic_collection_cover_356 = 2131623983;
   public static final int ic_collection_cover_357 = 2131623984;
   public static final int ic_collection_cover_358 = 2131623985;
   public static final int ic_collection_cover_359 = 2131623986;
   public static final int ic_collection_cover_360 = 2131623987;
   public static final int ic_collection_cover_361 = 2131623988;
   public static final int ic_collection_cover_362 = 2131623989;
   public static final int ic_collection_frame = 2131623990;
   public static final int ic_essay_share_picture = 2131623991;
   public static final int ic_exam_3d = 2131623992;
   public static final int ic_faxue = 2131623993;
   public static final int ic_faxue1 = 2131623994;
   public static final int ic_float_writing = 2131623995;
   public static final int ic_fuliguan_headicon = 2131623996;
   public static final int ic_fuliguan_qr_code = 2131623997;
   public static final int ic_gaokao = 2131623998;
   public static final int ic_gaokao1 = 2131623999;
   public static final int ic_gaozhongdagang = 2131624000;
   public static final int ic_gaozhongdagangbuhanchuzhong = 2131624001;
   public static final int ic_gmat = 2131624002;
   public static final int ic_gmat1 = 2131624003;
   public static final int ic_gre = 2131624004;
   public static final int ic_icon_with_shadow = 2131624005;
   public static final int ic_ielts = 2131624006;
   public static final int ic_ielts1 = 2131624007;
   /**
    * ic_invisible, ic_visible and their _white variants are four separate names with four separate
    * IDs; nothing in the numbering pairs them.
    */
   public static final int ic_invisible = 2131624008;
   public static final int ic_invisible_white = 2131624009;
   public static final int ic_invite_share_card_bg = 2131624010;
   public static final int ic_jiunianji = 2131624011;
   public static final int ic_kaobo = 2131624012;
   public static final int ic_kaoyan = 2131624013;
   public static final int ic_kaoyan1 = 2131624014;
   public static final int ic_launcher = 2131624015;
   public static final int ic_launcher_round = 2131624016;
   public static final int ic_listen_3d = 2131624017;
   /**
    * ic_notebook0 to ic_notebook8 form nine adjacent IDs, 2131624018 to 2131624026, so the one
    * with suffix n equals ic_notebook0 plus n for n from 0 to 8.
    */
   public static final int ic_notebook0 = 2131624018;
   public static final int ic_notebook1 = 2131624019;
   public static final int ic_notebook2 = 2131624020;
   public static final int ic_notebook3 = 2131624021;
   public static final int ic_notebook4 = 2131624022;
   public static final int ic_notebook5 = 2131624023;
   public static final int ic_notebook6 = 2131624024;
   public static final int ic_notebook7 = 2131624025;
   public static final int ic_notebook8 = 2131624026;
   public static final int ic_notebook_cover_1 = 2131624027;
   /**
    * Sorted as text, not as numbers: ic_notebook_cover_10 (2131624028) directly follows
    * ic_notebook_cover_1 (2131624027), and ic_notebook_cover_2 only comes at 2131624038, after the
    * run from 10 to 19.
    */
   public static final int ic_notebook_cover_10 = 2131624028;
   public static final int ic_notebook_cover_11 = 2131624029;
   public static final int ic_notebook_cover_12 = 2131624030;
   public static final int ic_notebook_cover_13 = 2131624031;
   public static final int ic_notebook_cover_14 = 2131624032;
   public static final int ic_notebook_cover_15 = 2131624033;
   public static final int ic_notebook_cover_16 = 2131624034;
   public static final int ic_notebook_cover_17 = 2131624035;
   public static final int ic_notebook_cover_18 = 2131624036;
   public static final int ic_notebook_cover_19 = 2131624037;
   public static final int ic_notebook_cover_2 = 2131624038;
   public static final int ic_notebook_cover_20 = 2131624039;
   public static final int ic_notebook_cover_21 = 2131624040;
   public static final int ic_notebook_cover_22 = 2131624041;
   public static final int ic_notebook_cover_23 = 2131624042;
   public static final int ic_notebook_cover_24 = 2131624043;
   public static final int ic_notebook_cover_25 = 2131624044;
   public static final int ic_notebook_cover_3 = 2131624045;
   /**
    * Cover 3 is followed directly by 32 because no names 26 to 31 exist, so 2131624045 and
    * 2131624046 are adjacent.
    */
   public static final int ic_notebook_cover_32 = 2131624046;
   public static final int ic_notebook_cover_33 = 2131624047;
   public static final int ic_notebook_cover_34 = 2131624048;
   public static final int ic_notebook_cover_35 = 2131624049;
   public static final int ic_notebook_cover_36 = 2131624050;
   public static final int ic_notebook_cover_37 = 2131624051;
   public static final int ic_notebook_cover_38 = 2131624052;
   public static final int ic_notebook_cover_4 = 2131624053;
   public static final int ic_notebook_cover_5 = 2131624054;
   public static final int ic_notebook_cover_6 = 2131624055;
   public static final int ic_notebook_cover_7 = 2131624056;
   public static final int ic_notebook_cover_8 = 2131624057;
   public static final int ic_notebook_cover_9 = 2131624058;
   public static final int ic_notebook_frame = 2131624059;
   public static final int ic_pc_about_img = 2131624060;
   public static final int ic_qinianjishangce = 2131624061;
   public static final int ic_qinianjixiace = 2131624062;
   public static final int ic_rewrite_guide = 2131624063;
   public static final int ic_sat = 2131624064;
   public static final int ic_share_logo = 2131624065;
   /**
    * The eight slider backgrounds are contiguous, so ic_slider_verify_bg0 plus n gives the
    * background with suffix n for n from 0 to 7, e.g. 2131624066 + 3 = 2131624069 for bg3.
    */
   public static final int ic_slider_verify_bg0 = 2131624066;
   public static final int ic_slider_verify_bg1 = 2131624067;
   public static final int ic_slider_verify_bg2 = 2131624068;
   public static final int ic_slider_verify_bg3 = 2131624069;
   public static final int ic_slider_verify_bg4 = 2131624070;
   public static final int ic_slider_verify_bg5 = 2131624071;
   public static final int ic_slider_verify_bg6 = 2131624072;
   public static final int ic_slider_verify_bg7 = 2131624073;
   public static final int ic_tem4 = 2131624074;
   public static final int ic_tem41 = 2131624075;
   public static final int ic_tem8 = 2131624076;
   public static final int ic_tem81 = 2131624077;
   public static final int ic_thumb_left_up = 2131624078;
   public static final int ic_tip_3d = 2131624079;
   public static final int ic_title_prefix = 2131624080;
   public static final int ic_toefl = 2131624081;
   public static final int ic_toefl1 = 2131624082;
   public static final int ic_toefl2 = 2131624083;
   public static final int ic_toeic = 2131624084;
   public static final int ic_transcript_3d = 2131624085;
   public static final int ic_translate_exam_3d = 2131624086;
   public static final int ic_translation_exam_cover = 2131624087;
   public static final int ic_victory_hand = 2131624088;
   public static final int ic_vip_3d = 2131624089;
   public static final int ic_visible = 2131624090;
   public static final int ic_visible_white = 2131624091;
   public static final int ic_vvip_3d = 2131624092;
   public static final int ic_vvip_bg = 2131624093;
   public static final int ic_wanfang = 2131624094;
   public static final int ic_wanfang1 = 2131624095;
   public static final int ic_word_export_header = 2131624096;
   public static final int ic_wordbook = 2131624097;
   public static final int ic_writing = 2131624098;
   public static final int ic_writing_polish_3d = 2131624099;
   public static final int ic_writing_polish_bg_dark = 2131624100;
   public static final int ic_yixue = 2131624101;
   public static final int ic_yixue1 = 2131624102;
   public static final int ic_yixue2 = 2131624103;
   public static final int ic_yixue3 = 2131624104;
   public static final int ic_yixue4 = 2131624105;
   public static final int ic_yixue5 = 2131624106;
   public static final int ic_yixue6 = 2131624107;
   public static final int ic_yixue7 = 2131624108;
   /**
    * ic_yixue through ic_yixue7 fill 2131624101 to 2131624108; ic_yixueboshi sorts after them
    * because letters follow digits in character order, so it takes 2131624109.
    */
   public static final int ic_yixueboshi = 2131624109;
   public static final int ic_zhongzhijiaoyudagang = 2131624110;
   public static final int ic_zhuanshengben = 2131624111;
   public static final int read_guide1 = 2131624112;
   public static final int read_guide2 = 2131624113;
   public static final int read_guide3 = 2131624114;
   /**
    * Last and highest ID, 179 above anim_sign, which accounts for all 180 entries; code that
    * stores these raw numbers instead of using the field names is tied to this exact layout.
    */
   public static final int white_bg_with_shadow_corner_5 = 2131624115;

   /**
    * Private and empty, so no instance can be created from outside; all access goes through the
    * static fields.
    */
   private R$mipmap() {
   }
}
