package com.fenvonia.extra.http;

/**
 * Holds only int constants grouped by kind in nested classes. Every value here is distinct across
 * all three groups, so a number alone names one entry. Code that keys on the number without its
 * group depends on that staying true.
 */
public final class R2 {
	/**
	 * Animation entries run 1 through 31 with no gaps, in ascending order by name, for 31 entries
	 * (31 - 1 + 1). No constant in this class is 0, so 0 never collides with a real entry.
	 */
	public static final class anim {
		/**
		 * Numbering starts at 1, not 0, in this group and in the whole class.
		 */
		public static final int abc_fade_in = 1;
		public static final int abc_fade_out = 2;
		public static final int abc_grow_fade_in_from_bottom = 3;
		public static final int abc_popup_enter = 4;
		public static final int abc_popup_exit = 5;
		public static final int abc_shrink_fade_out_from_bottom = 6;
		public static final int abc_slide_in_bottom = 7;
		public static final int abc_slide_in_top = 8;
		public static final int abc_slide_out_bottom = 9;
		public static final int abc_slide_out_top = 10;
		public static final int abc_tooltip_enter = 11;
		public static final int abc_tooltip_exit = 12;
		public static final int decelerate_cubic = 13;
		public static final int design_bottom_sheet_slide_in = 14;
		public static final int design_bottom_sheet_slide_out = 15;
		public static final int design_snackbar_in = 16;
		public static final int design_snackbar_out = 17;
		public static final int dialog_get_into = 18;
		public static final int dialog_sign_out = 19;
		public static final int pickerview_dialog_scale_in = 20;
		public static final int pickerview_dialog_scale_out = 21;
		public static final int pickerview_slide_in_bottom = 22;
		public static final int pickerview_slide_out_bottom = 23;
		public static final int popup_enter = 24;
		public static final int popup_exit = 25;
		public static final int slide_in_left = 26;
		public static final int slide_in_right = 27;
		public static final int slide_out_left = 28;
		public static final int slide_out_right = 29;
		/**
		 * Entries sharing a name prefix sit next to each other because the whole group is ordered
		 * by name.
		 */
		public static final int ucrop_loader_circle_path = 30;
		/**
		 * Last animation value. The array group picks up at the next number, 32, so the first two
		 * groups form one unbroken run from 1 to 34.
		 */
		public static final int ucrop_loader_circle_scale = 31;
	}
	/**
	 * Three entries, 32 to 34, continuing straight on from the animation group. A new animation
	 * entry placed by name would need these renumbered to keep the run unbroken.
	 */
	public static final class array {
		/**
		 * Equals the animation count plus one (31 + 1 = 32).
		 */
		public static final int img = 32;
		public static final int sex = 33;
		/**
		 * Last value of the unbroken run from 1. The next group does not continue at 35.
		 */
		public static final int upload = 34;
	}
	/**
	 * Attribute entries run 231 through 691 with no gaps, for 461 entries (691 - 231 + 1). The run
	 * does not join on to the array group, so ranges are not contiguous across groups and no
	 * group's start can be worked out from the one before it.
	 */
	public static final class attr {
		/**
		 * Lowest attribute value. Anything testing whether an int falls in this group must use 231
		 * as the floor, not 35.
		 */
		public static final int editTextBackground = 231;
		public static final int editTextColor = 232;
		public static final int editTextStyle = 233;
		public static final int elevation = 234;
		public static final int emptyVisibility = 235;
		public static final int enforceMaterialTheme = 236;
		public static final int enforceTextAppearance = 237;
		public static final int errorEnabled = 238;
		public static final int errorTextAppearance = 239;
		public static final int expandActivityOverflowButtonDrawable = 240;
		public static final int expanded = 241;
		public static final int expandedTitleGravity = 242;
		public static final int expandedTitleMargin = 243;
		public static final int expandedTitleMarginBottom = 244;
		public static final int expandedTitleMarginEnd = 245;
		public static final int expandedTitleMarginStart = 246;
		public static final int expandedTitleMarginTop = 247;
		public static final int expandedTitleTextAppearance = 248;
		public static final int fabAlignmentMode = 249;
		public static final int fabCradleMargin = 250;
		public static final int fabCradleRoundedCornerRadius = 251;
		public static final int fabCradleVerticalOffset = 252;
		public static final int fabCustomSize = 253;
		public static final int fabSize = 254;
		public static final int fastScrollEnabled = 255;
		public static final int fastScrollHorizontalThumbDrawable = 256;
		public static final int fastScrollHorizontalTrackDrawable = 257;
		public static final int fastScrollVerticalThumbDrawable = 258;
		public static final int fastScrollVerticalTrackDrawable = 259;
		public static final int firstBaselineToTopHeight = 260;
		public static final int floatingActionButtonStyle = 261;
		public static final int font = 262;
		public static final int fontFamily = 263;
		public static final int fontProviderAuthority = 264;
		public static final int fontProviderCerts = 265;
		public static final int fontProviderFetchStrategy = 266;
		public static final int fontProviderFetchTimeout = 267;
		public static final int fontProviderPackage = 268;
		public static final int fontProviderQuery = 269;
		public static final int fontProviderSystemFontFamily = 270;
		public static final int fontStyle = 271;
		public static final int fontVariationSettings = 272;
		public static final int fontWeight = 273;
		public static final int foregroundInsidePadding = 274;
		public static final int gapBetweenBars = 275;
		public static final int goIcon = 276;
		public static final int headerLayout = 277;
		public static final int height = 278;
		public static final int helperText = 279;
		public static final int helperTextEnabled = 280;
		public static final int helperTextTextAppearance = 281;
		public static final int hideMotionSpec = 282;
		public static final int hideOnContentScroll = 283;
		public static final int hideOnScroll = 284;
		public static final int hintAnimationEnabled = 285;
		public static final int hintEnabled = 286;
		public static final int hintTextAppearance = 287;
		public static final int homeAsUpIndicator = 288;
		public static final int homeLayout = 289;
		public static final int hoveredFocusedTranslationZ = 290;
		public static final int icon = 291;
		public static final int iconEndPadding = 292;
		public static final int iconGravity = 293;
		public static final int iconPadding = 294;
		public static final int iconSize = 295;
		public static final int iconStartPadding = 296;
		public static final int iconTint = 297;
		public static final int iconTintMode = 298;
		public static final int iconifiedByDefault = 299;
		/**
		 * Placed before image_scale_type because 'B' sorts before '_' by character code. Here that
		 * gives 300 for this entry and 301 for the next.
		 */
		public static final int imageButtonStyle = 300;
		public static final int image_scale_type = 301;
		public static final int indeterminateProgressStyle = 302;
		public static final int indicatorColor = 303;
		/**
		 * Sorts ahead of the indicator_ entries for the same reason: 'N' comes before '_', giving
		 * 304 here and 305 to 309 for the five underscore forms that follow.
		 */
		public static final int indicatorName = 304;
		public static final int indicator_drawable_selected = 305;
		public static final int indicator_drawable_unselected = 306;
		public static final int indicator_height = 307;
		public static final int indicator_margin = 308;
		public static final int indicator_width = 309;
		public static final int initialActivityCount = 310;
		public static final int inputRegex = 311;
		public static final int insetForeground = 312;
		public static final int isLightTheme = 313;
		public static final int is_auto_play = 314;
		public static final int itemBackground = 315;
		public static final int itemHorizontalPadding = 316;
		public static final int itemHorizontalTranslationEnabled = 317;
		public static final int itemIconPadding = 318;
		public static final int itemIconSize = 319;
		public static final int itemIconTint = 320;
		public static final int itemPadding = 321;
		public static final int itemSpacing = 322;
		public static final int itemTextAppearance = 323;
		public static final int itemTextAppearanceActive = 324;
		public static final int itemTextAppearanceInactive = 325;
		public static final int itemTextColor = 326;
		public static final int keylines = 327;
		public static final int labelVisibilityMode = 328;
		public static final int lastBaselineToBottomHeight = 329;
		/**
		 * A bare prefix sorts before its longer forms. This is 330, layoutManager is 331, and the
		 * layout_ entries start at 332, since 'M' precedes '_'.
		 */
		public static final int layout = 330;
		public static final int layoutManager = 331;
		public static final int layout_anchor = 332;
		public static final int layout_anchorGravity = 333;
		public static final int layout_behavior = 334;
		public static final int layout_collapseMode = 335;
		public static final int layout_collapseParallaxMultiplier = 336;
		public static final int layout_column = 337;
		public static final int layout_columnSpan = 338;
		public static final int layout_columnWeight = 339;
		public static final int layout_constrainedHeight = 340;
		public static final int layout_constrainedWidth = 341;
		/**
		 * The layout_constraint entries run unbroken from 342 to 380, 39 values (380 - 342 + 1),
		 * because no other name falls between them in order.
		 */
		public static final int layout_constraintBaseline_creator = 342;
		public static final int layout_constraintBaseline_toBaselineOf = 343;
		public static final int layout_constraintBottom_creator = 344;
		public static final int layout_constraintBottom_toBottomOf = 345;
		public static final int layout_constraintBottom_toTopOf = 346;
		public static final int layout_constraintCircle = 347;
		public static final int layout_constraintCircleAngle = 348;
		public static final int layout_constraintCircleRadius = 349;
		public static final int layout_constraintDimensionRatio = 350;
		public static final int layout_constraintEnd_toEndOf = 351;
		public static final int layout_constraintEnd_toStartOf = 352;
		public static final int layout_constraintGuide_begin = 353;
		public static final int layout_constraintGuide_end = 354;
		public static final int layout_constraintGuide_percent = 355;
		public static final int layout_constraintHeight_default = 356;
		public static final int layout_constraintHeight_max = 357;
		public static final int layout_constraintHeight_min = 358;
		public static final int layout_constraintHeight_percent = 359;
		public static final int layout_constraintHorizontal_bias = 360;
		public static final int layout_constraintHorizontal_chainStyle = 361;
		public static final int layout_constraintHorizontal_weight = 362;
		public static final int layout_constraintLeft_creator = 363;
		public static final int layout_constraintLeft_toLeftOf = 364;
		public static final int layout_constraintLeft_toRightOf = 365;
		public static final int layout_constraintRight_creator = 366;
		public static final int layout_constraintRight_toLeftOf = 367;
		public static final int layout_constraintRight_toRightOf = 368;
		public static final int layout_constraintStart_toEndOf = 369;
		public static final int layout_constraintStart_toStartOf = 370;
		public static final int layout_constraintTop_creator = 371;
		public static final int layout_constraintTop_toBottomOf = 372;
		public static final int layout_constraintTop_toTopOf = 373;
		public static final int layout_constraintVertical_bias = 374;
		public static final int layout_constraintVertical_chainStyle = 375;
		public static final int layout_constraintVertical_weight = 376;
		public static final int layout_constraintWidth_default = 377;
		public static final int layout_constraintWidth_max = 378;
		public static final int layout_constraintWidth_min = 379;
		public static final int layout_constraintWidth_percent = 380;
		public static final int layout_dodgeInsetEdges = 381;
		public static final int layout_editor_absoluteX = 382;
		public static final int layout_editor_absoluteY = 383;
		public static final int layout_goneMarginBottom = 384;
		public static final int layout_goneMarginEnd = 385;
		public static final int layout_goneMarginLeft = 386;
		public static final int layout_goneMarginRight = 387;
		public static final int layout_goneMarginStart = 388;
		public static final int layout_goneMarginTop = 389;
		public static final int layout_gravity = 390;
		public static final int layout_insetEdge = 391;
		public static final int layout_keyline = 392;
		public static final int layout_optimizationLevel = 393;
		public static final int layout_row = 394;
		public static final int layout_rowSpan = 395;
		public static final int layout_rowWeight = 396;
		public static final int layout_scrollFlags = 397;
		public static final int layout_scrollInterpolator = 398;
		public static final int leftBackground = 399;
		public static final int leftColor = 400;
		public static final int leftIcon = 401;
		public static final int leftSize = 402;
		public static final int leftTint = 403;
		public static final int leftTitle = 404;
		public static final int liftOnScroll = 405;
		public static final int lineColor = 406;
		public static final int lineHeight = 407;
		public static final int lineSize = 408;
		public static final int lineSpacing = 409;
		public static final int lineVisible = 410;
		public static final int listChoiceBackgroundIndicator = 411;
		public static final int listDividerAlertDialog = 412;
		public static final int listItemLayout = 413;
		public static final int listLayout = 414;
		public static final int listMenuViewStyle = 415;
		public static final int listPopupWindowStyle = 416;
		public static final int listPreferredItemHeight = 417;
		public static final int listPreferredItemHeightLarge = 418;
		public static final int listPreferredItemHeightSmall = 419;
		public static final int listPreferredItemPaddingLeft = 420;
		public static final int listPreferredItemPaddingRight = 421;
		public static final int logo = 422;
		public static final int logoDescription = 423;
		public static final int materialButtonStyle = 424;
		public static final int materialCardViewStyle = 425;
		public static final int maxActionInlineWidth = 426;
		public static final int maxButtonHeight = 427;
		public static final int maxHeight = 428;
		public static final int maxImageSize = 429;
		public static final int maxWidth = 430;
		/**
		 * The md_ entries fill 431 to 459, 29 values (459 - 431 + 1), each one above the last.
		 */
		public static final int md_background_color = 431;
		public static final int md_btn_negative_selector = 432;
		public static final int md_btn_neutral_selector = 433;
		public static final int md_btn_positive_selector = 434;
		public static final int md_btn_ripple_color = 435;
		public static final int md_btn_stacked_selector = 436;
		public static final int md_btnstacked_gravity = 437;
		public static final int md_buttons_gravity = 438;
		public static final int md_content_color = 439;
		public static final int md_content_gravity = 440;
		public static final int md_dark_theme = 441;
		public static final int md_divider = 442;
		public static final int md_divider_color = 443;
		public static final int md_icon = 444;
		public static final int md_icon_limit_icon_to_default_size = 445;
		public static final int md_icon_max_size = 446;
		public static final int md_item_color = 447;
		public static final int md_items_gravity = 448;
		public static final int md_link_color = 449;
		public static final int md_list_selector = 450;
		public static final int md_medium_font = 451;
		public static final int md_negative_color = 452;
		public static final int md_neutral_color = 453;
		public static final int md_positive_color = 454;
		public static final int md_reduce_padding_no_title_no_buttons = 455;
		public static final int md_regular_font = 456;
		public static final int md_title_color = 457;
		public static final int md_title_gravity = 458;
		public static final int md_widget_color = 459;
		public static final int measureWithLargestChild = 460;
		public static final int menu = 461;
		public static final int minHeight = 462;
		public static final int minWidth = 463;
		public static final int mpb_progressStyle = 464;
		public static final int mpb_setBothDrawables = 465;
		public static final int mpb_showTrack = 466;
		public static final int mpb_tintMode = 467;
		public static final int mpb_useIntrinsicPadding = 468;
		public static final int multiChoiceItemLayout = 469;
		public static final int navigationContentDescription = 470;
		public static final int navigationIcon = 471;
		public static final int navigationMode = 472;
		public static final int navigationViewStyle = 473;
		public static final int nestedScrollViewStyle = 474;
		public static final int numericModifiers = 475;
		public static final int orientation = 476;
		public static final int overlapAnchor = 477;
		public static final int paddingBottomNoButtons = 478;
		public static final int paddingEnd = 479;
		public static final int paddingStart = 480;
		public static final int paddingTopNoTitle = 481;
		public static final int panelBackground = 482;
		public static final int panelMenuListTheme = 483;
		public static final int panelMenuListWidth = 484;
		public static final int passwordToggleContentDescription = 485;
		public static final int passwordToggleDrawable = 486;
		public static final int passwordToggleEnabled = 487;
		public static final int passwordToggleTint = 488;
		public static final int passwordToggleTintMode = 489;
		public static final int popupMenuStyle = 490;
		public static final int popupTheme = 491;
		public static final int popupWindowStyle = 492;
		public static final int preserveIconSpacing = 493;
		public static final int pressedTranslationZ = 494;
		public static final int progressBarPadding = 495;
		public static final int progressBarStyle = 496;
		public static final int queryBackground = 497;
		public static final int queryHint = 498;
		public static final int queryPatterns = 499;
		public static final int radioButtonStyle = 500;
		public static final int ratingBarStyle = 501;
		public static final int ratingBarStyleIndicator = 502;
		public static final int ratingBarStyleSmall = 503;
		public static final int regexType = 504;
		public static final int reverseLayout = 505;
		public static final int rightBackground = 506;
		public static final int rightColor = 507;
		public static final int rightIcon = 508;
		public static final int rightSize = 509;
		public static final int rightTint = 510;
		public static final int rightTitle = 511;
		public static final int rippleColor = 512;
		public static final int rowCount = 513;
		public static final int rowOrderPreserved = 514;
		public static final int scrimAnimationDuration = 515;
		public static final int scrimBackground = 516;
		public static final int scrimVisibleHeightTrigger = 517;
		public static final int scroll_time = 518;
		public static final int searchHintIcon = 519;
		public static final int searchIcon = 520;
		public static final int searchViewStyle = 521;
		public static final int seekBarStyle = 522;
		public static final int selectableItemBackground = 523;
		public static final int selectableItemBackgroundBorderless = 524;
		public static final int shortcutMatchRequired = 525;
		public static final int showAsAction = 526;
		public static final int showDividers = 527;
		public static final int showMotionSpec = 528;
		public static final int showText = 529;
		public static final int showTitle = 530;
		public static final int singleChoiceItemLayout = 531;
		public static final int singleLine = 532;
		public static final int singleSelection = 533;
		public static final int snackbarButtonStyle = 534;
		public static final int snackbarStyle = 535;
		public static final int spanCount = 536;
		public static final int spinBars = 537;
		public static final int spinnerDropDownItemStyle = 538;
		public static final int spinnerStyle = 539;
		public static final int splitTrack = 540;
		public static final int srcCompat = 541;
		public static final int stackFromEnd = 542;
		public static final int state_above_anchor = 543;
		public static final int state_collapsed = 544;
		public static final int state_collapsible = 545;
		public static final int state_liftable = 546;
		public static final int state_lifted = 547;
		public static final int statusBarBackground = 548;
		public static final int statusBarScrim = 549;
		public static final int strokeColor = 550;
		public static final int strokeWidth = 551;
		public static final int subMenuArrow = 552;
		public static final int submitBackground = 553;
		public static final int subtitle = 554;
		public static final int subtitleTextAppearance = 555;
		public static final int subtitleTextColor = 556;
		public static final int subtitleTextStyle = 557;
		public static final int suggestionRowLayout = 558;
		public static final int switchMinWidth = 559;
		public static final int switchPadding = 560;
		public static final int switchStyle = 561;
		public static final int switchTextAppearance = 562;
		public static final int tabBackground = 563;
		public static final int tabContentStart = 564;
		public static final int tabGravity = 565;
		public static final int tabIconTint = 566;
		public static final int tabIconTintMode = 567;
		public static final int tabIndicator = 568;
		public static final int tabIndicatorAnimationDuration = 569;
		public static final int tabIndicatorColor = 570;
		public static final int tabIndicatorFullWidth = 571;
		public static final int tabIndicatorGravity = 572;
		public static final int tabIndicatorHeight = 573;
		public static final int tabInlineLabel = 574;
		public static final int tabMaxWidth = 575;
		public static final int tabMinWidth = 576;
		public static final int tabMode = 577;
		public static final int tabPadding = 578;
		public static final int tabPaddingBottom = 579;
		public static final int tabPaddingEnd = 580;
		public static final int tabPaddingStart = 581;
		public static final int tabPaddingTop = 582;
		public static final int tabRippleColor = 583;
		public static final int tabSelectedTextColor = 584;
		public static final int tabStyle = 585;
		public static final int tabTextAppearance = 586;
		public static final int tabTextColor = 587;
		public static final int tabUnboundedRipple = 588;
		public static final int textAllCaps = 589;
		public static final int textAppearanceBody1 = 590;
		public static final int textAppearanceBody2 = 591;
		public static final int textAppearanceButton = 592;
		public static final int textAppearanceCaption = 593;
		public static final int textAppearanceHeadline1 = 594;
		public static final int textAppearanceHeadline2 = 595;
		public static final int textAppearanceHeadline3 = 596;
		public static final int textAppearanceHeadline4 = 597;
		public static final int textAppearanceHeadline5 = 598;
		public static final int textAppearanceHeadline6 = 599;
		public static final int textAppearanceLargePopupMenu = 600;
		public static final int textAppearanceListItem = 601;
		public static final int textAppearanceListItemSecondary = 602;
		public static final int textAppearanceListItemSmall = 603;
		public static final int textAppearanceOverline = 604;
		public static final int textAppearancePopupMenuHeader = 605;
		public static final int textAppearanceSearchResultSubtitle = 606;
		public static final int textAppearanceSearchResultTitle = 607;
		public static final int textAppearanceSmallPopupMenu = 608;
		public static final int textAppearanceSubtitle1 = 609;
		public static final int textAppearanceSubtitle2 = 610;
		public static final int textColorAlertDialogListItem = 611;
		public static final int textColorSearchUrl = 612;
		public static final int textEndPadding = 613;
		public static final int textInputStyle = 614;
		public static final int textStartPadding = 615;
		public static final int theme = 616;
		public static final int thickness = 617;
		public static final int thumbTextPadding = 618;
		public static final int thumbTint = 619;
		public static final int thumbTintMode = 620;
		public static final int tickMark = 621;
		public static final int tickMarkTint = 622;
		public static final int tickMarkTintMode = 623;
		public static final int tint = 624;
		public static final int tintMode = 625;
		public static final int title = 626;
		public static final int titleColor = 627;
		public static final int titleEnabled = 628;
		public static final int titleGravity = 629;
		public static final int titleMargin = 630;
		public static final int titleMarginBottom = 631;
		public static final int titleMarginEnd = 632;
		public static final int titleMarginStart = 633;
		public static final int titleMarginTop = 634;
		public static final int titleMargins = 635;
		public static final int titleSize = 636;
		public static final int titleStyle = 637;
		public static final int titleTextAppearance = 638;
		public static final int titleTextColor = 639;
		public static final int titleTextStyle = 640;
		/**
		 * Underscore names follow every camel-case title entry, so title_background is 641 after
		 * titleTextStyle at 640.
		 */
		public static final int title_background = 641;
		public static final int title_height = 642;
		public static final int title_textcolor = 643;
		public static final int title_textsize = 644;
		public static final int toolbarId = 645;
		public static final int toolbarNavigationButtonStyle = 646;
		public static final int toolbarStyle = 647;
		public static final int tooltipForegroundColor = 648;
		public static final int tooltipFrameBackground = 649;
		public static final int tooltipText = 650;
		public static final int track = 651;
		public static final int trackTint = 652;
		public static final int trackTintMode = 653;
		public static final int ttcIndex = 654;
		/**
		 * The ucrop_ entries take 655 to 670, 16 values (670 - 655 + 1), in name order.
		 */
		public static final int ucrop_artv_ratio_title = 655;
		public static final int ucrop_artv_ratio_x = 656;
		public static final int ucrop_artv_ratio_y = 657;
		public static final int ucrop_aspect_ratio_x = 658;
		public static final int ucrop_aspect_ratio_y = 659;
		public static final int ucrop_circle_dimmed_layer = 660;
		public static final int ucrop_dimmed_color = 661;
		public static final int ucrop_frame_color = 662;
		public static final int ucrop_frame_stroke_size = 663;
		public static final int ucrop_grid_color = 664;
		public static final int ucrop_grid_column_count = 665;
		public static final int ucrop_grid_row_count = 666;
		public static final int ucrop_grid_stroke_size = 667;
		public static final int ucrop_show_frame = 668;
		public static final int ucrop_show_grid = 669;
		public static final int ucrop_show_oval_crop_frame = 670;
		public static final int useCompatPadding = 671;
		public static final int useDefaultMargins = 672;
		public static final int useStockLayout = 673;
		public static final int viewInflaterClass = 674;
		public static final int voiceIcon = 675;
		public static final int wheelview_dividerColor = 676;
		public static final int wheelview_gravity = 677;
		public static final int wheelview_lineSpacingMultiplier = 678;
		public static final int wheelview_textColorCenter = 679;
		public static final int wheelview_textColorOut = 680;
		public static final int wheelview_textSize = 681;
		public static final int windowActionBar = 682;
		public static final int windowActionBarOverlay = 683;
		public static final int windowActionModeOverlay = 684;
		public static final int windowFixedHeightMajor = 685;
		public static final int windowFixedHeightMinor = 686;
		public static final int windowFixedWidthMajor = 687;
		public static final int windowFixedWidthMinor = 688;
		public static final int windowMinWidthMajor = 689;
		public static final int windowMinWidthMinor = 690;
		/**
		 * Highest value in the class. A lookup sized from 0 to the top value would need 692 slots
		 * (691 + 1), though only 495 numbers are in use (31 + 3 + 461).
		 */
		public static final int windowNoTitle = 691;
	}
}
