/*
 * Fills the help screen with one title-and-text row for each entry of the help arrays, inflated
 * into the layout's item container.
 */
package com.gt.autoclicker.ui.help;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gt.autoclicker.R;

import app.databinding.HelpOverviewBinding;
import app.databinding.StringPairBinding;
import base.BaseBindingFragment;

/**
 * Help screen: one row (title and text) for each entry of the help arrays.
 */
public final class HelpFragment extends BaseBindingFragment<HelpOverviewBinding> {

    public HelpFragment() {
        super(R.layout.fragment_help);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String[] titles = getResources().getStringArray(R.array.help_titles);
        String[] texts = getResources().getStringArray(R.array.help_texts);
        // Rows follow the titles array, so texts must hold at least as many entries or texts[i]
        // throws.
        for (int i = 0; i < titles.length; i++) {
            // Passing true attaches each row to the container as it is inflated, so the rows
            // appear in array order.
            StringPairBinding row = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_help, binding.layoutHelpItems, true);
            row.setFirstText(titles[i]);
            row.setSecondText(texts[i]);
            // Applies the bound texts now rather than on the next frame.
            row.executePendingBindings();
        }
    }
}
