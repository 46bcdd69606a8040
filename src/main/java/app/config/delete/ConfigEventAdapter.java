/*
 * RecyclerView list adapter of saved MacroProfile rows. ListAdapter diffs submitted lists with
 * DIFF_CALLBACK. Each bind attaches a Load listener (ClickListener) and a Delete listener
 * (ItemClickListener) for that row's profile and shows its name. The owner sets the function
 * fields to react to taps.
 */
package app.config.delete;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import app.overlay.ItemClickListener;
import app.databinding.ProfileItemBinding;
import app.automation.MacroProfile;
import kotlin.jvm.internal.Intrinsics;

import com.gt.autoclicker.R;

import kotlin.jvm.functions.Function1;

import ui.BaseViewHolder;

public final class ConfigEventAdapter extends ListAdapter {
  public static final DiffUtil.ItemCallback<MacroProfile> DIFF_CALLBACK =
      new DiffUtil.ItemCallback<MacroProfile>() {
        // Items are matched by id; a row shows the name and hands the whole profile to Load and
        // Delete, so every stored field counts as content.
        @Override
        public boolean areItemsTheSame(MacroProfile oldItem, MacroProfile newItem) {
          return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(MacroProfile oldItem, MacroProfile newItem) {
          // Orientation and anti-detection are primitives compared with ==; the other fields use
          // null-safe areEqual, so two nulls count as equal.
          return Intrinsics.areEqual(oldItem.getName(), newItem.getName())
              && oldItem.getOrientation() == newItem.getOrientation()
              && Intrinsics.areEqual(oldItem.getType(), newItem.getType())
              && Intrinsics.areEqual(oldItem.getActions(), newItem.getActions())
              && Intrinsics.areEqual(oldItem.getRepeat(), newItem.getRepeat())
              && oldItem.isAntiDetection() == newItem.isAntiDetection();
        }
      };

  /**
   * Called with the row's profile when Load is tapped; while null, taps do nothing.
   */
  public Function1<? super MacroProfile, Unit> onItemClickListener;

  /**
   * Set by the owner for Delete; this class never reads it itself.
   */
  public Function1<? super MacroProfile, Unit> onDeleteListener;

  public ConfigEventAdapter() {
    super(DIFF_CALLBACK);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    return new ConfigViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ConfigViewHolder holder = (ConfigViewHolder) viewHolder;
    Intrinsics.checkNotNullParameter(holder, "holder");
    // The cast is needed because the adapter extends the raw ListAdapter type.
    MacroProfile item = (MacroProfile) getItem(position);

    // New listeners on every bind keep a recycled holder pointed at the profile now at this
    // position.
    holder.bind.btLoad.setOnClickListener(new ClickListener(this, item));
    holder.bind.btDelete.setOnClickListener(new ItemClickListener(this, item));

    Intrinsics.checkNotNullExpressionValue(item, "item");
    holder.bind.tvName.setText(item.getName());
  }

  public final class ConfigViewHolder
      extends BaseViewHolder<ProfileItemBinding> {
    public ConfigViewHolder(ViewGroup parent) {
      super(parent, R.layout.item_list_config_saved);
      // The shared no-op listener makes the row background take taps without acting; only the two
      // buttons do anything.
      bind.getRoot().setOnClickListener(NoOpClickListener.INSTANCE);
    }

  }
}
