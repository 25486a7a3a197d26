/*
 * Defines integer constants in seven nested holder classes (styleable, style, attr, bool, color,
 * anim and array), with no methods and no state that changes. Each field is a static final int set
 * from a literal, so Java treats it as a compile-time constant. Java copies the value into every
 * class that reads it and accepts it as a switch case label or an annotation argument, so a
 * changed number reaches those readers only when they are recompiled. No value repeats across the
 * groups: anim, array, attr, bool and color fill 1 to 970, style holds 2077 to 2138, and styleable
 * lies between 2648 and 3575.
 */
package com.fenvonia.extra.http;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one. No
 * member needs an instance, because every field sits in a static nested class and is read as
 * R2.group.name, for example R2.color.white, which yields 969. The nested classes appear as
 * styleable, style, attr, bool, color, anim, array, which is not the order of their numbers: anim
 * holds the lowest values, from 1, and styleable the highest, up to 3575.
 */
public final class R2 {
    /**
     * Entries are named prefix_suffix, where related entries share a prefix. The numbers differ
     * from those of the same-named attr entries. For example, ActionBar_background is 2654 while
     * attr.background is 86, and AppCompatTheme_colorAccent is 2799 while attr.colorAccent is 179,
     * so swapping one group for the other silently yields a different int rather than a compile
     * error.
     */
    public static final class styleable {
        /**
         * The six AVLoadingIndicatorView entries take 2648 to 2653 in the order they are written.
         * The style group also has an AVLoadingIndicatorView entry, but it holds 2077, so a shared
         * prefix across groups says nothing about the number.
         */
        public static final int AVLoadingIndicatorView_indicatorColor = 2648;
        public static final int AVLoadingIndicatorView_indicatorName = 2649;
        /**
         * The max entries (2650, 2651) come before the min entries (2652, 2653), following the
         * order of the names. Any entry added in the middle of a run needs a number that no other
         * constant in this class already holds, because Java will not flag a duplicate.
         */
        public static final int AVLoadingIndicatorView_maxHeight = 2650;
        public static final int AVLoadingIndicatorView_maxWidth = 2651;
        public static final int AVLoadingIndicatorView_minHeight = 2652;
        public static final int AVLoadingIndicatorView_minWidth = 2653;
        /**
         * This entry sits here in the source, but its value 2683 follows ActionBar_titleTextStyle
         * (2682) instead of preceding ActionBar_background (2654). Within this block, source order
         * and numeric order therefore part ways, so the next free number cannot be read off the
         * neighbouring line.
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
        /**
         * ActionBar_elevation holds 2666. The same suffix appears with different numbers under
         * other prefixes (AppBarLayout 2716, BottomNavigationView 2893, NavigationView 3337,
         * SnackbarLayout 3388), while attr.elevation is a single 234. Each prefix therefore needs
         * its own constant.
         */
        public static final int ActionBar_elevation = 2666;
        /**  Specifies a fixed height for the action bar.

          Must be a dimension (e.g. "16dp") with unit.
         */
        public static final int ActionBar_height = 2667;
        /**
         * This entry holds 2668, between ActionBar_height (2667) and ActionBar_homeAsUpIndicator
         * (2669). The attr entry of the same name is 283, so the two groups cannot be exchanged.
         */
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
        /**
         * ActionBar_icon is 2671, while attr.icon is 291 and TabItem_android_icon is 3416. Three
         * different numbers sit behind names that end the same way.
         */
        public static final int ActionBar_icon = 2671;
        /**
         * This entry is 2672; attr.indeterminateProgressStyle is 302. The ActionBar run climbs by
         * one per line here, from 2671 to 2674.
         */
        public static final int ActionBar_indeterminateProgressStyle = 2672;
        /**
         * ActionBar_itemPadding is 2673 and attr.itemPadding is 321. The difference between a
         * styleable entry and its attr counterpart is not fixed across the class, so neither can
         * be computed from the other.
         */
        public static final int ActionBar_itemPadding = 2673;
        /**
         * ActionBar_logo is 2674 and Toolbar_logo is 3525, while attr.logo is 422. Code that
         * handles both prefixes has to name each constant separately.
         */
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
        /**
         * This entry is 2680; ActionMode_subtitleTextStyle is 2689 and attr.subtitleTextStyle is
         * 557. The ActionBar and ActionMode prefixes each carry their own copy.
         */
        public static final int ActionBar_subtitleTextStyle = 2680;
        /**  The title of the action bar.
         */
        public static final int ActionBar_title = 2681;
        /**
         * At 2682 this is the last of the 29 ActionBar entries, which run from
         * ActionBar_background (2654) to here. ActionBarLayout takes the next value, 2683, even
         * though it is written further up.
         */
        public static final int ActionBar_titleTextStyle = 2682;
        /**
         * This entry takes 2684, right after the 2683 held by ActionBarLayout.
         * CardView_android_minWidth (2911), AVLoadingIndicatorView_minWidth (2653) and
         * attr.minWidth (463) end in the same word but are distinct numbers.
         */
        public static final int ActionMenuItemView_android_minWidth = 2684;
        /**  Specifies a background for the action mode bar.

          May be a color value in the form of "#rgb", "#argb", "#rrggbb",
          or "#aarrggbb", or a reference to another drawable.
         */
        public static final int ActionMode_background = 2685;
        /**
         * ActionMode_backgroundSplit is 2686; ActionBar_backgroundSplit is 2655 and
         * attr.backgroundSplit is 87. Each of the three names resolves to its own int.
         */
        public static final int ActionMode_backgroundSplit = 2686;
        /**
         * This entry is 2687, and attr.closeItemLayout is 173. The ActionMode entries run from
         * 2685 to 2690 without a gap.
         */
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
         * The eight AlertDialog entries fill 2693 to 2700 in source order, starting with
         * AlertDialog_android_layout.
         */
        public static final int AlertDialog_android_layout = 2693;
        public static final int AlertDialog_buttonIconDimen = 2694;
        public static final int AlertDialog_buttonPanelSideLayout = 2695;
        public static final int AlertDialog_listItemLayout = 2696;
        public static final int AlertDialog_listLayout = 2697;
        public static final int AlertDialog_multiChoiceItemLayout = 2698;
        /**
         * AlertDialog_showTitle is 2699; attr.showTitle is 530.
         */
        public static final int AlertDialog_showTitle = 2699;
        public static final int AlertDialog_singleChoiceItemLayout = 2700;
        /**
         * The six AnimatedStateListDrawableCompat entries fill 2701 to 2706. StateListDrawable
         * repeats the same six suffixes in the same order at 3395 to 3400, so the two runs differ
         * by 694 entry for entry.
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
        /**
         * The six AppBarLayout entries take 2713 to 2718. They are followed by AppBarLayoutStates
         * at 2719 to 2722 and AppBarLayout_Layout at 2723 to 2724, so the three prefixes form one
         * unbroken run.
         */
        public static final int AppBarLayout_android_background = 2713;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 2714;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 2715;
        /**
         * AppBarLayout_elevation is 2716, which differs from ActionBar_elevation (2666) and
         * attr.elevation (234).
         */
        public static final int AppBarLayout_elevation = 2716;
        public static final int AppBarLayout_expanded = 2717;
        public static final int AppBarLayout_liftOnScroll = 2718;
        /**
         * The four AppBarLayoutStates entries (2719 to 2722) list collapsed, collapsible, liftable
         * and lifted in the same order as attr.state_collapsed to attr.state_lifted (544 to 547).
         * Each pair differs by 2175.
         */
        public static final int AppBarLayoutStates_state_collapsed = 2719;
        /**  State for determining whether the AppBarLayout can collapse
         */
        public static final int AppBarLayoutStates_state_collapsible = 2720;
        /**
         * This entry is 2721, between state_collapsible (2720) and state_lifted (2722);
         * attr.state_liftable is 546.
         */
        public static final int AppBarLayoutStates_state_liftable = 2721;
        /**  State for determining whether the AppBarLayout is in a lifted state
         */
        public static final int AppBarLayoutStates_state_lifted = 2722;
        /**  Flags specifying how this view participates in the layout when
          part of an {@link com.google.android.material.appbar.AppBarLayout}.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 2723;
        /**
         * This entry is 2724 and closes the AppBarLayout_Layout pair;
         * attr.layout_scrollInterpolator is 398.
         */
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2724;
        /**
         * The AppCompatImageView entries are 2725 to 2728. AppCompatImageView_android_src (2725)
         * and AppCompatImageView_srcCompat (2726) are separate entries, and attr.srcCompat is 541.
         */
        public static final int AppCompatImageView_android_src = 2725;
        public static final int AppCompatImageView_srcCompat = 2726;
        /**
         * AppCompatImageView_tint is 2727, while attr.tint is 624.
         */
        public static final int AppCompatImageView_tint = 2727;
        public static final int AppCompatImageView_tintMode = 2728;
        /**
         * The four AppCompatSeekBar entries fill 2729 to 2732. The three tickMark entries match
         * attr.tickMark to attr.tickMarkTintMode (621 to 623) in order.
         */
        public static final int AppCompatSeekBar_android_thumb = 2729;
        public static final int AppCompatSeekBar_tickMark = 2730;
        public static final int AppCompatSeekBar_tickMarkTint = 2731;
        public static final int AppCompatSeekBar_tickMarkTintMode = 2732;
        /**
         * The seven AppCompatTextHelper entries take 2733 to 2739. The six drawable sides come
         * alphabetically (Bottom, End, Left, Right, Start, Top) before the text appearance.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 2733;
        public static final int AppCompatTextHelper_android_drawableEnd = 2734;
        public static final int AppCompatTextHelper_android_drawableLeft = 2735;
        public static final int AppCompatTextHelper_android_drawableRight = 2736;
        public static final int AppCompatTextHelper_android_drawableStart = 2737;
        public static final int AppCompatTextHelper_android_drawableTop = 2738;
        /**
         * AppCompatTextHelper_android_textAppearance is 2739 and the next line's
         * AppCompatTextView_android_textAppearance is 2740. Their names differ only in the prefix,
         * but they are distinct numbers.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 2739;
        public static final int AppCompatTextView_android_textAppearance = 2740;
        /**
         * These five autoSize entries (2741 to 2745) line up in order with
         * attr.autoSizeMaxTextSize to attr.autoSizeTextType (80 to 84), a constant gap of 2661
         * within this run only.
         */
        public static final int AppCompatTextView_autoSizeMaxTextSize = 2741;
        public static final int AppCompatTextView_autoSizeMinTextSize = 2742;
        public static final int AppCompatTextView_autoSizePresetSizes = 2743;
        public static final int AppCompatTextView_autoSizeStepGranularity = 2744;
        public static final int AppCompatTextView_autoSizeTextType = 2745;
        /**
         * This entry is 2746, and attr.firstBaselineToTopHeight is 260.
         */
        public static final int AppCompatTextView_firstBaselineToTopHeight = 2746;
        /**
         * AppCompatTextView_fontFamily is 2747, TextAppearance_fontFamily is 3455,
         * TextAppearance_android_fontFamily is 3444 and attr.fontFamily is 263. These are four
         * separate numbers.
         */
        public static final int AppCompatTextView_fontFamily = 2747;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 2748;
        /**  Sets the line spacing in sp units
         */
        public static final int AppCompatTextView_lineHeight = 2749;
        /**  Present the text in ALL CAPS. This may use a small-caps form when available.
         */
        public static final int AppCompatTextView_textAllCaps = 2750;
        /**
         * This starts the largest styleable run: 121 AppCompatTheme entries, from 2751 to 2871,
         * one per line with no gap. attr.actionBarDivider is 35, so here the styleable and attr
         * numbers differ by 2716.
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
        /**
         * This entry is 2786. It sits between AppCompatTheme_alertDialogTheme (2785) and
         * AppCompatTheme_android_windowIsFloating (2787) because the names are ordered by their
         * full text. MenuView_android_windowAnimationStyle is a separate 3331.
         */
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
        /**
         * AppCompatTheme_colorAccent is 2799, color.colorAccent is 788 and attr.colorAccent is
         * 179. The same suffix gives three values depending on the group.
         */
        public static final int AppCompatTheme_colorAccent = 2799;
        public static final int AppCompatTheme_colorBackgroundFloating = 2800;
        public static final int AppCompatTheme_colorButtonNormal = 2801;
        public static final int AppCompatTheme_colorControlActivated = 2802;
        public static final int AppCompatTheme_colorControlHighlight = 2803;
        public static final int AppCompatTheme_colorControlNormal = 2804;
        /**
         * This entry is 2805. color.colorError is 806 and attr.colorError is 185, so only the
         * group prefix separates them at compile time.
         */
        public static final int AppCompatTheme_colorError = 2805;
        /**
         * AppCompatTheme_colorPrimary is 2806, color.colorPrimary is 827 and attr.colorPrimary is
         * 186.
         */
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
        /**
         * This entry is 2820; ActionBar_homeAsUpIndicator is 2669 and attr.homeAsUpIndicator is
         * 288.
         */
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
        /**
         * AppCompatTheme_viewInflaterClass is 2861, and attr.viewInflaterClass is 674.
         */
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
        /**
         * At 2871 this ends the AppCompatTheme run. The ten window entries (2862 to 2871) match
         * attr.windowActionBar to attr.windowNoTitle (682 to 691) with a gap of 2180, unlike the
         * 2716 at the start of the run, so no single offset links the two groups.
         */
        public static final int AppCompatTheme_windowNoTitle = 2871;
        /**
         * The fifteen Banner entries fill 2872 to 2886. Their attr counterparts are scattered, for
         * example attr.banner_default_image at 91 and attr.delay_time at 218, because the attr
         * group orders by the suffix alone.
         */
        public static final int Banner_banner_default_image = 2872;
        public static final int Banner_banner_layout = 2873;
        /**
         * Banner_delay_time is 2874, while attr.delay_time is 218.
         */
        public static final int Banner_delay_time = 2874;
        public static final int Banner_image_scale_type = 2875;
        public static final int Banner_indicator_drawable_selected = 2876;
        public static final int Banner_indicator_drawable_unselected = 2877;
        public static final int Banner_indicator_height = 2878;
        public static final int Banner_indicator_margin = 2879;
        public static final int Banner_indicator_width = 2880;
        /**
         * Banner_is_auto_play is 2881, while attr.is_auto_play is 314.
         */
        public static final int Banner_is_auto_play = 2881;
        public static final int Banner_scroll_time = 2882;
        public static final int Banner_title_background = 2883;
        public static final int Banner_title_height = 2884;
        public static final int Banner_title_textcolor = 2885;
        /**
         * At 2886 this is the last Banner entry. attr.title_textsize is 644, and the next
         * styleable value, 2887, belongs to BottomAppBar.
         */
        public static final int Banner_title_textsize = 2886;
        /**  Background tint for this view. See {@link android.view.View#setBackgroundTintList}.
         */
        public static final int BottomAppBar_backgroundTint = 2887;
        /**
         * BottomAppBar covers 2887 to 2892. The four fab entries written here (2888 to 2891) match
         * attr.fabAlignmentMode to attr.fabCradleVerticalOffset (249 to 252) in order.
         */
        public static final int BottomAppBar_fabAlignmentMode = 2888;
        public static final int BottomAppBar_fabCradleMargin = 2889;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 2890;
        /**
         * This entry is 2891 and attr.fabCradleVerticalOffset is 252.
         */
        public static final int BottomAppBar_fabCradleVerticalOffset = 2891;
        /**  Whether the BottomAppBar hides when scrolling.
         */
        public static final int BottomAppBar_hideOnScroll = 2892;
        /**
         * BottomNavigationView covers ten values, 2893 to 2902. Its elevation entry at 2893 is
         * separate from ActionBar_elevation (2666) and NavigationView_elevation (3337).
         */
        public static final int BottomNavigationView_elevation = 2893;
        /**
         * This entry is 2894. NavigationView_itemBackground is 3339 and attr.itemBackground is
         * 315.
         */
        public static final int BottomNavigationView_itemBackground = 2894;
        /**  Whether menu items grow and shrink as they are selected.
         */
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 2895;
        /**  The size of item icons.

          Must be a dimension (e.g. "16dp") with unit.
         */
        public static final int BottomNavigationView_itemIconSize = 2896;
        /**
         * BottomNavigationView_itemIconTint is 2897; NavigationView_itemIconTint is 3342 and
         * attr.itemIconTint is 320.
         */
        public static final int BottomNavigationView_itemIconTint = 2897;
        /**  The TextAppearance of the item's text when active.
         */
        public static final int BottomNavigationView_itemTextAppearanceActive = 2898;
        /**  The TextAppearance of the item's text when inactive.
         */
        public static final int BottomNavigationView_itemTextAppearanceInactive = 2899;
        /**
         * This entry is 2900; NavigationView_itemTextColor is 3344 and attr.itemTextColor is 326.
         */
        public static final int BottomNavigationView_itemTextColor = 2900;
        /**
         * This entry is 2901, one before BottomNavigationView_menu (2902);
         * attr.labelVisibilityMode is 328.
         */
        public static final int BottomNavigationView_labelVisibilityMode = 2901;
        /**  The menu resource to inflate.

          May be a reference to another resource, in the form
          "@[package:]type:name" or an explicit theme attribute
          in the form "?[package:][type:]name".
         */
        public static final int BottomNavigationView_menu = 2902;
        /**
         * The four BottomSheetBehavior_Layout entries fill 2903 to 2906 and match
         * attr.behavior_fitToContents, hideable, peekHeight and skipCollapsed (98, 99, 101, 102).
         * The attr values skip 100 because attr.behavior_overlapTop sorts between them.
         */
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 2903;
        /**
         * BottomSheetBehavior_Layout_behavior_hideable is 2904 and attr.behavior_hideable is 99.
         */
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 2904;
        /**  The height of the bottom sheet when it is collapsed.

          Must be a dimension (e.g. "16dp") with unit.
         */
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 2905;
        /**
         * This entry is 2906; attr.behavior_skipCollapsed is 102.
         */
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 2906;
        /**  This symbol is the offset where the allowStacking
          attribute's value can be found.
         */
        public static final int ButtonBarLayout_allowStacking = 2907;
        /**
         * Capability has two entries, 2908 and 2909. attr.queryPatterns is 499 and
         * attr.shortcutMatchRequired is 525, so the attr pair is not adjacent although the
         * styleable pair is.
         */
        public static final int Capability_queryPatterns = 2908;
        public static final int Capability_shortcutMatchRequired = 2909;
        /**
         * The thirteen CardView entries fill 2910 to 2922. The two android_ entries come first,
         * followed by the card and contentPadding names in order.
         */
        public static final int CardView_android_minHeight = 2910;
        public static final int CardView_android_minWidth = 2911;
        public static final int CardView_cardBackgroundColor = 2912;
        public static final int CardView_cardCornerRadius = 2913;
        public static final int CardView_cardElevation = 2914;
        public static final int CardView_cardMaxElevation = 2915;
        /**
         * This entry is 2916, and attr.cardPreventCornerOverlap is 134.
         */
        public static final int CardView_cardPreventCornerOverlap = 2916;
        public static final int CardView_cardUseCompatPadding = 2917;
        /**
         * CardView_contentPadding is 2918 and its four side entries follow at 2919 to 2922.
         * attr.contentPadding to attr.contentPaddingTop are 203 to 207 in the same order.
         */
        public static final int CardView_contentPadding = 2918;
        public static final int CardView_contentPaddingBottom = 2919;
        public static final int CardView_contentPaddingLeft = 2920;
        public static final int CardView_contentPaddingRight = 2921;
        public static final int CardView_contentPaddingTop = 2922;
        /**
         * Chip is the second-largest styleable run: 34 entries from 2923 to 2956, with the five
         * android_ entries first.
         */
        public static final int Chip_android_checkable = 2923;
        public static final int Chip_android_ellipsize = 2924;
        public static final int Chip_android_maxWidth = 2925;
        public static final int Chip_android_text = 2926;
        public static final int Chip_android_textAppearance = 2927;
        /**
         * Chip_checkedIcon is 2928 and attr.checkedIcon is 140. The three checkedIcon entries
         * (2928 to 2930) match attr 140 to 142.
         */
        public static final int Chip_checkedIcon = 2928;
        public static final int Chip_checkedIconEnabled = 2929;
        public static final int Chip_checkedIconVisible = 2930;
        public static final int Chip_chipBackgroundColor = 2931;
        public static final int Chip_chipCornerRadius = 2932;
        public static final int Chip_chipEndPadding = 2933;
        /**
         * Chip_chipIcon is 2934; the chipIcon entries run from 2934 to 2938, matching
         * attr.chipIcon to attr.chipIconVisible (148 to 152).
         */
        public static final int Chip_chipIcon = 2934;
        public static final int Chip_chipIconEnabled = 2935;
        public static final int Chip_chipIconSize = 2936;
        public static final int Chip_chipIconTint = 2937;
        public static final int Chip_chipIconVisible = 2938;
        public static final int Chip_chipMinHeight = 2939;
        public static final int Chip_chipStartPadding = 2940;
        public static final int Chip_chipStrokeColor = 2941;
        public static final int Chip_chipStrokeWidth = 2942;
        /**
         * Chip_closeIcon is 2943, SearchView_closeIcon is 3372 and attr.closeIcon is 166.
         */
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
        /**
         * Chip_rippleColor is 2953, TabLayout_tabRippleColor is 3439 and attr.rippleColor is 512.
         */
        public static final int Chip_rippleColor = 2953;
        public static final int Chip_showMotionSpec = 2954;
        public static final int Chip_textEndPadding = 2955;
        public static final int Chip_textStartPadding = 2956;
        /**
         * The six ChipGroup entries fill 2957 to 2962. ChipGroup_checkedChip (2957) is separate
         * from attr.checkedChip (139).
         */
        public static final int ChipGroup_checkedChip = 2957;
        public static final int ChipGroup_chipSpacing = 2958;
        public static final int ChipGroup_chipSpacingHorizontal = 2959;
        public static final int ChipGroup_chipSpacingVertical = 2960;
        /**
         * ChipGroup_singleLine is 2961, and attr.singleLine is 532.
         */
        public static final int ChipGroup_singleLine = 2961;
        public static final int ChipGroup_singleSelection = 2962;
        /**
         * The four CircleImageView entries take 2963 to 2966, in the same order as
         * attr.civ_border_color to attr.civ_fill_color (162 to 165).
         */
        public static final int CircleImageView_civ_border_color = 2963;
        public static final int CircleImageView_civ_border_overlay = 2964;
        public static final int CircleImageView_civ_border_width = 2965;
        public static final int CircleImageView_civ_fill_color = 2966;
        /**
         * Although written first, the CollapsingToolbarLayout_Layout pair holds 2983 and 2984,
         * after the CollapsingToolbarLayout entries (2967 to 2979). No constant in this class uses
         * 2980, 2981 or 2982.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 2983;
        /**  A parallax multiplier applied to this view when it scrolls. Only applies to
          children of a CollapsingToolbarLayout.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 2984;
        /**
         * The CollapsingToolbarLayout entries run 2967 to 2979, thirteen values including the
         * three documented ones after this block.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 2967;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 2968;
        /**
         * This entry is 2969, and attr.contentScrim is 208.
         */
        public static final int CollapsingToolbarLayout_contentScrim = 2969;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 2970;
        /**
         * This entry is 2971 and the four side margins follow at 2972 to 2975.
         * attr.expandedTitleMargin to attr.expandedTitleMarginTop are 243 to 247 in the same
         * order.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 2971;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 2972;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 2973;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 2974;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 2975;
        /**
         * This entry is 2976, and attr.expandedTitleTextAppearance is 248.
         */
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

		/**
		 * From here the values restart at 3290 rather than continuing from the 2984 above. They
		 * then climb by one per line through 3575 at the final ucrop entry, 286 values without a
		 * gap.
		 */
		public static final int MaterialProgressBar_android_tint 					= 3290;
		/**
		 * MaterialProgressBar_mpb_progressStyle is 3291. The five mpb_ entries (3291 to 3295)
		 * match attr.mpb_progressStyle to attr.mpb_useIntrinsicPadding (464 to 468) in order.
		 */
		public static final int MaterialProgressBar_mpb_progressStyle 				= 3291;
		public static final int MaterialProgressBar_mpb_setBothDrawables 			= 3292;
		public static final int MaterialProgressBar_mpb_showTrack 					= 3293;
		public static final int MaterialProgressBar_mpb_tintMode 					= 3294;
		public static final int MaterialProgressBar_mpb_useIntrinsicPadding 		= 3295;
		/**
		 * The six MenuGroup entries fill 3296 to 3301, all with the android_ infix.
		 */
		public static final int MenuGroup_android_checkableBehavior 				= 3296;
		public static final int MenuGroup_android_enabled 							= 3297;
		public static final int MenuGroup_android_id 								= 3298;
		public static final int MenuGroup_android_menuCategory 						= 3299;
		public static final int MenuGroup_android_orderInCategory 					= 3300;
		public static final int MenuGroup_android_visible 							= 3301;
		/**
		 * MenuItem has 23 entries from 3302 to 3324. The eleven android_ entries (3306 to 3318)
		 * are enclosed by the unprefixed ones, according to the order of the full names.
		 */
		public static final int MenuItem_actionLayout 								= 3302;
		public static final int MenuItem_actionProviderClass 						= 3303;
		public static final int MenuItem_actionViewClass 							= 3304;
		public static final int MenuItem_alphabeticModifiers 						= 3305;
		public static final int MenuItem_android_alphabeticShortcut 				= 3306;
		public static final int MenuItem_android_checkable 							= 3307;
		public static final int MenuItem_android_checked 							= 3308;
		public static final int MenuItem_android_enabled 							= 3309;
		public static final int MenuItem_android_icon 								= 3310;
		/**
		 * MenuItem_android_id is 3311. MenuGroup_android_id is 3298,
		 * AnimatedStateListDrawableItem_android_id is 2708 and ViewStubCompat_android_id is 3551,
		 * so each prefix has its own number.
		 */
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
		/**
		 * This entry is 3323, and attr.showAsAction is 526.
		 */
		public static final int MenuItem_showAsAction 								= 3323;
		public static final int MenuItem_tooltipText 								= 3324;
		/**
		 * The nine MenuView entries take 3325 to 3333; MenuView_subMenuArrow (3333) matches
		 * attr.subMenuArrow (552).
		 */
		public static final int MenuView_android_headerBackground 					= 3325;
		public static final int MenuView_android_horizontalDivider 					= 3326;
		public static final int MenuView_android_itemBackground 					= 3327;
		public static final int MenuView_android_itemIconDisabledAlpha 				= 3328;
		public static final int MenuView_android_itemTextAppearance 				= 3329;
		public static final int MenuView_android_verticalDivider 					= 3330;
		public static final int MenuView_android_windowAnimationStyle 				= 3331;
		public static final int MenuView_preserveIconSpacing 						= 3332;
		public static final int MenuView_subMenuArrow 								= 3333;
		/**
		 * The twelve NavigationView entries fill 3334 to 3345, with three android_ entries first.
		 */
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
		/**
		 * NavigationView_menu is 3345, BottomNavigationView_menu is 2902 and attr.menu is 461.
		 */
		public static final int NavigationView_menu 								= 3345;
		/**
		 * PopupWindow holds 3346 to 3348, and the next line's PopupWindowBackgroundState takes
		 * 3349, keeping the run unbroken.
		 */
		public static final int PopupWindow_android_popupAnimationStyle 			= 3346;
		public static final int PopupWindow_android_popupBackground 				= 3347;
		public static final int PopupWindow_overlapAnchor 							= 3348;
		/**
		 * This entry is 3349, and attr.state_above_anchor is 543.
		 */
		public static final int PopupWindowBackgroundState_state_above_anchor 		= 3349;
		/**
		 * The only Preference entry is 3350; attr.useStockLayout is 673.
		 */
		public static final int Preference_useStockLayout 							= 3350;
		/**
		 * RecycleListView (3351, 3352) and RecyclerView (from 3353) are separate prefixes that sit
		 * next to each other because their names share the first six letters.
		 */
		public static final int RecycleListView_paddingBottomNoButtons 				= 3351;
		public static final int RecycleListView_paddingTopNoTitle 					= 3352;
		/**
		 * The eleven RecyclerView entries fill 3353 to 3363.
		 */
		public static final int RecyclerView_android_descendantFocusability			= 3353;
		public static final int RecyclerView_android_orientation 					= 3354;
		public static final int RecyclerView_fastScrollEnabled 						= 3355;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable 		= 3356;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable 		= 3357;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable 		= 3358;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable 		= 3359;
		public static final int RecyclerView_layoutManager 							= 3360;
		public static final int RecyclerView_reverseLayout 							= 3361;
		/**
		 * RecyclerView_spanCount is 3362, and attr.spanCount is 536.
		 */
		public static final int RecyclerView_spanCount 								= 3362;
		public static final int RecyclerView_stackFromEnd 							= 3363;
		/**
		 * The two RegexEditText entries are 3364 and 3365; attr.inputRegex is 311 and
		 * attr.regexType is 504.
		 */
		public static final int RegexEditText_inputRegex 							= 3364;
		public static final int RegexEditText_regexType 							= 3365;
		/**
		 * This entry is 3366; attr.insetForeground is 312.
		 */
		public static final int ScrimInsetsFrameLayout_insetForeground 				= 3366;
		/**
		 * This entry is 3367, and attr.behavior_overlapTop is 100.
		 */
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop 	= 3367;
		/**
		 * SearchView has seventeen entries from 3368 to 3384, with four android_ entries first.
		 */
		public static final int SearchView_android_focusable 						= 3368;
		public static final int SearchView_android_imeOptions 						= 3369;
		public static final int SearchView_android_inputType 						= 3370;
		public static final int SearchView_android_maxWidth 						= 3371;
		public static final int SearchView_closeIcon 								= 3372;
		public static final int SearchView_commitIcon 								= 3373;
		public static final int SearchView_defaultQueryHint 						= 3374;
		public static final int SearchView_goIcon 									= 3375;
		public static final int SearchView_iconifiedByDefault 						= 3376;
		/**
		 * SearchView_layout is 3377, attr.layout is 330 and TabItem_android_layout is 3417.
		 */
		public static final int SearchView_layout 									= 3377;
		public static final int SearchView_queryBackground 							= 3378;
		public static final int SearchView_queryHint 								= 3379;
		public static final int SearchView_searchHintIcon 							= 3380;
		public static final int SearchView_searchIcon 								= 3381;
		public static final int SearchView_submitBackground 						= 3382;
		public static final int SearchView_suggestionRowLayout 						= 3383;
		public static final int SearchView_voiceIcon 								= 3384;
		/**
		 * Snackbar holds 3385 and 3386, and SnackbarLayout holds 3387 to 3389. The two are
		 * separate prefixes even though they are adjacent.
		 */
		public static final int Snackbar_snackbarButtonStyle 						= 3385;
		public static final int Snackbar_snackbarStyle 								= 3386;
		public static final int SnackbarLayout_android_maxWidth 					= 3387;
		public static final int SnackbarLayout_elevation 							= 3388;
		public static final int SnackbarLayout_maxActionInlineWidth 				= 3389;
		/**
		 * The five Spinner entries fill 3390 to 3394.
		 */
		public static final int Spinner_android_dropDownWidth 						= 3390;
		public static final int Spinner_android_entries 							= 3391;
		public static final int Spinner_android_popupBackground 					= 3392;
		public static final int Spinner_android_prompt 								= 3393;
		/**
		 * Spinner_popupTheme is 3394, Toolbar_popupTheme is 3530, ActionBar_popupTheme is 2676 and
		 * attr.popupTheme is 491.
		 */
		public static final int Spinner_popupTheme 									= 3394;
		/**
		 * StateListDrawable covers 3395 to 3400 with the same six suffixes, in the same order, as
		 * AnimatedStateListDrawableCompat at 2701 to 2706.
		 */
		public static final int StateListDrawable_android_constantSize				= 3395;
		public static final int StateListDrawable_android_dither 					= 3396;
		public static final int StateListDrawable_android_enterFadeDuration 		= 3397;
		public static final int StateListDrawable_android_exitFadeDuration 			= 3398;
		public static final int StateListDrawable_android_variablePadding 			= 3399;
		public static final int StateListDrawable_android_visible 					= 3400;
		/**
		 * The single StateListDrawableItem entry is 3401;
		 * AnimatedStateListDrawableItem_android_drawable is 2707.
		 */
		public static final int StateListDrawableItem_android_drawable 				= 3401;
		/**
		 * SwitchCompat holds fourteen entries from 3402 to 3415, with three android_ entries
		 * first.
		 */
		public static final int SwitchCompat_android_textOff 						= 3402;
		public static final int SwitchCompat_android_textOn 						= 3403;
		public static final int SwitchCompat_android_thumb 							= 3404;
		public static final int SwitchCompat_showText 								= 3405;
		public static final int SwitchCompat_splitTrack 							= 3406;
		public static final int SwitchCompat_switchMinWidth 						= 3407;
		public static final int SwitchCompat_switchPadding 							= 3408;
		public static final int SwitchCompat_switchTextAppearance 					= 3409;
		public static final int SwitchCompat_thumbTextPadding 						= 3410;
		/**
		 * SwitchCompat_thumbTint is 3411; attr.thumbTint is 619.
		 */
		public static final int SwitchCompat_thumbTint 								= 3411;
		public static final int SwitchCompat_thumbTintMode 							= 3412;
		public static final int SwitchCompat_track 									= 3413;
		public static final int SwitchCompat_trackTint 								= 3414;
		public static final int SwitchCompat_trackTintMode 							= 3415;
		/**
		 * The three TabItem entries take 3416 to 3418.
		 */
		public static final int TabItem_android_icon 								= 3416;
		public static final int TabItem_android_layout 								= 3417;
		public static final int TabItem_android_text 								= 3418;
		/**
		 * TabLayout has 25 entries from 3419 to 3443.
		 */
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
		/**
		 * TabLayout_tabMode is 3433, and attr.tabMode is 577.
		 */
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
		/**
		 * TextAppearance covers thirteen values from 3444 to 3456, with eleven android_ entries
		 * first.
		 */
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
		/**
		 * TextAppearance_textAllCaps is 3456; AppCompatTextView_textAllCaps is 2750 and
		 * attr.textAllCaps is 589.
		 */
		public static final int TextAppearance_textAllCaps 							= 3456;
		/**
		 * TextInputLayout has 28 entries from 3457 to 3484. The nine box entries (3459 to 3467)
		 * match attr.boxBackgroundColor to attr.boxStrokeWidth (109 to 117) with a gap of 3350.
		 */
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
		/**
		 * TextInputLayout_counterMaxLength is 3469; attr.counterMaxLength is 213.
		 */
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
		/**
		 * The five passwordToggle entries take 3480 to 3484 and match attr 485 to 489 in order.
		 */
		public static final int TextInputLayout_passwordToggleContentDescription 	= 3480;
		public static final int TextInputLayout_passwordToggleDrawable 				= 3481;
		public static final int TextInputLayout_passwordToggleEnabled 				= 3482;
		public static final int TextInputLayout_passwordToggleTint 					= 3483;
		public static final int TextInputLayout_passwordToggleTintMode 				= 3484;
		/**
		 * The three ThemeEnforcement entries fill 3485 to 3487. attr.enforceMaterialTheme (236)
		 * and attr.enforceTextAppearance (237) match the last two.
		 */
		public static final int ThemeEnforcement_android_textAppearance 			= 3485;
		public static final int ThemeEnforcement_enforceMaterialTheme 				= 3486;
		public static final int ThemeEnforcement_enforceTextAppearance 				= 3487;
		/**
		 * TitleBar covers 26 values from 3488 to 3513, with three android_ entries first.
		 */
		public static final int TitleBar_android_drawablePadding 					= 3488;
		public static final int TitleBar_android_paddingHorizontal 					= 3489;
		public static final int TitleBar_android_paddingVertical 					= 3490;
		/**
		 * TitleBar_backButton is 3491, and attr.backButton is 85.
		 */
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
		/**
		 * TitleBar_title is 3509, Toolbar_title is 3534 and attr.title is 626.
		 */
		public static final int TitleBar_title 										= 3509;
		public static final int TitleBar_titleColor 								= 3510;
		public static final int TitleBar_titleGravity 								= 3511;
		public static final int TitleBar_titleSize 									= 3512;
		public static final int TitleBar_titleStyle 								= 3513;
		/**
		 * Toolbar has 29 entries from 3514 to 3542.
		 */
		public static final int Toolbar_android_gravity 							= 3514;
		public static final int Toolbar_android_minHeight 							= 3515;
		public static final int Toolbar_buttonGravity 								= 3516;
		public static final int Toolbar_collapseContentDescription 					= 3517;
		public static final int Toolbar_collapseIcon 								= 3518;
		/**
		 * The six Toolbar contentInset entries (3519 to 3524) use the same suffixes in the same
		 * order as ActionBar (2657 to 2662) and attr (197 to 202).
		 */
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
		/**
		 * Toolbar_titleMargins (3540) and Toolbar_titleMargin (3535) are separate entries whose
		 * names differ by one letter; attr.titleMargins is 635 and attr.titleMargin is 630.
		 */
		public static final int Toolbar_titleMargins 								= 3540;
		public static final int Toolbar_titleTextAppearance 						= 3541;
		public static final int Toolbar_titleTextColor 								= 3542;
		/**
		 * The five View entries fill 3543 to 3547.
		 */
		public static final int View_android_focusable 								= 3543;
		public static final int View_android_theme 									= 3544;
		public static final int View_paddingEnd 									= 3545;
		public static final int View_paddingStart 									= 3546;
		/**
		 * View_theme is 3547 and View_android_theme is 3544; attr.theme is 616.
		 */
		public static final int View_theme 											= 3547;
		/**
		 * The three ViewBackgroundHelper entries take 3548 to 3550.
		 */
		public static final int ViewBackgroundHelper_android_background 			= 3548;
		public static final int ViewBackgroundHelper_backgroundTint 				= 3549;
		public static final int ViewBackgroundHelper_backgroundTintMode 			= 3550;
		/**
		 * The three ViewStubCompat entries fill 3551 to 3553.
		 */
		public static final int ViewStubCompat_android_id 							= 3551;
		public static final int ViewStubCompat_android_inflatedId 					= 3552;
		public static final int ViewStubCompat_android_layout 						= 3553;
		/**
		 * The six pickerview_wheelview entries (3554 to 3559) come after all the capitalised
		 * prefixes, as lowercase names sort after uppercase. attr.wheelview_dividerColor to
		 * attr.wheelview_textSize are 676 to 681.
		 */
		public static final int pickerview_wheelview_dividerColor 					= 3554;
		public static final int pickerview_wheelview_gravity 						= 3555;
		public static final int pickerview_wheelview_lineSpacingMultiplier 			= 3556;
		public static final int pickerview_wheelview_textColorCenter 				= 3557;
		public static final int pickerview_wheelview_textColorOut 					= 3558;
		public static final int pickerview_wheelview_textSize 						= 3559;
		/**
		 * The three ucrop_AspectRatioTextView entries take 3560 to 3562 and match
		 * attr.ucrop_artv_ratio_title, x and y (655 to 657).
		 */
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title 			= 3560;
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x 				= 3561;
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y 				= 3562;
		/**
		 * The thirteen ucrop_UCropView entries run from 3563 to 3575 and match
		 * attr.ucrop_aspect_ratio_x to attr.ucrop_show_oval_crop_frame (658 to 670) with a gap of
		 * 2905 throughout.
		 */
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
		 * At 3575 this is the highest value in the class.
		 */
		public static final int ucrop_UCropView_ucrop_show_oval_crop_frame 					= 3575;
    }

    /**
     * The style group holds 62 entries from 2077 to 2138, one per line in source order.
     */
    public static final class style {
		/**
		 * The three AVLoadingIndicatorView style entries take 2077 to 2079, with no relation to
		 * the styleable AVLoadingIndicatorView entries at 2648 onward.
		 */
		public static final int AVLoadingIndicatorView 								= 2077;
		public static final int AVLoadingIndicatorView_Large 						= 2078;
		public static final int AVLoadingIndicatorView_Small 						= 2079;
		/**
		 * ActivityAnimation is 2080 and ActivityTranslucent is 2081.
		 */
		public static final int ActivityAnimation 									= 2080;
		public static final int ActivityTranslucent 								= 2081;
		/**
		 * AlertDialog_AppCompat is 2082 and Base_AlertDialog_AppCompat is 2089, so the Base_ form
		 * is a separate entry.
		 */
		public static final int AlertDialog_AppCompat 								= 2082;
		public static final int AlertDialog_AppCompat_Light 						= 2083;
		public static final int Animation_AppCompat_Dialog 							= 2084;
		public static final int Animation_AppCompat_DropDownUp 						= 2085;
		public static final int Animation_AppCompat_Tooltip 						= 2086;
		public static final int Animation_Design_BottomSheetDialog 					= 2087;
		/**
		 * AppTheme is 2088, between Animation_Design_BottomSheetDialog (2087) and the first Base_
		 * entry (2089).
		 */
		public static final int AppTheme 											= 2088;
		public static final int Base_AlertDialog_AppCompat 							= 2089;
		public static final int Base_AlertDialog_AppCompat_Light 					= 2090;
		public static final int Base_Animation_AppCompat_Dialog 					= 2091;
		public static final int Base_Animation_AppCompat_DropDownUp 				= 2092;
		public static final int Base_Animation_AppCompat_Tooltip 					= 2093;
		/**
		 * Base_CardView is 2094.
		 */
		public static final int Base_CardView 										= 2094;
		public static final int Base_DialogWindowTitleBackground_AppCompat 			= 2095;
		public static final int Base_DialogWindowTitle_AppCompat 					= 2096;
		/**
		 * The Base_TextAppearance_AppCompat entries start at 2097 and fill the rest of this group
		 * through 2138.
		 */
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
		 * This entry is 2110; Base_TextAppearance_AppCompat_Widget_PopupMenu_Large, without Light,
		 * is 2138.
		 */
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large 	= 2110;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small 	= 2111;
		public static final int Base_TextAppearance_AppCompat_Medium 				= 2112;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse 		= 2113;
		public static final int Base_TextAppearance_AppCompat_Menu 					= 2114;
		/**
		 * The three SearchResult entries take 2115 to 2117.
		 */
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
		/**
		 * The five Widget_ActionBar entries fill 2125 to 2129, and the two Widget_ActionMode
		 * entries follow at 2130 and 2131.
		 */
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu 						= 2125;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle 				= 2126;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse 		= 2127;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title 					= 2128;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse 			= 2129;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle 			= 2130;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title 				= 2131;
		/**
		 * The four Widget_Button entries take 2132 to 2135.
		 */
		public static final int Base_TextAppearance_AppCompat_Widget_Button 									= 2132;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored 				= 2133;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored 								= 2134;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse 							= 2135;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem 							= 2136;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header 						= 2137;
		/**
		 * At 2138 this is the last style entry.
		 */
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large 						= 2138;
    }

    /**
     * The attr group holds 657 entries from 35 to 691. Its names are bare, without a prefix, and
     * are ordered by character code, so uppercase letters sort before lowercase and before the
     * underscore.
     */
    public static final class attr {
        /**
         * attr.actionBarDivider is 35, one after the last array entry (34).
         * AppCompatTheme_actionBarDivider is 2751.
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
        /**
         * attr.alpha is 75.
         */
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
        /**
         * attr.backButton is 85, while TitleBar_backButton is 3491.
         */
        public static final int backButton = 85;
        /**
         * attr.background is a single 86, while the styleable group has its own background
         * entries, such as ActionBar_background (2654) and ActionMode_background (2685).
         */
        public static final int background = 86;
        public static final int backgroundSplit = 87;
        public static final int backgroundStacked = 88;
        public static final int backgroundTint = 89;
        public static final int backgroundTintMode = 90;
        public static final int banner_default_image = 91;
        public static final int banner_layout = 92;
        /**
         * barLength (93), barStyle (94) and barrierAllowsGoneWidgets (95) show the character-code
         * order at work, because uppercase L and S sort before lowercase r.
         */
        public static final int barLength = 93;
        public static final int barStyle = 94;
        public static final int barrierAllowsGoneWidgets = 95;
        public static final int barrierDirection = 96;
        /**
         * The six behavior_ entries fill 97 to 102.
         */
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
        /**
         * The nine box entries take 109 to 117 and match TextInputLayout 3459 to 3467 in order.
         */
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
         * The four civ_ entries fill 162 to 165.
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
         * This field named color (178) lives inside attr and does not clash with the nested class
         * R2.color. The two are reached as R2.attr.color and R2.color.something respectively.
         */
        public static final int color = 178;
        /**
         * attr.colorAccent is 179, while color.colorAccent is 788.
         */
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
        public static final int constraintSet = 193;
        public static final int constraint_referenced_ids = 194;
        public static final int content = 195;
        public static final int contentDescription = 196;
        /**
         * The six contentInset entries take 197 to 202.
         */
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
        public static final int contentPaddingTop = 207;
        public static final int contentScrim = 208;
        public static final int controlBackground = 209;
        public static final int coordinatorLayoutStyle = 210;
        public static final int cornerRadius = 211;
        public static final int counterEnabled = 212;
        public static final int counterMaxLength = 213;
        public static final int counterOverflowTextAppearance = 214;
        public static final int counterTextAppearance = 215;
        public static final int customNavigationLayout = 216;
        public static final int defaultQueryHint = 217;
        /**
         * attr.delay_time is 218, while Banner_delay_time is 2874.
         */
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
         * dropDownListViewStyle (229) comes before dropdownListPreferredItemHeight (230) because
         * uppercase D sorts before lowercase d.
         */
        public static final int dropdownListPreferredItemHeight = 230;

		/**
		 * The run resumes after the blank line at 231, straight after the 230 above.
		 */
		public static final int editTextBackground = 231;
		public static final int editTextColor = 232;
		public static final int editTextStyle = 233;
		/**
		 * attr.elevation is a single 234, while the styleable group has at least five elevation
		 * entries.
		 */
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
		/**
		 * The fontProvider entries fill 264 to 270.
		 */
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
		/**
		 * attr.height is 278, while ActionBar_height is 2667 and ActionMode_height is 2688.
		 */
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
		/**
		 * iconifiedByDefault (299) follows iconTintMode (298) because uppercase T sorts before
		 * lowercase i.
		 */
		public static final int iconifiedByDefault = 299;
		public static final int imageButtonStyle = 300;
		/**
		 * image_scale_type (301) follows imageButtonStyle (300) because uppercase B sorts before
		 * the underscore.
		 */
		public static final int image_scale_type = 301;
		public static final int indeterminateProgressStyle = 302;
		public static final int indicatorColor = 303;
		public static final int indicatorName = 304;
		/**
		 * The five indicator_ entries (305 to 309) come after indicatorName (304) because
		 * uppercase N sorts before the underscore.
		 */
		public static final int indicator_drawable_selected = 305;
		public static final int indicator_drawable_unselected = 306;
		public static final int indicator_height = 307;
		public static final int indicator_margin = 308;
		public static final int indicator_width = 309;
		public static final int initialActivityCount = 310;
		/**
		 * attr.inputRegex is 311, while RegexEditText_inputRegex is 3364.
		 */
		public static final int inputRegex = 311;
		public static final int insetForeground = 312;
		public static final int isLightTheme = 313;
		/**
		 * is_auto_play (314) follows isLightTheme (313) because uppercase L sorts before the
		 * underscore.
		 */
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
		 * attr.layout is 330, while SearchView_layout is 3377.
		 */
		public static final int layout = 330;
		public static final int layoutManager = 331;
		/**
		 * The layout_ entries begin here at 332 and continue to layout_scrollInterpolator at 398.
		 */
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
		 * The layout_constraint entries fill 342 to 380, 39 values.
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
		/**
		 * attr.layout_scrollFlags is 397, while AppBarLayout_Layout_layout_scrollFlags is 2723.
		 */
		public static final int layout_scrollFlags = 397;
		public static final int layout_scrollInterpolator = 398;
		/**
		 * The six left entries take 399 to 404, in the same order as TitleBar_leftBackground to
		 * TitleBar_leftTitle (3494 to 3499).
		 */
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
		 * The md_ entries fill 431 to 459, 29 values.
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
		/**
		 * attr.menu is 461, while NavigationView_menu is 3345 and BottomNavigationView_menu is
		 * 2902.
		 */
		public static final int menu = 461;
		public static final int minHeight = 462;
		public static final int minWidth = 463;
		/**
		 * The five mpb_ entries take 464 to 468.
		 */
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
		/**
		 * attr.orientation is 476, while RecyclerView_android_orientation is 3354.
		 */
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
		/**
		 * attr.queryPatterns is 499, while Capability_queryPatterns is 2908.
		 */
		public static final int queryPatterns = 499;
		public static final int radioButtonStyle = 500;
		public static final int ratingBarStyle = 501;
		public static final int ratingBarStyleIndicator = 502;
		public static final int ratingBarStyleSmall = 503;
		/**
		 * attr.regexType is 504, while RegexEditText_regexType is 3365.
		 */
		public static final int regexType = 504;
		public static final int reverseLayout = 505;
		/**
		 * The six right entries take 506 to 511, in the same order as TitleBar 3503 to 3508.
		 */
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
		/**
		 * attr.scroll_time is 518, while Banner_scroll_time is 2882.
		 */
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
		/**
		 * The five state_ entries fill 543 to 547. The last four match AppBarLayoutStates 2719 to
		 * 2722.
		 */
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
		/**
		 * The tab entries fill 563 to 588, 26 values.
		 */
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
		/**
		 * The textAppearance entries fill 590 to 610.
		 */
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
		/**
		 * attr.theme is 616, while View_theme is 3547.
		 */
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
		/**
		 * attr.title is 626, while TitleBar_title is 3509 and Toolbar_title is 3534.
		 */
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
		 * title_background (641) to title_textsize (644) follow titleTextStyle (640) because all
		 * uppercase letters sort before the underscore.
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
		 * The sixteen ucrop_ entries fill 655 to 670 and match the styleable ucrop entries 3560 to
		 * 3575.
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
		/**
		 * The six wheelview_ entries take 676 to 681.
		 */
		public static final int wheelview_dividerColor = 676;
		public static final int wheelview_gravity = 677;
		public static final int wheelview_lineSpacingMultiplier = 678;
		public static final int wheelview_textColorCenter = 679;
		public static final int wheelview_textColorOut = 680;
		public static final int wheelview_textSize = 681;
		/**
		 * The ten window entries fill 682 to 691.
		 */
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
		 * At 691 this ends attr; bool continues at 692.
		 */
		public static final int windowNoTitle = 691;
    }

    /**
     * The bool group holds ten entries from 692 to 701.
     */
    public static final class bool {
        /**
         * The eight abc_ entries take 692 to 699.
         */
        public static final int abc_action_bar_embed_tabs = 692;
        public static final int abc_action_bar_embed_tabs_pre_jb = 693;
        public static final int abc_action_bar_expanded_action_views_exclusive = 694;
        public static final int abc_allow_stacked_button_bar = 695;
        public static final int abc_config_actionMenuItemAllCaps = 696;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 697;
        public static final int abc_config_closeDialogWhenTouchOutside = 698;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 699;
        /**
         * bool.md_is_tablet is 700.
         */
        public static final int md_is_tablet = 700;
        /**
         * At 701 this ends bool; color continues at 702.
         */
        public static final int mtrl_btn_textappearance_all_caps = 701;
    }

    /**
     * The color group holds 269 entries from 702 to 970, one per line.
     */
    public static final class color {
        /**
         * The abc_ entries fill 702 to 726.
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
         * color0055FD is 747. Names of this form run through colorFFF7F7 (821), and each value is
         * the literal written after it, not something computed from the name.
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
         * color.colorAccent is 788, while attr.colorAccent is 179.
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
        /**
         * color.colorError is 806, while attr.colorError is 185.
         */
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
        /**
         * color.colorPrimary is 827, while attr.colorPrimary is 186.
         */
        public static final int colorPrimary = 827;
        public static final int colorPrimary1 = 828;
        public static final int colorPrimaryDark = 829;
        public static final int colorPrimaryDark1 = 830;
        public static final int colorRed = 831;
        public static final int colorRed1 = 832;
        public static final int colorRedDark = 833;
        /**
         * The four colorText entries take 834 to 837.
         */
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
        /**
         * huise is 870 and huise2 is 871.
         */
        public static final int huise = 870;
        public static final int huise2 = 871;
        public static final int material_blue_grey_800 = 872;
        public static final int material_blue_grey_900 = 873;
        public static final int material_blue_grey_950 = 874;
        public static final int material_deep_teal_200 = 875;
        public static final int material_deep_teal_500 = 876;
        public static final int material_grey_100 = 877;
        public static final int material_grey_300 = 878;
        public static final int material_grey_50 = 879;
        public static final int material_grey_600 = 880;
        public static final int material_grey_800 = 881;
        public static final int material_grey_850 = 882;
        public static final int material_grey_900 = 883;
        /**
         * The seven md_ entries fill 884 to 890.
         */
        public static final int md_btn_selected = 884;
        public static final int md_btn_selected_dark = 885;
        public static final int md_divider_black = 886;
        public static final int md_divider_white = 887;
        public static final int md_edittext_error = 888;
        public static final int md_material_blue_600 = 889;
        public static final int md_material_blue_800 = 890;
        /**
         * The three mis_ entries take 891 to 893.
         */
        public static final int mis_actionbar_color = 891;
        public static final int mis_default_text_color = 892;
        public static final int mis_folder_text_color = 893;
        /**
         * The mtrl_ entries fill 894 to 919.
         */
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
        /**
         * The nine pickerview_ entries take 923 to 931.
         */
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
        /**
         * color.transparent is 954.
         */
        public static final int transparent = 954;
        /**
         * The ucrop_ entries fill 955 to 968.
         */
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
         * color.white is 969, while color.colorWhite is 841.
         */
        public static final int white = 969;
        /**
         * At 970 this ends color, the highest of the anim, array, attr, bool and color run.
         */
        public static final int white2 = 970;
    }

    /**
     * The anim group holds 31 entries from 1 to 31, the lowest values in the class.
     */
    public static final class anim {
		/**
		 * The twelve abc_ entries fill 1 to 12.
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
		/**
		 * dialog_get_into is 18 and dialog_sign_out is 19.
		 */
		public static final int dialog_get_into = 18;
		public static final int dialog_sign_out = 19;
		/**
		 * The four pickerview_ entries take 20 to 23.
		 */
		public static final int pickerview_dialog_scale_in = 20;
		public static final int pickerview_dialog_scale_out = 21;
		public static final int pickerview_slide_in_bottom = 22;
		public static final int pickerview_slide_out_bottom = 23;
		/**
		 * anim.popup_enter is 24, while anim.abc_popup_enter is 4.
		 */
		public static final int popup_enter = 24;
		public static final int popup_exit = 25;
		/**
		 * The four slide_ entries fill 26 to 29.
		 */
		public static final int slide_in_left = 26;
		public static final int slide_in_right = 27;
		public static final int slide_out_left = 28;
		public static final int slide_out_right = 29;
		/**
		 * The two ucrop_loader entries take 30 and 31, which ends anim.
		 */
		public static final int ucrop_loader_circle_path = 30;
		public static final int ucrop_loader_circle_scale = 31;
    }

    /**
     * The array group holds 32 to 34, bridging anim (1 to 31) and attr (from 35).
     */
    public static final class array {
		/**
		 * img is 32, sex is 33 and upload is 34.
		 */
		public static final int img = 32;
		public static final int sex = 33;
		public static final int upload = 34;
    }
}
