package app.overlay;

import android.view.View;

import app.automation.MacroProfile;
import app.config.delete.ConfigEventAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The delete button of a saved configuration's row: hands the row's configuration to the adapter's delete listener. */
public final class ItemClickListener implements View.OnClickListener {
    public final ConfigEventAdapter adapter;
    public final MacroProfile item;

    public ItemClickListener(ConfigEventAdapter adapter, MacroProfile item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Function1<? super MacroProfile, Unit> action = adapter.onDeleteListener;
        if (action != null) {
            action.invoke(item);
        }
    }
}
