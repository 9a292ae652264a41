/*
 * Holds every view of the settings sheet so its code can wire them without lookups. Each field is
 * final and set once by the constructor.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mireno.holyquran.animator.ExpandableLayout;

/** The settings sheet's views (bottom_sheet_layout). */
public final class SettingsBinding {
    public final RelativeLayout root;
    /**
     * about, feedback, policy and termsCondition are the four ConstraintLayout views.
     */
    public final ConstraintLayout about;
    public final ChipGroup arabicGroup;
    public final TextView arabicSizeText;
    public final AppCompatSeekBar arabicTranslationSeek;
    public final ImageView back;
    /**
     * blue, green and orange are FrameLayouts, each declared just before its check ImageView.
     */
    public final FrameLayout blue;
    public final ImageView blueCheck;
    public final ConstraintLayout feedback;
    public final ExpandableLayout fontSizeExpandable;
    public final FrameLayout green;
    public final ImageView greenCheck;
    public final ImageView openFont;
    public final FrameLayout orange;
    public final ImageView orangeCheck;
    public final ConstraintLayout policy;
    /**
     * switchTheme, translationSwitch and transliterationSwitch are the three SwitchMaterial views.
     */
    public final SwitchMaterial switchTheme;
    public final ConstraintLayout termsCondition;
    public final ExpandableLayout translationExpandable;
    public final ChipGroup translationGroup;
    /**
     * translationSeek, arabicTranslationSeek and transliterationFontSeek are the three seek bars.
     */
    public final AppCompatSeekBar translationSeek;
    public final TextView translationSizeText;
    public final SwitchMaterial translationSwitch;
    public final AppCompatSeekBar transliterationFontSeek;
    public final TextView transliterationSizeText;
    public final SwitchMaterial transliterationSwitch;

    /**
     * Parameters follow the field order, and many share a type: three seek bars, three switches,
     * three TextViews, five ImageViews, four ConstraintLayouts, three FrameLayouts, two ChipGroups
     * and two ExpandableLayouts. A swapped pair still compiles and binds the wrong view, so a
     * caller must keep this order exactly.
     */
    public SettingsBinding(RelativeLayout root, ConstraintLayout about, ChipGroup arabicGroup, TextView arabicSizeText, AppCompatSeekBar arabicTranslationSeek, ImageView back, FrameLayout blue, ImageView blueCheck, ConstraintLayout feedback, ExpandableLayout fontSizeExpandable, FrameLayout green, ImageView greenCheck, ImageView openFont, FrameLayout orange, ImageView orangeCheck, ConstraintLayout policy, SwitchMaterial switchTheme, ConstraintLayout termsCondition, ExpandableLayout translationExpandable, ChipGroup translationGroup, AppCompatSeekBar translationSeek, TextView translationSizeText, SwitchMaterial translationSwitch, AppCompatSeekBar transliterationFontSeek, TextView transliterationSizeText, SwitchMaterial transliterationSwitch) {
        this.root = root;
        this.about = about;
        this.arabicGroup = arabicGroup;
        this.arabicSizeText = arabicSizeText;
        this.arabicTranslationSeek = arabicTranslationSeek;
        this.back = back;
        this.blue = blue;
        this.blueCheck = blueCheck;
        this.feedback = feedback;
        this.fontSizeExpandable = fontSizeExpandable;
        this.green = green;
        this.greenCheck = greenCheck;
        this.openFont = openFont;
        this.orange = orange;
        this.orangeCheck = orangeCheck;
        this.policy = policy;
        this.switchTheme = switchTheme;
        this.termsCondition = termsCondition;
        this.translationExpandable = translationExpandable;
        this.translationGroup = translationGroup;
        this.translationSeek = translationSeek;
        this.translationSizeText = translationSizeText;
        this.translationSwitch = translationSwitch;
        this.transliterationFontSeek = transliterationFontSeek;
        this.transliterationSizeText = transliterationSizeText;
        this.transliterationSwitch = transliterationSwitch;
    }
}
