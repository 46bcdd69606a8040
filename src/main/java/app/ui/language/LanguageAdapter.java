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
        LanguageViewHolder holder = new LanguageViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder letHolder = (LanguageViewHolder) holder;
        Language element = (Language) this.languages.get(position);
        letHolder.selectedLanguage = element;
        RadioItemBinding itemBinding = letHolder.binding;
        RadioButton radioButton = itemBinding.radioSelection;
        radioButton.setText(letHolder.selectedLanguage.getId());
        radioButton = letHolder.binding.radioSelection;
        boolean value = LanguageManager.INSTANCE.getSelectedLanguage() == letHolder.selectedLanguage;
        radioButton.setChecked(value);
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
