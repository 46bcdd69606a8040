package timepicker;

import com.gt.autoclicker.ui.time_picker.TimePickerFragment;

/**
 * The fragment casts its component to this type and calls inject at most once per instance.
 */
public interface TimePickerInjector {
  /** Injects members of TimePickerFragment */
  void inject(TimePickerFragment fragment);
}
