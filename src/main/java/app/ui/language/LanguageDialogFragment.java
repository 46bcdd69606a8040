package app.ui.language;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.s_2;

import app.base.BaseBindingDialogFragment;
import app.databinding.LanguageListBinding;
import app.ui.Language;
import app.util.ClampUtils;
import app.util.CollectionUtils;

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
        s_2 listSetup = new s_2(this.requireContext(), 1);
        this.getBinding().rvLanguages.g(listSetup);
        LanguageAdapter adapter = new LanguageAdapter(CollectionUtils.toList(Language.values()));
        this.getBinding().rvLanguages.setAdapter(adapter);
        ClampUtils.lifecycleScope(this).launchWhenStarted(new LanguageDialogCoroutine(this, adapter, null));
    }
}
