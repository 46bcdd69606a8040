package app.ui.language;

import app.ui.Language;
import app.ui.LanguageManager;

/**
 * Runs on each value of the current language while the language dialog shows: the list follows the
 * stored language; once another language is stored, the dialog closes and the activity is made
 * again, so that its strings come in that language.
 */
public final class ClickListener {
    public final LanguageDialogFragment dialog;
    public final LanguageAdapter adapter;
    public final Language shown = LanguageManager.INSTANCE.currentLanguage();

    public ClickListener(LanguageDialogFragment dialog, LanguageAdapter adapter) {
        this.dialog = dialog;
        this.adapter = adapter;
    }

    public void invoke() {
        adapter.notifyDataSetChanged();
        if (dialog.isAdded() && LanguageManager.INSTANCE.currentLanguage() != shown) {
            dialog.dismiss();
            dialog.requireActivity().recreate();
        }
    }
}
