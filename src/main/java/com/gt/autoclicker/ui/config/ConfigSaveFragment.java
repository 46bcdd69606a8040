/*
 * Lists saved macro profiles, either the single or the multi set depending on the mode argument.
 * onCreate builds the adapter with an item-click callback and a delete callback, and registers an
 * observer that swaps between an empty label and the list. onViewCreated attaches that adapter and
 * feeds it from the view model through ConfigSaveObserver. A click either sends the user to the
 * permission screen or hands the profile to the activity-scoped view model, starts the foreground
 * overlay and finishes the activity. A delete opens a confirmation alert whose answer arrives
 * through the fragment result key "AlertFragment.RequestKey".
 */
package com.gt.autoclicker.ui.config;

import androidx.navigation.NavArgsLazy;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.automation.MacroProfile;

import app.config.delete.BaseConfigFragment;
import app.config.delete.ConfigEventAdapter;
import app.config.delete.ConfigSaveFragmentArgs;
import app.config.delete.ConfigSaveObserver;
import app.config.delete.ConfigSaveResultHandler;

import app.databinding.ListSummaryBinding;

import app.directions.AlertAction;

import com.gt.autoclicker.data.DataManagerRepository;

import app.ui.single.AutoClickerViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import com.gt.autoclicker.R;
import com.gt.autoclicker.service.GTAutoClickerService;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConfigSaveFragment extends BaseConfigFragment {
	/**
	 * OwnerProvider yields this fragment, so this view model lives in the fragment's own store.
	 * Its factory is the fragment's default one, since a fragment is its own default-factory
	 * owner.
	 */
	public final Lazy viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfigSaveViewModel.class), 
		new OwnerStoreProvider(new OwnerProvider(this)), new OwnerFactoryProvider(new OwnerProvider(this), this));
	
	/**
	 * Store and factory both come from requireActivity(), not this fragment, so this instance is not scoped to
	 * the fragment.
	 */
	public final Lazy settingsViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AutoClickerViewModel.class), 
		new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
	
	/**
	 * The mode in these args decides which list is observed and which title is shown.
	 */
	public final NavArgsLazy argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ConfigSaveFragmentArgs.class), new ArgumentsProvider(this));
	
	/**
	 * Null until onCreate runs. updateEmptyState treats a null adapter as not empty.
	 */
	public ConfigEventAdapter adapter;
	/**
	 * Holds the last profile clicked while the service was enabled. It is not set on the
	 * permission path.
	 */
	public MacroProfile config;
	
	public ConfigSaveFragment() {
		super(R.layout.fragment_config_save, true);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The observer is registered in onCreate and removed only here, so it is tied to the
		// fragment's lifetime rather than the view's.
		if (adapter != null) {
			adapter.unregisterAdapterDataObserver(adapterObserver);
		}
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		RecyclerView rv = ((ListSummaryBinding) getBinding()).rvItems;
		// fails early when the fragment is not attached to a context
		Context context = requireContext();
		// Orientation 1 is vertical, and false means the list is not reversed.
		rv.setLayoutManager(new LinearLayoutManager(context, 1, false));
		((ListSummaryBinding) getBinding()).rvItems.setAdapter(adapter);
		((ListSummaryBinding) getBinding()).rvItems.setNestedScrollingEnabled(true);
		
		// Only mode 1 shows the single configs and the single title; any other mode shows the
		// multi configs.
		if (((ConfigSaveFragmentArgs) argsDelegate.getValue()).mode == 1) {
			getViewModel().getSingleConfigs().observe(getViewLifecycleOwner(), new ConfigSaveObserver(this, 0));
		} else {
			getViewModel().getMultiConfigs().observe(getViewLifecycleOwner(), new ConfigSaveObserver(this, 1));
		}

		((ListSummaryBinding) getBinding()).tvValue
			.setText(getString(((ConfigSaveFragmentArgs) argsDelegate.getValue()).mode 
			== 1 ? R.string.single_config_save_title : R.string.multi_config_save_title));
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The adapter and its callbacks are built here, before the view exists, so onViewCreated can attach
		// it directly.
		super.onCreate(savedInstanceState);
		final ConfigEventAdapter adapter = new ConfigEventAdapter();
		final class ItemClickCallback extends Lambda implements Function1 {
			@Override
			public Object invoke(Object it) {
				final MacroProfile config = (MacroProfile) it;
				final ConfigSaveFragment fragment = ConfigSaveFragment.this;
				// When the service is disabled, nothing is stored or started. The fragment stays
				// in place and only navigates to the permission screen.
				if (!((AutoClickerViewModel) fragment.settingsViewModelDelegate.getValue()).isServiceEnabled()) {
					NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.goPermission));
				} else {
					fragment.config = config;
					AutoClickerViewModel settingsViewModel = (AutoClickerViewModel) fragment.settingsViewModelDelegate
						.getValue();
					DataManagerRepository configHolder = settingsViewModel.configHolder;
					// The profile is written into the shared configHolder before the overlay
					// starts, so the service side can read it.
					configHolder.config = config;
					Integer type = config.getType();
					// A null type counts as single; only type 2 starts the multi overlay.
					boolean multiAction = type != null && type.intValue() == 2;
					GTAutoClickerService.ForegroundController foregroundController = settingsViewModel.foregroundController;
					// With no controller the overlay is not started, but the activity still
					// finishes.
					if (foregroundController != null) {
						foregroundController.start(multiAction);
					}
					fragment.requireActivity().finish();
				}
				return Unit.INSTANCE;
			}

			public ItemClickCallback() {
				super(1);
			}
		}
		adapter.onItemClickListener = new ItemClickCallback();
		
		final class DeleteCallback extends Lambda implements Function1 {
			@Override
			public Object invoke(Object it) {
				final MacroProfile config = (MacroProfile) it;
				final ConfigSaveFragment fragment = ConfigSaveFragment.this;
				// drop any stale result before listening for the alert's answer
				fragment.getParentFragmentManager().clearFragmentResult("AlertFragment.RequestKey");
				ConfigSaveResultHandler listener = new ConfigSaveResultHandler(fragment, config);
				// Using the fragment as lifecycle owner means the answer is delivered only while
				// it is started. Each delete replaces the previous listener for this key with one
				// bound to the newly clicked profile.
				fragment.getParentFragmentManager().setFragmentResultListener("AlertFragment.RequestKey", fragment, listener::invoke);
				NavController navController = NavHostFragment.findNavController(fragment);
				String title = fragment.getString(R.string.dialog_confirm_delete_title);
				String message = fragment.getString(R.string.dialog_confirm_delete_message);
				String positiveButton = fragment.getString(R.string.delete);
				String negativeButton = fragment.getString(R.string.cancel);
				// The four strings go in the order title, message, delete label, cancel label.
				navController.navigate(new AlertAction(title, message, positiveButton, negativeButton));
				return Unit.INSTANCE;
			}

			public DeleteCallback() {
				super(1);
			}
		}
		adapter.onDeleteListener = new DeleteCallback();
		
		this.adapter = adapter;
		// The observer recomputes the empty state on every data change that is not a move.
		adapter.registerAdapterDataObserver(adapterObserver);
	}
	
	public final ConfigSaveViewModel getViewModel() {
		return (ConfigSaveViewModel) viewModelDelegate.getValue();
	}
	
	/** Shows the empty label instead of the list when the adapter has no items. */
	public static final void updateEmptyState(ConfigSaveFragment fragment) {
		ConfigEventAdapter adapter = fragment.adapter;
		// A null adapter counts as non-empty. With 0 items the label gets VISIBLE (0) and the list
		// INVISIBLE (4), so the list keeps its layout space. With 3 items the label is GONE (8)
		// and the list VISIBLE.
		boolean empty = adapter != null && adapter.getItemCount() == 0;
		View tvEmpty = ((ListSummaryBinding) fragment.getBinding()).tvLabel;
		tvEmpty.setVisibility(empty ? 0 : 8);
		View rv = ((ListSummaryBinding) fragment.getBinding()).rvItems;
		rv.setVisibility(empty ? 4 : 0);
	}
	
	/**
	 * onItemRangeMoved is not overridden; a move leaves the item count unchanged.
	 */
	public RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {

		@Override
		public void onChanged() {
			ConfigSaveFragment.updateEmptyState(ConfigSaveFragment.this);
		}

		@Override
		public void onItemRangeChanged(int positionStart, int itemCount) {
			ConfigSaveFragment.updateEmptyState(ConfigSaveFragment.this);
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			ConfigSaveFragment.updateEmptyState(ConfigSaveFragment.this);
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			ConfigSaveFragment.updateEmptyState(ConfigSaveFragment.this);
		}
	};
}
