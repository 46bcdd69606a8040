package com.gt.autoclicker.ui.config;

import a1.g_2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.k0_2;
import androidx.fragment.app.u_2;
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

import app.state.ConfigHolder;

import app.ui.single.SingleModeViewModel;

import b9.c_2;
import b9.j_2;

import com.gt.autoclicker.R;
import com.gt.autoclicker.service.GTAutoClickerService;

import app.coroutine.e_2;

import m9.l_2;

import n9.k_2;
import n9.t_2;

public final class ConfigSaveFragment extends BaseConfigFragment {
	public static final int DEFAULT_FLAG = 0;

	/**
	 * OwnerProvider returns this fragment, so this view model lives in the fragment's own store,
	 * unlike the settings one below.
	 */
	public final c_2 viewModelDelegate = k0_2.a(this, t_2.a(ConfigSaveViewModel.class), 
		new OwnerStoreProvider(new OwnerProvider(this)), new OwnerFactoryProvider(new OwnerProvider(this), this));
	
	/**
	 * Store and factory both come from R(), not this fragment, so this instance is not scoped to
	 * the fragment.
	 */
	public final c_2 settingsViewModelDelegate = k0_2.a(this, t_2.a(SingleModeViewModel.class), 
		new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));
	
	public final g_2 argsDelegate = new g_2<>(t_2.a(ConfigSaveFragmentArgs.class), new ArgumentsProvider(this));
	
	public ConfigEventAdapter adapter;
	public MacroProfile config;
	
	public ConfigSaveFragment() {
		super(R.layout.fragment_config_save, true);
	}
	
	@Override
	public void A() {
		super.A();
		if (adapter != null) {
			adapter.a.unregisterObserver(adapterObserver);
		}
	}
	
	@Override
	public void J(View view, Bundle savedInstanceState) {
		super.J(view, savedInstanceState);

		RecyclerView rv = ((ListSummaryBinding) getViewBinding()).rv;
		// fails early when the fragment is not attached to a context
		S();
		// Orientation 1 is vertical; false means items are not reversed.
		rv.setLayoutManager(new LinearLayoutManager(1, false));
		((ListSummaryBinding) getViewBinding()).rv.setAdapter(adapter);
		((ListSummaryBinding) getViewBinding()).rv.setNestedScrollingEnabled(true);
		
		// Only mode 1 shows recent configs and the single title; any other mode shows the full
		// list.
		if (((ConfigSaveFragmentArgs) argsDelegate.getValue()).mode == 1) {
			getViewModel().recentConfigs.e(p(), new ConfigSaveObserver(this, 0));
		} else {
			getViewModel().allConfigs.e(p(), new ConfigSaveObserver(this, 1));
		}

		((ListSummaryBinding) getViewBinding()).tvValue
			.setText(o(((ConfigSaveFragmentArgs) argsDelegate.getValue()).mode 
			== 1 ? R.string.single_config_save_title : R.string.multi_config_save_title));
	}
	
	@Override
	public void y(Bundle savedInstanceState) {
		// The adapter and its callbacks are built here, before the view exists, so J() can attach
		// it directly.
		super.y(savedInstanceState);
		final ConfigEventAdapter adapter = new ConfigEventAdapter();
		final class ItemClickCallback extends k_2 implements l_2 {
			@Override
			public Object invoke(Object it) {
				final MacroProfile config = (MacroProfile) it;
				final ConfigSaveFragment fragment = ConfigSaveFragment.this;
				// Without permission the user is sent to the permission screen and the clicked
				// config is not applied.
				if (!((SingleModeViewModel) fragment.settingsViewModelDelegate.getValue()).hasPermission()) {
					e_2.b(fragment).o(new a1.a_2(R.id.goPermission));
				} else {
					fragment.config = config;
					SingleModeViewModel settingsViewModel = (SingleModeViewModel) fragment.settingsViewModelDelegate
						.getValue();
					ConfigHolder configHolder = settingsViewModel.configHolder;
					configHolder.config = config;
					Integer type = config.getType();
					// A null type counts as not single choice; only type 2 sets it.
					boolean singleChoice = type != null && type.intValue() == 2;
					GTAutoClickerService.ForegroundController foregroundController = settingsViewModel.foregroundController;
					// With no controller nothing is started, but finish() below still runs.
					if (foregroundController != null) {
						foregroundController.start(singleChoice);
					}
					fragment.R().finish();
				}
				return j_2.a;
			}

			public ItemClickCallback() {
				super(1);
			}
		}
		adapter.onItemClickListener = new ItemClickCallback();
		
		final class DeleteCallback extends k_2 implements l_2 {
			@Override
			public Object invoke(Object it) {
				final MacroProfile config = (MacroProfile) it;
				final ConfigSaveFragment fragment = ConfigSaveFragment.this;
				// drop any stale result before listening for the alert's answer
				fragment.k().e("AlertFragment.RequestKey");
				ConfigSaveResultHandler listener = new ConfigSaveResultHandler(fragment, config);
				// The handler keeps the clicked config, so the answer applies to the entry that
				// was tapped.
				fragment.k().b0("AlertFragment.RequestKey", fragment, new u_2(listener));
				a1.m_2 navController = e_2.b(fragment);
				String title = fragment.o(R.string.dialog_confirm_delete_title);
				String message = fragment.o(R.string.dialog_confirm_delete_message);
				String positiveButton = fragment.o(R.string.save);
				String negativeButton = fragment.o(R.string.cancel);
				navController.o(new AlertAction(title, message, positiveButton, negativeButton));
				return j_2.a;
			}

			public DeleteCallback() {
				super(1);
			}
		}
		adapter.onDeleteListener = new DeleteCallback();
		
		this.adapter = adapter;
		// Registered here so every later adapter change refreshes the empty label.
		adapter.a.registerObserver(adapterObserver);
	}
	
	public final ConfigSaveViewModel getViewModel() {
		return (ConfigSaveViewModel) viewModelDelegate.getValue();
	}
	
	/** Shows the empty label instead of the list when the adapter has no items. */
	public static final void updateEmptyState(ConfigSaveFragment fragment) {
		ConfigEventAdapter adapter = fragment.adapter;
		boolean empty = adapter != null && adapter.a() == 0;
		View tvEmpty = ((ListSummaryBinding) fragment.getViewBinding()).tvEmpty;
		// 0 shows the label, 8 removes it from layout.
		tvEmpty.setVisibility(empty ? 0 : 8);
		View rv = ((ListSummaryBinding) fragment.getViewBinding()).rv;
		// 4 hides the list but keeps its space. A null adapter counts as not empty, so the list
		// stays visible.
		rv.setVisibility(empty ? 4 : 0);
	}
	
	/**
	 * Every notification overridden here recomputes the empty state, keeping label and list in
	 * sync.
	 */
	public RecyclerView.g_2 adapterObserver = new RecyclerView.g_2() {

		@Override
		public void a() {
			ConfigSaveFragment.updateEmptyState(ConfigSaveFragment.this);
		}

		@Override
		public void b(int positionStart, int itemCount) {
			ConfigSaveFragment.updateEmptyState(ConfigSaveFragment.this);
		}

		@Override
		public void d(int positionStart, int itemCount) {
			ConfigSaveFragment.updateEmptyState(ConfigSaveFragment.this);
		}

		@Override
		public void f(int positionStart, int itemCount) {
			ConfigSaveFragment.updateEmptyState(ConfigSaveFragment.this);
		}
	};
}
