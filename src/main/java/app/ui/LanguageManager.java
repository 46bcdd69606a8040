package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Keeps the chosen language under "LANGUAGE_CODE" and applies it to the contexts of the app and
 * the service. A language stored while the app runs is applied to contexts made after it.
 */
public final class LanguageManager {
    public static final LanguageManager INSTANCE = new LanguageManager();
    public static final Companion Companion = new Companion();
    public static final String PREFERENCES = "language";
    public static final String KEY = "LANGUAGE_CODE";

    /** Set by init; the language dialog writes the chosen code through it. */
    public static SharedPreferences sharedPreferences;

    /** The stored language, or null while none is stored; follows every write of the code. */
    public static final MutableStateFlow<Language> currentLanguage = StateFlowKt.MutableStateFlow(null);

    private static final SharedPreferences.OnSharedPreferenceChangeListener LISTENER =
            (preferences, key) -> {
                if (KEY.equals(key)) {
                    currentLanguage.setValue(stored(preferences));
                }
            };

    private LanguageManager() {
    }

    private static Language stored(SharedPreferences preferences) {
        return Language.byCode.get(preferences.getString(KEY, null));
    }

    /** The stored language, or null. */
    public Language currentLanguage() {
        return currentLanguage.getValue();
    }

    /** The language the strings are in: the stored one, English when none is stored. */
    public Language getSelectedLanguage() {
        Language language = currentLanguage.getValue();
        return language != null ? language : Language.EN;
    }

    public static final class Companion {
        private Companion() {
        }

        public void init(Context context) {
            sharedPreferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            sharedPreferences.registerOnSharedPreferenceChangeListener(LISTENER);
            currentLanguage.setValue(stored(sharedPreferences));
        }

        public Language getLanguage() {
            return currentLanguage.getValue();
        }

        /** A context whose resources are in the stored language; the context itself when none is stored. */
        public Context wrap(Context context) {
            Language language = stored(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
            if (language == null) {
                return context;
            }
            Locale locale = new Locale(language.code);
            Locale.setDefault(locale);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            return context.createConfigurationContext(configuration);
        }
    }
}
