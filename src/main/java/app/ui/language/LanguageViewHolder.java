package app.ui.language;

import android.view.View;

import androidx.annotation.NonNull;
import android.widget.RadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioItemBinding;
import app.dialog.CheckChangeListener;
import app.ui.Language;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public Language selectedLanguage;

    @NonNull
    public final RadioItemBinding binding;

    public static final int DEFAULT_POSITION = 0;

    public LanguageViewHolder(@NonNull RadioItemBinding binding) {
        super((View) binding.getRoot());
        this.binding = binding;
        RadioButton radioButton = binding.radioSelection;
        radioButton.setOnCheckedChangeListener(new CheckChangeListener(this));
    }
}
