/*
 * Exposes the settings rows for help, language, request, share and trouble, plus the language name
 * text, as final fields. The fields are stored after ViewDataBinding is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
    public final LinearLayout layoutHelp;
    public final LinearLayout layoutLanguage;
    public final LinearLayout layoutRequest;
    public final LinearLayout layoutShare;
    public final LinearLayout layoutTrouble;
    public final TextView tvLanguageName;
    /**
     * Parameters are alphabetical, and the subclass reads its array slots in this order.
     */
    public SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutHelp, LinearLayout layoutLanguage, LinearLayout layoutRequest
        , LinearLayout layoutShare, LinearLayout layoutTrouble, TextView tvLanguageLabel
        , TextView tvLanguageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHelp = layoutHelp;
        this.layoutLanguage = layoutLanguage;
        this.layoutRequest = layoutRequest;
        this.layoutShare = layoutShare;
        this.layoutTrouble = layoutTrouble;
        this.tvLanguageName = tvLanguageName;
    }
}
