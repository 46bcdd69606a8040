/*
 * Serves two click uses, picked by which constructor built it. Kind 0 passes a profile row's item
 * to the adapter's onItemClickListener. Kind 1 checks only the clicked radio button and then
 * notifies its controller.
 */
package app.config.delete;

import android.view.View;
import android.widget.RadioButton;


import kotlin.jvm.internal.Intrinsics;
import app.ads.RadioGroupController;
import app.automation.MacroProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClickListener implements View.OnClickListener {

      public final Object owner;
      public final Object target;
      /**
       * Set by the constructor: 0 for the adapter/profile pair, 1 for the controller/button pair;
       * onClick branches on it.
       */
      public final int kind;

      public ClickListener(ConfigEventAdapter configEventAdapter, MacroProfile item) {
            kind = 0;
            owner = configEventAdapter;
            target = item;
      }

      public ClickListener(RadioGroupController radioGroupController, RadioButton radioButton) {
            kind = 1;
            owner = radioGroupController;
            target = radioButton;
      }

      @Override
      public final void onClick(View view) {
            switch (kind) {
                  case 0:
                        ConfigEventAdapter adapter = (ConfigEventAdapter) owner;
                        MacroProfile item = (MacroProfile) target;
                        Intrinsics.checkNotNullParameter(adapter, "this$0");
                        // Read at click time rather than bind time, so a listener set after
                        // binding still applies; with none set the click is dropped.
                        Function1<? super MacroProfile, Unit> action = adapter.onItemClickListener;
                        if (action == null) {
                              return;
                        }
                        Intrinsics.checkNotNullExpressionValue(item, "item");
                        action.invoke(item);
                        return;

                  // Every kind other than 0 takes this radio branch.
                  default: {
                        RadioGroupController controller = (RadioGroupController) owner;
                        RadioButton clickedButton = (RadioButton) target;
                        Intrinsics.checkNotNullParameter(controller, "this$0");
                        Intrinsics.checkNotNullParameter(clickedButton, "$radioButton");
                        for (RadioButton radioButton : controller.radioButtons) {
                              // Checks by matching ids with the clicked view: with buttons 1, 2
                              // and 3, a click on 2 leaves only 2 checked.
                              radioButton.setChecked(view.getId() == radioButton.getId());
                        }
                        // Runs after the checked states are updated, so the controller sees the
                        // final state.
                        controller.selectButton(clickedButton);
                  }

            }
      }
}
