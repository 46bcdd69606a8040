package app.ui.language;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioItemBinding;
import com.gt.autoclicker.R;
import app.ui.Language;
import app.ui.LanguageManager;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final List<Language> languages;

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RadioItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_language, parent, false);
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

    public LanguageAdapter(@NonNull List<? extends Language> languages) {
        super();
        this.languages = (List<Language>) languages;
    }
}
