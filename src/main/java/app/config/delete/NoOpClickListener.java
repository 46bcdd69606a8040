/*
 * Single shared stateless listener that swallows taps on views that need no action.
 */
package app.config.delete;

import android.view.View;

/**
 * An OnClickListener that does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
  public static final NoOpClickListener INSTANCE = new NoOpClickListener();

  @Override
  public final void onClick(View v) {
  }
}
