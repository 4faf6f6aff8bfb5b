/*
 * Declares a final holder class of 2287 public static final int constants whose values rise by
 * exactly one from each field to the next, from 2131230720 for ALT up to 2131233006 for zoomStack.
 * The fields appear in character-code order of their names. Uppercase-led names come first, digits
 * sort before letters, and an underscore sorts after uppercase but before lowercase letters, so a
 * field's value depends on its position in that order rather than on any part of its name. There
 * are no methods: callers read the fields directly. Each field is a compile-time constant, so the
 * Java compiler copies its value into every class that refers to it.
 */
package com.mobile.pitaya.appwriter;

/**
 * Final with only a private constructor, so the class can be neither subclassed nor instantiated
 * from outside and serves purely as a namespace for the constants. Every field is a constant
 * variable, so any of them may appear in a switch case label or an annotation value. A class
 * compiled against these values keeps them until it is itself recompiled, so changing a number
 * here does not reach already-compiled users.
 */
public final class R$id {


  /**
   * Private and empty, so no instance can be created outside this class, and nothing shown here
   * creates one; all access goes through the static fields.
   */
  private R$id() {
  }

  /**
   * Base of the run and its lowest value. Every later field equals this base plus its zero-based
   * position in the list. For example, the field at position 10 is 2131230720 + 10 = 2131230730,
   * which is FILL. Because the run starts above two billion and only increases, no constant here
   * is zero or negative.
   */
  public static final int ALT = 2131230720;

  public static final int BOTTOM_END = 2131230721;

  public static final int BOTTOM_START = 2131230722;

  public static final int BaseQuickAdapter_databinding_support = 2131230723;

  public static final int BaseQuickAdapter_dragging_support = 2131230724;

  public static final int BaseQuickAdapter_swiping_support = 2131230725;

  public static final int BaseQuickAdapter_viewholder_support = 2131230726;

  public static final int CTRL = 2131230727;

  /**
   * Capitalised, so it sorts after CTRL, since T comes before h in character order, and ahead of
   * every lowercase-led name; its value 2131230728 is position 8 in the run.
   */
  public static final int Chinese = 2131230728;

  public static final int English = 2131230729;

  /**
   * A separate constant from the lowercase fill further down, because Java names are
   * case-sensitive. FILL is 2131230730 and fill is 2131231002, 272 positions apart, so writing one
   * in place of the other compiles without error but yields a different number.
   */
  public static final int FILL = 2131230730;

  public static final int FUNCTION = 2131230731;

  public static final int META = 2131230732;

  public static final int NO_DEBUG = 2131230733;

  public static final int SHIFT = 2131230734;

  public static final int SHOW_ALL = 2131230735;

  public static final int SHOW_PATH = 2131230736;

  public static final int SHOW_PROGRESS = 2131230737;

  public static final int STROKE = 2131230738;

  public static final int SYM = 2131230739;

  public static final int TOP_END = 2131230740;

  public static final int TOP_START = 2131230741;

  /**
   * First name that begins with a lowercase letter, at position 22. Every value below 2131230742
   * therefore belongs to a name that starts with an uppercase letter.
   */
  public static final int above = 2131230742;

  public static final int accelerate = 2131230743;

  public static final int accessFailed = 2131230744;

  public static final int accessFailedText = 2131230745;

  public static final int accessRight = 2131230746;

  public static final int accessText = 2131230747;

  public static final int accessibility_action_clickable_span = 2131230748;

  public static final int accessibility_custom_action_0 = 2131230749;

  public static final int accessibility_custom_action_1 = 2131230750;

  /**
   * Numbered names sort as text, not as numbers, so _10 through _19 fall between _1 and _2 and the
   * suffix does not predict the value. This field, _10, is 2131230751, while _2 is 2131230761.
   */
  public static final int accessibility_custom_action_10 = 2131230751;

  public static final int accessibility_custom_action_11 = 2131230752;

  public static final int accessibility_custom_action_12 = 2131230753;

  public static final int accessibility_custom_action_13 = 2131230754;

  public static final int accessibility_custom_action_14 = 2131230755;

  public static final int accessibility_custom_action_15 = 2131230756;

  public static final int accessibility_custom_action_16 = 2131230757;

  public static final int accessibility_custom_action_17 = 2131230758;

  public static final int accessibility_custom_action_18 = 2131230759;

  public static final int accessibility_custom_action_19 = 2131230760;

  public static final int accessibility_custom_action_2 = 2131230761;

  public static final int accessibility_custom_action_20 = 2131230762;

  public static final int accessibility_custom_action_21 = 2131230763;

  public static final int accessibility_custom_action_22 = 2131230764;

  public static final int accessibility_custom_action_23 = 2131230765;

  public static final int accessibility_custom_action_24 = 2131230766;

  public static final int accessibility_custom_action_25 = 2131230767;

  public static final int accessibility_custom_action_26 = 2131230768;

  public static final int accessibility_custom_action_27 = 2131230769;

  public static final int accessibility_custom_action_28 = 2131230770;

  public static final int accessibility_custom_action_29 = 2131230771;

  public static final int accessibility_custom_action_3 = 2131230772;

  public static final int accessibility_custom_action_30 = 2131230773;

  public static final int accessibility_custom_action_31 = 2131230774;

  public static final int accessibility_custom_action_4 = 2131230775;

  public static final int accessibility_custom_action_5 = 2131230776;

  public static final int accessibility_custom_action_6 = 2131230777;

  public static final int accessibility_custom_action_7 = 2131230778;

  public static final int accessibility_custom_action_8 = 2131230779;

  public static final int accessibility_custom_action_9 = 2131230780;

  public static final int accordion = 2131230781;

  public static final int action0 = 2131230782;

  public static final int actionDown = 2131230783;

  public static final int actionDownUp = 2131230784;

  public static final int actionUp = 2131230785;

  /**
   * The underscore sorts after uppercase letters but before lowercase ones. That is why
   * actionDown, actionDownUp and actionUp come before action_bar, while a name such as actions
   * comes after action_text.
   */
  public static final int action_bar = 2131230786;

  public static final int action_bar_activity_content = 2131230787;

  public static final int action_bar_container = 2131230788;

  public static final int action_bar_root = 2131230789;

  public static final int action_bar_spinner = 2131230790;

  public static final int action_bar_subtitle = 2131230791;

  public static final int action_bar_title = 2131230792;

  public static final int action_container = 2131230793;

  public static final int action_context_bar = 2131230794;

  public static final int action_divider = 2131230795;

  public static final int action_image = 2131230796;

  public static final int action_menu_divider = 2131230797;

  public static final int action_menu_presenter = 2131230798;

  public static final int action_mode_bar = 2131230799;

  public static final int action_mode_bar_stub = 2131230800;

  public static final int action_mode_close_button = 2131230801;

  public static final int action_text = 2131230802;

  public static final int actions = 2131230803;

  public static final int activity_chooser_view_content = 2131230804;

  public static final int add = 2131230805;

  public static final int alertTitle = 2131230806;

  public static final int aligned = 2131230807;

  public static final int all = 2131230808;

  public static final int allStates = 2131230809;

  public static final int alpha = 2131230810;

  public static final int always = 2131230811;

  public static final int animateToEnd = 2131230812;

  public static final int animateToStart = 2131230813;

  public static final int antiClockwise = 2131230814;

  public static final int anticipate = 2131230815;

  public static final int arc = 2131230816;

  public static final int asConfigured = 2131230817;

  public static final int async = 2131230818;

  public static final int auto = 2131230819;

  public static final int autoComplete = 2131230820;

  public static final int autoCompleteToEnd = 2131230821;

  public static final int autoCompleteToStart = 2131230822;

  public static final int axisRelative = 2131230823;

  public static final int back = 2131230824;

  public static final int background = 2131230825;

  public static final int banner_indicatorId = 2131230826;

  public static final int barChart = 2131230827;

  public static final int barrier = 2131230828;

  public static final int baseline = 2131230829;

  public static final int beginOnFirstDraw = 2131230830;

  public static final int beginning = 2131230831;

  public static final int below = 2131230832;

  public static final int bestChoice = 2131230833;

  public static final int blocking = 2131230834;

  public static final int bold = 2131230835;

  public static final int bottom = 2131230836;

  public static final int bottom_container = 2131230837;

  public static final int bottom_line = 2131230838;

  public static final int bottom_nar_bar = 2131230839;

  public static final int bottom_progress = 2131230840;

  public static final int bottom_to_top = 2131230841;

  public static final int bounce = 2131230842;

  public static final int bounceBoth = 2131230843;

  public static final int bounceEnd = 2131230844;

  public static final int bounceStart = 2131230845;

  public static final int btnCheck = 2131230846;

  public static final int btnOk = 2131230847;

  public static final int btn_0 = 2131230848;

  public static final int btn_1 = 2131230849;

  /**
   * Sorted by characters, btn_123 lands between btn_1 and btn_2, so its value 2131230850 sits
   * between theirs, 2131230849 and 2131230851.
   */
  public static final int btn_123 = 2131230850;

  public static final int btn_2 = 2131230851;

  public static final int btn_3 = 2131230852;

  public static final int btn_4 = 2131230853;

  public static final int btn_5 = 2131230854;

  public static final int btn_6 = 2131230855;

  public static final int btn_7 = 2131230856;

  public static final int btn_8 = 2131230857;

  public static final int btn_9 = 2131230858;

  public static final int btn_a = 2131230859;

  public static final int btn_b = 2131230860;

  public static final int btn_backspace = 2131230861;

  public static final int btn_c = 2131230862;

  public static final int btn_cancel = 2131230863;

  public static final int btn_commit = 2131230864;

  public static final int btn_d = 2131230865;

  public static final int btn_dash = 2131230866;

  public static final int btn_dot = 2131230867;

  public static final int btn_e = 2131230868;

  public static final int btn_f = 2131230869;

  public static final int btn_g = 2131230870;

  public static final int btn_h = 2131230871;

  public static final int btn_i = 2131230872;

  public static final int btn_j = 2131230873;

  public static final int btn_k = 2131230874;

  public static final int btn_l = 2131230875;

  public static final int btn_m = 2131230876;

  public static final int btn_n = 2131230877;

  public static final int btn_o = 2131230878;

  public static final int btn_p = 2131230879;

  public static final int btn_q = 2131230880;

  public static final int btn_r = 2131230881;

  public static final int btn_s = 2131230882;

  /**
   * Longer names that share a first letter with a single-letter key name are slotted in by
   * character order. Here btn_shift, btn_single_quotation and btn_space fall between btn_s and
   * btn_t, so btn_s is 2131230882 and btn_t is 2131230886, four apart rather than one.
   */
  public static final int btn_shift = 2131230883;

  public static final int btn_single_quotation = 2131230884;

  public static final int btn_space = 2131230885;

  public static final int btn_t = 2131230886;

  public static final int btn_u = 2131230887;

  public static final int btn_v = 2131230888;

  public static final int btn_w = 2131230889;

  public static final int btn_x = 2131230890;

  public static final int btn_y = 2131230891;

  public static final int btn_z = 2131230892;

  public static final int buttonPanel = 2131230893;

  public static final int cache_measures = 2131230894;

  public static final int callMeasure = 2131230895;

  public static final int cameraPreviewView = 2131230896;

  public static final int cancel_action = 2131230897;

  public static final int cancel_button = 2131230898;

  public static final int capture_layout = 2131230899;

  public static final int carryVelocity = 2131230900;

  public static final int cb_original = 2131230901;

  public static final int center = 2131230902;

  public static final int centerCrop = 2131230903;

  public static final int centerInside = 2131230904;

  public static final int center_container = 2131230905;

  public static final int center_horizontal = 2131230906;

  public static final int center_vertical = 2131230907;

  public static final int chain = 2131230908;

  public static final int chain2 = 2131230909;

  public static final int chains = 2131230910;

  public static final int checkbox = 2131230911;

  public static final int checked = 2131230912;

  public static final int chronometer = 2131230913;

  public static final int circle = 2131230914;

  public static final int circle_center = 2131230915;

  public static final int circular_bubble = 2131230916;

  public static final int clear_text = 2131230917;

  public static final int clip_horizontal = 2131230918;

  public static final int clip_vertical = 2131230919;

  public static final int clockwise = 2131230920;

  public static final int closest = 2131230921;

  public static final int collapseActionView = 2131230922;

  public static final int compatible = 2131230923;

  public static final int complete_container = 2131230924;

  public static final int compress = 2131230925;

  public static final int confirm_button = 2131230926;

  public static final int constraint = 2131230927;

  public static final int container = 2131230928;

  public static final int content = 2131230929;

  public static final int contentPanel = 2131230930;

  public static final int contiguous = 2131230931;

  public static final int continuousVelocity = 2131230932;

  public static final int controls_shadow = 2131230933;

  public static final int controls_wrapper = 2131230934;

  public static final int coordinator = 2131230935;

  public static final int cos = 2131230936;

  public static final int counterclockwise = 2131230937;

  public static final int cover_preview = 2131230938;

  public static final int cover_preview_bg = 2131230939;

  public static final int cradle = 2131230940;

  public static final int cube = 2131230941;

  public static final int curr_time = 2131230942;

  public static final int currentState = 2131230943;

  public static final int custom = 2131230944;

  public static final int customPanel = 2131230945;

  public static final int cut = 2131230946;

  public static final int date_picker_actions = 2131230947;

  public static final int decelerate = 2131230948;

  public static final int decelerateAndComplete = 2131230949;

  public static final int decode = 2131230950;

  public static final int decode_failed = 2131230951;

  public static final int decode_succeeded = 2131230952;

  public static final int decor_content_parent = 2131230953;

  public static final int defaultEffect = 2131230954;

  public static final int default_activity_button = 2131230955;

  public static final int delete = 2131230956;

  public static final int deltaRelative = 2131230957;

  public static final int dependency_ordering = 2131230958;

  public static final int depth = 2131230959;

  public static final int design_bottom_sheet = 2131230960;

  public static final int design_menu_item_action_area = 2131230961;

  public static final int design_menu_item_action_area_stub = 2131230962;

  public static final int design_menu_item_text = 2131230963;

  public static final int design_navigation_view = 2131230964;

  public static final int dialog_button = 2131230965;

  public static final int dimensions = 2131230966;

  public static final int direct = 2131230967;

  public static final int disableHome = 2131230968;

  public static final int disableIntraAutoTransition = 2131230969;

  public static final int disablePostScroll = 2131230970;

  public static final int disableScroll = 2131230971;

  public static final int disjoint = 2131230972;

  public static final int divider = 2131230973;

  public static final int dragAnticlockwise = 2131230974;

  public static final int dragClockwise = 2131230975;

  public static final int dragDown = 2131230976;

  public static final int dragEnd = 2131230977;

  public static final int dragLeft = 2131230978;

  public static final int dragRight = 2131230979;

  public static final int dragStart = 2131230980;

  public static final int dragUp = 2131230981;

  public static final int dropdown_menu = 2131230982;

  public static final int easeIn = 2131230983;

  public static final int easeInOut = 2131230984;

  public static final int easeOut = 2131230985;

  public static final int east = 2131230986;

  public static final int edge = 2131230987;

  public static final int edit_query = 2131230988;

  public static final int edit_text_id = 2131230989;

  public static final int elastic = 2131230990;

  public static final int embed = 2131230991;

  public static final int end = 2131230992;

  public static final int endToStart = 2131230993;

  public static final int end_padder = 2131230994;

  public static final int enterAlways = 2131230995;

  public static final int enterAlwaysCollapsed = 2131230996;

  public static final int escape = 2131230997;

  public static final int exitUntilCollapsed = 2131230998;

  public static final int expand_activities_button = 2131230999;

  public static final int expanded_menu = 2131231000;

  public static final int fade = 2131231001;

  /**
   * Lowercase twin of FILL, at position 282. fillCenter, fillEnd and fillStart come before
   * fill_horizontal because C, E and S all sort ahead of the underscore.
   */
  public static final int fill = 2131231002;

  public static final int fillCenter = 2131231003;

  public static final int fillEnd = 2131231004;

  public static final int fillStart = 2131231005;

  public static final int fill_horizontal = 2131231006;

  public static final int fill_vertical = 2131231007;

  public static final int filled = 2131231008;

  public static final int first_image = 2131231009;

  public static final int fitCenter = 2131231010;

  public static final int fitEnd = 2131231011;

  public static final int fitStart = 2131231012;

  public static final int fitToContents = 2131231013;

  public static final int fitXY = 2131231014;

  public static final int five = 2131231015;

  public static final int fixed = 2131231016;

  public static final int flip = 2131231017;

  public static final int floating = 2131231018;

  public static final int focus_view = 2131231019;

  public static final int folder_list = 2131231020;

  public static final int foreground = 2131231021;

  public static final int forever = 2131231022;

  public static final int four = 2131231023;

  public static final int fragment_container = 2131231024;

  public static final int fragment_container_view_tag = 2131231025;

  public static final int frost = 2131231026;

  public static final int fullscreen = 2131231027;

  public static final int fullscreen_header = 2131231028;

  public static final int ghost_view = 2131231029;

  public static final int ghost_view_holder = 2131231030;

  public static final int glide_custom_view_target_tag = 2131231031;

  public static final int gone = 2131231032;

  public static final int graph = 2131231033;

  public static final int graph_wrap = 2131231034;

  public static final int grid = 2131231035;

  public static final int group_divider = 2131231036;

  public static final int grouping = 2131231037;

  public static final int groups = 2131231038;

  public static final int guideIv = 2131231039;

  public static final int header_title = 2131231040;

  public static final int hide_ime_id = 2131231041;

  public static final int hideable = 2131231042;

  public static final int history_swipe_wrapper = 2131231043;

  public static final int home = 2131231044;

  public static final int homeAsUp = 2131231045;

  public static final int honorRequest = 2131231046;

  public static final int horizontal = 2131231047;

  public static final int horizontal_only = 2131231048;

  public static final int icon = 2131231049;

  public static final int icon_group = 2131231050;

  public static final int ifRoom = 2131231051;

  public static final int ignore = 2131231052;

  public static final int ignoreRequest = 2131231053;

  public static final int image = 2131231054;

  public static final int imageView = 2131231055;

  public static final int image_flash = 2131231056;

  public static final int image_switch = 2131231057;

  public static final int image_view_crop = 2131231058;

  public static final int image_view_logo = 2131231059;

  public static final int image_view_state_aspect_ratio = 2131231060;

  public static final int image_view_state_rotate = 2131231061;

  public static final int image_view_state_scale = 2131231062;

  public static final int immediateStop = 2131231063;

  public static final int include_bottom = 2131231064;

  public static final int include_exam_previous_next = 2131231065;

  public static final int include_first_hint = 2131231066;

  public static final int include_item_word_recite_rank = 2131231067;

  public static final int include_patch_manage = 2131231068;

  public static final int include_play_controller = 2131231069;

  public static final int include_slide_drawer = 2131231070;

  public static final int include_slide_menu = 2131231071;

  public static final int include_study_targets = 2131231072;

  public static final int include_top = 2131231073;

  public static final int included = 2131231074;

  public static final int indeterminate = 2131231075;

  public static final int indicator_arrow = 2131231076;

  public static final int indicator_container = 2131231077;

  public static final int info = 2131231078;

  public static final int invisible = 2131231079;

  public static final int inward = 2131231080;

  public static final int is_pooling_container_tag = 2131231081;

  public static final int isb_hint = 2131231082;

  public static final int isb_progress = 2131231083;

  public static final int italic = 2131231084;

  public static final int italic_bold = 2131231085;

  public static final int item_touch_helper_previous_elevation = 2131231086;

  public static final int iv = 2131231087;

  public static final int ivEditor = 2131231088;

  public static final int ivImage = 2131231089;

  public static final int ivPicture = 2131231090;

  public static final int ivPlay = 2131231091;

  public static final int ivTorch = 2131231092;

  public static final int iv_battery = 2131231093;

  public static final int iv_center_play = 2131231094;

  public static final int iv_icon = 2131231095;

  public static final int iv_photo = 2131231096;

  public static final int iv_play = 2131231097;

  public static final int iv_play_back = 2131231098;

  public static final int iv_play_fast = 2131231099;

  public static final int iv_play_video = 2131231100;

  public static final int iv_refresh = 2131231101;

  public static final int iv_replay = 2131231102;

  public static final int jumpToEnd = 2131231103;

  public static final int jumpToStart = 2131231104;

  public static final int labeled = 2131231105;

  public static final int launch_product_query = 2131231106;

  public static final int lay_down = 2131231107;

  public static final int layout = 2131231108;

  public static final int layout_aspect_ratio = 2131231109;

  public static final int layout_rotate_wheel = 2131231110;

  public static final int layout_scale_wheel = 2131231111;

  public static final int left = 2131231112;

  public static final int leftToRight = 2131231113;

  public static final int left_to_right = 2131231114;

  public static final int legacy = 2131231115;

  public static final int line = 2131231116;

  public static final int line1 = 2131231117;

  public static final int line3 = 2131231118;

  public static final int lineChart = 2131231119;

  public static final int linear = 2131231120;

  public static final int listMode = 2131231121;

  public static final int list_item = 2131231122;

  public static final int literal = 2131231123;

  public static final int ll_play_menu = 2131231124;

  public static final int load_more_load_end_view = 2131231125;

  public static final int load_more_load_fail_view = 2131231126;

  public static final int load_more_loading_view = 2131231127;

  public static final int loading = 2131231128;

  public static final int loading_progress = 2131231129;

  public static final int loading_text = 2131231130;

  public static final int lock = 2131231131;

  /**
   * The digit 3 sorts before every uppercase letter, so m3_side_sheet precedes the long run of
   * names made of m plus an uppercase letter. That run starts at mAIFunctionContentList with
   * 2131231133.
   */
  public static final int m3_side_sheet = 2131231132;

  public static final int mAIFunctionContentList = 2131231133;

  public static final int mAIGCLayout = 2131231134;

  public static final int mAZBtn = 2131231135;

  public static final int mAboutPitayaLayout = 2131231136;

  public static final int mAboutPitayaTv = 2131231137;

  public static final int mAccountSecurityLayout = 2131231138;

  public static final int mAchievementTv = 2131231139;

  public static final int mActionBtn = 2131231140;

  public static final int mAddBookmarkBtn = 2131231141;

  public static final int mAddBtn = 2131231142;

  public static final int mAddCollectionBtn = 2131231143;

  public static final int mAddCommentTv = 2131231144;

  public static final int mAddCustomWordbookBtn = 2131231145;

  public static final int mAddExamBtn = 2131231146;

  public static final int mAddExamLayout = 2131231147;

  public static final int mAddFavBtn = 2131231148;

  public static final int mAddHighlightMarkBtn = 2131231149;

  public static final int mAddIv = 2131231150;

  public static final int mAddKeywordBtn = 2131231151;

  public static final int mAddKeywordLayout = 2131231152;

  public static final int mAddLayout = 2131231153;

  public static final int mAddListeningBtn = 2131231154;

  public static final int mAddListeningLayout = 2131231155;

  public static final int mAddNoteCardView = 2131231156;

  public static final int mAddNoteLayout = 2131231157;

  public static final int mAddNoteTv = 2131231158;

  public static final int mAddTextBookBtn = 2131231159;

  public static final int mAddTextBookLayout = 2131231160;

  public static final int mAddTv = 2131231161;

  public static final int mAddWordBookBtn = 2131231162;

  public static final int mAddWordBookIv = 2131231163;

  public static final int mAddWordBookLayout = 2131231164;

  public static final int mAddWordBookTv = 2131231165;

  public static final int mAdjustBtn = 2131231166;

  public static final int mAdvancedSettingLayout = 2131231167;

  public static final int mAgainBtn1 = 2131231168;

  public static final int mAgreeBtn = 2131231169;

  public static final int mAgreeCheckBox = 2131231170;

  public static final int mAigcAvailableWordsLayout = 2131231171;

  public static final int mAigcContainer = 2131231172;

  public static final int mAigcInfoCircle = 2131231173;

  public static final int mAigcListRv = 2131231174;

  public static final int mAigcRechargeBtn = 2131231175;

  public static final int mAigcWordCountTv = 2131231176;

  public static final int mAigcWordPurchaseBtn = 2131231177;

  public static final int mAigcWordsLayout = 2131231178;

  public static final int mAllLayout = 2131231179;

  public static final int mAllReadTv = 2131231180;

  public static final int mAnalysisLayout = 2131231181;

  public static final int mAnalysisTv = 2131231182;

  public static final int mAnswerIv = 2131231183;

  public static final int mAnswerLayout = 2131231184;

  public static final int mAnswerTv = 2131231185;

  public static final int mAppBarLayout = 2131231186;

  public static final int mAppFontLayout = 2131231187;

  public static final int mAppearanceSettingBtn = 2131231188;

  public static final int mApplyBtn = 2131231189;

  public static final int mApplySampleBtn = 2131231190;

  public static final int mArrowIv = 2131231191;

  public static final int mArrowIv0 = 2131231192;

  public static final int mArrowIv1 = 2131231193;

  public static final int mArrowIv2 = 2131231194;

  public static final int mAskBtn = 2131231195;

  public static final int mAudioBtn = 2131231196;

  public static final int mAudioBtn0 = 2131231197;

  public static final int mAudioBtn1 = 2131231198;

  public static final int mAudioIv = 2131231199;

  public static final int mAudioPlayContainer = 2131231200;

  public static final int mAudioSwitchBtn = 2131231201;

  public static final int mAudioTagIv = 2131231202;

  public static final int mAudioTagTv = 2131231203;

  public static final int mAudioTagView = 2131231204;

  public static final int mAuthorIv = 2131231205;

  public static final int mAuthorTv = 2131231206;

  public static final int mAutoPronouncePrefLayout = 2131231207;

  public static final int mAutoPronounceSwitch = 2131231208;

  public static final int mAvailableCountTv = 2131231209;

  public static final int mAvailableWordCountTv = 2131231210;

  public static final int mAvailableWordsHint = 2131231211;

  public static final int mAvailableWordsLayout = 2131231212;

  public static final int mBackBtn = 2131231213;

  public static final int mBackToTopBtn = 2131231214;

  public static final int mBackgroundPlayContainer = 2131231215;

  public static final int mBackgroundPlaySwitch = 2131231216;

  public static final int mBackgroundPlayTv = 2131231217;

  public static final int mBannerLayout = 2131231218;

  public static final int mBaseUrlTv = 2131231219;

  public static final int mBgColorContainer = 2131231220;

  public static final int mBgContainer = 2131231221;

  public static final int mBgIv = 2131231222;

  public static final int mBgLayout = 2131231223;

  public static final int mBgTv = 2131231224;

  public static final int mBgView = 2131231225;

  public static final int mBilingualReadBtn = 2131231226;

  public static final int mBilingualReadIv = 2131231227;

  public static final int mBindBtn = 2131231228;

  public static final int mBindLayout = 2131231229;

  public static final int mBindTv = 2131231230;

  public static final int mBookAuthorTv = 2131231231;

  public static final int mBookCoverIv = 2131231232;

  public static final int mBookFirstHintIv = 2131231233;

  public static final int mBookIv = 2131231234;

  public static final int mBookLayout = 2131231235;

  public static final int mBookList = 2131231236;

  public static final int mBookListRv = 2131231237;

  public static final int mBookListTv = 2131231238;

  public static final int mBookMarkIv = 2131231239;

  public static final int mBookNameTv = 2131231240;

  public static final int mBookPageTurnTypePrefLayout = 2131231241;

  public static final int mBookPlayContainer = 2131231242;

  public static final int mBookPlayIconIv = 2131231243;

  public static final int mBookTitleTv1 = 2131231244;

  public static final int mBookTitleTv2 = 2131231245;

  public static final int mBooksCheckAllTv = 2131231246;

  public static final int mBooksCoverIv = 2131231247;

  public static final int mBooksSearchEt = 2131231248;

  public static final int mBottomContainer = 2131231249;

  public static final int mBottomDivider = 2131231250;

  public static final int mBottomFunctionLayout = 2131231251;

  public static final int mBottomList = 2131231252;

  public static final int mBottomView = 2131231253;

  public static final int mBrushBtn = 2131231254;

  public static final int mBtn0 = 2131231255;

  public static final int mBtn1 = 2131231256;

  public static final int mBtn2 = 2131231257;

  public static final int mBtnContainer = 2131231258;

  public static final int mBubbleArrowIv = 2131231259;

  public static final int mButtonContainer = 2131231260;

  public static final int mButtonLayout = 2131231261;

  public static final int mCCBProcessingLayout = 2131231262;

  public static final int mCCBSuccessLayout = 2131231263;

  public static final int mCacheManageLayout = 2131231264;

  public static final int mCacheSize = 2131231265;

  public static final int mCancelBtn = 2131231266;

  public static final int mCancelSelectTv = 2131231267;

  public static final int mCaptCha = 2131231268;

  public static final int mCardBg = 2131231269;

  public static final int mCardBgLayout = 2131231270;

  public static final int mCardContainer = 2131231271;

  public static final int mCardTypeTv = 2131231272;

  public static final int mCategoryList = 2131231273;

  public static final int mChangeBindBtn = 2131231274;

  public static final int mChangeCoverBtn = 2131231275;

  public static final int mChangeDocBtn = 2131231276;

  public static final int mChangeListStyleBtn = 2131231277;

  public static final int mChapterTv = 2131231278;

  public static final int mChatConversationDeleteBtn = 2131231279;

  public static final int mChatConversationDetailContainer = 2131231280;

  public static final int mChatConversationDetailRv = 2131231281;

  public static final int mChatConversationDetailView = 2131231282;

  public static final int mChatConversationRenameBtn = 2131231283;

  public static final int mChatIv = 2131231284;

  public static final int mChatLayout = 2131231285;

  public static final int mChatRv = 2131231286;

  public static final int mChatTv = 2131231287;

  public static final int mCheckAllTv = 2131231288;

  public static final int mCheckAnswerBtn = 2131231289;

  public static final int mCheckBox = 2131231290;

  public static final int mCheckBtn = 2131231291;

  public static final int mCheckBtnTv = 2131231292;

  public static final int mCheckBundleContainer = 2131231293;

  public static final int mCheckBundleCurrentPriceTv0 = 2131231294;

  public static final int mCheckBundleDesc0 = 2131231295;

  public static final int mCheckBundleLeftLayout0 = 2131231296;

  public static final int mCheckBundleOriginalPriceTv0 = 2131231297;

  public static final int mCheckBundlePurchaseBtn0 = 2131231298;

  public static final int mCheckBundleRightLayout0 = 2131231299;

  public static final int mCheckBundleTitle0 = 2131231300;

  public static final int mCheckCommentTv = 2131231301;

  public static final int mCheckDailyReportTv = 2131231302;

  public static final int mCheckDetailBtn = 2131231303;

  public static final int mCheckRecentCrashBtn = 2131231304;

  public static final int mCheckTv = 2131231305;

  public static final int mCheckUpdateBtn = 2131231306;

  public static final int mCheckUpdateRedDot = 2131231307;

  public static final int mCheckVipBtn = 2131231308;

  public static final int mChoiceContainer = 2131231309;

  public static final int mChoiceList = 2131231310;

  public static final int mChoiceRb = 2131231311;

  public static final int mChoiceTv = 2131231312;

  public static final int mChoicesTv = 2131231313;

  public static final int mChooseArticleLayout = 2131231314;

  public static final int mChooseBgBtn = 2131231315;

  public static final int mChooseDocBtn = 2131231316;

  public static final int mChooseImgBtn = 2131231317;

  public static final int mChooseLanguageBtn = 2131231318;

  public static final int mCircleProgressView = 2131231319;

  public static final int mClearBtn = 2131231320;

  public static final int mClearCacheBtn = 2131231321;

  public static final int mClearHistoryBtn = 2131231322;

  public static final int mClearMyAnswerBtn = 2131231323;

  public static final int mClearTrashBtn = 2131231324;

  public static final int mClickCountTv = 2131231325;

  public static final int mCloseBtn = 2131231326;

  public static final int mCloseBtn1 = 2131231327;

  public static final int mCloseHintBtn = 2131231328;

  public static final int mCloseIv = 2131231329;

  public static final int mClosePlayBtn = 2131231330;

  public static final int mClosedIv = 2131231331;

  public static final int mCoinNumTv = 2131231332;

  public static final int mCollapsingToolbarLayout = 2131231333;

  public static final int mCollectBtn = 2131231334;

  public static final int mCollectCountTv = 2131231335;

  public static final int mCollectLayout = 2131231336;

  public static final int mCollectionCoverIv = 2131231337;

  public static final int mCollectionCoverIv1 = 2131231338;

  public static final int mCollectionCoverLayout = 2131231339;

  public static final int mCollectionSearchContainer = 2131231340;

  public static final int mCollectionTitleContainer = 2131231341;

  public static final int mCollectionTitleTV = 2131231342;

  public static final int mColorBtn1 = 2131231343;

  public static final int mColorBtn2 = 2131231344;

  public static final int mColorBtn3 = 2131231345;

  public static final int mColorBtn4 = 2131231346;

  public static final int mColorBtn5 = 2131231347;

  public static final int mColorBtn6 = 2131231348;

  public static final int mCommentBtn = 2131231349;

  public static final int mCommentCountTv = 2131231350;

  public static final int mCommentEt = 2131231351;

  public static final int mCommentIv = 2131231352;

  public static final int mCommentLayout = 2131231353;

  public static final int mCommentRv = 2131231354;

  public static final int mCommentTextTv = 2131231355;

  public static final int mCommentTv = 2131231356;

  public static final int mCommitAnswerBtn = 2131231357;

  public static final int mComplainBtn = 2131231358;

  public static final int mCompleteIv = 2131231359;

  public static final int mCompleteIv0 = 2131231360;

  public static final int mCompleteIv1 = 2131231361;

  public static final int mCompleteIv2 = 2131231362;

  public static final int mCompletedBtn = 2131231363;

  public static final int mCompletedCountTv = 2131231364;

  public static final int mCompletedIv = 2131231365;

  public static final int mCompletedLayout = 2131231366;

  public static final int mCompletedList = 2131231367;

  public static final int mConfigBtn = 2131231368;

  public static final int mConfirmBindBtn = 2131231369;

  public static final int mConfirmBtn = 2131231370;

  public static final int mContactUsBtn = 2131231371;

  public static final int mContactUsLayout = 2131231372;

  public static final int mContactUsTv = 2131231373;

  public static final int mContainer = 2131231374;

  public static final int mContainer0 = 2131231375;

  public static final int mContainer1 = 2131231376;

  public static final int mContainer2 = 2131231377;

  public static final int mContentBanner = 2131231378;

  public static final int mContentBg = 2131231379;

  public static final int mContentContainer = 2131231380;

  public static final int mContentEt = 2131231381;

  public static final int mContentLayout = 2131231382;

  public static final int mContentLimitTv = 2131231383;

  public static final int mContentList = 2131231384;

  public static final int mContentList0 = 2131231385;

  public static final int mContentList1 = 2131231386;

  public static final int mContentList2 = 2131231387;

  public static final int mContentList3 = 2131231388;

  public static final int mContentRequiredTv = 2131231389;

  /**
   * mContentTV and mContentTv are separate constants, 2131231390 and 2131231391, because uppercase
   * V sorts before lowercase v. The same case-only pairs occur for mCoverTitleTV and mCoverTitleTv
   * (2131231422 and 2131231423) and for mLogoIV and mLogoIv (2131231775 and 2131231776), so each
   * pair must not be treated as one name.
   */
  public static final int mContentTV = 2131231390;

  public static final int mContentTv = 2131231391;

  public static final int mContinueBtn = 2131231392;

  public static final int mContinueBtnDesc = 2131231393;

  public static final int mCopyAllBtn = 2131231394;

  public static final int mCopyBtn = 2131231395;

  public static final int mCopyExerciseBtn = 2131231396;

  public static final int mCopyMyAnswerBtn = 2131231397;

  public static final int mCopySourceBtn = 2131231398;

  public static final int mCopySuggestedAnswerBtn = 2131231399;

  public static final int mCopySuggestedAnswerLayout = 2131231400;

  public static final int mCopyTargetBtn = 2131231401;

  public static final int mCopyToClipboardBtn = 2131231402;

  public static final int mCopyUrlBtn = 2131231403;

  public static final int mCorrectionPrefLayout = 2131231404;

  public static final int mCountDownTv = 2131231405;

  public static final int mCountTv = 2131231406;

  public static final int mCountryCodeBtn = 2131231407;

  public static final int mCountryCodeList = 2131231408;

  public static final int mCouponContainer = 2131231409;

  public static final int mCouponLayout = 2131231410;

  public static final int mCouponTitleTv = 2131231411;

  public static final int mCoverCardView = 2131231412;

  public static final int mCoverContainer = 2131231413;

  public static final int mCoverDescTv = 2131231414;

  public static final int mCoverIv = 2131231415;

  public static final int mCoverIv1 = 2131231416;

  public static final int mCoverIv2 = 2131231417;

  public static final int mCoverIv3 = 2131231418;

  public static final int mCoverLayout = 2131231419;

  public static final int mCoverRv = 2131231420;

  public static final int mCoverSubtitleTv = 2131231421;

  public static final int mCoverTitleTV = 2131231422;

  public static final int mCoverTitleTv = 2131231423;

  public static final int mCreateNewFolderBtn = 2131231424;

  public static final int mCreateTimeTv = 2131231425;

  public static final int mCurrentAppFontTv = 2131231426;

  public static final int mCurrentBookPageTurnTypeTv = 2131231427;

  public static final int mCurrentEmail = 2131231428;

  public static final int mCurrentEmailTv = 2131231429;

  public static final int mCurrentErrorCorrection = 2131231430;

  public static final int mCurrentFollowsFansSettingTv = 2131231431;

  public static final int mCurrentFontTv = 2131231432;

  public static final int mCurrentGoogle = 2131231433;

  public static final int mCurrentGroupSizeTv = 2131231434;

  public static final int mCurrentHuawei = 2131231435;

  public static final int mCurrentLanguage = 2131231436;

  public static final int mCurrentPassword = 2131231437;

  public static final int mCurrentPhoneNum = 2131231438;

  public static final int mCurrentPhoneNumTv = 2131231439;

  public static final int mCurrentQQ = 2131231440;

  public static final int mCurrentReadDataSettingTv = 2131231441;

  public static final int mCurrentSortTv = 2131231442;

  public static final int mCurrentStudyDataSettingTv = 2131231443;

  public static final int mCurrentTheme = 2131231444;

  public static final int mCurrentThoughtSettingTv = 2131231445;

  public static final int mCurrentUserName = 2131231446;

  public static final int mCurrentVipTv = 2131231447;

  public static final int mCurrentWechatAccount = 2131231448;

  public static final int mCustomTemplateEditText = 2131231449;

  public static final int mCustomTemplateGenerateBtn = 2131231450;

  public static final int mCustomTemplateHintIv = 2131231451;

  public static final int mCustomTemplateLayout = 2131231452;

  public static final int mCustomWordBookLayout = 2131231453;

  public static final int mDailyAverageLengthLayout = 2131231454;

  public static final int mDailyAverageLengthTv = 2131231455;

  public static final int mDataTv = 2131231456;

  public static final int mDataTv0 = 2131231457;

  /**
   * Digit suffixes compare character by character, so mDataTv0, mDataTv00, mDataTv01, mDataTv1 and
   * mDataTv10 follow one another in that order. As a result mDataTv1 is 2131231460, three
   * positions after mDataTv0 at 2131231457.
   */
  public static final int mDataTv00 = 2131231458;

  public static final int mDataTv01 = 2131231459;

  public static final int mDataTv1 = 2131231460;

  public static final int mDataTv10 = 2131231461;

  public static final int mDataTv11 = 2131231462;

  public static final int mDataTv20 = 2131231463;

  public static final int mDataTv21 = 2131231464;

  public static final int mDateTv = 2131231465;

  public static final int mDateTv0 = 2131231466;

  public static final int mDateTv1 = 2131231467;

  public static final int mDaysTitleTv = 2131231468;

  public static final int mDeleteAccountLayout = 2131231469;

  public static final int mDeleteAllBtn = 2131231470;

  public static final int mDeleteBtn = 2131231471;

  public static final int mDeleteCoverBtn = 2131231472;

  public static final int mDeleteHighlightMarkIv = 2131231473;

  public static final int mDeleteThoughtIv = 2131231474;

  public static final int mDescEt = 2131231475;

  public static final int mDescTv = 2131231476;

  public static final int mDescTv0 = 2131231477;

  public static final int mDescTv1 = 2131231478;

  public static final int mDescTv2 = 2131231479;

  public static final int mDescTv3 = 2131231480;

  public static final int mDescriptionContainer = 2131231481;

  public static final int mDescriptionLayout = 2131231482;

  public static final int mDescriptionTv = 2131231483;

  public static final int mDeviceInfoTv = 2131231484;

  public static final int mDialogContainer = 2131231485;

  public static final int mDifficultyBg = 2131231486;

  public static final int mDifficultyBtn0 = 2131231487;

  public static final int mDifficultyBtn1 = 2131231488;

  public static final int mDifficultyBtn2 = 2131231489;

  public static final int mDifficultyBtn3 = 2131231490;

  public static final int mDifficultyHintTv = 2131231491;

  public static final int mDifficultyLabelTv = 2131231492;

  public static final int mDifficultyLayout = 2131231493;

  public static final int mDifficultyLevelLayout = 2131231494;

  public static final int mDifficultySortLayout = 2131231495;

  public static final int mDifficultySortTv = 2131231496;

  public static final int mDifficultyTv = 2131231497;

  public static final int mDisableShareBtn = 2131231498;

  public static final int mDisagreeBtn = 2131231499;

  public static final int mDiscoverTitleContainer = 2131231500;

  public static final int mDivider = 2131231501;

  public static final int mDivider0 = 2131231502;

  public static final int mDivider1 = 2131231503;

  public static final int mDividerLayout = 2131231504;

  public static final int mDividerLine = 2131231505;

  public static final int mDividerNameTv = 2131231506;

  public static final int mDocContainer = 2131231507;

  public static final int mDocLayout = 2131231508;

  public static final int mDocList = 2131231509;

  public static final int mDocReadSlideViewIndicator = 2131231510;

  public static final int mDocReadSlideViewPager = 2131231511;

  public static final int mDocTitleTv = 2131231512;

  public static final int mDot = 2131231513;

  public static final int mDoubleVipHintIv = 2131231514;

  public static final int mDownloadIv = 2131231515;

  public static final int mDropDownLayout = 2131231516;

  public static final int mDropDownLayout0 = 2131231517;

  public static final int mDropDownLayout1 = 2131231518;

  public static final int mEbbinghausReviewLayout = 2131231519;

  public static final int mEbbinghausReviewTv0 = 2131231520;

  public static final int mEbbinghausReviewTv1 = 2131231521;

  public static final int mEditBtn = 2131231522;

  public static final int mEditText = 2131231523;

  public static final int mEmailEt = 2131231524;

  public static final int mEmailLayout = 2131231525;

  public static final int mEmailVerifyBtn = 2131231526;

  public static final int mEmptyContainerForRecommend = 2131231527;

  public static final int mEmptyHintLayout = 2131231528;

  public static final int mEmptyHintTv = 2131231529;

  public static final int mEnExplainExpandTv = 2131231530;

  public static final int mEnKeyboard = 2131231531;

  public static final int mEnableShareBtn = 2131231532;

  public static final int mEncryptBtn = 2131231533;

  public static final int mEncryptTv = 2131231534;

  public static final int mEnterOutlineBtn = 2131231535;

  public static final int mEnvRg = 2131231536;

  public static final int mEnvTv = 2131231537;

  public static final int mErrorTv = 2131231538;

  public static final int mEt = 2131231539;

  public static final int mEt0 = 2131231540;

  public static final int mEtPassword = 2131231541;

  public static final int mEtPhoneNum = 2131231542;

  public static final int mEtSmsCode = 2131231543;

  public static final int mExamAverageLayout = 2131231544;

  public static final int mExamAverageTv = 2131231545;

  public static final int mExamCompleteLayout = 2131231546;

  public static final int mExamCompleteTv = 2131231547;

  public static final int mExamContainer = 2131231548;

  public static final int mExamContainer0 = 2131231549;

  public static final int mExamList = 2131231550;

  public static final int mExamListRv = 2131231551;

  public static final int mExampleSentenceLayout = 2131231552;

  public static final int mExampleSentenceViewPager = 2131231553;

  public static final int mExampleTv = 2131231554;

  public static final int mExchangeBtn = 2131231555;

  public static final int mExerciseTv = 2131231556;

  public static final int mExitBtn = 2131231557;

  public static final int mExpandTv = 2131231558;

  public static final int mExplainNumTV = 2131231559;

  public static final int mExplainTV = 2131231560;

  public static final int mExportBtn = 2131231561;

  public static final int mExportLayout = 2131231562;

  public static final int mExportTv = 2131231563;

  public static final int mExportVipIv = 2131231564;

  public static final int mExtraInfoLayout = 2131231565;

  public static final int mEyeBtn = 2131231566;

  public static final int mEyeHintTv = 2131231567;

  public static final int mFanCountTv = 2131231568;

  public static final int mFansLayout = 2131231569;

  public static final int mFastEntryRv = 2131231570;

  public static final int mFeedBackBtn = 2131231571;

  public static final int mFeedBackContentEt = 2131231572;

  public static final int mFeedBackTitleEt = 2131231573;

  public static final int mFeedbackHistoryBtn = 2131231574;

  public static final int mFeedbackHistoryRedDot = 2131231575;

  public static final int mFeedbackLayout = 2131231576;

  public static final int mFilterBtn = 2131231577;

  public static final int mFilterBtnIv = 2131231578;

  public static final int mFilterLayout = 2131231579;

  public static final int mFilterRootView = 2131231580;

  public static final int mFilterTv = 2131231581;

  public static final int mFinishBtn = 2131231582;

  public static final int mFinishTv = 2131231583;

  public static final int mFloatWritingSwitch = 2131231584;

  public static final int mFlowerCircleLeftIv = 2131231585;

  public static final int mFlowerCircleRightIv = 2131231586;

  public static final int mFolderNameTv = 2131231587;

  public static final int mFollowPlayBtn = 2131231588;

  public static final int mFollowPlayIv1 = 2131231589;

  public static final int mFollowsFansSettingLayout = 2131231590;

  public static final int mFontChooseLayout = 2131231591;

  public static final int mFontIv = 2131231592;

  public static final int mFontSizeSeekBar = 2131231593;

  public static final int mFontTv = 2131231594;

  public static final int mFooterTv = 2131231595;

  public static final int mForgetLayout = 2131231596;

  public static final int mForgetTv = 2131231597;

  public static final int mForgotPasswordTv = 2131231598;

  public static final int mFragmentContainer = 2131231599;

  public static final int mFreeVipLayout = 2131231600;

  public static final int mFuncContainer = 2131231601;

  public static final int mFunctionBtnContainer = 2131231602;

  public static final int mFunctionContainer = 2131231603;

  public static final int mFunctionList = 2131231604;

  public static final int mGenCopyBtn = 2131231605;

  public static final int mGenLongPicBtn = 2131231606;

  public static final int mGenMoreBtn = 2131231607;

  public static final int mGenPic = 2131231608;

  public static final int mGenQrCodeBtn = 2131231609;

  public static final int mGenerateBtn = 2131231610;

  public static final int mGenerateBtnTv = 2131231611;

  public static final int mGenerateMoreOutlineBtn = 2131231612;

  public static final int mGenerateOutlineBtn = 2131231613;

  public static final int mGetPcAppLayout = 2131231614;

  public static final int mGoAppStoreBtn = 2131231615;

  public static final int mGoBtn = 2131231616;

  public static final int mGoIv = 2131231617;

  public static final int mGonglueLayout = 2131231618;

  public static final int mGoogleLayout = 2131231619;

  public static final int mGrammarCheckTv = 2131231620;

  public static final int mGroupNumTv = 2131231621;

  public static final int mGroupSizeChooseLayout = 2131231622;

  public static final int mGroupSortLayout = 2131231623;

  public static final int mGuideLayout = 2131231624;

  public static final int mH5DescTv = 2131231625;

  public static final int mH5TitleTv = 2131231626;

  public static final int mHalfCircleProgressBar = 2131231627;

  public static final int mHandleIv = 2131231628;

  public static final int mHeadIcon = 2131231629;

  public static final int mHeadIconContainer = 2131231630;

  public static final int mHeadIconIv = 2131231631;

  public static final int mHeadIconLayout = 2131231632;

  public static final int mHeadIv = 2131231633;

  public static final int mHeadNotificationBtn = 2131231634;

  public static final int mHeadNotificationCloseIv = 2131231635;

  public static final int mHeadNotificationTv = 2131231636;

  public static final int mHeadNotificationViewStub = 2131231637;

  public static final int mHeaderContentContainer = 2131231638;

  public static final int mHeaderTitleTv = 2131231639;

  public static final int mHeaderTv = 2131231640;

  public static final int mHearPortraitLayout = 2131231641;

  public static final int mHelpCenterBtn = 2131231642;

  public static final int mHelpManuelBtn = 2131231643;

  public static final int mHideThoughtContainer = 2131231644;

  public static final int mHideTranslationTv = 2131231645;

  public static final int mHighlightMarkBtn = 2131231646;

  public static final int mHintBtn = 2131231647;

  public static final int mHintCircle = 2131231648;

  public static final int mHintContainer = 2131231649;

  public static final int mHintIv = 2131231650;

  public static final int mHintIv0 = 2131231651;

  public static final int mHintIv1 = 2131231652;

  public static final int mHintLayout = 2131231653;

  public static final int mHintLayout0 = 2131231654;

  public static final int mHintLayout1 = 2131231655;

  public static final int mHintTitleTv = 2131231656;

  public static final int mHintTv = 2131231657;

  public static final int mHintTv0 = 2131231658;

  public static final int mHintTv1 = 2131231659;

  public static final int mHintTv2 = 2131231660;

  public static final int mHintTv3 = 2131231661;

  public static final int mHistoryBtn = 2131231662;

  public static final int mHistoryContainer = 2131231663;

  public static final int mHistoryList = 2131231664;

  public static final int mHomeIv = 2131231665;

  public static final int mHomeLayout = 2131231666;

  public static final int mHomeTv = 2131231667;

  public static final int mHuaweiBtn = 2131231668;

  public static final int mHuaweiLayout = 2131231669;

  public static final int mIconIv = 2131231670;

  public static final int mIconIv1 = 2131231671;

  public static final int mIdTv0 = 2131231672;

  public static final int mIdTv1 = 2131231673;

  public static final int mImageContainer = 2131231674;

  public static final int mImageIv = 2131231675;

  public static final int mImageIv1 = 2131231676;

  public static final int mImageLayout = 2131231677;

  public static final int mImageList = 2131231678;

  public static final int mImgDescription = 2131231679;

  public static final int mImgIv = 2131231680;

  public static final int mImportBtn = 2131231681;

  public static final int mImportHintTv = 2131231682;

  public static final int mImportImageBtn = 2131231683;

  public static final int mImportMenuBtn = 2131231684;

  public static final int mImportPdfBtn = 2131231685;

  public static final int mImportTv = 2131231686;

  public static final int mImportTxtBtn = 2131231687;

  public static final int mImportUrlBtn = 2131231688;

  public static final int mIndexTv = 2131231689;

  public static final int mIndicatorLine = 2131231690;

  public static final int mIndicatorList = 2131231691;

  public static final int mIndicatorPlayBtn = 2131231692;

  public static final int mIndicatorTimeTv = 2131231693;

  public static final int mInfoBtn = 2131231694;

  public static final int mInfoTV = 2131231695;

  public static final int mInputEt = 2131231696;

  public static final int mInputLayout = 2131231697;

  public static final int mInputSuggestionContainer = 2131231698;

  public static final int mInputSuggestionList = 2131231699;

  public static final int mInteractionIv = 2131231700;

  public static final int mInteractionLayout = 2131231701;

  public static final int mInteractionTv = 2131231702;

  public static final int mIntroContainer = 2131231703;

  public static final int mIntroLayout = 2131231704;

  public static final int mIntroduceTv = 2131231705;

  public static final int mInviteH5Tv = 2131231706;

  public static final int mInviteIv = 2131231707;

  public static final int mInviteLayout = 2131231708;

  public static final int mInvoiceLayout = 2131231709;

  public static final int mIsSelectedIv = 2131231710;

  public static final int mItem1 = 2131231711;

  public static final int mItem2 = 2131231712;

  public static final int mItem3 = 2131231713;

  public static final int mItemDivider = 2131231714;

  public static final int mIv = 2131231715;

  public static final int mIv0 = 2131231716;

  public static final int mIv1 = 2131231717;

  public static final int mIv2 = 2131231718;

  public static final int mIvTv = 2131231719;

  public static final int mKonfettiView = 2131231720;

  public static final int mLabelList = 2131231721;

  public static final int mLabelTv = 2131231722;

  public static final int mLanguageBtn = 2131231723;

  public static final int mLanguageBtn0 = 2131231724;

  public static final int mLanguageBtn1 = 2131231725;

  public static final int mLanguageLayout = 2131231726;

  public static final int mLanguageTv = 2131231727;

  public static final int mLanguageTv0 = 2131231728;

  public static final int mLanguageTv1 = 2131231729;

  public static final int mLanguageView = 2131231730;

  public static final int mLaterBtn = 2131231731;

  public static final int mLayout = 2131231732;

  public static final int mLayout0 = 2131231733;

  public static final int mLayout1 = 2131231734;

  public static final int mLayout2 = 2131231735;

  public static final int mLearnMoreBtn = 2131231736;

  public static final int mLengthBtn0 = 2131231737;

  public static final int mLengthBtn1 = 2131231738;

  public static final int mLengthBtn2 = 2131231739;

  public static final int mLengthBtn3 = 2131231740;

  public static final int mLengthHintTv = 2131231741;

  public static final int mLengthIv = 2131231742;

  public static final int mLengthTv = 2131231743;

  public static final int mLengthTypeTv = 2131231744;

  public static final int mLikeBtn = 2131231745;

  public static final int mLikeCountTv = 2131231746;

  public static final int mLikeIv = 2131231747;

  public static final int mLikeLayout = 2131231748;

  public static final int mLikeTv = 2131231749;

  public static final int mLimitTv = 2131231750;

  public static final int mLine = 2131231751;

  public static final int mLinearLayout0 = 2131231752;

  public static final int mList = 2131231753;

  public static final int mListChangeStyleBtn = 2131231754;

  public static final int mListContainer = 2131231755;

  public static final int mListRv = 2131231756;

  public static final int mListTypeLayout = 2131231757;

  public static final int mListTypeTv = 2131231758;

  public static final int mListTypeTvLayout = 2131231759;

  public static final int mListenBtn = 2131231760;

  public static final int mListenVipIv = 2131231761;

  public static final int mListeningLabel = 2131231762;

  public static final int mListeningLabelTv = 2131231763;

  public static final int mListeningListRv = 2131231764;

  public static final int mLoadingIv = 2131231765;

  public static final int mLoadingLayout = 2131231766;

  public static final int mLoadingView = 2131231767;

  public static final int mLocalPicBtn = 2131231768;

  public static final int mLockIv = 2131231769;

  public static final int mLockIv1 = 2131231770;

  public static final int mLoginBtn = 2131231771;

  public static final int mLoginErrorHint = 2131231772;

  public static final int mLoginHintTv = 2131231773;

  public static final int mLogo = 2131231774;

  public static final int mLogoIV = 2131231775;

  public static final int mLogoIv = 2131231776;

  public static final int mLogoLayout = 2131231777;

  public static final int mLogoutBtn = 2131231778;

  public static final int mLongestSingleDateTv = 2131231779;

  public static final int mLongestSingleDayLayout = 2131231780;

  public static final int mLongestSingleDayTv = 2131231781;

  public static final int mLongestStudyDaysLayout = 2131231782;

  public static final int mLongestStudyDaysTv = 2131231783;

  public static final int mLrcContainer = 2131231784;

  public static final int mLrcList = 2131231785;

  public static final int mLrcTv = 2131231786;

  public static final int mLzCommentTv = 2131231787;

  public static final int mLzDeleteBtn = 2131231788;

  public static final int mLzLikeCountTv = 2131231789;

  public static final int mLzLikeIv = 2131231790;

  public static final int mLzTimeTv = 2131231791;

  public static final int mLzUserIconIv = 2131231792;

  public static final int mLzUserNameTv = 2131231793;

  public static final int mMagicIndicator = 2131231794;

  public static final int mMagicIndicatorLayout = 2131231795;

  public static final int mMainContainer = 2131231796;

  public static final int mMainRootView = 2131231797;

  public static final int mMainTextTv = 2131231798;

  public static final int mMainTitleLayout = 2131231799;

  public static final int mMainTitleTv = 2131231800;

  public static final int mMainViewPager = 2131231801;

  public static final int mMarkContentTv = 2131231802;

  public static final int mMarksList = 2131231803;

  public static final int mMascotIv = 2131231804;

  public static final int mMasteredBtn = 2131231805;

  public static final int mMasteredIv = 2131231806;

  public static final int mMasteredWordsLayout = 2131231807;

  public static final int mMasteredWordsTv = 2131231808;

  public static final int mMaximizeBtn = 2131231809;

  public static final int mMeasureTv = 2131231810;

  public static final int mMembershipH5Tv = 2131231811;

  public static final int mMemorizeLayout = 2131231812;

  public static final int mMemorizeTipsTv = 2131231813;

  public static final int mMemorizeTv = 2131231814;

  public static final int mMenuBtn = 2131231815;

  public static final int mMenuItemIv = 2131231816;

  public static final int mMenuIv = 2131231817;

  public static final int mMiddleDivider = 2131231818;

  public static final int mMinimizeBtn = 2131231819;

  public static final int mMistakeArrowIv = 2131231820;

  public static final int mMistakeNoteBookLayout = 2131231821;

  public static final int mMoreBtn = 2131231822;

  public static final int mMoveBtn = 2131231823;

  public static final int mMsgLayout = 2131231824;

  public static final int mMsgTv = 2131231825;

  public static final int mMsgView = 2131231826;

  public static final int mMultiDeleteBtn = 2131231827;

  public static final int mMultiDeleteLayout = 2131231828;

  public static final int mMultiGoalLayout = 2131231829;

  public static final int mMultiSelectBtn = 2131231830;

  public static final int mMultiSelectTv = 2131231831;

  public static final int mMultipleChoiceViewPager = 2131231832;

  public static final int mMultipleList = 2131231833;

  public static final int mMyAnswerEt = 2131231834;

  public static final int mMyIv = 2131231835;

  public static final int mMyIvLayout = 2131231836;

  public static final int mMyLayout = 2131231837;

  public static final int mMySearchContainer = 2131231838;

  public static final int mMySearchEt = 2131231839;

  public static final int mMyTitleContainer = 2131231840;

  public static final int mMyTv = 2131231841;

  public static final int mMyWordBookLayout = 2131231842;

  public static final int mMyWorkLayout = 2131231843;

  public static final int mMyWorkListToolbar = 2131231844;

  public static final int mMyWorksIv = 2131231845;

  public static final int mMyWorksSearchContainer = 2131231846;

  public static final int mMyWorksSearchEt = 2131231847;

  public static final int mMyWorksTitleContainer = 2131231848;

  public static final int mMyWorksTv = 2131231849;

  public static final int mNameEditTv = 2131231850;

  public static final int mNameEt = 2131231851;

  public static final int mNameRequiredTv = 2131231852;

  public static final int mNameTv = 2131231853;

  public static final int mNameTv0 = 2131231854;

  public static final int mNameTv00 = 2131231855;

  public static final int mNameTv01 = 2131231856;

  public static final int mNameTv1 = 2131231857;

  public static final int mNameTv10 = 2131231858;

  public static final int mNameTv11 = 2131231859;

  public static final int mNameTv20 = 2131231860;

  public static final int mNameTv21 = 2131231861;

  public static final int mNewAddingWordsBtn = 2131231862;

  public static final int mNewAddingWordsCountTv = 2131231863;

  public static final int mNewCommentsCountTv = 2131231864;

  public static final int mNewConversationBtn = 2131231865;

  public static final int mNewDocBtn = 2131231866;

  public static final int mNewFansCountTv = 2131231867;

  public static final int mNewFansLayout = 2131231868;

  public static final int mNewIv = 2131231869;

  public static final int mNewLikesCountTv = 2131231870;

  public static final int mNewLikesLayout = 2131231871;

  public static final int mNewOldBtn = 2131231872;

  public static final int mNewPasswordConfirmEt = 2131231873;

  public static final int mNewPasswordEt = 2131231874;

  public static final int mNewReplysLayout = 2131231875;

  public static final int mNewStoryTv = 2131231876;

  public static final int mNewTagBtn = 2131231877;

  public static final int mNextArrowIv = 2131231878;

  public static final int mNextBtn = 2131231879;

  public static final int mNextBtnTv = 2131231880;

  public static final int mNoCorrectWordsLayout = 2131231881;

  public static final int mNoGoalLayout = 2131231882;

  public static final int mNoShareContainer = 2131231883;

  public static final int mNotificationItem = 2131231884;

  public static final int mNotificationIv = 2131231885;

  public static final int mNotificationLayout = 2131231886;

  public static final int mNotificationLayout1 = 2131231887;

  public static final int mNotificationRedDot = 2131231888;

  public static final int mNotificationRedDot1 = 2131231889;

  public static final int mNumTv = 2131231890;

  public static final int mOKBtn = 2131231891;

  public static final int mOKBtn1 = 2131231892;

  /**
   * Two positions after mOKBtn (2131231891) rather than next to it. mOKBtn1 also starts with mOK,
   * and uppercase K sorts before the lowercase k of this name, so mOKBtn1 sits between the two.
   */
  public static final int mOkBtn = 2131231893;

  public static final int mOldNewBtn = 2131231894;

  public static final int mOneCountTv = 2131231895;

  public static final int mOneGoalLayout = 2131231896;

  public static final int mOneGoalTv = 2131231897;

  public static final int mOneGoalTv1 = 2131231898;

  public static final int mOneIv = 2131231899;

  public static final int mOneNameTv = 2131231900;

  public static final int mOrderDateTv = 2131231901;

  public static final int mOrderIdTv = 2131231902;

  public static final int mOrderNumTv = 2131231903;

  public static final int mOrderTotalTv = 2131231904;

  public static final int mOriginContentAuthorTv = 2131231905;

  public static final int mOriginContentContainer = 2131231906;

  public static final int mOriginContentImageIv = 2131231907;

  public static final int mOriginContentTitleTv = 2131231908;

  public static final int mOtherLayout = 2131231909;

  public static final int mOutlineContainer = 2131231910;

  public static final int mOutlineRootView = 2131231911;

  public static final int mOutputNumLayout = 2131231912;

  public static final int mPageLayout = 2131231913;

  public static final int mPageOrientationIv = 2131231914;

  public static final int mPageOrientationLayout = 2131231915;

  public static final int mPageOrientationTv = 2131231916;

  public static final int mPageOrientationTv0 = 2131231917;

  public static final int mPageTitleTv = 2131231918;

  public static final int mPaperCheckLayout = 2131231919;

  public static final int mPasswordEt = 2131231920;

  public static final int mPasswordLayout = 2131231921;

  public static final int mPasswordLoginTv = 2131231922;

  public static final int mPasteBtn = 2131231923;

  public static final int mPatchDeleteBtn = 2131231924;

  public static final int mPatchDeleteIv = 2131231925;

  public static final int mPatchDeleteTv = 2131231926;

  public static final int mPatchManageExitBtn = 2131231927;

  public static final int mPatchManageLayout = 2131231928;

  public static final int mPatchMoveBtn = 2131231929;

  public static final int mPatchMoveIv = 2131231930;

  public static final int mPatchMoveTv = 2131231931;

  public static final int mPdfSearchResultList = 2131231932;

  public static final int mPermissionContentTv = 2131231933;

  public static final int mPermissionTitleTv = 2131231934;

  public static final int mPersonalDataLayout = 2131231935;

  public static final int mPersonalPageTv = 2131231936;

  public static final int mPhoneEt = 2131231937;

  public static final int mPhoneLayout = 2131231938;

  public static final int mPhoneRequiredTv = 2131231939;

  public static final int mPhoneTv = 2131231940;

  public static final int mPhoneVerifyBtn = 2131231941;

  public static final int mPhonetic = 2131231942;

  public static final int mPhoneticAudioIv = 2131231943;

  public static final int mPhoneticSwitchBtn = 2131231944;

  public static final int mPhoneticTv = 2131231945;

  public static final int mPhoneticsLL = 2131231946;

  public static final int mPhotoView = 2131231947;

  public static final int mPhraseList = 2131231948;

  public static final int mPhraseNum = 2131231949;

  public static final int mPhraseSwitch = 2131231950;

  public static final int mPhraseSwitchTv = 2131231951;

  public static final int mPhraseTranslation = 2131231952;

  public static final int mPhraseWord = 2131231953;

  public static final int mPictureBtn = 2131231954;

  public static final int mPitayaPowerLayout = 2131231955;

  public static final int mPitayaPowerTv = 2131231956;

  public static final int mPitayaStoreH5Tv = 2131231957;

  public static final int mPitayaStoreLayout = 2131231958;

  public static final int mPlayBtn = 2131231959;

  public static final int mPlayCtrLayout = 2131231960;

  public static final int mPlayFunctionContainer = 2131231961;

  public static final int mPlaySpeedTv = 2131231962;

  public static final int mPlayerContainer = 2131231963;

  public static final int mPoemAuthorTv = 2131231964;

  public static final int mPoemContentTv = 2131231965;

  public static final int mPoemNameTv = 2131231966;

  public static final int mPoemSearchEt = 2131231967;

  public static final int mPoetryLyricAuthorTV1 = 2131231968;

  public static final int mPoetryLyricAuthorTV2 = 2131231969;

  public static final int mPoetryLyricAuthorTV3 = 2131231970;

  public static final int mPoetryLyricContentTV1 = 2131231971;

  public static final int mPoetryLyricContentTV2 = 2131231972;

  public static final int mPoetryLyricContentTV3 = 2131231973;

  public static final int mPoetryLyricCoverIv = 2131231974;

  public static final int mPoetryLyricCoverIv1 = 2131231975;

  public static final int mPoetryLyricCoverIv2 = 2131231976;

  public static final int mPoetryLyricCoverIv3 = 2131231977;

  public static final int mPoetryLyricItem1 = 2131231978;

  public static final int mPoetryLyricItem2 = 2131231979;

  public static final int mPoetryLyricItem3 = 2131231980;

  public static final int mPoetryLyricNameTV1 = 2131231981;

  public static final int mPoetryLyricNameTV2 = 2131231982;

  public static final int mPoetryLyricNameTV3 = 2131231983;

  public static final int mPoetryLyricsCheckAllTv = 2131231984;

  public static final int mPoetryLyricsPager = 2131231985;

  public static final int mPolicyContentTv = 2131231986;

  public static final int mPolicyLayout = 2131231987;

  public static final int mPolishBtn = 2131231988;

  public static final int mPosterContainer = 2131231989;

  public static final int mPressRecordBtn = 2131231990;

  public static final int mPrevNextLayout = 2131231991;

  public static final int mPreviewBtn = 2131231992;

  public static final int mPreviousBtn = 2131231993;

  public static final int mPriceLayout = 2131231994;

  public static final int mPricePrefixTv = 2131231995;

  public static final int mPriceSuffixTv = 2131231996;

  public static final int mPriceTv = 2131231997;

  public static final int mPriceTv0 = 2131231998;

  public static final int mPriceTv1 = 2131231999;

  /**
   * A quick check of the base-plus-position rule: this field is at position 1280, and 2131230720 +
   * 1280 = 2131232000.
   */
  public static final int mPriceTv2 = 2131232000;

  public static final int mPrivacyBtn = 2131232001;

  public static final int mPrivacyLayout = 2131232002;

  public static final int mPrivateBg = 2131232003;

  public static final int mPrivateLayout = 2131232004;

  public static final int mProductEnvRb = 2131232005;

  public static final int mProductLayout = 2131232006;

  public static final int mProductLayout0 = 2131232007;

  public static final int mProductLayout1 = 2131232008;

  public static final int mProductNameTv0 = 2131232009;

  public static final int mProductNameTv1 = 2131232010;

  public static final int mProductPriceTv0 = 2131232011;

  public static final int mProductPriceTv1 = 2131232012;

  public static final int mProductRv = 2131232013;

  public static final int mProductTv = 2131232014;

  public static final int mProgressBar = 2131232015;

  public static final int mProgressBar0 = 2131232016;

  public static final int mProgressBar1 = 2131232017;

  public static final int mProgressBar2 = 2131232018;

  public static final int mProgressDescTv = 2131232019;

  public static final int mProgressLayout = 2131232020;

  public static final int mProgressTv = 2131232021;

  public static final int mPronunciationPrefCorrection = 2131232022;

  public static final int mPronunciationPrefLayout = 2131232023;

  public static final int mPublicBtn = 2131232024;

  public static final int mPurchaseRecordLayout = 2131232025;

  public static final int mPurchaseTimeTv = 2131232026;

  public static final int mPurchaseTitleTv = 2131232027;

  public static final int mQQBtn = 2131232028;

  public static final int mQQLayout = 2131232029;

  public static final int mQrCodeIv = 2131232030;

  public static final int mQrCodeLayout = 2131232031;

  public static final int mQuestionBtn = 2131232032;

  public static final int mQuestionCountTv = 2131232033;

  public static final int mQuestionMark0Left = 2131232034;

  public static final int mQuestionMark0Right = 2131232035;

  public static final int mQuestionMark1Left = 2131232036;

  public static final int mQuestionMark1Right = 2131232037;

  public static final int mQuestionMark2Left = 2131232038;

  public static final int mQuestionMark2Right = 2131232039;

  public static final int mQuestionTv = 2131232040;

  public static final int mQuestionViewPager = 2131232041;

  public static final int mQuoteCheckAllTv = 2131232042;

  public static final int mQuoteContentTV = 2131232043;

  public static final int mQuoteSourceTV = 2131232044;

  public static final int mQuoteTv = 2131232045;

  public static final int mRankLayout = 2131232046;

  public static final int mRankTv = 2131232047;

  public static final int mRankingRv = 2131232048;

  public static final int mRateTv = 2131232049;

  public static final int mReadBookBtn = 2131232050;

  public static final int mReadDataSettingLayout = 2131232051;

  public static final int mReadDifficultyTv = 2131232052;

  public static final int mReadMarkList = 2131232053;

  public static final int mReadMarksBtn = 2131232054;

  public static final int mReadSpeedSeekBar = 2131232055;

  public static final int mReadTimeCostTv = 2131232056;

  public static final int mReadingLengthTv = 2131232057;

  public static final int mReadingNumTv = 2131232058;

  public static final int mReadingRecordDayTv = 2131232059;

  public static final int mReadingRecordTv = 2131232060;

  public static final int mRealPriceTv = 2131232061;

  public static final int mRealPriceTv1 = 2131232062;

  public static final int mReasonArrowIV = 2131232063;

  public static final int mReasonContentLayout = 2131232064;

  public static final int mReasonContentTV = 2131232065;

  public static final int mReasonLayout = 2131232066;

  public static final int mReasonTitleLayout = 2131232067;

  public static final int mReasonTitleTV = 2131232068;

  public static final int mRecentContainer = 2131232069;

  public static final int mRecentIvLayout = 2131232070;

  public static final int mRecentList = 2131232071;

  public static final int mRecentTv = 2131232072;

  public static final int mRechargeBtn = 2131232073;

  public static final int mRecipientTv0 = 2131232074;

  public static final int mRecipientTv1 = 2131232075;

  public static final int mRecitationRecordDateTv = 2131232076;

  public static final int mRecitationRecordLayout = 2131232077;

  public static final int mRecitationRecordTv = 2131232078;

  public static final int mReciteViewPager = 2131232079;

  public static final int mRecommendList = 2131232080;

  public static final int mRecordBtn = 2131232081;

  public static final int mRedDot = 2131232082;

  public static final int mRedoBtn = 2131232083;

  public static final int mRefDocDeleteBtn = 2131232084;

  public static final int mRefDocTv = 2131232085;

  public static final int mReferenceLayout = 2131232086;

  public static final int mRefreshBtn = 2131232087;

  public static final int mRefreshRecommendBtn = 2131232088;

  public static final int mRefreshUrlBtn = 2131232089;

  public static final int mReleaseBtn = 2131232090;

  public static final int mReleaseBtnTv = 2131232091;

  public static final int mRemoveBtn = 2131232092;

  public static final int mRenameBtn = 2131232093;

  public static final int mReplayBtn = 2131232094;

  public static final int mReplayLayout = 2131232095;

  public static final int mReplyArea = 2131232096;

  public static final int mReplyCountLayout = 2131232097;

  public static final int mReplyCountTv = 2131232098;

  public static final int mReplyIv0 = 2131232099;

  public static final int mReplyIv1 = 2131232100;

  public static final int mReplyIv2 = 2131232101;

  public static final int mReplyLayout = 2131232102;

  public static final int mReplyList = 2131232103;

  public static final int mReplyTv = 2131232104;

  public static final int mReportBtn = 2131232105;

  public static final int mReportErrorBtn = 2131232106;

  public static final int mReportTv = 2131232107;

  public static final int mReportUrlList = 2131232108;

  public static final int mRequiredTv = 2131232109;

  public static final int mResendTv = 2131232110;

  public static final int mResetBtn = 2131232111;

  public static final int mResetPasswordTV = 2131232112;

  public static final int mResultLayout = 2131232113;

  public static final int mResultTvLayout = 2131232114;

  public static final int mRetryHintTv = 2131232115;

  public static final int mRetryTv = 2131232116;

  public static final int mReviewWordsBtn = 2131232117;

  public static final int mReviewWordsContainer = 2131232118;

  public static final int mReviewWordsCountTv = 2131232119;

  public static final int mRightContentTv = 2131232120;

  public static final int mRightContentTvList = 2131232121;

  public static final int mRootContainer = 2131232122;

  public static final int mRootLayout = 2131232123;

  public static final int mRootView = 2131232124;

  public static final int mRoundBgIv = 2131232125;

  public static final int mRoundProgress = 2131232126;

  public static final int mRowNum = 2131232127;

  public static final int mRv = 2131232128;

  public static final int mSampleContentTv = 2131232129;

  public static final int mSampleList = 2131232130;

  public static final int mSampleTitleTv = 2131232131;

  public static final int mSamplesCheckAllTv = 2131232132;

  public static final int mSaveBtn = 2131232133;

  public static final int mSaveToLocal = 2131232134;

  public static final int mSavedListRv = 2131232135;

  public static final int mScanTv = 2131232136;

  public static final int mScoreBtn = 2131232137;

  public static final int mScoreHint = 2131232138;

  public static final int mScoreLayout = 2131232139;

  public static final int mScorePrefixTv = 2131232140;

  public static final int mScoreTv = 2131232141;

  public static final int mScreenBrightnessSeekBar = 2131232142;

  public static final int mSearchBookContainer = 2131232143;

  public static final int mSearchBtn = 2131232144;

  public static final int mSearchContainer = 2131232145;

  public static final int mSearchEt = 2131232146;

  public static final int mSearchEtClearBtn = 2131232147;

  public static final int mSearchFullTextEt = 2131232148;

  public static final int mSearchLayout = 2131232149;

  public static final int mSearchResultList = 2131232150;

  public static final int mSearchTitleContainer = 2131232151;

  public static final int mSecurityLayout = 2131232152;

  public static final int mSeeMorePhraseTv = 2131232153;

  public static final int mSeeMoreSentenceTv = 2131232154;

  public static final int mSeekBar = 2131232155;

  public static final int mSeekBarContainer = 2131232156;

  public static final int mSelectAllTv = 2131232157;

  public static final int mSelectCustomCoverBtn = 2131232158;

  public static final int mSelectDescTv = 2131232159;

  public static final int mSelectLayout = 2131232160;

  public static final int mSelectedCoverLayout = 2131232161;

  public static final int mSelectedIv = 2131232162;

  public static final int mSelfBuiltDocRv = 2131232163;

  public static final int mSendBtn = 2131232164;

  public static final int mSendEt = 2131232165;

  public static final int mSendLayout = 2131232166;

  public static final int mSendSmsCodeBtn = 2131232167;

  public static final int mSentenceContentTv = 2131232168;

  public static final int mSentenceNumTv = 2131232169;

  public static final int mSentenceTV = 2131232170;

  public static final int mSentenceTranslationTv = 2131232171;

  public static final int mSentenceTv = 2131232172;

  public static final int mServiceTypeTv = 2131232173;

  public static final int mSetCompleteBtn = 2131232174;

  public static final int mSetCompleteTv = 2131232175;

  public static final int mSettingBtn = 2131232176;

  public static final int mSettingIv = 2131232177;

  public static final int mSettingLayout = 2131232178;

  public static final int mShadowTv = 2131232179;

  public static final int mShareArea = 2131232180;

  public static final int mShareBtn = 2131232181;

  public static final int mShareBtn1 = 2131232182;

  public static final int mShareBtnIv = 2131232183;

  public static final int mShareBtnIv1 = 2131232184;

  public static final int mShareBtnTv = 2131232185;

  public static final int mShareBtnTv1 = 2131232186;

  public static final int mShareCard = 2131232187;

  public static final int mShareCardLayout = 2131232188;

  public static final int mShareContainer = 2131232189;

  public static final int mShareCountTv = 2131232190;

  public static final int mShareDocBtn = 2131232191;

  public static final int mShareHintTv = 2131232192;

  public static final int mShareHintTv1 = 2131232193;

  public static final int mShareImageTitle = 2131232194;

  public static final int mShareIv = 2131232195;

  public static final int mShareLayout = 2131232196;

  public static final int mShareLayout1 = 2131232197;

  public static final int mShareMore = 2131232198;

  public static final int mShareToQQ = 2131232199;

  public static final int mShareToQQMoment = 2131232200;

  public static final int mShareToWechat = 2131232201;

  public static final int mShareToWechatMoment = 2131232202;

  public static final int mShareUrlTV = 2131232203;

  public static final int mShowAnswerBtn = 2131232204;

  public static final int mShowChuckSwitch = 2131232205;

  public static final int mShowChuckTv = 2131232206;

  public static final int mShowSegmentationSwitch = 2131232207;

  public static final int mShowSegmentationTv = 2131232208;

  public static final int mShowThoughtSwitch = 2131232209;

  public static final int mSignAnimIv = 2131232210;

  public static final int mSignEmailBtn = 2131232211;

  public static final int mSignInBtn = 2131232212;

  public static final int mSignPhoneBtn = 2131232213;

  public static final int mSimpleTranslationTv = 2131232214;

  public static final int mSizeTv = 2131232215;

  public static final int mSkeletonLayout = 2131232216;

  public static final int mSkipTv = 2131232217;

  public static final int mSlideDrawerLayout = 2131232218;

  public static final int mSlideMenuBtn = 2131232219;

  public static final int mSlideMenuRootView = 2131232220;

  public static final int mSlideNavigationView = 2131232221;

  public static final int mSortBtn = 2131232222;

  public static final int mSortTypeTv = 2131232223;

  public static final int mSortTypeTvLayout = 2131232224;

  public static final int mSourceArrowTv = 2131232225;

  public static final int mSourceAuthorTv = 2131232226;

  public static final int mSourceContainer = 2131232227;

  public static final int mSourceCoverIv = 2131232228;

  public static final int mSourceDescTv = 2131232229;

  public static final int mSourceDiscoverCoverIv = 2131232230;

  public static final int mSourceDiscoverTitleTv = 2131232231;

  public static final int mSourceLayout = 2131232232;

  public static final int mSourceScrollView = 2131232233;

  public static final int mSourceTV = 2131232234;

  public static final int mSourceTitleTv = 2131232235;

  public static final int mSourceTv = 2131232236;

  public static final int mSpeed1 = 2131232237;

  public static final int mSpeed2 = 2131232238;

  public static final int mSpeed3 = 2131232239;

  public static final int mSpeed4 = 2131232240;

  public static final int mSpeed5 = 2131232241;

  public static final int mSpeed6 = 2131232242;

  public static final int mSpeedContainer = 2131232243;

  public static final int mSpeedLayout = 2131232244;

  public static final int mSpeedTv = 2131232245;

  public static final int mSpellViewPager = 2131232246;

  public static final int mStarTv = 2131232247;

  public static final int mStartBtn = 2131232248;

  public static final int mStartBtnTv = 2131232249;

  public static final int mStartBtnTv0 = 2131232250;

  public static final int mStartBtnTv1 = 2131232251;

  public static final int mStartLayout = 2131232252;

  public static final int mStartListenBtn = 2131232253;

  public static final int mStartWritingBtn = 2131232254;

  public static final int mStateIv = 2131232255;

  public static final int mStatisticLayout = 2131232256;

  public static final int mStatusIv = 2131232257;

  public static final int mStep0 = 2131232258;

  public static final int mStep1 = 2131232259;

  public static final int mStep2 = 2131232260;

  public static final int mStopBtn = 2131232261;

  public static final int mStorageSizeTv = 2131232262;

  public static final int mStudyDataSettingLayout = 2131232263;

  public static final int mStudyDaysLayout = 2131232264;

  public static final int mStudyDaysRv = 2131232265;

  public static final int mStudyDaysTv = 2131232266;

  public static final int mStudyHeaderBg = 2131232267;

  public static final int mStudyLengthLayout = 2131232268;

  public static final int mStudyLengthTv = 2131232269;

  public static final int mStudyRemindFirstTv = 2131232270;

  public static final int mStudyRemindLayout = 2131232271;

  public static final int mStudyRemindSecondTv = 2131232272;

  public static final int mStudyRemindSwitch = 2131232273;

  public static final int mStudyRemindTimeTv = 2131232274;

  public static final int mSubTextTv = 2131232275;

  public static final int mSubTitleTv = 2131232276;

  public static final int mSubmitBtn = 2131232277;

  public static final int mSubscribeBtn = 2131232278;

  public static final int mSubscribeCountTv = 2131232279;

  public static final int mSubscribeIv = 2131232280;

  public static final int mSubscribeLayout = 2131232281;

  public static final int mSubscribeTv = 2131232282;

  public static final int mSubscribesLayout = 2131232283;

  public static final int mSubtitleContainer = 2131232284;

  public static final int mSuggestWordTv = 2131232285;

  public static final int mSuggestedAnswerTv = 2131232286;

  public static final int mSummaryLayout = 2131232287;

  public static final int mSunIv = 2131232288;

  public static final int mSwipeLayout = 2131232289;

  public static final int mSwipeRefreshLayout = 2131232290;

  public static final int mSwipeRefreshLayout0 = 2131232291;

  public static final int mSwipeRefreshLayout1 = 2131232292;

  public static final int mSwipeRefreshLayout2 = 2131232293;

  public static final int mSyncBtn = 2131232294;

  public static final int mTTSBtn = 2131232295;

  public static final int mTab0 = 2131232296;

  public static final int mTab1 = 2131232297;

  public static final int mTab2 = 2131232298;

  public static final int mTab3 = 2131232299;

  public static final int mTabLayout = 2131232300;

  public static final int mTabLine0 = 2131232301;

  public static final int mTabLine1 = 2131232302;

  public static final int mTabLine2 = 2131232303;

  public static final int mTabLine3 = 2131232304;

  public static final int mTabName0 = 2131232305;

  public static final int mTabName1 = 2131232306;

  public static final int mTabName2 = 2131232307;

  public static final int mTabName3 = 2131232308;

  public static final int mTabNum0 = 2131232309;

  public static final int mTabNum1 = 2131232310;

  public static final int mTabNum2 = 2131232311;

  public static final int mTabNum3 = 2131232312;

  public static final int mTag0 = 2131232313;

  public static final int mTag1 = 2131232314;

  public static final int mTag2 = 2131232315;

  public static final int mTagBtn = 2131232316;

  public static final int mTagContainer = 2131232317;

  public static final int mTagIv = 2131232318;

  public static final int mTagLayout = 2131232319;

  public static final int mTagList = 2131232320;

  public static final int mTagTv = 2131232321;

  public static final int mTagsList = 2131232322;

  public static final int mTargetScrollView = 2131232323;

  public static final int mTargetTv = 2131232324;

  public static final int mTestBtn = 2131232325;

  public static final int mTestContentTv = 2131232326;

  public static final int mTestEnvRb = 2131232327;

  public static final int mText = 2131232328;

  public static final int mText1Tv = 2131232329;

  public static final int mTextBookListRv = 2131232330;

  public static final int mTextContainer = 2131232331;

  public static final int mTextCountTv = 2131232332;

  public static final int mTextLayout = 2131232333;

  public static final int mTextTv = 2131232334;

  public static final int mThemeBtn = 2131232335;

  public static final int mThemeLayout = 2131232336;

  public static final int mThirdLoginLayout = 2131232337;

  public static final int mThoughtBtn = 2131232338;

  public static final int mThoughtCountTv = 2131232339;

  public static final int mThoughtIv = 2131232340;

  public static final int mThoughtLayout = 2131232341;

  public static final int mThoughtSettingLayout = 2131232342;

  public static final int mThoughtTv = 2131232343;

  public static final int mThreeCountTv = 2131232344;

  public static final int mThreeIv = 2131232345;

  public static final int mThreeNameTv = 2131232346;

  public static final int mThumbIv = 2131232347;

  public static final int mThumbnailContainer = 2131232348;

  public static final int mThumbnailIv = 2131232349;

  public static final int mTilingList = 2131232350;

  public static final int mTimePicker = 2131232351;

  public static final int mTimeRangeTv = 2131232352;

  public static final int mTimeStudiedTv = 2131232353;

  public static final int mTimeTv = 2131232354;

  public static final int mTimeTv1 = 2131232355;

  public static final int mTimesTv = 2131232356;

  public static final int mTitleArea = 2131232357;

  public static final int mTitleBar = 2131232358;

  public static final int mTitleBgIv = 2131232359;

  public static final int mTitleContainer = 2131232360;

  public static final int mTitleContainer0 = 2131232361;

  public static final int mTitleContainer1 = 2131232362;

  public static final int mTitleLayout = 2131232363;

  public static final int mTitlePageContainer = 2131232364;

  public static final int mTitleTv = 2131232365;

  public static final int mTitleTv1 = 2131232366;

  public static final int mTitleTv2 = 2131232367;

  public static final int mTitleTv3 = 2131232368;

  public static final int mTitlesLayout = 2131232369;

  public static final int mTokenTv = 2131232370;

  public static final int mToolbar = 2131232371;

  public static final int mTopContainer = 2131232372;

  public static final int mTopLayout = 2131232373;

  public static final int mTopList = 2131232374;

  public static final int mTopTitleTv = 2131232375;

  public static final int mTotalReciteWordsLayout = 2131232376;

  public static final int mTotalReciteWordsTv = 2131232377;

  public static final int mTotalTv = 2131232378;

  public static final int mTotalTv1 = 2131232379;

  public static final int mTotalWordsAddLayout = 2131232380;

  public static final int mTotalWordsAddTv = 2131232381;

  public static final int mTraceTv = 2131232382;

  public static final int mTranscriptCheckAllTv = 2131232383;

  public static final int mTranscriptCoverIv = 2131232384;

  public static final int mTranscriptList = 2131232385;

  public static final int mTranscriptSearchEt = 2131232386;

  public static final int mTranscriptTitleTV = 2131232387;

  public static final int mTranscriptsCoverIv = 2131232388;

  public static final int mTranslateLayout = 2131232389;

  public static final int mTranslateList = 2131232390;

  public static final int mTranslationExamLayout = 2131232391;

  public static final int mTranslationExamTitle = 2131232392;

  public static final int mTranslationIv = 2131232393;

  public static final int mTranslationLayout = 2131232394;

  public static final int mTranslationLoadingLayout = 2131232395;

  public static final int mTranslationTv = 2131232396;

  public static final int mTv = 2131232397;

  public static final int mTv0 = 2131232398;

  public static final int mTv1 = 2131232399;

  public static final int mTv2 = 2131232400;

  public static final int mTv3 = 2131232401;

  public static final int mTv4 = 2131232402;

  public static final int mTv5 = 2131232403;

  public static final int mTvEnd = 2131232404;

  public static final int mTvStart = 2131232405;

  public static final int mTwoCountTv = 2131232406;

  public static final int mTwoIv = 2131232407;

  public static final int mTwoNameTv = 2131232408;

  public static final int mTypeIv = 2131232409;

  public static final int mTypeList = 2131232410;

  public static final int mTypeTagTv = 2131232411;

  public static final int mTypeTitleTv = 2131232412;

  public static final int mTypeTv = 2131232413;

  public static final int mUidTv = 2131232414;

  public static final int mUkPhonetic = 2131232415;

  public static final int mUkPhoneticLL = 2131232416;

  public static final int mUnbindBtn = 2131232417;

  public static final int mUndoBtn = 2131232418;

  public static final int mUpdateTimeTv = 2131232419;

  public static final int mUploadPdfLayout = 2131232420;

  public static final int mUpperBtn = 2131232421;

  public static final int mUrlShare = 2131232422;

  public static final int mUsPhonetic = 2131232423;

  public static final int mUsPhoneticLL = 2131232424;

  public static final int mUserAccountLayout = 2131232425;

  public static final int mUserBottomContainer = 2131232426;

  public static final int mUserIconIv = 2131232427;

  public static final int mUserIconIvLeft = 2131232428;

  public static final int mUserIconIvRight = 2131232429;

  public static final int mUserIconLayout = 2131232430;

  public static final int mUserIconLayoutLeft = 2131232431;

  public static final int mUserIconLayoutRight = 2131232432;

  public static final int mUserInfoLayout = 2131232433;

  public static final int mUserNameArrowIv = 2131232434;

  public static final int mUserNameLayout = 2131232435;

  public static final int mUserNameTitleTv = 2131232436;

  public static final int mUserNameTv = 2131232437;

  public static final int mUserPolicyBtn = 2131232438;

  public static final int mUserPolicyTv = 2131232439;

  public static final int mUserSettingRedDot = 2131232440;

  public static final int mVVipBtn = 2131232441;

  public static final int mVVipBtnTv = 2131232442;

  public static final int mVVipDescContainer = 2131232443;

  public static final int mVVipTv0 = 2131232444;

  public static final int mVVipTv1 = 2131232445;

  public static final int mVerifyCodeEt = 2131232446;

  public static final int mVerifyCodeLoginTv = 2131232447;

  public static final int mVersionLayout = 2131232448;

  public static final int mVersionTv = 2131232449;

  public static final int mVersionTv1 = 2131232450;

  public static final int mVictoryIv = 2131232451;

  public static final int mVictoryLayout = 2131232452;

  public static final int mVictoryTv = 2131232453;

  public static final int mVideoContainer = 2131232454;

  public static final int mVideoCover = 2131232455;

  public static final int mVideoCoverIv = 2131232456;

  public static final int mVideoSpeed1 = 2131232457;

  public static final int mVideoSpeed2 = 2131232458;

  public static final int mVideoSpeed3 = 2131232459;

  public static final int mVideoSpeed4 = 2131232460;

  public static final int mVideoSpeed5 = 2131232461;

  public static final int mVideoSpeed6 = 2131232462;

  public static final int mVideoSpeedContainer = 2131232463;

  public static final int mVideoSpeedLayout = 2131232464;

  public static final int mVideoSpeedTv = 2131232465;

  public static final int mVideoTitleTv = 2131232466;

  public static final int mVideoView = 2131232467;

  public static final int mView0 = 2131232468;

  public static final int mView1 = 2131232469;

  public static final int mViewPager = 2131232470;

  public static final int mVipBg = 2131232471;

  public static final int mVipBigBtn0 = 2131232472;

  public static final int mVipBigBtnTv0 = 2131232473;

  public static final int mVipBigIv0 = 2131232474;

  public static final int mVipBigIv1 = 2131232475;

  public static final int mVipBigTimeTv0 = 2131232476;

  public static final int mVipBigTimeTv1 = 2131232477;

  public static final int mVipBigTitleTv0 = 2131232478;

  public static final int mVipBigTitleTv1 = 2131232479;

  public static final int mVipBtn = 2131232480;

  public static final int mVipBtnTv = 2131232481;

  public static final int mVipDescContainer = 2131232482;

  public static final int mVipIv = 2131232483;

  public static final int mVipIv0 = 2131232484;

  public static final int mVipIv1 = 2131232485;

  public static final int mVipIvBig = 2131232486;

  public static final int mVipLayout = 2131232487;

  public static final int mVipLayout0 = 2131232488;

  public static final int mVipLayout1 = 2131232489;

  public static final int mVipManageBtn = 2131232490;

  public static final int mVipTimeTv = 2131232491;

  public static final int mVipTv = 2131232492;

  public static final int mVipTv0 = 2131232493;

  public static final int mVipTv1 = 2131232494;

  public static final int mVipTv2 = 2131232495;

  public static final int mVisibleBtn = 2131232496;

  public static final int mVoiceLineView = 2131232497;

  public static final int mWebView = 2131232498;

  public static final int mWebViewFL = 2131232499;

  public static final int mWebsiteTv = 2131232500;

  public static final int mWechatBtn = 2131232501;

  public static final int mWechatLayout = 2131232502;

  public static final int mWechatPayH5Tv = 2131232503;

  public static final int mWheelPicker = 2131232504;

  public static final int mWhiteCoverView = 2131232505;

  public static final int mWord = 2131232506;

  public static final int mWord1 = 2131232507;

  public static final int mWordAntonymsLL = 2131232508;

  public static final int mWordAntonymsTv = 2131232509;

  public static final int mWordBgView = 2131232510;

  public static final int mWordBookDescTv = 2131232511;

  public static final int mWordBookListRv = 2131232512;

  public static final int mWordBookNameTv = 2131232513;

  public static final int mWordBookProgressBar = 2131232514;

  public static final int mWordBookProgressTv = 2131232515;

  public static final int mWordBookResetBtn = 2131232516;

  public static final int mWordCardViewPager = 2131232517;

  public static final int mWordCategoryChooseBtn = 2131232518;

  public static final int mWordConsultEt = 2131232519;

  public static final int mWordConsultTv = 2131232520;

  public static final int mWordCountLayout = 2131232521;

  public static final int mWordCountTv = 2131232522;

  public static final int mWordEnExplainLL = 2131232523;

  public static final int mWordEnExplainTv = 2131232524;

  public static final int mWordEt = 2131232525;

  public static final int mWordExampleSentenceList = 2131232526;

  public static final int mWordExplosionLayout = 2131232527;

  public static final int mWordHistoryItem = 2131232528;

  public static final int mWordHistoryList = 2131232529;

  public static final int mWordHistoryListContainer = 2131232530;

  public static final int mWordItem = 2131232531;

  public static final int mWordLayout = 2131232532;

  public static final int mWordListLayout = 2131232533;

  public static final int mWordListRv = 2131232534;

  public static final int mWordListTagFlowLayout = 2131232535;

  public static final int mWordNumTv = 2131232536;

  public static final int mWordParticipleLL = 2131232537;

  public static final int mWordParticipleTv = 2131232538;

  public static final int mWordPhraseList = 2131232539;

  public static final int mWordPrototypeLayout = 2131232540;

  public static final int mWordPrototypeTv = 2131232541;

  public static final int mWordRootLL = 2131232542;

  public static final int mWordRootTv = 2131232543;

  public static final int mWordSelectedIv = 2131232544;

  public static final int mWordSpellRv = 2131232545;

  public static final int mWordSynonymsLL = 2131232546;

  public static final int mWordSynonymsTv = 2131232547;

  public static final int mWordTableList = 2131232548;

  public static final int mWordTagSwitch = 2131232549;

  public static final int mWordTagSwitchTv = 2131232550;

  public static final int mWordTagsList = 2131232551;

  public static final int mWordText = 2131232552;

  public static final int mWordTranslationContainer = 2131232553;

  public static final int mWordTranslationTV = 2131232554;

  public static final int mWordTv = 2131232555;

  public static final int mWordTypeTV = 2131232556;

  public static final int mWordUnderline = 2131232557;

  public static final int mWordZhExplainList = 2131232558;

  public static final int mWorkContentTv = 2131232559;

  public static final int mWorkCoverIv = 2131232560;

  public static final int mWorkCoverIv1 = 2131232561;

  public static final int mWorkCoverLayout = 2131232562;

  public static final int mWorkFragment = 2131232563;

  public static final int mWorkItem = 2131232564;

  public static final int mWorkTitle = 2131232565;

  public static final int mWorkTitleTv = 2131232566;

  public static final int mWrapper = 2131232567;

  public static final int mWritingH5Tv = 2131232568;

  public static final int mWritingLayout = 2131232569;

  public static final int mWritingLengthTv = 2131232570;

  public static final int mWritingNumTv = 2131232571;

  public static final int mYesIv = 2131232572;

  /**
   * Last name in the run of m plus an uppercase letter. magical follows it because uppercase Z
   * sorts before lowercase a. mAZBtn (2131231135) and this field (2131232573) are therefore 1438
   * positions apart despite having mirror-image names.
   */
  public static final int mZABtn = 2131232573;

  public static final int magical = 2131232574;

  public static final int markwon_drawables_scheduler = 2131232575;

  public static final int markwon_drawables_scheduler_last_text_hashcode = 2131232576;

  public static final int marquee = 2131232577;

  public static final int masked = 2131232578;

  public static final int master = 2131232579;

  public static final int match_constraint = 2131232580;

  public static final int match_parent = 2131232581;

  public static final int material_clock_display = 2131232582;

  public static final int material_clock_display_and_toggle = 2131232583;

  public static final int material_clock_face = 2131232584;

  public static final int material_clock_hand = 2131232585;

  public static final int material_clock_level = 2131232586;

  public static final int material_clock_period_am_button = 2131232587;

  public static final int material_clock_period_pm_button = 2131232588;

  public static final int material_clock_period_toggle = 2131232589;

  public static final int material_hour_text_input = 2131232590;

  public static final int material_hour_tv = 2131232591;

  public static final int material_label = 2131232592;

  public static final int material_minute_text_input = 2131232593;

  public static final int material_minute_tv = 2131232594;

  public static final int material_textinput_timepicker = 2131232595;

  public static final int material_timepicker_cancel_button = 2131232596;

  public static final int material_timepicker_container = 2131232597;

  public static final int material_timepicker_mode_button = 2131232598;

  public static final int material_timepicker_ok_button = 2131232599;

  public static final int material_timepicker_view = 2131232600;

  public static final int material_value_index = 2131232601;

  public static final int matrix = 2131232602;

  public static final int md_button_layout = 2131232603;

  public static final int md_button_negative = 2131232604;

  public static final int md_button_neutral = 2131232605;

  public static final int md_button_positive = 2131232606;

  public static final int md_checkbox_prompt = 2131232607;

  public static final int md_content_layout = 2131232608;

  public static final int md_control = 2131232609;

  public static final int md_icon_title = 2131232610;

  public static final int md_input_layout = 2131232611;

  public static final int md_input_message = 2131232612;

  public static final int md_recyclerview_content = 2131232613;

  public static final int md_root = 2131232614;

  public static final int md_scrollview_content = 2131232615;

  public static final int md_scrollview_frame_content = 2131232616;

  public static final int md_text_message = 2131232617;

  public static final int md_text_title = 2131232618;

  public static final int md_title = 2131232619;

  public static final int md_title_layout = 2131232620;

  public static final int media_actions = 2131232621;

  public static final int menu_crop = 2131232622;

  public static final int menu_loader = 2131232623;

  public static final int message = 2131232624;

  public static final int middle = 2131232625;

  public static final int mini = 2131232626;

  public static final int mode_bar = 2131232627;

  public static final int mode_nonbar = 2131232628;

  public static final int monospace = 2131232629;

  public static final int month_grid = 2131232630;

  public static final int month_navigation_bar = 2131232631;

  public static final int month_navigation_fragment_toggle = 2131232632;

  public static final int month_navigation_next = 2131232633;

  public static final int month_navigation_previous = 2131232634;

  public static final int month_title = 2131232635;

  public static final int motion_base = 2131232636;

  public static final int mtrl_anchor_parent = 2131232637;

  public static final int mtrl_calendar_day_selector_frame = 2131232638;

  public static final int mtrl_calendar_days_of_week = 2131232639;

  public static final int mtrl_calendar_frame = 2131232640;

  public static final int mtrl_calendar_main_pane = 2131232641;

  public static final int mtrl_calendar_months = 2131232642;

  public static final int mtrl_calendar_selection_frame = 2131232643;

  public static final int mtrl_calendar_text_input_frame = 2131232644;

  public static final int mtrl_calendar_year_selector_frame = 2131232645;

  public static final int mtrl_card_checked_layer_id = 2131232646;

  public static final int mtrl_child_content_container = 2131232647;

  public static final int mtrl_internal_children_alpha_tag = 2131232648;

  public static final int mtrl_motion_snapshot_view = 2131232649;

  public static final int mtrl_picker_fullscreen = 2131232650;

  public static final int mtrl_picker_header = 2131232651;

  public static final int mtrl_picker_header_selection_text = 2131232652;

  public static final int mtrl_picker_header_title_and_selection = 2131232653;

  public static final int mtrl_picker_header_toggle = 2131232654;

  public static final int mtrl_picker_text_input_date = 2131232655;

  public static final int mtrl_picker_text_input_range_end = 2131232656;

  public static final int mtrl_picker_text_input_range_start = 2131232657;

  public static final int mtrl_picker_title_text = 2131232658;

  public static final int mtrl_view_tag_bottom_padding = 2131232659;

  public static final int multiply = 2131232660;

  public static final int music_seek_bar = 2131232661;

  public static final int navigation_bar_item_active_indicator_view = 2131232662;

  public static final int navigation_bar_item_icon_container = 2131232663;

  public static final int navigation_bar_item_icon_view = 2131232664;

  public static final int navigation_bar_item_labels_group = 2131232665;

  public static final int navigation_bar_item_large_label_view = 2131232666;

  public static final int navigation_bar_item_small_label_view = 2131232667;

  public static final int navigation_header_container = 2131232668;

  public static final int net_warning_layout = 2131232669;

  public static final int never = 2131232670;

  public static final int neverCompleteToEnd = 2131232671;

  public static final int neverCompleteToStart = 2131232672;

  public static final int noScroll = 2131232673;

  public static final int noState = 2131232674;

  public static final int none = 2131232675;

  public static final int normal = 2131232676;

  public static final int north = 2131232677;

  public static final int notification_background = 2131232678;

  public static final int notification_item_wrapper = 2131232679;

  public static final int notification_main_column = 2131232680;

  public static final int notification_main_column_container = 2131232681;

  public static final int notification_swipe_layout = 2131232682;

  public static final int off = 2131232683;

  public static final int on = 2131232684;

  public static final int onInterceptTouchReturnSwipe = 2131232685;

  public static final int one = 2131232686;

  public static final int open_search_bar_text_view = 2131232687;

  public static final int open_search_view_background = 2131232688;

  public static final int open_search_view_clear_button = 2131232689;

  public static final int open_search_view_content_container = 2131232690;

  public static final int open_search_view_divider = 2131232691;

  public static final int open_search_view_dummy_toolbar = 2131232692;

  public static final int open_search_view_edit_text = 2131232693;

  public static final int open_search_view_header_container = 2131232694;

  public static final int open_search_view_root = 2131232695;

  public static final int open_search_view_scrim = 2131232696;

  public static final int open_search_view_search_prefix = 2131232697;

  public static final int open_search_view_status_bar_spacer = 2131232698;

  public static final int open_search_view_toolbar = 2131232699;

  public static final int open_search_view_toolbar_container = 2131232700;

  public static final int orTV = 2131232701;

  public static final int outline = 2131232702;

  public static final int outward = 2131232703;

  public static final int oval = 2131232704;

  public static final int overshoot = 2131232705;

  public static final int packed = 2131232706;

  public static final int parallax = 2131232707;

  public static final int parent = 2131232708;

  public static final int parentPanel = 2131232709;

  public static final int parentRelative = 2131232710;

  public static final int parent_matrix = 2131232711;

  public static final int password_toggle = 2131232712;

  public static final int path = 2131232713;

  public static final int pathRelative = 2131232714;

  public static final int pdf_page_container = 2131232715;

  public static final int peekHeight = 2131232716;

  public static final int percent = 2131232717;

  public static final int performance = 2131232718;

  public static final int pin = 2131232719;

  public static final int pooling_container_listener_holder_tag = 2131232720;

  public static final int position = 2131232721;

  public static final int postLayout = 2131232722;

  public static final int pressed = 2131232723;

  public static final int preview_image = 2131232724;

  public static final int pro_percent = 2131232725;

  public static final int progress = 2131232726;

  public static final int progress_circular = 2131232727;

  public static final int progress_horizontal = 2131232728;

  public static final int ps_complete_select = 2131232729;

  public static final int ps_iv_arrow = 2131232730;

  public static final int ps_iv_delete = 2131232731;

  public static final int ps_iv_left_back = 2131232732;

  public static final int ps_rl_album_bg = 2131232733;

  public static final int ps_rl_album_click = 2131232734;

  public static final int ps_tv_cancel = 2131232735;

  public static final int ps_tv_complete = 2131232736;

  public static final int ps_tv_editor = 2131232737;

  public static final int ps_tv_photo = 2131232738;

  public static final int ps_tv_preview = 2131232739;

  public static final int ps_tv_select_num = 2131232740;

  public static final int ps_tv_selected = 2131232741;

  public static final int ps_tv_selected_word = 2131232742;

  public static final int ps_tv_title = 2131232743;

  public static final int ps_tv_video = 2131232744;

  public static final int pull_out = 2131232745;

  public static final int quit = 2131232746;

  public static final int radio = 2131232747;

  public static final int ratio = 2131232748;

  public static final int rect = 2131232749;

  public static final int rectangle = 2131232750;

  public static final int rectangles = 2131232751;

  public static final int recycler = 2131232752;

  public static final int recycler_gallery = 2131232753;

  public static final int refresh = 2131232754;

  public static final int remote_pdf_root = 2131232755;

  public static final int report_drawn = 2131232756;

  public static final int restart_preview = 2131232757;

  public static final int return_scan_result = 2131232758;

  public static final int reverseSawtooth = 2131232759;

  public static final int right = 2131232760;

  public static final int rightToLeft = 2131232761;

  public static final int right_icon = 2131232762;

  public static final int right_side = 2131232763;

  public static final int right_to_left = 2131232764;

  public static final int ring = 2131232765;

  public static final int rl_title_bar = 2131232766;

  public static final int root = 2131232767;

  public static final int rootView = 2131232768;

  public static final int rootViewBg = 2131232769;

  public static final int rotate = 2131232770;

  public static final int rotate_scroll_wheel = 2131232771;

  public static final int round_group = 2131232772;

  public static final int rounded = 2131232773;

  public static final int rounded_rectangle = 2131232774;

  public static final int row_index_key = 2131232775;

  public static final int rv = 2131232776;

  public static final int sans = 2131232777;

  public static final int save_non_transition_alpha = 2131232778;

  public static final int save_overlay_view = 2131232779;

  public static final int sawtooth = 2131232780;

  public static final int scale = 2131232781;

  public static final int scale_scroll_wheel = 2131232782;

  public static final int screen = 2131232783;

  public static final int scroll = 2131232784;

  public static final int scrollIndicatorDown = 2131232785;

  public static final int scrollIndicatorUp = 2131232786;

  public static final int scrollView = 2131232787;

  public static final int scroll_view = 2131232788;

  public static final int scrollable = 2131232789;

  public static final int search_badge = 2131232790;

  public static final int search_bar = 2131232791;

  public static final int search_button = 2131232792;

  public static final int search_close_btn = 2131232793;

  public static final int search_edit_frame = 2131232794;

  public static final int search_go_btn = 2131232795;

  public static final int search_mag_icon = 2131232796;

  public static final int search_plate = 2131232797;

  public static final int search_src_text = 2131232798;

  public static final int search_voice_btn = 2131232799;

  /**
   * seekBar and seekbar differ only in the case of B and are two constants, 2131232800 and
   * 2131232801. Likewise scrollView and scroll_view (2131232787 and 2131232788) carry different
   * values, as do leftToRight and left_to_right, and rightToLeft and right_to_left.
   */
  public static final int seekBar = 2131232800;

  public static final int seekbar = 2131232801;

  public static final int select_click_area = 2131232802;

  public static final int select_dialog_listview = 2131232803;

  public static final int selected = 2131232804;

  public static final int selection_type = 2131232805;

  public static final int serif = 2131232806;

  public static final int sharedValueSet = 2131232807;

  public static final int sharedValueUnset = 2131232808;

  public static final int shortcut = 2131232809;

  public static final int showCustom = 2131232810;

  public static final int showHome = 2131232811;

  public static final int showTitle = 2131232812;

  public static final int sin = 2131232813;

  public static final int size = 2131232814;

  public static final int skipBtn = 2131232815;

  public static final int skipCollapsed = 2131232816;

  public static final int skipped = 2131232817;

  public static final int slide = 2131232818;

  public static final int snackbar_action = 2131232819;

  public static final int snackbar_text = 2131232820;

  public static final int snap = 2131232821;

  public static final int snapMargins = 2131232822;

  public static final int south = 2131232823;

  public static final int spacer = 2131232824;

  public static final int special_effects_controller_view_tag = 2131232825;

  public static final int spline = 2131232826;

  public static final int split_action_bar = 2131232827;

  public static final int spread = 2131232828;

  public static final int spread_inside = 2131232829;

  public static final int spring = 2131232830;

  public static final int square = 2131232831;

  public static final int src_atop = 2131232832;

  public static final int src_in = 2131232833;

  public static final int src_over = 2131232834;

  public static final int stack = 2131232835;

  public static final int standard = 2131232836;

  public static final int start = 2131232837;

  public static final int startHorizontal = 2131232838;

  public static final int startToEnd = 2131232839;

  public static final int startVertical = 2131232840;

  public static final int start_play = 2131232841;

  public static final int state_aspect_ratio = 2131232842;

  public static final int state_rotate = 2131232843;

  public static final int state_scale = 2131232844;

  public static final int staticLayout = 2131232845;

  public static final int staticPostLayout = 2131232846;

  public static final int status_bar_latest_event_content = 2131232847;

  public static final int status_btn = 2131232848;

  public static final int stop = 2131232849;

  public static final int stop_fullscreen = 2131232850;

  public static final int stretch = 2131232851;

  public static final int strike = 2131232852;

  public static final int submenuarrow = 2131232853;

  public static final int submit_area = 2131232854;

  public static final int subsamplingImageView = 2131232855;

  public static final int supportScrollUp = 2131232856;

  public static final int support_container = 2131232857;

  public static final int surfaceView = 2131232858;

  public static final int sys_time = 2131232859;

  public static final int tabMode = 2131232860;

  public static final int tag_accessibility_actions = 2131232861;

  public static final int tag_accessibility_clickable_spans = 2131232862;

  public static final int tag_accessibility_heading = 2131232863;

  public static final int tag_accessibility_pane_title = 2131232864;

  public static final int tag_on_apply_window_listener = 2131232865;

  public static final int tag_on_receive_content_listener = 2131232866;

  public static final int tag_on_receive_content_mime_types = 2131232867;

  public static final int tag_screen_reader_focusable = 2131232868;

  public static final int tag_state_description = 2131232869;

  public static final int tag_transition_group = 2131232870;

  public static final int tag_unhandled_key_event_manager = 2131232871;

  public static final int tag_unhandled_key_listeners = 2131232872;

  public static final int tag_window_insets_animation_callback = 2131232873;

  public static final int text = 2131232874;

  public static final int text2 = 2131232875;

  public static final int textEnd = 2131232876;

  public static final int textSpacerNoButtons = 2131232877;

  public static final int textSpacerNoTitle = 2131232878;

  public static final int textStart = 2131232879;

  public static final int textTop = 2131232880;

  public static final int text_container = 2131232881;

  public static final int text_input_end_icon = 2131232882;

  public static final int text_input_error_icon = 2131232883;

  public static final int text_input_start_icon = 2131232884;

  public static final int text_view_crop = 2131232885;

  public static final int text_view_rotate = 2131232886;

  public static final int text_view_scale = 2131232887;

  public static final int textinput_counter = 2131232888;

  public static final int textinput_error = 2131232889;

  public static final int textinput_helper_text = 2131232890;

  public static final int textinput_placeholder = 2131232891;

  public static final int textinput_prefix_text = 2131232892;

  public static final int textinput_suffix_text = 2131232893;

  public static final int three = 2131232894;

  public static final int thumb = 2131232895;

  public static final int time = 2131232896;

  public static final int tips = 2131232897;

  public static final int title = 2131232898;

  public static final int titleDividerNoCustom = 2131232899;

  public static final int title_bar = 2131232900;

  public static final int title_bar_line = 2131232901;

  public static final int title_container = 2131232902;

  public static final int title_template = 2131232903;

  public static final int toggle = 2131232904;

  public static final int toolbar = 2131232905;

  public static final int toolbar_title = 2131232906;

  public static final int top = 2131232907;

  public static final int topPanel = 2131232908;

  public static final int top_line = 2131232909;

  public static final int top_status_bar = 2131232910;

  public static final int top_to_bottom = 2131232911;

  public static final int total_time = 2131232912;

  public static final int touch_outside = 2131232913;

  public static final int transitionToEnd = 2131232914;

  public static final int transitionToStart = 2131232915;

  public static final int transition_clip = 2131232916;

  public static final int transition_current_scene = 2131232917;

  public static final int transition_image_transform = 2131232918;

  public static final int transition_layout_save = 2131232919;

  public static final int transition_pause_alpha = 2131232920;

  public static final int transition_position = 2131232921;

  public static final int transition_scene_layoutid_cache = 2131232922;

  public static final int transition_transform = 2131232923;

  public static final int triangle = 2131232924;

  /**
   * tv, tv0, tv1 and tv2 come before tvCamera, tvCheck and tvTitle, which in turn come before
   * tv_audio_name and the other underscore names. The tv-prefixed values thus climb from
   * 2131232925 to 2131232944 in that order.
   */
  public static final int tv = 2131232925;

  public static final int tv0 = 2131232926;

  public static final int tv1 = 2131232927;

  public static final int tv2 = 2131232928;

  public static final int tvCamera = 2131232929;

  public static final int tvCheck = 2131232930;

  public static final int tvTitle = 2131232931;

  public static final int tv_audio_name = 2131232932;

  public static final int tv_content = 2131232933;

  public static final int tv_current_data_time = 2131232934;

  public static final int tv_current_time = 2131232935;

  public static final int tv_data_empty = 2131232936;

  public static final int tv_duration = 2131232937;

  public static final int tv_folder_name = 2131232938;

  public static final int tv_media_tag = 2131232939;

  public static final int tv_percent = 2131232940;

  public static final int tv_permission_description_message = 2131232941;

  public static final int tv_prompt = 2131232942;

  public static final int tv_select_tag = 2131232943;

  public static final int tv_total_duration = 2131232944;

  public static final int two = 2131232945;

  /**
   * Digits sort before letters, so type_16_9 (2131232946) and type_4_3 (2131232947) come ahead of
   * type_center_crop. Within them, 1 sorts before 4, which puts type_16_9 first.
   */
  public static final int type_16_9 = 2131232946;

  public static final int type_4_3 = 2131232947;

  public static final int type_center_crop = 2131232948;

  public static final int type_default = 2131232949;

  public static final int type_match_parent = 2131232950;

  public static final int type_original = 2131232951;

  public static final int ucrop = 2131232952;

  public static final int ucrop_frame = 2131232953;

  public static final int ucrop_multiple = 2131232954;

  public static final int ucrop_photobox = 2131232955;

  public static final int unchecked = 2131232956;

  public static final int underline = 2131232957;

  public static final int uniform = 2131232958;

  public static final int unlabeled = 2131232959;

  public static final int up = 2131232960;

  public static final int upper = 2131232961;

  public static final int useLogo = 2131232962;

  public static final int utvBottomIconView = 2131232963;

  public static final int utvLeftIconView = 2131232964;

  public static final int utvRightIconView = 2131232965;

  public static final int utvTopIconView = 2131232966;

  public static final int verifyView = 2131232967;

  public static final int vertical = 2131232968;

  public static final int vertical_only = 2131232969;

  public static final int video_line = 2131232970;

  public static final int video_play_preview = 2131232971;

  public static final int viewBorder = 2131232972;

  public static final int view_current_select = 2131232973;

  public static final int view_offset_helper = 2131232974;

  public static final int view_overlay = 2131232975;

  public static final int view_transition = 2131232976;

  public static final int view_tree_lifecycle_owner = 2131232977;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 2131232978;

  public static final int view_tree_saved_state_registry_owner = 2131232979;

  public static final int view_tree_view_model_store_owner = 2131232980;

  public static final int viewfinderView = 2131232981;

  public static final int visible = 2131232982;

  public static final int visible_removing_fragment_view_tag = 2131232983;

  public static final int west = 2131232984;

  public static final int withText = 2131232985;

  public static final int with_icon = 2131232986;

  public static final int withinBounds = 2131232987;

  public static final int word_history_swipe_layout = 2131232988;

  public static final int word_item_wrapper = 2131232989;

  public static final int word_play_audio = 2131232990;

  public static final int word_swipe_layout = 2131232991;

  public static final int word_text = 2131232992;

  public static final int word_translation = 2131232993;

  public static final int wrap = 2131232994;

  public static final int wrap_content = 2131232995;

  public static final int wrap_content_constrained = 2131232996;

  public static final int wrapper_controls = 2131232997;

  public static final int wrapper_reset_rotate = 2131232998;

  public static final int wrapper_rotate_by_angle = 2131232999;

  public static final int wrapper_states = 2131233000;

  public static final int x_left = 2131233001;

  public static final int x_right = 2131233002;

  public static final int zoom = 2131233003;

  public static final int zoomCenter = 2131233004;

  public static final int zoomFade = 2131233005;

  /**
   * Highest value, 2131233006, at position 2286, which makes 2287 constants in all. This leaves
   * 2147483647 - 2131233006 = 16250641 values below Integer.MAX_VALUE, so extending the run by one
   * per new name would not overflow int for many more entries.
   */
  public static final int zoomStack = 2131233006;
}
