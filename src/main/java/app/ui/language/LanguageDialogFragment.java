package app.ui.language;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.ui.dialog.BaseBindingDialogFragment;
import app.databinding.LanguageListBinding;
import app.ui.Language;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.ArraysKt;

import com.gt.autoclicker.R;

public final class LanguageDialogFragment extends BaseBindingDialogFragment<LanguageListBinding> {

    public static final int DEFAULT_POSITION = 0;

    public LanguageDialogFragment() {
        super(R.layout.dialog_select_languages);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_TITLE, R.style.AppLanguageDialogStyle);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DividerItemDecoration divider = new DividerItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL);
        this.getBinding().rvLanguages.addItemDecoration(divider);
        LanguageAdapter adapter = new LanguageAdapter(ArraysKt.toList(Language.values()));
        this.getBinding().rvLanguages.setAdapter(adapter);
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new LanguageDialogCoroutine(this, adapter, null));
    }
}
