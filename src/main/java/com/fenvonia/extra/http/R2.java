package com.fenvonia.extra.http;

/**
 * Holds no state and no methods of its own; everything it offers is the int constants in the
 * nested class below.
 */
public final class R2 {
    /**
     * Every field here is a static final int set from a literal, so it is a constant variable:
     * javac copies the number into each class that reads it. A changed value here reaches a caller
     * only once that caller is compiled again. The same property lets these names appear in
     * annotation arguments and in switch case labels.
     */
    public static final class styleable {
        /**
         * No two names in this class share a number, so any of them can sit together as case
         * labels in one switch. A repeated value would make such a switch fail to compile. The six
         * AVLoadingIndicatorView entries take 2648 through 2653, the lowest values in the class.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 2648;
        public static final int AVLoadingIndicatorView_indicatorName = 2649;
        public static final int AVLoadingIndicatorView_maxHeight = 2650;
        public static final int AVLoadingIndicatorView_maxWidth = 2651;
        public static final int AVLoadingIndicatorView_minHeight = 2652;
        public static final int AVLoadingIndicatorView_minWidth = 2653;
        /**
         * Value order does not follow declaration order. This entry is 2683, one past
         * ActionBar_titleTextStyle (2682) further down, and the ActionBar_ run below starts again
         * at 2654. Never work out a value from the line above or below it.
         */
        public static final int ActionBarLayout_android_layout_gravity = 2683;
        /**  Specifies a background drawable for the action bar.

          May be a color value in the form of "#rgb", "#argb", "#rrggbb",
          or "#aarrggbb", or a reference to another drawable.
         */
        public static final int ActionBar_background = 2654;
        /**  Specifies a background drawable for the bottom component of a split action bar.

          May be a color value in the form of "#rgb", "#argb", "#rrggbb",
          or "#aarrggbb", or a reference to another drawable.
         */
        public static final int ActionBar_backgroundSplit = 2655;
        /**  Specifies a background drawable for a second stacked row of the action bar.

          May be a color value in the form of "#rgb", "#argb", "#rrggbb",
          or "#aarrggbb", or a reference to another drawable.
         */
        public static final int ActionBar_backgroundStacked = 2656;
        /**  Specifies the end inset of the action bar.

          Must be a dimension (e.g. "16dp") with unit.
         */
        public static final int ActionBar_contentInsetEnd = 2657;
        /**  Specifies the end inset used when the action bar shows actions.

          Must be a dimension (e.g. "16dp") with unit.
         */
        public static final int ActionBar_contentInsetEndWithActions = 2658;
        /**  Specifies the left inset of the action bar.

          Must be a dimension (e.g. "16dp") with unit.
         */
        public static final int ActionBar_contentInsetLeft = 2659;
        /**  Specifies the right inset of the action bar.

          Must be a dimension (e.g. "16dp") with unit.
         */
        public static final int ActionBar_contentInsetRight = 2660;
        /**  Specifies the start inset of the action bar.

          Must be a dimension (e.g. "16dp") with unit.
         */
        public static final int ActionBar_contentInsetStart = 2661;
        /**  Specifies the start inset used when the action bar shows a navigation button.

          Must be a dimension (e.g. "16dp") with unit.
         */
        public static final int ActionBar_contentInsetStartWithNavigation = 2662;
        /**  An optional custom navigation layout. If present, this view will replace the title and
          navigation mode controls.
         */
        public static final int ActionBar_customNavigationLayout = 2663;
        /**  Options affecting how the action bar is displayed.
         */
        public static final int ActionBar_displayOptions = 2664;
        /**  Specifies the drawable used for item dividers.

          May be a color value in the form of "#rgb", "#argb", "#rrggbb",
          or "#aarrggbb", or a reference to another drawable.
         */
        public static final int ActionBar_divider = 2665;
        public static final int ActionBar_elevation = 2666;
        /**  Specifies a fixed height for the action bar.

          Must be a dimension (e.g. "16dp") with unit.
         */
        public static final int ActionBar_height = 2667;
        public static final int ActionBar_hideOnContentScroll = 2668;
        /**  Specifies a drawable to use instead of the home/up arrow for
          the action bar.

          May be a color value in the form of "#rgb", "#argb", "#rrggbb",
          or "#aarrggbb", or a reference to another drawable.
         */
        public static final int ActionBar_homeAsUpIndicator = 2669;
        /**  Specifies a layout to use instead of the "Home" button.
         */
        public static final int ActionBar_homeLayout = 2670;
        public static final int ActionBar_icon = 2671;
        public static final int ActionBar_indeterminateProgressStyle = 2672;
        public static final int ActionBar_itemPadding = 2673;
        public static final int ActionBar_logo = 2674;
        /**  The type of navigation to use.

           Must be one of the following constant values.

           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Constant</th><th>Value</th><th>Description</th></tr>

           <tr><td><code>standard</code></td><td>0</td><td> Normal static title text </td></tr>
           <tr><td><code>listMode</code></td><td>1</td><td> The action bar will use a selection list for navigation. </td></tr>
           <tr><td><code>tabMode</code></td><td>2</td><td> The action bar will use a series of horizontal tabs for navigation. </td></tr>
           </table>
         */
        public static final int ActionBar_navigationMode = 2675;
        /**  Reference to a theme that should be used to inflate popups
          shown by widgets in the action bar.

          May be a reference to another resource, in the form
          "@[package:]type:name" or an explicit theme attribute
          in the form "?[package:][type:]name".
         */
        public static final int ActionBar_popupTheme = 2676;
        /**  Extra padding to apply to the left and right of the progress bar

          Must be a dimension (e.g. "16dp") with unit.
         */
        public static final int ActionBar_progressBarPadding = 2677;
        /**  Specifies the style used for the action bar's progress bar.

          May be a reference to another resource, in the form
          "@[package:]type:name" or an explicit theme attribute
          in the form "?[package:][type:]name".
         */
        public static final int ActionBar_progressBarStyle = 2678;
        /**  The subtitle of the action bar.
         */
        public static final int ActionBar_subtitle = 2679;
        public static final int ActionBar_subtitleTextStyle = 2680;
        /**  The title of the action bar.
         */
        public static final int ActionBar_title = 2681;
        public static final int ActionBar_titleTextStyle = 2682;
        /**
         * This is 2684, following the 2683 of ActionBarLayout_android_layout_gravity, not the 2682
         * on the line above.
         */
        public static final int ActionMenuItemView_android_minWidth = 2684;
        /**  Specifies a background for the action mode bar.

          May be a color value in the form of "#rgb", "#argb", "#rrggbb",
          or "#aarrggbb", or a reference to another drawable.
         */
        public static final int ActionMode_background = 2685;
        public static final int ActionMode_backgroundSplit = 2686;
        public static final int ActionMode_closeItemLayout = 2687;
        /**  Specifies a fixed height for the action mode bar.
         */
        public static final int ActionMode_height = 2688;
        /**  Specifies a style resource to use for an action mode's subtitle text.

          May be a reference to another resource, in the form
          "@[package:]type:name" or an explicit theme attribute
          in the form "?[package:][type:]name".
         */
        public static final int ActionMode_subtitleTextStyle = 2689;
        /**  Specifies a style resource to use for an action mode's title text.

          May be a reference to another resource, in the form
          "@[package:]type:name" or an explicit theme attribute
          in the form "?[package:][type:]name".
         */
        public static final int ActionMode_titleTextStyle = 2690;
        /**  The expand activities action button drawable.

          May be a reference to another resource, in the form
          "@[package:]type:name" or an explicit theme attribute
          in the form "?[package:][type:]name".
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2691;
        /**  The maximal number of items initially shown in the activity list.
         */
        public static final int ActivityChooserView_initialActivityCount = 2692;
        /**
         * The eight AlertDialog entries take 2693 through 2700.
         */
        public static final int AlertDialog_android_layout = 2693;
        public static final int AlertDialog_buttonIconDimen = 2694;
        public static final int AlertDialog_buttonPanelSideLayout = 2695;
        public static final int AlertDialog_listItemLayout = 2696;
        public static final int AlertDialog_listLayout = 2697;
        public static final int AlertDialog_multiChoiceItemLayout = 2698;
        public static final int AlertDialog_showTitle = 2699;
        public static final int AlertDialog_singleChoiceItemLayout = 2700;
        /**
         * The six AnimatedStateListDrawableCompat entries take 2701 through 2706.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 2701;
        public static final int AnimatedStateListDrawableCompat_android_dither = 2702;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2703;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2704;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2705;
        public static final int AnimatedStateListDrawableCompat_android_visible = 2706;
        /**  The drawable resource id  of this item.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 2707;
        /**  An unique id for this item to be referenced from other items in the xml.
         */
        public static final int AnimatedStateListDrawableItem_android_id = 2708;
        /**  The animated drawable to be used for this transition.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 2709;
        /**  Reference to the state that this transition will be used to transition from.
         */
        public static final int AnimatedStateListDrawableTransition_android_fromId = 2710;
        /**  Whether this transition is reversible.
         */
        public static final int AnimatedStateListDrawableTransition_android_reversible = 2711;
        /**  Reference to the state that this transition will be used to transition to.
         */
        public static final int AnimatedStateListDrawableTransition_android_toId = 2712;
        public static final int AppBarLayout_android_background = 2713;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 2714;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 2715;
        public static final int AppBarLayout_elevation = 2716;
        public static final int AppBarLayout_expanded = 2717;
        public static final int AppBarLayout_liftOnScroll = 2718;
        /**
         * The AppBarLayoutStates_ entries (2719 to 2722) sit between AppBarLayout_liftOnScroll
         * (2718) and AppBarLayout_Layout_layout_scrollFlags (2723), so the three groups share one
         * unbroken range.
         */
        public static final int AppBarLayoutStates_state_collapsed = 2719;
        /**  State for determining whether the AppBarLayout can collapse
         */
        public static final int AppBarLayoutStates_state_collapsible = 2720;
        public static final int AppBarLayoutStates_state_liftable = 2721;
        /**  State for determining whether the AppBarLayout is in a lifted state
         */
        public static final int AppBarLayoutStates_state_lifted = 2722;
        /**  Flags specifying how this view participates in the layout when
          part of an {@link com.google.android.material.appbar.AppBarLayout}.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 2723;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2724;
        /**
         * The AppCompatImageView, AppCompatSeekBar and AppCompatTextHelper entries continue the
         * same run, 2725 through 2739, with no gap.
         */
        public static final int AppCompatImageView_android_src = 2725;
        public static final int AppCompatImageView_srcCompat = 2726;
        public static final int AppCompatImageView_tint = 2727;
        public static final int AppCompatImageView_tintMode = 2728;
        public static final int AppCompatSeekBar_android_thumb = 2729;
        public static final int AppCompatSeekBar_tickMark = 2730;
        public static final int AppCompatSeekBar_tickMarkTint = 2731;
        public static final int AppCompatSeekBar_tickMarkTintMode = 2732;
        public static final int AppCompatTextHelper_android_drawableBottom = 2733;
        public static final int AppCompatTextHelper_android_drawableEnd = 2734;
        public static final int AppCompatTextHelper_android_drawableLeft = 2735;
        public static final int AppCompatTextHelper_android_drawableRight = 2736;
        public static final int AppCompatTextHelper_android_drawableStart = 2737;
        public static final int AppCompatTextHelper_android_drawableTop = 2738;
        public static final int AppCompatTextHelper_android_textAppearance = 2739;
        /**
         * AppCompatTextView and AppCompatTextHelper each declare their own android_textAppearance
         * name, with distinct values 2740 and 2739.
         */
        public static final int AppCompatTextView_android_textAppearance = 2740;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 2741;
        public static final int AppCompatTextView_autoSizeMinTextSize = 2742;
        public static final int AppCompatTextView_autoSizePresetSizes = 2743;
        public static final int AppCompatTextView_autoSizeStepGranularity = 2744;
        public static final int AppCompatTextView_autoSizeTextType = 2745;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 2746;
        public static final int AppCompatTextView_fontFamily = 2747;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 2748;
        /**  Sets the line spacing in sp units
         */
        public static final int AppCompatTextView_lineHeight = 2749;
        /**  Present the text in ALL CAPS. This may use a small-caps form when available.
         */
        public static final int AppCompatTextView_textAllCaps = 2750;
        /**
         * AppCompatTheme entries run from 2751 to 2871, 121 consecutive values in name order. A
         * position inside the group is the value minus 2751; for example windowNoTitle is 2871 -
         * 2751 = 120.
         */
        public static final int AppCompatTheme_actionBarDivider = 2751;
        public static final int AppCompatTheme_actionBarItemBackground = 2752;
        public static final int AppCompatTheme_actionBarPopupTheme = 2753;
        public static final int AppCompatTheme_actionBarSize = 2754;
        public static final int AppCompatTheme_actionBarSplitStyle = 2755;
        public static final int AppCompatTheme_actionBarStyle = 2756;
        public static final int AppCompatTheme_actionBarTabBarStyle = 2757;
        public static final int AppCompatTheme_actionBarTabStyle = 2758;
        public static final int AppCompatTheme_actionBarTabTextStyle = 2759;
        public static final int AppCompatTheme_actionBarTheme = 2760;
        public static final int AppCompatTheme_actionBarWidgetTheme = 2761;
        public static final int AppCompatTheme_actionButtonStyle = 2762;
        public static final int AppCompatTheme_actionDropDownStyle = 2763;
        public static final int AppCompatTheme_actionMenuTextAppearance = 2764;
        public static final int AppCompatTheme_actionMenuTextColor = 2765;
        public static final int AppCompatTheme_actionModeBackground = 2766;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 2767;
        public static final int AppCompatTheme_actionModeCloseDrawable = 2768;
        public static final int AppCompatTheme_actionModeCopyDrawable = 2769;
        public static final int AppCompatTheme_actionModeCutDrawable = 2770;
        public static final int AppCompatTheme_actionModeFindDrawable = 2771;
        public static final int AppCompatTheme_actionModePasteDrawable = 2772;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 2773;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 2774;
        public static final int AppCompatTheme_actionModeShareDrawable = 2775;
        public static final int AppCompatTheme_actionModeSplitBackground = 2776;
        public static final int AppCompatTheme_actionModeStyle = 2777;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 2778;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 2779;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 2780;
        public static final int AppCompatTheme_activityChooserViewStyle = 2781;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 2782;
        public static final int AppCompatTheme_alertDialogCenterButtons = 2783;
        public static final int AppCompatTheme_alertDialogStyle = 2784;
        public static final int AppCompatTheme_alertDialogTheme = 2785;
        public static final int AppCompatTheme_android_windowAnimationStyle = 2786;
        public static final int AppCompatTheme_android_windowIsFloating = 2787;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 2788;
        public static final int AppCompatTheme_borderlessButtonStyle = 2789;
        public static final int AppCompatTheme_buttonBarButtonStyle = 2790;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 2791;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 2792;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 2793;
        public static final int AppCompatTheme_buttonBarStyle = 2794;
        public static final int AppCompatTheme_buttonStyle = 2795;
        public static final int AppCompatTheme_buttonStyleSmall = 2796;
        public static final int AppCompatTheme_checkboxStyle = 2797;
        public static final int AppCompatTheme_checkedTextViewStyle = 2798;
        public static final int AppCompatTheme_colorAccent = 2799;
        public static final int AppCompatTheme_colorBackgroundFloating = 2800;
        public static final int AppCompatTheme_colorButtonNormal = 2801;
        public static final int AppCompatTheme_colorControlActivated = 2802;
        public static final int AppCompatTheme_colorControlHighlight = 2803;
        public static final int AppCompatTheme_colorControlNormal = 2804;
        public static final int AppCompatTheme_colorError = 2805;
        public static final int AppCompatTheme_colorPrimary = 2806;
        public static final int AppCompatTheme_colorPrimaryDark = 2807;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 2808;
        public static final int AppCompatTheme_controlBackground = 2809;
        public static final int AppCompatTheme_dialogCornerRadius = 2810;
        public static final int AppCompatTheme_dialogPreferredPadding = 2811;
        public static final int AppCompatTheme_dialogTheme = 2812;
        public static final int AppCompatTheme_dividerHorizontal = 2813;
        public static final int AppCompatTheme_dividerVertical = 2814;
        public static final int AppCompatTheme_dropDownListViewStyle = 2815;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 2816;
        public static final int AppCompatTheme_editTextBackground = 2817;
        public static final int AppCompatTheme_editTextColor = 2818;
        public static final int AppCompatTheme_editTextStyle = 2819;
        public static final int AppCompatTheme_homeAsUpIndicator = 2820;
        public static final int AppCompatTheme_imageButtonStyle = 2821;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 2822;
        public static final int AppCompatTheme_listDividerAlertDialog = 2823;
        public static final int AppCompatTheme_listMenuViewStyle = 2824;
        public static final int AppCompatTheme_listPopupWindowStyle = 2825;
        public static final int AppCompatTheme_listPreferredItemHeight = 2826;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 2827;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 2828;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 2829;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 2830;
        public static final int AppCompatTheme_panelBackground = 2831;
        public static final int AppCompatTheme_panelMenuListTheme = 2832;
        public static final int AppCompatTheme_panelMenuListWidth = 2833;
        public static final int AppCompatTheme_popupMenuStyle = 2834;
        public static final int AppCompatTheme_popupWindowStyle = 2835;
        public static final int AppCompatTheme_radioButtonStyle = 2836;
        public static final int AppCompatTheme_ratingBarStyle = 2837;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 2838;
        public static final int AppCompatTheme_ratingBarStyleSmall = 2839;
        public static final int AppCompatTheme_searchViewStyle = 2840;
        public static final int AppCompatTheme_seekBarStyle = 2841;
        public static final int AppCompatTheme_selectableItemBackground = 2842;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 2843;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 2844;
        public static final int AppCompatTheme_spinnerStyle = 2845;
        public static final int AppCompatTheme_switchStyle = 2846;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 2847;
        public static final int AppCompatTheme_textAppearanceListItem = 2848;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 2849;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 2850;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 2851;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 2852;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 2853;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 2854;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 2855;
        public static final int AppCompatTheme_textColorSearchUrl = 2856;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 2857;
        public static final int AppCompatTheme_toolbarStyle = 2858;
        public static final int AppCompatTheme_tooltipForegroundColor = 2859;
        public static final int AppCompatTheme_tooltipFrameBackground = 2860;
        public static final int AppCompatTheme_viewInflaterClass = 2861;
        public static final int AppCompatTheme_windowActionBar = 2862;
        public static final int AppCompatTheme_windowActionBarOverlay = 2863;
        public static final int AppCompatTheme_windowActionModeOverlay = 2864;
        public static final int AppCompatTheme_windowFixedHeightMajor = 2865;
        public static final int AppCompatTheme_windowFixedHeightMinor = 2866;
        public static final int AppCompatTheme_windowFixedWidthMajor = 2867;
        public static final int AppCompatTheme_windowFixedWidthMinor = 2868;
        public static final int AppCompatTheme_windowMinWidthMajor = 2869;
        public static final int AppCompatTheme_windowMinWidthMinor = 2870;
        public static final int AppCompatTheme_windowNoTitle = 2871;
        /**
         * Banner entries run from 2872 to 2886, 15 values in name order.
         */
        public static final int Banner_banner_default_image = 2872;
        public static final int Banner_banner_layout = 2873;
        public static final int Banner_delay_time = 2874;
        public static final int Banner_image_scale_type = 2875;
        public static final int Banner_indicator_drawable_selected = 2876;
        public static final int Banner_indicator_drawable_unselected = 2877;
        public static final int Banner_indicator_height = 2878;
        public static final int Banner_indicator_margin = 2879;
        public static final int Banner_indicator_width = 2880;
        public static final int Banner_is_auto_play = 2881;
        public static final int Banner_scroll_time = 2882;
        public static final int Banner_title_background = 2883;
        public static final int Banner_title_height = 2884;
        public static final int Banner_title_textcolor = 2885;
        public static final int Banner_title_textsize = 2886;
        /**  Background tint for this view. See {@link android.view.View#setBackgroundTintList}.
         */
        public static final int BottomAppBar_backgroundTint = 2887;
        public static final int BottomAppBar_fabAlignmentMode = 2888;
        public static final int BottomAppBar_fabCradleMargin = 2889;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2890;
        public static final int BottomAppBar_fabCradleVerticalOffset = 2891;
        /**  Whether the BottomAppBar hides when scrolling.
         */
        public static final int BottomAppBar_hideOnScroll = 2892;
        /**
         * BottomNavigationView entries take 2893 through 2902, and BottomNavigationView_elevation
         * (2893) differs from AppBarLayout_elevation (2716) and ActionBar_elevation (2666). An
         * attribute name alone never picks the value; the prefix does.
         */
        public static final int BottomNavigationView_elevation = 2893;
        public static final int BottomNavigationView_itemBackground = 2894;
        /**  Whether menu items grow and shrink as they are selected.
         */
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 2895;
        /**  The size of item icons.

          Must be a dimension (e.g. "16dp") with unit.
         */
        public static final int BottomNavigationView_itemIconSize = 2896;
        public static final int BottomNavigationView_itemIconTint = 2897;
        /**  The TextAppearance of the item's text when active.
         */
        public static final int BottomNavigationView_itemTextAppearanceActive = 2898;
        /**  The TextAppearance of the item's text when inactive.
         */
        public static final int BottomNavigationView_itemTextAppearanceInactive = 2899;
        public static final int BottomNavigationView_itemTextColor = 2900;
        public static final int BottomNavigationView_labelVisibilityMode = 2901;
        /**  The menu resource to inflate.

          May be a reference to another resource, in the form
          "@[package:]type:name" or an explicit theme attribute
          in the form "?[package:][type:]name".
         */
        public static final int BottomNavigationView_menu = 2902;
        /**
         * The four BottomSheetBehavior_Layout_ entries take 2903 through 2906.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2903;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 2904;
        /**  The height of the bottom sheet when it is collapsed.

          Must be a dimension (e.g. "16dp") with unit.
         */
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2905;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2906;
        /**  This symbol is the offset where the allowStacking
          attribute's value can be found.
         */
        public static final int ButtonBarLayout_allowStacking = 2907;
        /**
         * The two Capability entries are 2908 and 2909.
         */
        public static final int Capability_queryPatterns = 2908;
        public static final int Capability_shortcutMatchRequired = 2909;
        /**
         * CardView entries run from 2910 to 2922, 13 values.
         */
        public static final int CardView_android_minHeight = 2910;
        public static final int CardView_android_minWidth = 2911;
        public static final int CardView_cardBackgroundColor = 2912;
        public static final int CardView_cardCornerRadius = 2913;
        public static final int CardView_cardElevation = 2914;
        public static final int CardView_cardMaxElevation = 2915;
        public static final int CardView_cardPreventCornerOverlap = 2916;
        public static final int CardView_cardUseCompatPadding = 2917;
        public static final int CardView_contentPadding = 2918;
        public static final int CardView_contentPaddingBottom = 2919;
        public static final int CardView_contentPaddingLeft = 2920;
        public static final int CardView_contentPaddingRight = 2921;
        public static final int CardView_contentPaddingTop = 2922;
        /**
         * Chip entries run from 2923 to 2956, 34 values in name order; for example
         * textStartPadding is 2956 - 2923 = 33 places after android_checkable.
         */
        public static final int Chip_android_checkable = 2923;
        public static final int Chip_android_ellipsize = 2924;
        public static final int Chip_android_maxWidth = 2925;
        public static final int Chip_android_text = 2926;
        public static final int Chip_android_textAppearance = 2927;
        public static final int Chip_checkedIcon = 2928;
        public static final int Chip_checkedIconEnabled = 2929;
        public static final int Chip_checkedIconVisible = 2930;
        public static final int Chip_chipBackgroundColor = 2931;
        public static final int Chip_chipCornerRadius = 2932;
        public static final int Chip_chipEndPadding = 2933;
        public static final int Chip_chipIcon = 2934;
        public static final int Chip_chipIconEnabled = 2935;
        public static final int Chip_chipIconSize = 2936;
        public static final int Chip_chipIconTint = 2937;
        public static final int Chip_chipIconVisible = 2938;
        public static final int Chip_chipMinHeight = 2939;
        public static final int Chip_chipStartPadding = 2940;
        public static final int Chip_chipStrokeColor = 2941;
        public static final int Chip_chipStrokeWidth = 2942;
        public static final int Chip_closeIcon = 2943;
        public static final int Chip_closeIconEnabled = 2944;
        public static final int Chip_closeIconEndPadding = 2945;
        public static final int Chip_closeIconSize = 2946;
        public static final int Chip_closeIconStartPadding = 2947;
        public static final int Chip_closeIconTint = 2948;
        public static final int Chip_closeIconVisible = 2949;
        public static final int Chip_hideMotionSpec = 2950;
        public static final int Chip_iconEndPadding = 2951;
        public static final int Chip_iconStartPadding = 2952;
        public static final int Chip_rippleColor = 2953;
        public static final int Chip_showMotionSpec = 2954;
        public static final int Chip_textEndPadding = 2955;
        public static final int Chip_textStartPadding = 2956;
        /**
         * The six ChipGroup entries take 2957 through 2962.
         */
        public static final int ChipGroup_checkedChip = 2957;
        public static final int ChipGroup_chipSpacing = 2958;
        public static final int ChipGroup_chipSpacingHorizontal = 2959;
        public static final int ChipGroup_chipSpacingVertical = 2960;
        public static final int ChipGroup_singleLine = 2961;
        public static final int ChipGroup_singleSelection = 2962;
        /**
         * The four CircleImageView entries take 2963 through 2966.
         */
        public static final int CircleImageView_civ_border_color = 2963;
        public static final int CircleImageView_civ_border_overlay = 2964;
        public static final int CircleImageView_civ_border_width = 2965;
        public static final int CircleImageView_civ_fill_color = 2966;
        /**
         * Out of order again: the two CollapsingToolbarLayout_Layout_ entries hold 2983 and 2984,
         * above every CollapsingToolbarLayout_ entry below (2967 to 2979), even though they are
         * declared first.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2983;
        /**  A parallax multiplier applied to this view when it scrolls. Only applies to
          children of a CollapsingToolbarLayout.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2984;
        /**
         * The CollapsingToolbarLayout_ run resumes at 2967, one past
         * CircleImageView_civ_fill_color (2966).
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 2967;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 2968;
        public static final int CollapsingToolbarLayout_contentScrim = 2969;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 2970;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 2971;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 2972;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 2973;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 2974;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 2975;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 2976;
        /**  The number of milliseconds that the scrim animation should take
         */
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 2977;
        /**  Minimum visible height at which the scrim is shown.
         */
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 2978;
        /**  Drawable to use as the status bar background.
         */
        public static final int CollapsingToolbarLayout_statusBarScrim = 2979;
    }
}
