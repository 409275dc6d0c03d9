/*
 * Maps style and theme names to fixed int values, so callers can name a style by a readable field
 * instead of a raw number. Nothing here computes or changes anything: the class holds only static
 * final int fields, which other code reads directly. Most fields are set from literals, so the
 * compiler copies their values into each class that reads them. Two fields,
 * JaldavexTheme_RatingPopup and DialogNotationAnimation, are blank finals filled in by the static
 * block at the end, so their values are read from this class at run time, after it has been
 * initialized.
 */
package app.rating2;

/**
 * Style resource ids.
 */
public final class StyleIds {

    /**
     * The first field holds 2131951629 and the last holds 2131952514, both positive and well under
     * Integer.MAX_VALUE (2147483647), which leaves 15531133 of headroom above the last value.
     * Values are not contiguous: this field and the next hold 2131951629 and 2131951630, then
     * Animation_AppCompat_Dialog jumps to 2131951632, so no field here holds 2131951631. Look ids
     * up by field name and never derive a neighbouring id by adding one.
     */
    public static final int AlertDialog_AppCompat = 2131951629;
    public static final int AlertDialog_AppCompat_Light = 2131951630;
    /**
     * The three Animation_AppCompat fields and Animation_Design_BottomSheetDialog hold 2131951632
     * through 2131951635, and AppAlertDialog continues at 2131951636, so this stretch has no gap.
     */
    public static final int Animation_AppCompat_Dialog = 2131951632;
    public static final int Animation_AppCompat_DropDownUp = 2131951633;
    public static final int Animation_AppCompat_Tooltip = 2131951634;
    public static final int Animation_Design_BottomSheetDialog = 2131951635;
    /**
     * Underscores join name segments, and longer names share the prefixes of shorter ones:
     * AppDialogStyle, AppDialogStyle_FullScreen and AppDialogStyle_FullScreen_Transparent hold
     * 2131951637, 2131951638 and 2131951639. The shared prefix is only a naming pattern in this
     * file, because nothing here ties one field's value to another's.
     */
    public static final int AppAlertDialog = 2131951636;
    public static final int AppDialogStyle = 2131951637;
    public static final int AppDialogStyle_FullScreen = 2131951638;
    public static final int AppDialogStyle_FullScreen_Transparent = 2131951639;
    /**
     * After 2131951639 the values resume at 2131951647, so seven numbers (2131951640 to
     * 2131951646) have no field in this class. This field and its _Light variant hold 2131951647
     * and 2131951648.
     */
    public static final int Base_AlertDialog_AppCompat = 2131951647;
    public static final int Base_AlertDialog_AppCompat_Light = 2131951648;
    public static final int Base_Animation_AppCompat_Dialog = 2131951649;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131951650;
    public static final int Base_Animation_AppCompat_Tooltip = 2131951651;
    public static final int Base_CardView = 2131951652;
    /**
     * Listing order and value order disagree here. Base_DialogWindowTitleBackground_AppCompat is
     * listed first but holds 2131951654, while Base_DialogWindowTitle_AppCompat below it holds
     * 2131951653. The listing sorts names character by character, and 'B' (code 66) comes before
     * '_' (code 95), but the values follow another order. Moving lines is harmless because each
     * value is written beside its name, but code must never infer a value from a field's position.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951654;
    public static final int Base_DialogWindowTitle_AppCompat = 2131951653;
    /**
     * Base_TextAppearance_AppCompat starts at 2131951685, 31 above the 2131951654 of the previous
     * field. From here down to Base_TextAppearance_Widget_AppCompat_Toolbar_Title, each line is
     * one more than the line above, ending at 2131951732.
     */
    public static final int Base_TextAppearance_AppCompat = 2131951685;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131951686;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131951687;
    public static final int Base_TextAppearance_AppCompat_Button = 2131951688;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131951689;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131951690;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131951691;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131951692;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131951693;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131951694;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131951695;
    public static final int Base_TextAppearance_AppCompat_Large = 2131951696;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951697;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951698;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951699;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131951700;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951701;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131951702;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951703;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951704;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951705;
    public static final int Base_TextAppearance_AppCompat_Small = 2131951706;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951707;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131951708;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951709;
    public static final int Base_TextAppearance_AppCompat_Title = 2131951710;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951711;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951712;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951713;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951714;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951715;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951716;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951717;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951718;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951719;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951720;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951721;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951722;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951723;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951724;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951725;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951726;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951727;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951728;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951729;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951730;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951731;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951732;
    /**
     * The ThemeOverlay names are listed ahead of the plain Theme names even though their values
     * are higher. Base_ThemeOverlay_AppCompat holds 2131951766, while Base_Theme_AppCompat, listed
     * further down, holds 2131951735. The cause is the character sort: 'O' (79) comes before '_'
     * (95). The overlay values, 2131951766 to 2131951774, pick up exactly where the Base_Theme
     * values, 2131951735 to 2131951765, stop.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131951766;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951767;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951768;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951769;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951770;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951771;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131951772;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951773;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951774;
    /**
     * Inside each Base_Theme group, the DialogWhenLarge name is listed before the Dialog_ names
     * but holds a larger value. Base_Theme_AppCompat_DialogWhenLarge is 2131951741, while the
     * Dialog_Alert, Dialog_FixedSize and Dialog_MinWidth fields listed after it are 2131951738,
     * 2131951739 and 2131951740. The same pattern repeats for the Light, MaterialComponents and
     * MaterialComponents_Light groups below.
     */
    public static final int Base_Theme_AppCompat = 2131951735;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131951736;
    public static final int Base_Theme_AppCompat_Dialog = 2131951737;
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951741;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951738;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951739;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951740;
    public static final int Base_Theme_AppCompat_Light = 2131951742;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951743;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131951744;
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951748;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951745;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951746;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951747;
    /**
     * The MaterialComponents block follows the AppCompat block with no gap. The last AppCompat
     * value is Base_Theme_AppCompat_Light_DialogWhenLarge at 2131951748, and this field holds
     * 2131951749.
     */
    public static final int Base_Theme_MaterialComponents = 2131951749;
    public static final int Base_Theme_MaterialComponents_Bridge = 2131951750;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951751;
    public static final int Base_Theme_MaterialComponents_Dialog = 2131951752;
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951756;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951753;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951754;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951755;
    public static final int Base_Theme_MaterialComponents_Light = 2131951757;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951758;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951759;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951760;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951761;
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951765;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951762;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951763;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951764;
    /**
     * The V14 overlays are again listed ahead of the V14 themes even though their values are
     * higher: Base_V14_ThemeOverlay_MaterialComponents_Dialog is 2131951783, while
     * Base_V14_Theme_MaterialComponents is 2131951776. Between the last Base_ThemeOverlay value
     * (2131951774) and that first V14 theme, the number 2131951775 has no field.
     */
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951783;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951784;
    public static final int Base_V14_Theme_MaterialComponents = 2131951776;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951777;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951778;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2131951779;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951780;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951781;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951782;
    /**
     * The V21 overlay, 2131951789, is listed before the V21 themes, 2131951785 to 2131951788, by
     * the same character ordering as the unversioned overlays above.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951789;
    public static final int Base_V21_Theme_AppCompat = 2131951785;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131951786;
    public static final int Base_V21_Theme_AppCompat_Light = 2131951787;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951788;
    public static final int Base_V22_Theme_AppCompat = 2131951790;
    public static final int Base_V22_Theme_AppCompat_Light = 2131951791;
    public static final int Base_V23_Theme_AppCompat = 2131951792;
    public static final int Base_V23_Theme_AppCompat_Light = 2131951793;
    /**
     * Base_V26_Widget_AppCompat_Toolbar, at 2131951796, sits among theme names because the listing
     * groups fields by their full prefix, and this one shares the Base_V26 prefix with the two
     * themes before it.
     */
    public static final int Base_V26_Theme_AppCompat = 2131951794;
    public static final int Base_V26_Theme_AppCompat_Light = 2131951795;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951796;
    public static final int Base_V28_Theme_AppCompat = 2131951797;
    public static final int Base_V28_Theme_AppCompat_Light = 2131951798;
    /**
     * The versioned groups are listed V14, V21, V22, V23, V26, V28 and then V7, because the names
     * compare digit characters one by one and '7' comes after '1' and '2'. The values follow the
     * same sequence: Base_V28_Theme_AppCompat_Light is 2131951798 and
     * Base_V7_ThemeOverlay_AppCompat_Dialog's group starts at 2131951799. So a smaller number in a
     * name does not mean a smaller value.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951803;
    public static final int Base_V7_Theme_AppCompat = 2131951799;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131951800;
    public static final int Base_V7_Theme_AppCompat_Light = 2131951801;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951802;
    /**
     * The Base_V7 widget fields hold 2131951804 to 2131951806, and Base_Widget_AppCompat_ActionBar
     * continues at 2131951807 without a gap.
     */
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951804;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131951805;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951806;
    public static final int Base_Widget_AppCompat_ActionBar = 2131951807;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951808;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951809;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951810;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951811;
    public static final int Base_Widget_AppCompat_ActionButton = 2131951812;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951813;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951814;
    public static final int Base_Widget_AppCompat_ActionMode = 2131951815;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951816;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951817;
    public static final int Base_Widget_AppCompat_Button = 2131951818;
    /**
     * ButtonBar is listed before Button_Borderless but holds a larger value: the ButtonBar pair is
     * 2131951824 and 2131951825, while the Button_ fields listed after them are 2131951819 to
     * 2131951823. As before, 'B' sorts before '_' in the listing.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2131951824;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951825;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131951819;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951820;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951821;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131951822;
    public static final int Base_Widget_AppCompat_Button_Small = 2131951823;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951826;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951827;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951828;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951829;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951830;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951831;
    public static final int Base_Widget_AppCompat_EditText = 2131951832;
    public static final int Base_Widget_AppCompat_ImageButton = 2131951833;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951834;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951835;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951836;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951837;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951838;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951839;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951840;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951841;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131951842;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951843;
    public static final int Base_Widget_AppCompat_ListView = 2131951844;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951845;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131951846;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131951847;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951848;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131951849;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131951850;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951851;
    public static final int Base_Widget_AppCompat_RatingBar = 2131951852;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951853;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951854;
    public static final int Base_Widget_AppCompat_SearchView = 2131951855;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951856;
    public static final int Base_Widget_AppCompat_SeekBar = 2131951857;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951858;
    public static final int Base_Widget_AppCompat_Spinner = 2131951859;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951860;
    public static final int Base_Widget_AppCompat_TextView = 2131951861;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951862;
    public static final int Base_Widget_AppCompat_Toolbar = 2131951863;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951864;
    /**
     * The Design and MaterialComponents widget fields hold 2131951865 to 2131951868, which
     * continues directly from Base_Widget_AppCompat_Toolbar_Button_Navigation at 2131951864.
     */
    public static final int Base_Widget_Design_TabLayout = 2131951865;
    public static final int Base_Widget_MaterialComponents_Chip = 2131951866;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951867;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951868;
    /**
     * JaldavexTheme holds 2131951882, so the values from 2131951869 to 2131951881 have no field in
     * this class.
     */
    public static final int JaldavexTheme = 2131951882;
    /**
     * This field has no initializer, so Java requires the static block below to assign it exactly
     * once; deleting or duplicating that assignment fails to compile. Because its value is not a
     * constant expression, it cannot be used as a switch case label or as an annotation element
     * value, and every read goes through this class at run time. The block assigns it 2131951888,
     * six above JaldavexTheme.
     */
    public static final int JaldavexTheme_RatingPopup;
    /**
     * Bold holds 2131951906, and no field in this class takes a value between 2131951888 and it.
     * The next value, 2131951907, belongs to Bold_Big, which is listed near the end of this
     * family. The underscored Bold_ names, 2131951907 to 2131951916, come before the BoldBig
     * names, which start at 2131951917, in value but after them in the listing, because letters
     * sort before '_'.
     */
    public static final int Bold = 2131951906;
    public static final int BoldBigBlacklight = 2131951917;
    public static final int BoldBigGreylight = 2131951918;
    public static final int BoldBigger = 2131951919;
    public static final int BoldBiggerPrimaryColor = 2131951920;
    public static final int BoldBlack = 2131951921;
    public static final int BoldEnormousWhite = 2131951922;
    public static final int BoldGreen = 2131951923;
    public static final int BoldGrey = 2131951924;
    public static final int BoldGreyUppercase = 2131951925;
    public static final int BoldGreylight = 2131951926;
    public static final int BoldGreylightUppercase = 2131951927;
    public static final int BoldHugeGreylight = 2131951928;
    /**
     * BoldItalic_Medium, at 2131951930, is listed after BoldItalicBlack, at 2131951931, by the
     * same ordering rule, so adjacent lines here are not adjacent values in line order.
     */
    public static final int BoldItalic = 2131951929;
    public static final int BoldItalicBlack = 2131951931;
    public static final int BoldItalic_Medium = 2131951930;
    public static final int BoldLarge = 2131951932;
    public static final int BoldLargeGrey = 2131951933;
    public static final int BoldMm = 2131951934;
    public static final int BoldMmWhite = 2131951935;
    public static final int BoldPrimaryColor = 2131951936;
    public static final int BoldRed = 2131951937;
    public static final int BoldSmall = 2131951938;
    public static final int BoldSmallGrey = 2131951939;
    public static final int BoldSmallGreyLightMedium = 2131951940;
    public static final int BoldSmallUppercase = 2131951941;
    public static final int BoldSmallWhite = 2131951942;
    public static final int BoldUppercase = 2131951943;
    public static final int BoldWhite = 2131951944;
    public static final int BoldWhiteUppercase = 2131951945;
    public static final int BoldXl = 2131951946;
    public static final int BoldXlBlack = 2131951947;
    public static final int BoldXlGrey = 2131951948;
    public static final int BoldXlWhite = 2131951949;
    public static final int BoldXsGreylight = 2131951950;
    public static final int BoldYellow = 2131951951;
    /**
     * The underscored Bold_ fields run one per line from 2131951907 to 2131951916. The value after
     * Bold_Small, 2131951917, belongs to BoldBigBlacklight, listed near the top of the family.
     */
    public static final int Bold_Big = 2131951907;
    public static final int Bold_Bigger = 2131951908;
    public static final int Bold_Enormous = 2131951909;
    public static final int Bold_ExtraLarge = 2131951910;
    public static final int Bold_ExtraSmall = 2131951911;
    public static final int Bold_Huge = 2131951912;
    public static final int Bold_Large = 2131951913;
    public static final int Bold_Medium = 2131951914;
    public static final int Bold_MediumMinus = 2131951915;
    public static final int Bold_Small = 2131951916;
    /**
     * ButtonLowCta holds 2131951954, which leaves 2131951952 and 2131951953, after BoldYellow's
     * 2131951951, without a field. ButtonPrimary_FullScreen, at 2131951956, is listed after the
     * ButtonPrimaryCornerRadius fields, at 2131951957 and 2131951958, because of the underscore
     * ordering.
     */
    public static final int ButtonLowCta = 2131951954;
    public static final int ButtonPrimary = 2131951955;
    public static final int ButtonPrimaryCornerRadius = 2131951957;
    public static final int ButtonPrimaryCornerRadiusWhite = 2131951958;
    public static final int ButtonPrimary_FullScreen = 2131951956;
    public static final int ButtonSecondary = 2131951959;
    public static final int ButtonSecondary_Small = 2131951960;
    /**
     * ButtonTransparent holds 2131951962 and ButtonSecondary_Small holds 2131951960, so 2131951961
     * has no field here.
     */
    public static final int ButtonTransparent = 2131951962;
    /**
     * The CardView fields hold 2131951963 to 2131951965. ContentText then jumps to 2131951969, and
     * Default is 2131951970.
     */
    public static final int CardView = 2131951963;
    public static final int CardView_Dark = 2131951964;
    public static final int CardView_Light = 2131951965;
    public static final int ContentText = 2131951969;
    public static final int Default = 2131951970;
    /**
     * DialogCardView holds 2131951975, so the values from 2131951971 to 2131951974 have no field
     * here.
     */
    public static final int DialogCardView = 2131951975;
    /**
     * Another blank final, assigned 2131951976 in the static block, which falls between
     * DialogCardView at 2131951975 and DialogTitleStyle at 2131951977. A class that reads it picks
     * up the value here at run time. With the literal-initialized fields, a changed value stays at
     * the old number in classes compiled earlier until those classes are recompiled.
     */
    public static final int DialogNotationAnimation;
    public static final int DialogTitleStyle = 2131951977;
    /**
     * The Extrabold family follows the Bold pattern. Extrabold is 2131951982, the underscored
     * Extrabold_ fields listed at the end of the family are 2131951983 to 2131951988, and
     * ExtraboldBlack continues at 2131951989. The values 2131951978 to 2131951981 have no field.
     */
    public static final int Extrabold = 2131951982;
    public static final int ExtraboldBlack = 2131951989;
    public static final int ExtraboldExtraLargeBlack = 2131951990;
    public static final int ExtraboldExtraLargeGreyDark = 2131951991;
    public static final int ExtraboldExtraSmallWhite = 2131951992;
    /**
     * ExtraboldItalic_Big, at 2131951994, is listed after ExtraboldItalicBigWhite, at 2131951995,
     * by the underscore ordering.
     */
    public static final int ExtraboldItalic = 2131951993;
    public static final int ExtraboldItalicBigWhite = 2131951995;
    public static final int ExtraboldItalic_Big = 2131951994;
    public static final int ExtraboldLarge = 2131951996;
    public static final int ExtraboldLargeGreyDark = 2131951997;
    public static final int ExtraboldLargeWhite = 2131951998;
    public static final int ExtraboldMm = 2131951999;
    public static final int ExtraboldSmallPrimaryColorUppercase = 2131952000;
    public static final int ExtraboldSmallUppercase = 2131952001;
    public static final int ExtraboldXsGreylight = 2131952002;
    public static final int ExtraboldXsGreylightUppercase = 2131952003;
    public static final int Extrabold_ExtraLarge = 2131951983;
    public static final int Extrabold_ExtraSmall = 2131951984;
    public static final int Extrabold_Huge = 2131951985;
    public static final int Extrabold_Large = 2131951986;
    public static final int Extrabold_MediumMinus = 2131951987;
    public static final int Extrabold_Small = 2131951988;
    /**
     * Grey holds 2131952010, after ExtraboldXsGreylightUppercase at 2131952003, so 2131952004 to
     * 2131952009 have no field. TextAppearance_Grey, further down, shares the word but holds the
     * unrelated value 2131952272.
     */
    public static final int Grey = 2131952010;
    public static final int GreylightMedium = 2131952011;
    /**
     * The Platform_ fields run from 2131952035 to 2131952048, and 2131952012 to 2131952034 have no
     * field here. Their versioned names, V21 and V25, follow the same character-by-character
     * listing as the Base_V groups.
     */
    public static final int Platform_AppCompat = 2131952035;
    public static final int Platform_AppCompat_Light = 2131952036;
    public static final int Platform_MaterialComponents = 2131952037;
    public static final int Platform_MaterialComponents_Dialog = 2131952038;
    public static final int Platform_MaterialComponents_Light = 2131952039;
    public static final int Platform_MaterialComponents_Light_Dialog = 2131952040;
    public static final int Platform_ThemeOverlay_AppCompat = 2131952041;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131952042;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131952043;
    public static final int Platform_V21_AppCompat = 2131952044;
    public static final int Platform_V21_AppCompat_Light = 2131952045;
    public static final int Platform_V25_AppCompat = 2131952046;
    public static final int Platform_V25_AppCompat_Light = 2131952047;
    public static final int Platform_Widget_AppCompat_Spinner = 2131952048;
    /**
     * Regular follows the Bold pattern. Regular is 2131952072, the underscored Regular_ fields
     * listed at the end of the family are 2131952073 to 2131952078, and RegularItalic continues at
     * 2131952079. The values after Platform_Widget_AppCompat_Spinner (2131952048) up to 2131952071
     * have no field.
     */
    public static final int Regular = 2131952072;
    public static final int RegularItalic = 2131952079;
    public static final int RegularItalic_ExtraSmall = 2131952080;
    public static final int RegularLarge = 2131952081;
    public static final int RegularLargeGrey = 2131952082;
    public static final int RegularSmall = 2131952083;
    public static final int RegularSmallGrey = 2131952084;
    public static final int RegularSmallGreylightMedium = 2131952085;
    public static final int RegularSmallGreylightUppercase = 2131952086;
    public static final int RegularSmallRed = 2131952087;
    public static final int RegularSmallWhite = 2131952088;
    public static final int RegularTinyGrey = 2131952089;
    public static final int RegularXsGreylight = 2131952090;
    public static final int Regular_ExtraSmall = 2131952073;
    public static final int Regular_Large = 2131952074;
    public static final int Regular_Medium = 2131952075;
    public static final int Regular_MediumMinus = 2131952076;
    public static final int Regular_Small = 2131952077;
    public static final int Regular_Tiny = 2131952078;
    /**
     * ResizeDialogTheme holds 2131952091. The next field starts at 2131952093, so 2131952092 has
     * no field here.
     */
    public static final int ResizeDialogTheme = 2131952091;
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131952093;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131952094;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131952095;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131952096;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131952097;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131952098;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131952099;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131952100;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131952101;
    /**
     * The listing order and the value order split again here.
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon holds 2131952107 but is listed before the
     * Search_DropDown fields, 2131952102 to 2131952106, because 'V' (86) sorts before '_' (95).
     */
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131952107;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131952102;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131952103;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131952104;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131952105;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131952106;
    /**
     * The two RtlUnderlay fields hold 2131952108 and 2131952109. Semibold then jumps to
     * 2131952157.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952108;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952109;
    /**
     * Semibold is 2131952157, Semibold_Medium is 2131952158 and SemiboldGrey is 2131952159, yet
     * SemiboldGrey is listed before Semibold_Medium because of the underscore ordering.
     */
    public static final int Semibold = 2131952157;
    public static final int SemiboldGrey = 2131952159;
    public static final int Semibold_Medium = 2131952158;
    /**
     * TextAppearance holds 2131952205, so the values from 2131952160 to 2131952204 have no field.
     * The TextAppearance_AppCompat fields below run from 2131952206 to 2131952253.
     */
    public static final int TextAppearance = 2131952205;
    public static final int TextAppearance_AppCompat = 2131952206;
    public static final int TextAppearance_AppCompat_Body1 = 2131952207;
    public static final int TextAppearance_AppCompat_Body2 = 2131952208;
    public static final int TextAppearance_AppCompat_Button = 2131952209;
    public static final int TextAppearance_AppCompat_Caption = 2131952210;
    public static final int TextAppearance_AppCompat_Display1 = 2131952211;
    public static final int TextAppearance_AppCompat_Display2 = 2131952212;
    public static final int TextAppearance_AppCompat_Display3 = 2131952213;
    public static final int TextAppearance_AppCompat_Display4 = 2131952214;
    public static final int TextAppearance_AppCompat_Headline = 2131952215;
    public static final int TextAppearance_AppCompat_Inverse = 2131952216;
    public static final int TextAppearance_AppCompat_Large = 2131952217;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131952218;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952219;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952220;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952221;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952222;
    public static final int TextAppearance_AppCompat_Medium = 2131952223;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952224;
    public static final int TextAppearance_AppCompat_Menu = 2131952225;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952226;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952227;
    public static final int TextAppearance_AppCompat_Small = 2131952228;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131952229;
    public static final int TextAppearance_AppCompat_Subhead = 2131952230;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952231;
    public static final int TextAppearance_AppCompat_Title = 2131952232;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131952233;
    public static final int TextAppearance_AppCompat_Tooltip = 2131952234;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952235;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952236;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952237;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952238;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952239;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952240;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952241;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952242;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952243;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131952244;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952245;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952246;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952247;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952248;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952249;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952250;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952251;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131952252;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952253;
    /**
     * The Notification values are not consecutive: Notification is 2131952254, Info 2131952255,
     * Line2 2131952257, Time 2131952260 and Title 2131952262. So 2131952256, 2131952258,
     * 2131952259, 2131952261 and 2131952263 have no field in this class.
     */
    public static final int TextAppearance_Compat_Notification = 2131952254;
    public static final int TextAppearance_Compat_Notification_Info = 2131952255;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131952257;
    public static final int TextAppearance_Compat_Notification_Time = 2131952260;
    public static final int TextAppearance_Compat_Notification_Title = 2131952262;
    /**
     * The TextAppearance_Design fields hold 2131952264 to 2131952271, picking up directly after
     * the last unnamed Notification gap at 2131952263.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952264;
    public static final int TextAppearance_Design_Counter = 2131952265;
    public static final int TextAppearance_Design_Counter_Overflow = 2131952266;
    public static final int TextAppearance_Design_Error = 2131952267;
    public static final int TextAppearance_Design_HelperText = 2131952268;
    public static final int TextAppearance_Design_Hint = 2131952269;
    public static final int TextAppearance_Design_Snackbar_Message = 2131952270;
    public static final int TextAppearance_Design_Tab = 2131952271;
    public static final int TextAppearance_Grey = 2131952272;
    /**
     * The TextAppearance_MaterialComponents fields run from 2131952273 to 2131952287, right after
     * TextAppearance_Grey at 2131952272. The Secondary and Widget text appearances continue from
     * 2131952288 to 2131952292.
     */
    public static final int TextAppearance_MaterialComponents_Body1 = 2131952273;
    public static final int TextAppearance_MaterialComponents_Body2 = 2131952274;
    public static final int TextAppearance_MaterialComponents_Button = 2131952275;
    public static final int TextAppearance_MaterialComponents_Caption = 2131952276;
    public static final int TextAppearance_MaterialComponents_Chip = 2131952277;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2131952278;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2131952279;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2131952280;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2131952281;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2131952282;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2131952283;
    public static final int TextAppearance_MaterialComponents_Overline = 2131952284;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952285;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952286;
    public static final int TextAppearance_MaterialComponents_Tab = 2131952287;
    public static final int TextAppearance_Secondary = 2131952288;
    public static final int TextAppearance_Secondary_Small = 2131952289;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952290;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952291;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952292;
    /**
     * TextInputLayoutAppearance holds 2131952294, so 2131952293 has no field. The next value after
     * it, 2131952295, belongs to Theme_AppCompat, listed below the ThemeOverlay fields.
     */
    public static final int TextInputLayoutAppearance = 2131952294;
    /**
     * The ThemeOverlay names are again listed before the Theme_ names but hold higher values:
     * ThemeOverlay_AppCompat is 2131952345, while Theme_AppCompat is 2131952295. The overlays run
     * from 2131952345 to 2131952365, which begins right after the last Theme_ value, 2131952344.
     */
    public static final int ThemeOverlay_AppCompat = 2131952345;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131952346;
    public static final int ThemeOverlay_AppCompat_Dark = 2131952347;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952348;
    public static final int ThemeOverlay_AppCompat_DayNight = 2131952349;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952350;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131952351;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952352;
    public static final int ThemeOverlay_AppCompat_Light = 2131952353;
    public static final int ThemeOverlay_MaterialComponents = 2131952354;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952355;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2131952356;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952357;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952358;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952359;
    public static final int ThemeOverlay_MaterialComponents_Light = 2131952360;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952361;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952362;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952363;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952364;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952365;
    /**
     * Within the Theme_ fields, DialogWhenLarge again precedes the Dialog_ names while holding a
     * larger value. Theme_AppCompat_DayNight_DialogWhenLarge is 2131952302, while the Dialog_Alert
     * and Dialog_MinWidth fields listed after it are 2131952300 and 2131952301.
     */
    public static final int Theme_AppCompat = 2131952295;
    public static final int Theme_AppCompat_CompactMenu = 2131952296;
    public static final int Theme_AppCompat_DayNight = 2131952297;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952298;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131952299;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952302;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952300;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952301;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952303;
    public static final int Theme_AppCompat_Dialog = 2131952304;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131952307;
    public static final int Theme_AppCompat_Dialog_Alert = 2131952305;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131952306;
    public static final int Theme_AppCompat_Light = 2131952308;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131952309;
    public static final int Theme_AppCompat_Light_Dialog = 2131952310;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952313;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952311;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952312;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131952314;
    public static final int Theme_AppCompat_NoActionBar = 2131952315;
    /**
     * Theme_Design starts at 2131952318. The previous field, Theme_AppCompat_NoActionBar, holds
     * 2131952315, so 2131952316 and 2131952317 have no field.
     */
    public static final int Theme_Design = 2131952318;
    public static final int Theme_Design_BottomSheetDialog = 2131952319;
    public static final int Theme_Design_Light = 2131952320;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131952321;
    public static final int Theme_Design_Light_NoActionBar = 2131952322;
    public static final int Theme_Design_NoActionBar = 2131952323;
    /**
     * The Theme_MaterialComponents fields run from 2131952324 to 2131952344. Their DialogWhenLarge
     * and Dialog_ names follow the same split between listing and values as the AppCompat themes:
     * Theme_MaterialComponents_DialogWhenLarge is 2131952331, while Dialog_Alert is 2131952329.
     */
    public static final int Theme_MaterialComponents = 2131952324;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952325;
    public static final int Theme_MaterialComponents_Bridge = 2131952326;
    public static final int Theme_MaterialComponents_CompactMenu = 2131952327;
    public static final int Theme_MaterialComponents_Dialog = 2131952328;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952331;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2131952329;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952330;
    public static final int Theme_MaterialComponents_Light = 2131952332;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952333;
    public static final int Theme_MaterialComponents_Light_Bridge = 2131952334;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952335;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952336;
    public static final int Theme_MaterialComponents_Light_Dialog = 2131952337;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952340;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952338;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952339;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952341;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952342;
    public static final int Theme_MaterialComponents_NoActionBar = 2131952343;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952344;
    /**
     * TransparentActivity holds 2131952379 and White holds 2131952389. The values from 2131952366
     * to 2131952378 and from 2131952380 to 2131952388 have no field in this class.
     */
    public static final int TransparentActivity = 2131952379;
    public static final int White = 2131952389;
    /**
     * The Widget_AppCompat fields run from 2131952390 to 2131952462. They mirror the
     * Base_Widget_AppCompat fields, including the ButtonBar ordering: Widget_AppCompat_ButtonBar,
     * 2131952407, is listed before Widget_AppCompat_Button_Borderless, 2131952402.
     */
    public static final int Widget_AppCompat_ActionBar = 2131952390;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131952391;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131952392;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131952393;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131952394;
    public static final int Widget_AppCompat_ActionButton = 2131952395;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952396;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131952397;
    public static final int Widget_AppCompat_ActionMode = 2131952398;
    public static final int Widget_AppCompat_ActivityChooserView = 2131952399;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131952400;
    public static final int Widget_AppCompat_Button = 2131952401;
    public static final int Widget_AppCompat_ButtonBar = 2131952407;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952408;
    public static final int Widget_AppCompat_Button_Borderless = 2131952402;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952403;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952404;
    public static final int Widget_AppCompat_Button_Colored = 2131952405;
    public static final int Widget_AppCompat_Button_Small = 2131952406;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952409;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952410;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131952411;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131952412;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952413;
    public static final int Widget_AppCompat_EditText = 2131952414;
    public static final int Widget_AppCompat_ImageButton = 2131952415;
    public static final int Widget_AppCompat_Light_ActionBar = 2131952416;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952417;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952418;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952419;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952420;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952421;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952422;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952423;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952424;
    public static final int Widget_AppCompat_Light_ActionButton = 2131952425;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952426;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952427;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952428;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952429;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952430;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952431;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952432;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952433;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131952434;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952435;
    public static final int Widget_AppCompat_Light_SearchView = 2131952436;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952437;
    public static final int Widget_AppCompat_ListMenuView = 2131952438;
    public static final int Widget_AppCompat_ListPopupWindow = 2131952439;
    public static final int Widget_AppCompat_ListView = 2131952440;
    public static final int Widget_AppCompat_ListView_DropDown = 2131952441;
    public static final int Widget_AppCompat_ListView_Menu = 2131952442;
    public static final int Widget_AppCompat_PopupMenu = 2131952443;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952444;
    public static final int Widget_AppCompat_PopupWindow = 2131952445;
    public static final int Widget_AppCompat_ProgressBar = 2131952446;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952447;
    public static final int Widget_AppCompat_RatingBar = 2131952448;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131952449;
    public static final int Widget_AppCompat_RatingBar_Small = 2131952450;
    public static final int Widget_AppCompat_SearchView = 2131952451;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131952452;
    public static final int Widget_AppCompat_SeekBar = 2131952453;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131952454;
    public static final int Widget_AppCompat_Spinner = 2131952455;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131952456;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952457;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131952458;
    public static final int Widget_AppCompat_TextView = 2131952459;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952460;
    public static final int Widget_AppCompat_Toolbar = 2131952461;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952462;
    /**
     * The Widget_Compat fields hold 2131952463 and 2131952464, and the Widget_Design fields
     * continue from 2131952465 to 2131952474, with no gap after
     * Widget_AppCompat_Toolbar_Button_Navigation at 2131952462.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131952463;
    public static final int Widget_Compat_NotificationActionText = 2131952464;
    public static final int Widget_Design_AppBarLayout = 2131952465;
    public static final int Widget_Design_BottomNavigationView = 2131952466;
    public static final int Widget_Design_BottomSheet_Modal = 2131952467;
    public static final int Widget_Design_CollapsingToolbar = 2131952468;
    public static final int Widget_Design_FloatingActionButton = 2131952469;
    public static final int Widget_Design_NavigationView = 2131952470;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131952471;
    public static final int Widget_Design_Snackbar = 2131952472;
    public static final int Widget_Design_TabLayout = 2131952473;
    public static final int Widget_Design_TextInputLayout = 2131952474;
    /**
     * The Widget_MaterialComponents fields run from 2131952475 to 2131952510.
     */
    public static final int Widget_MaterialComponents_BottomAppBar = 2131952475;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131952476;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2131952477;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131952478;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131952479;
    public static final int Widget_MaterialComponents_Button = 2131952480;
    public static final int Widget_MaterialComponents_Button_Icon = 2131952481;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952482;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131952483;
    public static final int Widget_MaterialComponents_Button_TextButton = 2131952484;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131952485;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131952486;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131952487;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131952488;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131952489;
    public static final int Widget_MaterialComponents_CardView = 2131952490;
    /**
     * ChipGroup, at 2131952495, is listed before the Chip_ fields, 2131952491 to 2131952494,
     * because 'G' sorts before '_'.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 2131952495;
    public static final int Widget_MaterialComponents_Chip_Action = 2131952491;
    public static final int Widget_MaterialComponents_Chip_Choice = 2131952492;
    public static final int Widget_MaterialComponents_Chip_Entry = 2131952493;
    public static final int Widget_MaterialComponents_Chip_Filter = 2131952494;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2131952496;
    public static final int Widget_MaterialComponents_NavigationView = 2131952497;
    public static final int Widget_MaterialComponents_Snackbar = 2131952498;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131952499;
    public static final int Widget_MaterialComponents_TabLayout = 2131952500;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131952501;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131952502;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952503;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131952504;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952505;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131952506;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131952507;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131952508;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131952509;
    public static final int Widget_MaterialComponents_Toolbar = 2131952510;
    /**
     * This last field holds 2131952514, the largest value in the listing. It comes after
     * Widget_MaterialComponents_Toolbar at 2131952510, so 2131952511 to 2131952513 have no field
     * here.
     */
    public static final int Widget_Support_CoordinatorLayout = 2131952514;

    // Assigned at class initialization, so these two are not compile-time constants.
    static {
        // This block runs once, when the class is first initialized, for example on the first read
        // of either blank final. A read of a literal-initialized field from another class does not
        // trigger it, because that value was copied there at compile time. Each blank final gets
        // exactly one assignment here. Neither statement reads the other field, so swapping the
        // two lines changes nothing.
        JaldavexTheme_RatingPopup = 2131951888;
        // The value 2131951976 is one above DialogCardView (2131951975) and one below
        // DialogTitleStyle (2131951977), so it fills the only slot between those two literal
        // values.
        DialogNotationAnimation = 2131951976;
    }
}
