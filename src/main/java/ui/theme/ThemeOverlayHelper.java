package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.gt.autoclicker.R;

import wrapper.ThemeContextWrapper;

public class ThemeOverlayHelper {
	/**
	 * Index 0 reads android:theme and index 1 the app theme attribute. The two getResourceId calls
	 * below depend on this order.
	 */
	public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

	public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

	public static Context wrapWithOverlay(Context context, AttributeSet attributeSet, int historyFeature, int fillChannel) {
		// Skip wrapping when the context is already a wrapper for this overlay.
		TypedArray overlayMarkerAttr = context.obtainStyledAttributes(attributeSet, overlayAttrs, historyFeature, fillChannel);
		// A zero id means no overlay is set, and the context is returned unchanged.
		int themeOverlayId = overlayMarkerAttr.getResourceId(0 /* index */, 0 /* defValue */);
		overlayMarkerAttr.recycle();
		// Comparing the overlay id keeps the same overlay from being wrapped twice when this
		// method is given its own result.
		boolean alreadyWrapped = context instanceof ThemeContextWrapper && ((ThemeContextWrapper) context).themeResource == themeOverlayId;

		Context wrappedContext;
		if (themeOverlayId != 0 && !alreadyWrapped) {
			// There should be a custom theme overlay, and context has not yet been wrapped, so wrap it.
			wrappedContext = new ThemeContextWrapper(context, themeOverlayId);
		} else {
			// There's either no theme overlay, or it has already been applied, so just return the context.
			return context;
		}

		// Fetch android:theme and app:theme from the original context
		TypedArray themeAttr = context.obtainStyledAttributes(attributeSet, themeAttrs);
		int androidTheme = themeAttr.getResourceId(0 /* index */, 0 /* defValue */);
		int ourTheme = themeAttr.getResourceId(1 /* index */, 0 /* defValue */);
		themeAttr.recycle();

		// Resolve which theme to use
		int themeId = androidTheme;
		// android:theme wins when both are set. The app theme is used only when android:theme
		// resolves to 0.
		if (themeId == 0) themeId = ourTheme;

		// Apply theme
		if (themeId != 0) {
			// With force set to true, values in the view's own theme replace the values already in
			// the wrapped theme.
			wrappedContext.getTheme().applyStyle(themeId, true);
		}

		return wrappedContext;
	}
}
