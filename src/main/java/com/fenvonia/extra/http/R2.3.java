package com.fenvonia.extra.http;

/**
 * Every field below is a static final int initialised with a literal, so each is a compile-time
 * constant. The compiler copies the number into any class that reads it, so a class compiled
 * against an older copy keeps the old numbers until it is rebuilt.
 */
public final class R2 {

    /**
     * The first value here is 35, not 0 or 1, and values rise by one per field up to 230.
     * Appending a name that sorts after dropdownListPreferredItemHeight would take 231, which is
     * still below the 692 where bool starts.
     */
    public static final class attr {
        /**
         * Values here rise by exactly one per field, in the order the names sort by character
         * code. Inserting a name in the middle shifts every later value up by one. Everything that
         * reads this class then has to be recompiled in the same build.
         */
        public static final int actionBarDivider = 35;
        public static final int actionBarItemBackground = 36;
        public static final int actionBarPopupTheme = 37;
        public static final int actionBarSize = 38;
        public static final int actionBarSplitStyle = 39;
        public static final int actionBarStyle = 40;
        public static final int actionBarTabBarStyle = 41;
        public static final int actionBarTabStyle = 42;
        public static final int actionBarTabTextStyle = 43;
        public static final int actionBarTheme = 44;
        public static final int actionBarWidgetTheme = 45;
        public static final int actionButtonStyle = 46;
        public static final int actionDropDownStyle = 47;
        public static final int actionLayout = 48;
        public static final int actionMenuTextAppearance = 49;
        public static final int actionMenuTextColor = 50;
        public static final int actionModeBackground = 51;
        public static final int actionModeCloseButtonStyle = 52;
        public static final int actionModeCloseDrawable = 53;
        public static final int actionModeCopyDrawable = 54;
        public static final int actionModeCutDrawable = 55;
        public static final int actionModeFindDrawable = 56;
        public static final int actionModePasteDrawable = 57;
        public static final int actionModePopupWindowStyle = 58;
        public static final int actionModeSelectAllDrawable = 59;
        public static final int actionModeShareDrawable = 60;
        public static final int actionModeSplitBackground = 61;
        public static final int actionModeStyle = 62;
        public static final int actionModeWebSearchDrawable = 63;
        public static final int actionOverflowButtonStyle = 64;
        public static final int actionOverflowMenuStyle = 65;
        public static final int actionProviderClass = 66;
        public static final int actionViewClass = 67;
        public static final int activityChooserViewStyle = 68;
        public static final int alertDialogButtonGroupStyle = 69;
        public static final int alertDialogCenterButtons = 70;
        public static final int alertDialogStyle = 71;
        public static final int alertDialogTheme = 72;
        public static final int alignmentMode = 73;
        public static final int allowStacking = 74;
        public static final int alpha = 75;
        public static final int alphabeticModifiers = 76;
        public static final int arrowHeadLength = 77;
        public static final int arrowShaftLength = 78;
        public static final int autoCompleteTextViewStyle = 79;
        public static final int autoSizeMaxTextSize = 80;
        public static final int autoSizeMinTextSize = 81;
        public static final int autoSizePresetSizes = 82;
        public static final int autoSizeStepGranularity = 83;
        public static final int autoSizeTextType = 84;
        public static final int backButton = 85;
        public static final int background = 86;
        public static final int backgroundSplit = 87;
        public static final int backgroundStacked = 88;
        public static final int backgroundTint = 89;
        public static final int backgroundTintMode = 90;
        /**
         * Names containing '_' sort after every name that continues with an uppercase letter at
         * the same position. That is why backgroundTintMode (90) precedes banner_default_image
         * (91) only because "ba" + 'c' is less than "ba" + 'n', not because of the underscore.
         */
        public static final int banner_default_image = 91;
        public static final int banner_layout = 92;
        public static final int barLength = 93;
        public static final int barStyle = 94;
        public static final int barrierAllowsGoneWidgets = 95;
        public static final int barrierDirection = 96;
        public static final int behavior_autoHide = 97;
        public static final int behavior_fitToContents = 98;
        public static final int behavior_hideable = 99;
        public static final int behavior_overlapTop = 100;
        public static final int behavior_peekHeight = 101;
        public static final int behavior_skipCollapsed = 102;
        public static final int borderWidth = 103;
        public static final int borderlessButtonStyle = 104;
        public static final int bottomAppBarStyle = 105;
        public static final int bottomNavigationStyle = 106;
        public static final int bottomSheetDialogTheme = 107;
        public static final int bottomSheetStyle = 108;
        public static final int boxBackgroundColor = 109;
        public static final int boxBackgroundMode = 110;
        public static final int boxCollapsedPaddingTop = 111;
        public static final int boxCornerRadiusBottomEnd = 112;
        public static final int boxCornerRadiusBottomStart = 113;
        public static final int boxCornerRadiusTopEnd = 114;
        public static final int boxCornerRadiusTopStart = 115;
        public static final int boxStrokeColor = 116;
        public static final int boxStrokeWidth = 117;
        public static final int buttonBarButtonStyle = 118;
        public static final int buttonBarNegativeButtonStyle = 119;
        public static final int buttonBarNeutralButtonStyle = 120;
        public static final int buttonBarPositiveButtonStyle = 121;
        public static final int buttonBarStyle = 122;
        public static final int buttonGravity = 123;
        public static final int buttonIconDimen = 124;
        public static final int buttonPanelSideLayout = 125;
        public static final int buttonStyle = 126;
        public static final int buttonStyleSmall = 127;
        public static final int buttonTint = 128;
        public static final int buttonTintMode = 129;
        public static final int cardBackgroundColor = 130;
        public static final int cardCornerRadius = 131;
        public static final int cardElevation = 132;
        public static final int cardMaxElevation = 133;
        public static final int cardPreventCornerOverlap = 134;
        public static final int cardUseCompatPadding = 135;
        public static final int cardViewStyle = 136;
        public static final int chainUseRtl = 137;
        public static final int checkboxStyle = 138;
        public static final int checkedChip = 139;
        public static final int checkedIcon = 140;
        public static final int checkedIconEnabled = 141;
        public static final int checkedIconVisible = 142;
        public static final int checkedTextViewStyle = 143;
        public static final int chipBackgroundColor = 144;
        public static final int chipCornerRadius = 145;
        public static final int chipEndPadding = 146;
        public static final int chipGroupStyle = 147;
        public static final int chipIcon = 148;
        public static final int chipIconEnabled = 149;
        public static final int chipIconSize = 150;
        public static final int chipIconTint = 151;
        public static final int chipIconVisible = 152;
        public static final int chipMinHeight = 153;
        public static final int chipSpacing = 154;
        public static final int chipSpacingHorizontal = 155;
        public static final int chipSpacingVertical = 156;
        public static final int chipStandaloneStyle = 157;
        public static final int chipStartPadding = 158;
        public static final int chipStrokeColor = 159;
        public static final int chipStrokeWidth = 160;
        public static final int chipStyle = 161;
        /**
         * civ_border_color (162) follows chipStyle (161) because 'i' sorts after 'h'. The
         * underscore only matters when it meets another name at the same position.
         */
        public static final int civ_border_color = 162;
        public static final int civ_border_overlay = 163;
        public static final int civ_border_width = 164;
        public static final int civ_fill_color = 165;
        public static final int closeIcon = 166;
        public static final int closeIconEnabled = 167;
        public static final int closeIconEndPadding = 168;
        public static final int closeIconSize = 169;
        public static final int closeIconStartPadding = 170;
        public static final int closeIconTint = 171;
        public static final int closeIconVisible = 172;
        public static final int closeItemLayout = 173;
        public static final int collapseContentDescription = 174;
        public static final int collapseIcon = 175;
        public static final int collapsedTitleGravity = 176;
        public static final int collapsedTitleTextAppearance = 177;
        /**
         * A field named color also exists at the top level of this class, alongside the nested
         * class named color. Within R2, refer to the class as R2.color and to this field as
         * attr.color so a reader cannot mistake one for the other.
         */
        public static final int color = 178;
        public static final int colorAccent = 179;
        public static final int colorBackgroundFloating = 180;
        public static final int colorButtonNormal = 181;
        public static final int colorControlActivated = 182;
        public static final int colorControlHighlight = 183;
        public static final int colorControlNormal = 184;
        public static final int colorError = 185;
        public static final int colorPrimary = 186;
        public static final int colorPrimaryDark = 187;
        public static final int colorSecondary = 188;
        public static final int colorSwitchThumbNormal = 189;
        public static final int columnCount = 190;
        public static final int columnOrderPreserved = 191;
        public static final int commitIcon = 192;
        /**
         * Names compare by character code, not by case-insensitive or natural order. Uppercase
         * letters sort before '_', and '_' sorts before lowercase letters. That is why
         * constraintSet (193) comes before constraint_referenced_ids (194).
         */
        public static final int constraintSet = 193;
        public static final int constraint_referenced_ids = 194;
        public static final int content = 195;
        public static final int contentDescription = 196;
        public static final int contentInsetEnd = 197;
        public static final int contentInsetEndWithActions = 198;
        public static final int contentInsetLeft = 199;
        public static final int contentInsetRight = 200;
        public static final int contentInsetStart = 201;
        public static final int contentInsetStartWithNavigation = 202;
        public static final int contentPadding = 203;
        public static final int contentPaddingBottom = 204;
        public static final int contentPaddingLeft = 205;
        public static final int contentPaddingRight = 206;
        /**
         * The name colorAccent also appears in the color class with value 788, while this one is
         * 179. Always write attr.colorAccent or color.colorAccent in full. A static import of both
         * classes makes the bare name ambiguous and fails to compile.
         */
        public static final int contentPaddingTop = 207;
        public static final int contentScrim = 208;
        public static final int controlBackground = 209;
        public static final int coordinatorLayoutStyle = 210;
        public static final int cornerRadius = 211;
        public static final int counterEnabled = 212;
        public static final int counterMaxLength = 213;
        /**
         * colorPrimary, colorPrimaryDark and colorError likewise exist in both attr and color with
         * different numbers. For example, attr.colorPrimary is 186 and color.colorPrimary is 827,
         * so the two are not interchangeable.
         */
        public static final int counterOverflowTextAppearance = 214;
        public static final int counterTextAppearance = 215;
        public static final int customNavigationLayout = 216;
        public static final int defaultQueryHint = 217;
        public static final int delay_time = 218;
        public static final int dialogCornerRadius = 219;
        public static final int dialogPreferredPadding = 220;
        public static final int dialogTheme = 221;
        public static final int displayOptions = 222;
        public static final int divider = 223;
        public static final int dividerHorizontal = 224;
        public static final int dividerPadding = 225;
        public static final int dividerVertical = 226;
        public static final int drawableSize = 227;
        public static final int drawerArrowStyle = 228;
        public static final int dropDownListViewStyle = 229;
        /**
         * dropDownListViewStyle (229) sorts before dropdownListPreferredItemHeight (230) because
         * 'D' has a lower character code than 'd'. Two names that differ only in case still get
         * separate consecutive values.
         */
        public static final int dropdownListPreferredItemHeight = 230;
    }

    /**
     * These values run from 692 to 701, one per field in character-code order of the names. The
     * run starts where no field of attr can reach.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 692;
        public static final int abc_action_bar_embed_tabs_pre_jb = 693;
        public static final int abc_action_bar_expanded_action_views_exclusive = 694;
        public static final int abc_allow_stacked_button_bar = 695;
        public static final int abc_config_actionMenuItemAllCaps = 696;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 697;
        public static final int abc_config_closeDialogWhenTouchOutside = 698;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 699;
        /**
         * Unlike most names in this class, md_is_tablet carries no abc_ or mtrl_ prefix. It still
         * takes its slot from plain name order between the abc_ names and
         * mtrl_btn_textappearance_all_caps.
         */
        public static final int md_is_tablet = 700;
        public static final int mtrl_btn_textappearance_all_caps = 701;
    }

    /**
     * These values run from 702 to 970, continuing directly from the last value of bool (701). The
     * class holds 269 fields, so 702 + 269 - 1 = 970.
     */
    public static final class color {
        /**
         * The abc_ names open the class at 702 because "abc" sorts before every other name here.
         * Adding a name that sorts earlier would renumber the whole class.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 702;
        public static final int abc_background_cache_hint_selector_material_light = 703;
        public static final int abc_btn_colored_borderless_text_material = 704;
        public static final int abc_btn_colored_text_material = 705;
        public static final int abc_color_highlight_material = 706;
        public static final int abc_hint_foreground_material_dark = 707;
        public static final int abc_hint_foreground_material_light = 708;
        public static final int abc_input_method_navigation_guard = 709;
        public static final int abc_primary_text_disable_only_material_dark = 710;
        public static final int abc_primary_text_disable_only_material_light = 711;
        public static final int abc_primary_text_material_dark = 712;
        public static final int abc_primary_text_material_light = 713;
        public static final int abc_search_url_text = 714;
        public static final int abc_search_url_text_normal = 715;
        public static final int abc_search_url_text_pressed = 716;
        public static final int abc_search_url_text_selected = 717;
        public static final int abc_secondary_text_material_dark = 718;
        public static final int abc_secondary_text_material_light = 719;
        public static final int abc_tint_btn_checkable = 720;
        public static final int abc_tint_default = 721;
        public static final int abc_tint_edittext = 722;
        public static final int abc_tint_seek_thumb = 723;
        public static final int abc_tint_spinner = 724;
        public static final int abc_tint_switch_thumb = 725;
        public static final int abc_tint_switch_track = 726;
        public static final int accent_material_dark = 727;
        public static final int accent_material_light = 728;
        public static final int androidx_core_ripple_material_light = 729;
        public static final int androidx_core_secondary_text_default_material_light = 730;
        public static final int background_floating_material_dark = 731;
        public static final int background_floating_material_light = 732;
        public static final int background_material_dark = 733;
        public static final int background_material_light = 734;
        public static final int bright_foreground_disabled_material_dark = 735;
        public static final int bright_foreground_disabled_material_light = 736;
        public static final int bright_foreground_inverse_material_dark = 737;
        public static final int bright_foreground_inverse_material_light = 738;
        public static final int bright_foreground_material_dark = 739;
        public static final int bright_foreground_material_light = 740;
        public static final int button_material_dark = 741;
        public static final int button_material_light = 742;
        public static final int cardview_dark_background = 743;
        public static final int cardview_light_background = 744;
        public static final int cardview_shadow_end_color = 745;
        public static final int cardview_shadow_start_color = 746;
        /**
         * In character-code order digits sort before letters. This puts names whose suffix starts
         * with a digit ahead of those starting with a letter, which is why color0055FD (747) is
         * the first of the color-prefixed run.
         */
        public static final int color0055FD = 747;
        public static final int color0091FF = 748;
        public static final int color009979 = 749;
        public static final int color00ECBB = 750;
        public static final int color00FFFFFF = 751;
        public static final int color018DFE = 752;
        public static final int color038353 = 753;
        public static final int color03C3C9 = 754;
        public static final int color0DF11515 = 755;
        public static final int color0ED77D = 756;
        public static final int color1013D275 = 757;
        public static final int color101E9FFF = 758;
        public static final int color10F7B500 = 759;
        public static final int color13A195 = 760;
        public static final int color13D275 = 761;
        public static final int color151BDE8E = 762;
        public static final int color1693FE = 763;
        public static final int color1E9FFF = 764;
        public static final int color1EAB3B = 765;
        public static final int color2087E2 = 766;
        public static final int color269A99 = 767;
        public static final int color2C90EB = 768;
        public static final int color32ADE5 = 769;
        public static final int color33E5E5E5 = 770;
        public static final int color3CD798 = 771;
        public static final int color4003C3C9 = 772;
        public static final int color40D56D = 773;
        public static final int color44D7B6 = 774;
        public static final int color4AAFEA = 775;
        public static final int color5B8FF9 = 776;
        public static final int color5D7092 = 777;
        public static final int color68C04A = 778;
        public static final int color7AB7EE = 779;
        public static final int color7ED321 = 780;
        public static final int color8A8A8A = 781;
        public static final int color8A96A3 = 782;
        public static final int color99000000 = 783;
        public static final int colorAA000000 = 784;
        public static final int colorAA1EAB3B = 785;
        public static final int colorAA40D56D = 786;
        public static final int colorAFAFAF = 787;
        /**
         * colorAFAFAF (787) sorts before colorAccent (788) because 'F' has a lower character code
         * than 'c'. Do not expect names that share a leading letter after "color" to be grouped by
         * meaning.
         */
        public static final int colorAccent = 788;
        public static final int colorAccent1 = 789;
        public static final int colorAccentBright = 790;
        public static final int colorAccentDark = 791;
        public static final int colorAccentLight = 792;
        public static final int colorBlack = 793;
        public static final int colorBlue = 794;
        public static final int colorBlueBright = 795;
        public static final int colorCCEBE4 = 796;
        public static final int colorD1D1D1 = 797;
        public static final int colorD8D8D8 = 798;
        public static final int colorDivider = 799;
        public static final int colorE5E5E5 = 800;
        public static final int colorE61D2B = 801;
        public static final int colorE8F3FC = 802;
        public static final int colorEC7951 = 803;
        public static final int colorEED2BA = 804;
        public static final int colorEF4949 = 805;
        public static final int colorError = 806;
        public static final int colorF11515 = 807;
        public static final int colorF5F5F5 = 808;
        public static final int colorF7B500 = 809;
        public static final int colorF7E3A2 = 810;
        public static final int colorF7EDAA = 811;
        public static final int colorF7F7F7 = 812;
        public static final int colorFAFAFA = 813;
        public static final int colorFC5144 = 814;
        public static final int colorFDE4E4 = 815;
        public static final int colorFEB554 = 816;
        public static final int colorFFA101 = 817;
        public static final int colorFFBB38 = 818;
        public static final int colorFFCD36 = 819;
        public static final int colorFFF6E2 = 820;
        public static final int colorFFF7F7 = 821;
        public static final int colorGrey = 822;
        public static final int colorGreyLightLight = 823;
        public static final int colorLightAccent = 824;
        public static final int colorLightGrey = 825;
        public static final int colorOrange = 826;
        public static final int colorPrimary = 827;
        public static final int colorPrimary1 = 828;
        public static final int colorPrimaryDark = 829;
        public static final int colorPrimaryDark1 = 830;
        public static final int colorRed = 831;
        public static final int colorRed1 = 832;
        public static final int colorRedDark = 833;
        public static final int colorText3 = 834;
        public static final int colorText6 = 835;
        public static final int colorText9 = 836;
        public static final int colorTextC = 837;
        public static final int colorTranslucentBlack = 838;
        public static final int colorTranslucentWhite = 839;
        public static final int colorWarning = 840;
        public static final int colorWhite = 841;
        public static final int colorWhiteLight = 842;
        public static final int colorYellow = 843;
        public static final int design_bottom_navigation_shadow_color = 844;
        public static final int design_default_color_primary = 845;
        public static final int design_default_color_primary_dark = 846;
        public static final int design_error = 847;
        public static final int design_fab_shadow_end_color = 848;
        public static final int design_fab_shadow_mid_color = 849;
        public static final int design_fab_shadow_start_color = 850;
        public static final int design_fab_stroke_end_inner_color = 851;
        public static final int design_fab_stroke_end_outer_color = 852;
        public static final int design_fab_stroke_top_inner_color = 853;
        public static final int design_fab_stroke_top_outer_color = 854;
        public static final int design_snackbar_background_color = 855;
        public static final int design_tint_password_toggle = 856;
        public static final int dim_foreground_disabled_material_dark = 857;
        public static final int dim_foreground_disabled_material_light = 858;
        public static final int dim_foreground_material_dark = 859;
        public static final int dim_foreground_material_light = 860;
        public static final int error_color_material = 861;
        public static final int error_color_material_dark = 862;
        public static final int error_color_material_light = 863;
        public static final int foreground_material_dark = 864;
        public static final int foreground_material_light = 865;
        public static final int highlighted_text_material_dark = 866;
        public static final int highlighted_text_material_light = 867;
        public static final int hint_foreground_material_dark = 868;
        public static final int hint_foreground_material_light = 869;
        public static final int huise = 870;
        public static final int huise2 = 871;
        /**
         * The material_ names run 872 to 883, directly before the md_ names. A new material_ name
         * inserted here would shift every md_, mis_, mtrl_ and later value by one.
         */
        public static final int material_blue_grey_800 = 872;
        public static final int material_blue_grey_900 = 873;
        public static final int material_blue_grey_950 = 874;
        public static final int material_deep_teal_200 = 875;
        public static final int material_deep_teal_500 = 876;
        public static final int material_grey_100 = 877;
        public static final int material_grey_300 = 878;
        /**
         * Numeric parts of names sort as text, not as numbers. material_grey_50 (879) therefore
         * comes after material_grey_300 (878) and before material_grey_600 (880). A new
         * material_grey_ name has to go where its text sorts, not where its number would.
         */
        public static final int material_grey_50 = 879;
        public static final int material_grey_600 = 880;
        public static final int material_grey_800 = 881;
        public static final int material_grey_850 = 882;
        public static final int material_grey_900 = 883;
        public static final int md_btn_selected = 884;
        public static final int md_btn_selected_dark = 885;
        public static final int md_divider_black = 886;
        public static final int md_divider_white = 887;
        public static final int md_edittext_error = 888;
        public static final int md_material_blue_600 = 889;
        public static final int md_material_blue_800 = 890;
        public static final int mis_actionbar_color = 891;
        public static final int mis_default_text_color = 892;
        public static final int mis_folder_text_color = 893;
        public static final int mtrl_bottom_nav_colored_item_tint = 894;
        public static final int mtrl_bottom_nav_item_tint = 895;
        public static final int mtrl_btn_bg_color_disabled = 896;
        public static final int mtrl_btn_bg_color_selector = 897;
        public static final int mtrl_btn_ripple_color = 898;
        public static final int mtrl_btn_stroke_color_selector = 899;
        public static final int mtrl_btn_text_btn_ripple_color = 900;
        public static final int mtrl_btn_text_color_disabled = 901;
        public static final int mtrl_btn_text_color_selector = 902;
        public static final int mtrl_btn_transparent_bg_color = 903;
        public static final int mtrl_chip_background_color = 904;
        public static final int mtrl_chip_close_icon_tint = 905;
        public static final int mtrl_chip_ripple_color = 906;
        public static final int mtrl_chip_text_color = 907;
        public static final int mtrl_fab_ripple_color = 908;
        public static final int mtrl_scrim_color = 909;
        public static final int mtrl_tabs_colored_ripple_color = 910;
        public static final int mtrl_tabs_icon_color_selector = 911;
        public static final int mtrl_tabs_icon_color_selector_colored = 912;
        public static final int mtrl_tabs_legacy_text_color_selector = 913;
        public static final int mtrl_tabs_ripple_color = 914;
        public static final int mtrl_text_btn_text_color_selector = 915;
        public static final int mtrl_textinput_default_box_stroke_color = 916;
        public static final int mtrl_textinput_disabled_color = 917;
        public static final int mtrl_textinput_filled_box_default_background_color = 918;
        public static final int mtrl_textinput_hovered_box_stroke_color = 919;
        public static final int notification_action_color_filter = 920;
        public static final int notification_icon_bg_color = 921;
        public static final int notification_material_background_media_default_color = 922;
        public static final int pickerview_bgColor_default = 923;
        public static final int pickerview_bgColor_overlay = 924;
        public static final int pickerview_bg_topbar = 925;
        public static final int pickerview_timebtn_nor = 926;
        public static final int pickerview_timebtn_pre = 927;
        public static final int pickerview_topbar_title = 928;
        public static final int pickerview_wheelview_textcolor_center = 929;
        public static final int pickerview_wheelview_textcolor_divider = 930;
        public static final int pickerview_wheelview_textcolor_out = 931;
        public static final int primary_dark_material_dark = 932;
        public static final int primary_dark_material_light = 933;
        public static final int primary_material_dark = 934;
        public static final int primary_material_light = 935;
        public static final int primary_text_default_material_dark = 936;
        public static final int primary_text_default_material_light = 937;
        public static final int primary_text_disabled_material_dark = 938;
        public static final int primary_text_disabled_material_light = 939;
        public static final int ripple_material_dark = 940;
        public static final int ripple_material_light = 941;
        public static final int secondary_text_default_material_dark = 942;
        public static final int secondary_text_default_material_light = 943;
        public static final int secondary_text_disabled_material_dark = 944;
        public static final int secondary_text_disabled_material_light = 945;
        public static final int switch_thumb_disabled_material_dark = 946;
        public static final int switch_thumb_disabled_material_light = 947;
        public static final int switch_thumb_material_dark = 948;
        public static final int switch_thumb_material_light = 949;
        public static final int switch_thumb_normal_material_dark = 950;
        public static final int switch_thumb_normal_material_light = 951;
        public static final int tooltip_background_dark = 952;
        public static final int tooltip_background_light = 953;
        public static final int transparent = 954;
        public static final int ucrop_color_crop_background = 955;
        public static final int ucrop_color_default_crop_frame = 956;
        public static final int ucrop_color_default_crop_grid = 957;
        public static final int ucrop_color_default_dimmed = 958;
        public static final int ucrop_color_default_logo = 959;
        public static final int ucrop_color_progress_wheel_line = 960;
        public static final int ucrop_color_statusbar = 961;
        public static final int ucrop_color_toolbar = 962;
        public static final int ucrop_color_toolbar_widget = 963;
        public static final int ucrop_color_widget = 964;
        public static final int ucrop_color_widget_active = 965;
        public static final int ucrop_color_widget_background = 966;
        public static final int ucrop_color_widget_text = 967;
        public static final int ucrop_scale_text_view_selector = 968;
        /**
         * white (969) and white2 (970) end the class. A name that sorts after "white2" can be
         * appended as 971 without changing any existing value. This is the only place in color
         * where an addition leaves every existing number unchanged.
         */
        public static final int white = 969;
        /**
         * Keeping the last value of color at 970 keeps the file's values dense. The three classes
         * cover 35 to 230 and 692 to 970 with no gap inside any class.
         */
        public static final int white2 = 970;
    }
}
