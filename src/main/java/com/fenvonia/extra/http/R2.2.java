package com.fenvonia.extra.http;

// Integer constants for the styleable and style resource groups.
public final class R2 {

	/**
	 * Every field is a static final int set from a literal, so each is a compile-time constant.
	 * Java copies the value into any class that reads it, and such a class keeps the old number
	 * until it is recompiled as well. Because they are constants, they can also serve as
	 * annotation arguments and switch case labels, which a non-final field could not.
	 */
	public static final class style {
		/**
		 * Values in this group run from 2077 to 2138 in steps of one, giving 62 constants with no
		 * gaps and no repeats. Inserting an entry here without renumbering everything after it
		 * would give two names the same value.
		 */
		public static final int AVLoadingIndicatorView 								= 2077;
		public static final int AVLoadingIndicatorView_Large 						= 2078;
		public static final int AVLoadingIndicatorView_Small 						= 2079;
		public static final int ActivityAnimation 									= 2080;
		public static final int ActivityTranslucent 								= 2081;
		public static final int AlertDialog_AppCompat 								= 2082;
		public static final int AlertDialog_AppCompat_Light 						= 2083;
		public static final int Animation_AppCompat_Dialog 							= 2084;
		public static final int Animation_AppCompat_DropDownUp 						= 2085;
		public static final int Animation_AppCompat_Tooltip 						= 2086;
		public static final int Animation_Design_BottomSheetDialog 					= 2087;
		public static final int AppTheme 											= 2088;
		public static final int Base_AlertDialog_AppCompat 							= 2089;
		public static final int Base_AlertDialog_AppCompat_Light 					= 2090;
		public static final int Base_Animation_AppCompat_Dialog 					= 2091;
		public static final int Base_Animation_AppCompat_DropDownUp 				= 2092;
		public static final int Base_Animation_AppCompat_Tooltip 					= 2093;
		public static final int Base_CardView 										= 2094;
		public static final int Base_DialogWindowTitleBackground_AppCompat 			= 2095;
		public static final int Base_DialogWindowTitle_AppCompat 					= 2096;
		public static final int Base_TextAppearance_AppCompat 						= 2097;
		public static final int Base_TextAppearance_AppCompat_Body1 				= 2098;
		public static final int Base_TextAppearance_AppCompat_Body2 				= 2099;
		public static final int Base_TextAppearance_AppCompat_Button 				= 2100;
		public static final int Base_TextAppearance_AppCompat_Caption 				= 2101;
		public static final int Base_TextAppearance_AppCompat_Display1 				= 2102;
		public static final int Base_TextAppearance_AppCompat_Display2 				= 2103;
		public static final int Base_TextAppearance_AppCompat_Display3 				= 2104;
		public static final int Base_TextAppearance_AppCompat_Display4 				= 2105;
		public static final int Base_TextAppearance_AppCompat_Headline 				= 2106;
		public static final int Base_TextAppearance_AppCompat_Inverse 				= 2107;
		public static final int Base_TextAppearance_AppCompat_Large 				= 2108;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse 		= 2109;
		/**
		 * Some names in this group are longer than others, but the values stay consecutive
		 * regardless of name length.
		 */
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large 	= 2110;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small 	= 2111;
		public static final int Base_TextAppearance_AppCompat_Medium 				= 2112;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse 		= 2113;
		public static final int Base_TextAppearance_AppCompat_Menu 					= 2114;
		public static final int Base_TextAppearance_AppCompat_SearchResult 						= 2115;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle 			= 2116;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title 				= 2117;
		public static final int Base_TextAppearance_AppCompat_Small 				= 2118;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse 		= 2119;
		public static final int Base_TextAppearance_AppCompat_Subhead 				= 2120;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse 		= 2121;
		public static final int Base_TextAppearance_AppCompat_Title 				= 2122;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse 		= 2123;
		public static final int Base_TextAppearance_AppCompat_Tooltip 				= 2124;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu 						= 2125;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle 				= 2126;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse 		= 2127;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title 					= 2128;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse 			= 2129;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle 			= 2130;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title 				= 2131;
		public static final int Base_TextAppearance_AppCompat_Widget_Button 									= 2132;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored 				= 2133;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored 								= 2134;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse 							= 2135;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem 							= 2136;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header 						= 2137;
		/**
		 * This is the last value in the group. A new style constant that continues the run would
		 * take 2139, which no other constant in this file uses.
		 */
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large 						= 2138;
	}

	/**
	 * Values in this group run from 3290 to 3575 in steps of one, giving 286 constants. The range
	 * does not overlap 2077 to 2138, so any single number in this file belongs to exactly one name
	 * in one group.
	 */
	public static final class styleable {
		/**
		 * Constants that share a leading name, such as all the MenuItem or TitleBar entries, sit
		 * together in one unbroken block of consecutive values. For example, TitleBar runs from
		 * 3488 to 3513, which is 26 entries.
		 */
		public static final int MaterialProgressBar_android_tint 					= 3290;
		public static final int MaterialProgressBar_mpb_progressStyle 				= 3291;
		public static final int MaterialProgressBar_mpb_setBothDrawables 			= 3292;
		public static final int MaterialProgressBar_mpb_showTrack 					= 3293;
		public static final int MaterialProgressBar_mpb_tintMode 					= 3294;
		public static final int MaterialProgressBar_mpb_useIntrinsicPadding 		= 3295;
		public static final int MenuGroup_android_checkableBehavior 				= 3296;
		public static final int MenuGroup_android_enabled 							= 3297;
		public static final int MenuGroup_android_id 								= 3298;
		public static final int MenuGroup_android_menuCategory 						= 3299;
		public static final int MenuGroup_android_orderInCategory 					= 3300;
		public static final int MenuGroup_android_visible 							= 3301;
		public static final int MenuItem_actionLayout 								= 3302;
		public static final int MenuItem_actionProviderClass 						= 3303;
		public static final int MenuItem_actionViewClass 							= 3304;
		public static final int MenuItem_alphabeticModifiers 						= 3305;
		public static final int MenuItem_android_alphabeticShortcut 				= 3306;
		public static final int MenuItem_android_checkable 							= 3307;
		public static final int MenuItem_android_checked 							= 3308;
		public static final int MenuItem_android_enabled 							= 3309;
		public static final int MenuItem_android_icon 								= 3310;
		public static final int MenuItem_android_id 								= 3311;
		public static final int MenuItem_android_menuCategory 						= 3312;
		public static final int MenuItem_android_numericShortcut 					= 3313;
		public static final int MenuItem_android_onClick 							= 3314;
		public static final int MenuItem_android_orderInCategory 					= 3315;
		public static final int MenuItem_android_title 								= 3316;
		public static final int MenuItem_android_titleCondensed 					= 3317;
		public static final int MenuItem_android_visible							= 3318;
		public static final int MenuItem_contentDescription 						= 3319;
		public static final int MenuItem_iconTint 									= 3320;
		public static final int MenuItem_iconTintMode 								= 3321;
		public static final int MenuItem_numericModifiers 							= 3322;
		public static final int MenuItem_showAsAction 								= 3323;
		public static final int MenuItem_tooltipText 								= 3324;
		public static final int MenuView_android_headerBackground 					= 3325;
		public static final int MenuView_android_horizontalDivider 					= 3326;
		public static final int MenuView_android_itemBackground 					= 3327;
		public static final int MenuView_android_itemIconDisabledAlpha 				= 3328;
		public static final int MenuView_android_itemTextAppearance 				= 3329;
		public static final int MenuView_android_verticalDivider 					= 3330;
		public static final int MenuView_android_windowAnimationStyle 				= 3331;
		public static final int MenuView_preserveIconSpacing 						= 3332;
		public static final int MenuView_subMenuArrow 								= 3333;
		public static final int NavigationView_android_background 					= 3334;
		public static final int NavigationView_android_fitsSystemWindows 			= 3335;
		public static final int NavigationView_android_maxWidth 					= 3336;
		public static final int NavigationView_elevation 							= 3337;
		public static final int NavigationView_headerLayout 						= 3338;
		public static final int NavigationView_itemBackground 						= 3339;
		public static final int NavigationView_itemHorizontalPadding 				= 3340;
		public static final int NavigationView_itemIconPadding 						= 3341;
		public static final int NavigationView_itemIconTint 						= 3342;
		public static final int NavigationView_itemTextAppearance 					= 3343;
		public static final int NavigationView_itemTextColor 						= 3344;
		public static final int NavigationView_menu 								= 3345;
		public static final int PopupWindow_android_popupAnimationStyle 			= 3346;
		public static final int PopupWindow_android_popupBackground 				= 3347;
		public static final int PopupWindow_overlapAnchor 							= 3348;
		/**
		 * PopupWindowBackgroundState follows the PopupWindow block and continues its numbering.
		 * Moving it would shift the values of the entries that come after it.
		 */
		public static final int PopupWindowBackgroundState_state_above_anchor 		= 3349;
		public static final int Preference_useStockLayout 							= 3350;
		public static final int RecycleListView_paddingBottomNoButtons 				= 3351;
		public static final int RecycleListView_paddingTopNoTitle 					= 3352;
		public static final int RecyclerView_android_descendantFocusability			= 3353;
		public static final int RecyclerView_android_orientation 					= 3354;
		public static final int RecyclerView_fastScrollEnabled 						= 3355;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable 		= 3356;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable 		= 3357;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable 		= 3358;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable 		= 3359;
		public static final int RecyclerView_layoutManager 							= 3360;
		public static final int RecyclerView_reverseLayout 							= 3361;
		public static final int RecyclerView_spanCount 								= 3362;
		public static final int RecyclerView_stackFromEnd 							= 3363;
		/**
		 * This two-entry block takes 3364 and 3365, sitting between the RecyclerView block ending
		 * at 3363 and ScrimInsetsFrameLayout at 3366.
		 */
		public static final int RegexEditText_inputRegex 							= 3364;
		public static final int RegexEditText_regexType 							= 3365;
		public static final int ScrimInsetsFrameLayout_insetForeground 				= 3366;
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop 	= 3367;
		public static final int SearchView_android_focusable 						= 3368;
		public static final int SearchView_android_imeOptions 						= 3369;
		public static final int SearchView_android_inputType 						= 3370;
		public static final int SearchView_android_maxWidth 						= 3371;
		public static final int SearchView_closeIcon 								= 3372;
		public static final int SearchView_commitIcon 								= 3373;
		public static final int SearchView_defaultQueryHint 						= 3374;
		public static final int SearchView_goIcon 									= 3375;
		public static final int SearchView_iconifiedByDefault 						= 3376;
		public static final int SearchView_layout 									= 3377;
		public static final int SearchView_queryBackground 							= 3378;
		public static final int SearchView_queryHint 								= 3379;
		public static final int SearchView_searchHintIcon 							= 3380;
		public static final int SearchView_searchIcon 								= 3381;
		public static final int SearchView_submitBackground 						= 3382;
		public static final int SearchView_suggestionRowLayout 						= 3383;
		public static final int SearchView_voiceIcon 								= 3384;
		public static final int Snackbar_snackbarButtonStyle 						= 3385;
		public static final int Snackbar_snackbarStyle 								= 3386;
		public static final int SnackbarLayout_android_maxWidth 					= 3387;
		public static final int SnackbarLayout_elevation 							= 3388;
		public static final int SnackbarLayout_maxActionInlineWidth 				= 3389;
		public static final int Spinner_android_dropDownWidth 						= 3390;
		public static final int Spinner_android_entries 							= 3391;
		public static final int Spinner_android_popupBackground 					= 3392;
		public static final int Spinner_android_prompt 								= 3393;
		public static final int Spinner_popupTheme 									= 3394;
		public static final int StateListDrawable_android_constantSize				= 3395;
		public static final int StateListDrawable_android_dither 					= 3396;
		public static final int StateListDrawable_android_enterFadeDuration 		= 3397;
		public static final int StateListDrawable_android_exitFadeDuration 			= 3398;
		public static final int StateListDrawable_android_variablePadding 			= 3399;
		public static final int StateListDrawable_android_visible 					= 3400;
		public static final int StateListDrawableItem_android_drawable 				= 3401;
		public static final int SwitchCompat_android_textOff 						= 3402;
		public static final int SwitchCompat_android_textOn 						= 3403;
		public static final int SwitchCompat_android_thumb 							= 3404;
		public static final int SwitchCompat_showText 								= 3405;
		public static final int SwitchCompat_splitTrack 							= 3406;
		public static final int SwitchCompat_switchMinWidth 						= 3407;
		public static final int SwitchCompat_switchPadding 							= 3408;
		public static final int SwitchCompat_switchTextAppearance 					= 3409;
		public static final int SwitchCompat_thumbTextPadding 						= 3410;
		public static final int SwitchCompat_thumbTint 								= 3411;
		public static final int SwitchCompat_thumbTintMode 							= 3412;
		public static final int SwitchCompat_track 									= 3413;
		public static final int SwitchCompat_trackTint 								= 3414;
		public static final int SwitchCompat_trackTintMode 							= 3415;
		public static final int TabItem_android_icon 								= 3416;
		public static final int TabItem_android_layout 								= 3417;
		public static final int TabItem_android_text 								= 3418;
		public static final int TabLayout_tabBackground 							= 3419;
		public static final int TabLayout_tabContentStart 							= 3420;
		public static final int TabLayout_tabGravity 								= 3421;
		public static final int TabLayout_tabIconTint 								= 3422;
		public static final int TabLayout_tabIconTintMode 							= 3423;
		public static final int TabLayout_tabIndicator 								= 3424;
		public static final int TabLayout_tabIndicatorAnimationDuration 			= 3425;
		public static final int TabLayout_tabIndicatorColor 						= 3426;
		public static final int TabLayout_tabIndicatorFullWidth 					= 3427;
		public static final int TabLayout_tabIndicatorGravity 						= 3428;
		public static final int TabLayout_tabIndicatorHeight 						= 3429;
		public static final int TabLayout_tabInlineLabel 							= 3430;
		public static final int TabLayout_tabMaxWidth 								= 3431;
		public static final int TabLayout_tabMinWidth 								= 3432;
		public static final int TabLayout_tabMode 									= 3433;
		public static final int TabLayout_tabPadding 								= 3434;
		public static final int TabLayout_tabPaddingBottom 							= 3435;
		public static final int TabLayout_tabPaddingEnd 							= 3436;
		public static final int TabLayout_tabPaddingStart 							= 3437;
		public static final int TabLayout_tabPaddingTop 							= 3438;
		public static final int TabLayout_tabRippleColor 							= 3439;
		public static final int TabLayout_tabSelectedTextColor 						= 3440;
		public static final int TabLayout_tabTextAppearance 						= 3441;
		public static final int TabLayout_tabTextColor 								= 3442;
		public static final int TabLayout_tabUnboundedRipple 						= 3443;
		public static final int TextAppearance_android_fontFamily 					= 3444;
		public static final int TextAppearance_android_shadowColor 					= 3445;
		public static final int TextAppearance_android_shadowDx 					= 3446;
		public static final int TextAppearance_android_shadowDy 					= 3447;
		public static final int TextAppearance_android_shadowRadius 				= 3448;
		public static final int TextAppearance_android_textColor 					= 3449;
		public static final int TextAppearance_android_textColorHint 				= 3450;
		public static final int TextAppearance_android_textColorLink 				= 3451;
		public static final int TextAppearance_android_textSize 					= 3452;
		public static final int TextAppearance_android_textStyle 					= 3453;
		public static final int TextAppearance_android_typeface 					= 3454;
		public static final int TextAppearance_fontFamily 							= 3455;
		public static final int TextAppearance_textAllCaps 							= 3456;
		public static final int TextInputLayout_android_hint 						= 3457;
		public static final int TextInputLayout_android_textColorHint 				= 3458;
		public static final int TextInputLayout_boxBackgroundColor 					= 3459;
		public static final int TextInputLayout_boxBackgroundMode 					= 3460;
		public static final int TextInputLayout_boxCollapsedPaddingTop 				= 3461;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd 			= 3462;
		public static final int TextInputLayout_boxCornerRadiusBottomStart 			= 3463;
		public static final int TextInputLayout_boxCornerRadiusTopEnd 				= 3464;
		public static final int TextInputLayout_boxCornerRadiusTopStart 			= 3465;
		public static final int TextInputLayout_boxStrokeColor 						= 3466;
		public static final int TextInputLayout_boxStrokeWidth 						= 3467;
		public static final int TextInputLayout_counterEnabled 						= 3468;
		public static final int TextInputLayout_counterMaxLength 					= 3469;
		public static final int TextInputLayout_counterOverflowTextAppearance 		= 3470;
		public static final int TextInputLayout_counterTextAppearance 				= 3471;
		public static final int TextInputLayout_errorEnabled 						= 3472;
		public static final int TextInputLayout_errorTextAppearance 				= 3473;
		public static final int TextInputLayout_helperText 							= 3474;
		public static final int TextInputLayout_helperTextEnabled 					= 3475;
		public static final int TextInputLayout_helperTextTextAppearance 			= 3476;
		public static final int TextInputLayout_hintAnimationEnabled 				= 3477;
		public static final int TextInputLayout_hintEnabled 						= 3478;
		public static final int TextInputLayout_hintTextAppearance 					= 3479;
		public static final int TextInputLayout_passwordToggleContentDescription 	= 3480;
		public static final int TextInputLayout_passwordToggleDrawable 				= 3481;
		public static final int TextInputLayout_passwordToggleEnabled 				= 3482;
		public static final int TextInputLayout_passwordToggleTint 					= 3483;
		public static final int TextInputLayout_passwordToggleTintMode 				= 3484;
		public static final int ThemeEnforcement_android_textAppearance 			= 3485;
		public static final int ThemeEnforcement_enforceMaterialTheme 				= 3486;
		public static final int ThemeEnforcement_enforceTextAppearance 				= 3487;
		public static final int TitleBar_android_drawablePadding 					= 3488;
		public static final int TitleBar_android_paddingHorizontal 					= 3489;
		public static final int TitleBar_android_paddingVertical 					= 3490;
		public static final int TitleBar_backButton 								= 3491;
		public static final int TitleBar_barStyle 									= 3492;
		public static final int TitleBar_drawableSize 								= 3493;
		public static final int TitleBar_leftBackground 							= 3494;
		public static final int TitleBar_leftColor 									= 3495;
		public static final int TitleBar_leftIcon 									= 3496;
		public static final int TitleBar_leftSize 									= 3497;
		public static final int TitleBar_leftTint 									= 3498;
		public static final int TitleBar_leftTitle 									= 3499;
		public static final int TitleBar_lineColor 									= 3500;
		public static final int TitleBar_lineSize 									= 3501;
		public static final int TitleBar_lineVisible 								= 3502;
		public static final int TitleBar_rightBackground 							= 3503;
		public static final int TitleBar_rightColor 								= 3504;
		public static final int TitleBar_rightIcon 									= 3505;
		public static final int TitleBar_rightSize 									= 3506;
		public static final int TitleBar_rightTint 									= 3507;
		public static final int TitleBar_rightTitle 								= 3508;
		public static final int TitleBar_title 										= 3509;
		public static final int TitleBar_titleColor 								= 3510;
		public static final int TitleBar_titleGravity 								= 3511;
		public static final int TitleBar_titleSize 									= 3512;
		public static final int TitleBar_titleStyle 								= 3513;
		public static final int Toolbar_android_gravity 							= 3514;
		public static final int Toolbar_android_minHeight 							= 3515;
		public static final int Toolbar_buttonGravity 								= 3516;
		public static final int Toolbar_collapseContentDescription 					= 3517;
		public static final int Toolbar_collapseIcon 								= 3518;
		public static final int Toolbar_contentInsetEnd 							= 3519;
		public static final int Toolbar_contentInsetEndWithActions 					= 3520;
		public static final int Toolbar_contentInsetLeft 							= 3521;
		public static final int Toolbar_contentInsetRight 							= 3522;
		public static final int Toolbar_contentInsetStart 							= 3523;
		public static final int Toolbar_contentInsetStartWithNavigation 			= 3524;
		public static final int Toolbar_logo 										= 3525;
		public static final int Toolbar_logoDescription 							= 3526;
		public static final int Toolbar_maxButtonHeight 							= 3527;
		public static final int Toolbar_navigationContentDescription 				= 3528;
		public static final int Toolbar_navigationIcon 								= 3529;
		public static final int Toolbar_popupTheme 									= 3530;
		public static final int Toolbar_subtitle 									= 3531;
		public static final int Toolbar_subtitleTextAppearance 						= 3532;
		public static final int Toolbar_subtitleTextColor 							= 3533;
		public static final int Toolbar_title 										= 3534;
		public static final int Toolbar_titleMargin 								= 3535;
		public static final int Toolbar_titleMarginBottom 							= 3536;
		public static final int Toolbar_titleMarginEnd 								= 3537;
		public static final int Toolbar_titleMarginStart 							= 3538;
		public static final int Toolbar_titleMarginTop 								= 3539;
		public static final int Toolbar_titleMargins 								= 3540;
		public static final int Toolbar_titleTextAppearance 						= 3541;
		public static final int Toolbar_titleTextColor 								= 3542;
		public static final int View_android_focusable 								= 3543;
		public static final int View_android_theme 									= 3544;
		public static final int View_paddingEnd 									= 3545;
		public static final int View_paddingStart 									= 3546;
		public static final int View_theme 											= 3547;
		public static final int ViewBackgroundHelper_android_background 			= 3548;
		public static final int ViewBackgroundHelper_backgroundTint 				= 3549;
		public static final int ViewBackgroundHelper_backgroundTintMode 			= 3550;
		public static final int ViewStubCompat_android_id 							= 3551;
		public static final int ViewStubCompat_android_inflatedId 					= 3552;
		public static final int ViewStubCompat_android_layout 						= 3553;
		/**
		 * The lower-case names continue the same run straight after ViewStubCompat_android_layout
		 * at 3553, with no gap before 3554.
		 */
		public static final int pickerview_wheelview_dividerColor 					= 3554;
		public static final int pickerview_wheelview_gravity 						= 3555;
		public static final int pickerview_wheelview_lineSpacingMultiplier 			= 3556;
		public static final int pickerview_wheelview_textColorCenter 				= 3557;
		public static final int pickerview_wheelview_textColorOut 					= 3558;
		public static final int pickerview_wheelview_textSize 						= 3559;
		/**
		 * The ucrop entries are the final 16 values, 3560 through 3575. Any styleable constant
		 * added after them would start at 3576.
		 */
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title 			= 3560;
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x 				= 3561;
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y 				= 3562;
		public static final int ucrop_UCropView_ucrop_aspect_ratio_x 						= 3563;
		public static final int ucrop_UCropView_ucrop_aspect_ratio_y 						= 3564;
		public static final int ucrop_UCropView_ucrop_circle_dimmed_layer 					= 3565;
		public static final int ucrop_UCropView_ucrop_dimmed_color 							= 3566;
		public static final int ucrop_UCropView_ucrop_frame_color 							= 3567;
		public static final int ucrop_UCropView_ucrop_frame_stroke_size 					= 3568;
		public static final int ucrop_UCropView_ucrop_grid_color 							= 3569;
		public static final int ucrop_UCropView_ucrop_grid_column_count 					= 3570;
		public static final int ucrop_UCropView_ucrop_grid_row_count 						= 3571;
		public static final int ucrop_UCropView_ucrop_grid_stroke_size 						= 3572;
		public static final int ucrop_UCropView_ucrop_show_frame 							= 3573;
		public static final int ucrop_UCropView_ucrop_show_grid 							= 3574;
		/**
		 * This is the highest value in the file. Neither group reuses a number, so a lookup by
		 * value finds at most one name here.
		 */
		public static final int ucrop_UCropView_ucrop_show_oval_crop_frame 					= 3575;
	}
}
