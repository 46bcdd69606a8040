/*
 * LiveData observer that pushes each emitted list into the fragment's adapter, where ListAdapter
 * diffs it against the current rows.
 */
package app.config.delete;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.gt.autoclicker.ui.config.ConfigSaveFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigSaveObserver implements Observer {
    public final int kind;
    public final ConfigSaveFragment fragment;

    public ConfigSaveObserver(ConfigSaveFragment configSaveFragment, int kind) {
        this.kind = kind;
        this.fragment = configSaveFragment;
    }

    @Override
    public final void onChanged(Object object) {
        // All kinds do the same work: non-zero kinds take the default branch, and 0 falls through
        // to identical code after the switch.
        switch (this.kind) {
            default:
                ConfigSaveFragment configSaveFragment = this.fragment;
                List list = (List) object;
                Intrinsics.checkNotNullParameter(configSaveFragment, "this$0");
                ListAdapter adapter = configSaveFragment.adapter;
                // With no adapter yet the list is dropped; nothing is queued for later.
                if (adapter != null) {
                    adapter.submitList(list);
                }
                return;

            case 0:
        }
        ConfigSaveFragment configSaveFragment = this.fragment;
        List list = (List) object;
        Intrinsics.checkNotNullParameter(configSaveFragment, "this$0");
        ListAdapter adapter = configSaveFragment.adapter;
        if (adapter != null) {
            adapter.submitList(list);
        }
    }
}
