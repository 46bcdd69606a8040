package app.ui.language;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioItemBinding;
import app.ui.Language;
import app.ui.LanguageManager;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter implements ClickListener {
    public final List<Language> languages;

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RadioItemBinding binding = RadioItemBinding.inflate(inflater, parent, false);
        return new LanguageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
        languageHolder.language = this.languages.get(position);
        RadioButton radioButton = languageHolder.binding.radioSelection;
        radioButton.setText(languageHolder.language.getLabel());
        radioButton.setChecked(LanguageManager.INSTANCE.getSelectedLanguage() == languageHolder.language);
    }

    /** Redraws the list, so the checked row follows the stored language. */
    @Override
    public void invoke() {
        notifyDataSetChanged();
    }

    public LanguageAdapter(@NonNull List<? extends Language> languages) {
        super();
        this.languages = (List<Language>) languages;
    }
}
