package app.ui.language;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RadioItemBinding;
import app.dialog.CheckChangeListener;
import app.ui.Language;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public Language language;

    @NonNull
    public final RadioItemBinding binding;

    public LanguageViewHolder(@NonNull RadioItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.radioSelection.setOnCheckedChangeListener(new CheckChangeListener(this));
    }
}
