/*
 * Holds the timer dialog's save and cancel buttons and its hour, minute and second NumberPickers
 * as final fields. The constructor takes the buttons first, then the pickers, then a title view,
 * and the subclass must pass its mapped slots in that order.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TimerSettingsBinding extends ViewDataBinding {
  public final MaterialButton btCancel;

  public final MaterialButton btSave;

  public final NumberPicker nbHour;

  public final NumberPicker nbMinute;

  public final NumberPicker nbSecond;

  public TimerSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btCancel, MaterialButton btSave, NumberPicker nbHour, NumberPicker nbMinute,
      NumberPicker nbSecond, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.nbHour = nbHour;
    this.nbMinute = nbMinute;
    this.nbSecond = nbSecond;
  }
}
