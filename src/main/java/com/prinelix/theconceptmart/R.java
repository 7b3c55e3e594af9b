package com.prinelix.theconceptmart;

/** Application-specific resources. */
public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int cancelOnTouchOutside = 0x7f03008c;

    public static final int circularAnimationTime = 0x7f0300c5;

    public static final int edgeRadius = 0x7f030181;

    public static final int hasOverflow = 0x7f0301f2;

    public static final int hideOnKeyboardClose = 0x7f0301fc;

    public static final int searchBarHeight = 0x7f03037b;

    public static final int searchIconPositionFromRight = 0x7f03037e;

    public static final int shapeColor = 0x7f03038f;

    public static final int shapeDrawable = 0x7f030390;

    public static final int shapee = 0x7f030391;

    public static final int slopeLength = 0x7f0303a3;

    public static final int slopeType = 0x7f0303a4;
  }

  public static final class color {
    private color() {}

    public static final int background_color_dark = 0x7f05001d;

    public static final int background_color_light = 0x7f05001e;

    public static final int black = 0x7f050023;

    public static final int blue_malibu = 0x7f050024;

    public static final int bottom_nav_color = 0x7f050025;

    public static final int bottom_navigation_indicator = 0x7f050026;

    public static final int bottom_navigation_unselected = 0x7f050027;

    public static final int color_accent = 0x7f050035;

    public static final int color_accent2 = 0x7f050036;

    public static final int dark_gray = 0x7f050042;

    public static final int delete_red = 0x7f050043;

    public static final int gray = 0x7f050072;

    public static final int gray_porcelain = 0x7f050073;

    public static final int green = 0x7f050074;

    public static final int ic_launcher_background = 0x7f050077;

    public static final int normal_page_indicator_color = 0x7f050251;

    public static final int pure_black = 0x7f05025d;

    public static final int purple_200 = 0x7f05025e;

    public static final int purple_700 = 0x7f05025f;

    public static final int red = 0x7f050261;

    public static final int separator_color = 0x7f050268;

    public static final int teal_200 = 0x7f05026f;

    public static final int text_color_dark = 0x7f050273;

    public static final int text_color_normal_dark = 0x7f050274;

    public static final int text_hint_color = 0x7f050275;

    public static final int transparent = 0x7f050278;

    public static final int ucrop_color_active_controls_color = 0x7f050279;

    public static final int ucrop_color_statusbar = 0x7f05027a;

    public static final int ucrop_color_toolbar = 0x7f05027b;

    public static final int ucrop_color_toolbar_widget = 0x7f05027c;

    public static final int white = 0x7f05027d;

    public static final int yellow = 0x7f05027e;
  }

  public static final class dimen {
    private dimen() {}

    public static final int default_edge_margin = 0x7f060060;

    public static final int default_edge_margin_x2 = 0x7f060061;
  }

  public static final class drawable {
    private drawable() {}

    public static final int background_splash = 0x7f070057;

    public static final int border_bottom = 0x7f070058;

    public static final int bottom_navigation_color = 0x7f070059;

    public static final int bottom_navigation_gradient = 0x7f07005a;

    public static final int camera_corners = 0x7f070063;

    public static final int circle = 0x7f070064;

    public static final int corner_radius_white = 0x7f070078;

    public static final int corners = 0x7f070079;

    public static final int del_qr_code = 0x7f07007a;

    public static final int gradient_menu_background = 0x7f070083;

    public static final int ic_blur = 0x7f070084;

    public static final int ic_blurred_shapes = 0x7f070085;

    public static final int ic_camera = 0x7f070086;

    public static final int ic_close = 0x7f070088;

    public static final int ic_ic_share = 0x7f070089;

    public static final int ic_list = 0x7f07008b;

    public static final int ic_scan = 0x7f070093;

    public static final int ic_success = 0x7f070094;

    public static final int line = 0x7f070095;

    public static final int logo_light = 0x7f070096;

    public static final int round_corner = 0x7f0700c0;

    public static final int rounded_corners_top = 0x7f0700c1;
  }

  public static final class font {
    private font() {}

    public static final int avenir_lt_std_book = 0x7f080000;

    public static final int montserrat_bold = 0x7f080001;

    public static final int montserrat_light = 0x7f080002;

    public static final int montserrat_medium = 0x7f080003;

    public static final int myfont = 0x7f080004;

    public static final int poppins_black = 0x7f080005;

    public static final int poppins_bold = 0x7f080006;

    public static final int poppins_extra_bold = 0x7f080007;

    public static final int poppins_extra_light = 0x7f080008;

    public static final int poppins_light = 0x7f080009;

    public static final int poppins_medium = 0x7f08000a;

    public static final int poppins_regular = 0x7f08000b;

    public static final int poppins_semi_bold = 0x7f08000c;

    public static final int poppins_thin = 0x7f08000d;
  }

  public static final class id {
    private id() {}

    public static final int ProductsDetailsFragment = 0x7f090007;

    public static final int ScanFragment = 0x7f09000d;

    public static final int action_ProductsDetailsFragment_to_ScanFragment = 0x7f090036;

    public static final int action_ScanFragment_to_ProductDetailsFragment = 0x7f090037;

    public static final int action_edit = 0x7f090042;

    public static final int action_save = 0x7f090049;

    public static final int action_scan = 0x7f09004a;

    public static final int action_search = 0x7f09004b;

    public static final int activity_main_appbar_layout = 0x7f09004f;

    public static final int activity_main_toolbar = 0x7f090050;

    public static final int bottomLeft = 0x7f09006c;

    public static final int bottomRight = 0x7f09006d;

    public static final int cardView = 0x7f090077;

    public static final int chatBtn = 0x7f090080;

    public static final int circle = 0x7f090089;

    public static final int container1 = 0x7f090095;

    public static final int custom = 0x7f09009e;

    public static final int dim_background = 0x7f0900b4;

    public static final int fragment_main_progress = 0x7f0900e7;

    public static final int frameLayout = 0x7f0900e8;

    public static final int guideline = 0x7f0900f4;

    public static final int imageView2 = 0x7f090102;

    public static final int imageView3 = 0x7f090103;

    public static final int leftBottom = 0x7f090110;

    public static final int leftTop = 0x7f090112;

    public static final int lineSperator = 0x7f090117;

    public static final int main_progress_indicator = 0x7f09011d;

    public static final int main_toolbar_view = 0x7f09011e;

    public static final int my_orders_title_tv = 0x7f090159;

    public static final int nav_graph2 = 0x7f09015b;

    public static final int nav_host_fragment_content_main = 0x7f09015d;

    public static final int pPrice = 0x7f090178;

    public static final int pTitle = 0x7f090179;

    public static final int register_logo_iv = 0x7f09018e;

    public static final int rightBottom = 0x7f090193;

    public static final int rightTop = 0x7f090195;

    public static final int rounded = 0x7f090198;

    public static final int rvColors = 0x7f09019b;

    public static final int scanBtn = 0x7f0901a0;

    public static final int shareBtn = 0x7f0901b4;

    public static final int specTitle = 0x7f0901c7;

    public static final int specTitleRC = 0x7f0901c8;

    public static final int spec_Title = 0x7f0901c9;

    public static final int surfaceView = 0x7f0901e2;

    public static final int textView3 = 0x7f0901fc;

    public static final int textView4 = 0x7f0901fd;

    public static final int toolbar_drawable_left = 0x7f09020d;

    public static final int toolbar_title_tv = 0x7f09020e;

    public static final int topLeft = 0x7f090210;

    public static final int topRight = 0x7f090212;

    public static final int trapezoid = 0x7f09021b;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main = 0x7f0c001c;

    public static final int fragment_product_details = 0x7f0c002e;

    public static final int fragment_scan = 0x7f0c002f;

    public static final int rv_item_color = 0x7f0c006f;

    public static final int rv_item_spec = 0x7f0c0070;
  }

  public static final class menu {
    private menu() {}

    public static final int account_menu = 0x7f0d0000;

    public static final int bottom_menu_nav = 0x7f0d0001;

    public static final int menu_main = 0x7f0d0002;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0e0000;

    public static final int ic_launcher_foreground = 0x7f0e0001;

    public static final int ic_launcher_round = 0x7f0e0002;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph = 0x7f0f0000;
  }

  public static final class string {
    private string() {}

    public static final int activate = 0x7f11001b;

    public static final int activate_app_msg = 0x7f11001c;

    public static final int add_basic_info = 0x7f11001d;

    public static final int add_new_items = 0x7f11001e;

    public static final int add_pass_btn = 0x7f11001f;

    public static final int add_your_social_email = 0x7f110020;

    public static final int add_your_social_email_msg = 0x7f110021;

    public static final int additional_badges = 0x7f110022;

    public static final int alert_add_image_title = 0x7f110023;

    public static final int alert_camera = 0x7f110024;

    public static final int alert_gallery = 0x7f110025;

    public static final int alert_no_photo = 0x7f110026;

    public static final int already_added_item = 0x7f110027;

    public static final int already_have_an_account = 0x7f110028;

    public static final int app_name = 0x7f11002a;

    public static final int available = 0x7f11002c;

    public static final int available_colors = 0x7f11002d;

    public static final int back = 0x7f11002e;

    public static final int cancel = 0x7f110031;

    public static final int cant_read_from_tag = 0x7f110032;

    public static final int chat_link = 0x7f110036;

    public static final int chat_link_number = 0x7f110037;

    public static final int chat_now = 0x7f110038;

    public static final int check_our_shop = 0x7f110039;

    public static final int confirm = 0x7f11004e;

    public static final int connect_through = 0x7f11004f;

    public static final int default_web_client_id2 = 0x7f110050;

    public static final int description = 0x7f110051;

    public static final int dialog_delete_cancel = 0x7f110052;

    public static final int dialog_delete_msg = 0x7f110053;

    public static final int dialog_delete_ok = 0x7f110054;

    public static final int dialog_delete_title = 0x7f110055;

    public static final int dialog_logout_cancel = 0x7f110056;

    public static final int dialog_logout_msg = 0x7f110057;

    public static final int dialog_logout_ok = 0x7f110058;

    public static final int dialog_logout_title = 0x7f110059;

    public static final int did_not_receive_the_code = 0x7f11005a;

    public static final int done = 0x7f11005b;

    public static final int edit = 0x7f11005c;

    public static final int email_sent = 0x7f11005d;

    public static final int english = 0x7f11005e;

    public static final int enter = 0x7f11005f;

    public static final int enter_your_code = 0x7f110060;

    public static final int facebook_app_id = 0x7f110065;

    public static final int fb_login_protocol_scheme = 0x7f110066;

    public static final int forget_password_q = 0x7f110067;

    public static final int german = 0x7f110068;

    public static final int google_maps_key = 0x7f110069;

    public static final int grant = 0x7f11006a;

    public static final int hint_activation_code = 0x7f11006c;

    public static final int hint_company = 0x7f11006d;

    public static final int hint_department_name = 0x7f11006e;

    public static final int hint_email = 0x7f11006f;

    public static final int hint_full_name = 0x7f110070;

    public static final int hint_password = 0x7f110071;

    public static final int hint_title = 0x7f110072;

    public static final int hint_type_here = 0x7f110073;

    public static final int hint_verification_code = 0x7f110074;

    public static final int how_to = 0x7f110075;

    public static final int invalid_input = 0x7f110077;

    public static final int items_images_path = 0x7f110079;

    public static final int language = 0x7f11007b;

    public static final int lock_my_profile = 0x7f11007c;

    public static final int lock_profile_success_msg = 0x7f11007d;

    public static final int log_in = 0x7f11007e;

    public static final int log_in_text = 0x7f11007f;

    public static final int logout = 0x7f110080;

    public static final int lorem_short = 0x7f110081;

    public static final int main_data = 0x7f110091;

    public static final int message_tap_tag = 0x7f1100a6;

    public static final int my_contacts = 0x7f1100cb;

    public static final int my_web_link = 0x7f1100cc;

    public static final int nav_cards = 0x7f1100cf;

    public static final int nav_menu = 0x7f1100d0;

    public static final int nav_my_profile = 0x7f1100d1;

    public static final int nav_scan = 0x7f1100d2;

    public static final int need_permission = 0x7f1100d3;

    public static final int need_permission_msg = 0x7f1100d4;

    public static final int new_pass_min_length = 0x7f1100d5;

    public static final int new_password = 0x7f1100d6;

    public static final int next = 0x7f1100d7;

    public static final int no = 0x7f1100d8;

    public static final int no_internet_connection = 0x7f1100d9;

    public static final int no_result = 0x7f1100da;

    public static final int no_special_char = 0x7f1100db;

    public static final int not_in_stock = 0x7f1100dc;

    public static final int not_registered_yet = 0x7f1100dd;

    public static final int please_wait = 0x7f1100e3;

    public static final int press_back_to_exit = 0x7f1100e4;

    public static final int product_not_found = 0x7f1100e5;

    public static final int product_specification = 0x7f1100e6;

    public static final int profile = 0x7f1100e7;

    public static final int profile_images_path = 0x7f1100e8;

    public static final int profile_password_desc = 0x7f1100e9;

    public static final int register = 0x7f1100ea;

    public static final int required_field = 0x7f1100eb;

    public static final int required_profile_pic = 0x7f1100ec;

    public static final int reset = 0x7f1100ed;

    public static final int reset_password = 0x7f1100ee;

    public static final int reset_password_msg = 0x7f1100ef;

    public static final int save = 0x7f1100f0;

    public static final int save_card = 0x7f1100f1;

    public static final int saving_file = 0x7f1100f2;

    public static final int scan_more = 0x7f1100f3;

    public static final int search = 0x7f1100f4;

    public static final int send = 0x7f1100f6;

    public static final int send_card_desc = 0x7f1100f7;

    public static final int send_code_again = 0x7f1100f8;

    public static final int send_my_card_title = 0x7f1100f9;

    public static final int send_verification_code = 0x7f1100fa;

    public static final int share_link = 0x7f1100fb;

    public static final int shareicon = 0x7f1100fc;

    public static final int show_on_map = 0x7f1100fd;

    public static final int sign_up = 0x7f1100fe;

    public static final int skip = 0x7f1100ff;

    public static final int start = 0x7f110100;

    public static final int success = 0x7f110102;

    public static final int tag_is_locked = 0x7f110103;

    public static final int tag_pass = 0x7f110104;

    public static final int tagg_one_activation = 0x7f110105;

    public static final int text_or_conitue_with = 0x7f110106;

    public static final int text_submit = 0x7f110107;

    public static final int thank_for_order = 0x7f110108;

    public static final int turkish = 0x7f110109;

    public static final int unlock_my_profile = 0x7f11010a;

    public static final int unlock_tag = 0x7f11010b;

    public static final int unlocked_profile_success_msg = 0x7f11010c;

    public static final int upload_image_here = 0x7f11010d;

    public static final int upload_logo_desc = 0x7f11010e;

    public static final int verify_email = 0x7f11010f;

    public static final int verify_email_msg = 0x7f110110;

    public static final int welcome = 0x7f110111;

    public static final int wrong_code = 0x7f110112;
  }

  public static final class style {
    private style() {}

    public static final int AlertDialogTheme = 0x7f120002;

    public static final int BodyTextStyle = 0x7f12010e;

    public static final int BottomNavigationViewTextStyleNormal = 0x7f12010f;

    public static final int BottomNavigationViewTextStyleSelected = 0x7f120110;

    public static final int MyEditTextStyle = 0x7f120128;

    public static final int NegativeButtonStyle = 0x7f120129;

    public static final int PositiveButtonStyle = 0x7f120138;

    public static final int SplashTheme = 0x7f12017c;

    public static final int Theme_Taggone = 0x7f12026a;

    public static final int Theme_Taggone_NoActionBar = 0x7f12026b;

    public static final int Theme_Theconceptmart = 0x7f12026c;

    public static final int TitleTextStyle = 0x7f1202d1;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] MaterialSearchView = {
      0x7f03008c, 0x7f0300c5, 0x7f0301f2, 0x7f0301fc, 0x7f03037b, 0x7f03037e
    };

    public static final int MaterialSearchView_cancelOnTouchOutside = 0;

    public static final int MaterialSearchView_circularAnimationTime = 1;

    public static final int MaterialSearchView_hasOverflow = 2;

    public static final int MaterialSearchView_hideOnKeyboardClose = 3;

    public static final int MaterialSearchView_searchBarHeight = 4;

    public static final int MaterialSearchView_searchIconPositionFromRight = 5;

    public static final int[] ShapesImage = {0x7f030390, 0x7f030391};

    public static final int ShapesImage_shapeDrawable = 0;

    public static final int ShapesImage_shapee = 1;

    public static final int[] TrapeziumView = {0x7f030181, 0x7f03038f, 0x7f0303a3, 0x7f0303a4};

    public static final int TrapeziumView_edgeRadius = 0;

    public static final int TrapeziumView_shapeColor = 1;

    public static final int TrapeziumView_slopeLength = 2;

    public static final int TrapeziumView_slopeType = 3;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int nfc_tech_filter = 0x7f140002;

    public static final int provider_paths = 0x7f140003;
  }
}
