package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A language the app's strings come in: its code and its name in that language.
 */
public enum Language {
    EN("en", "English"),
    ES("es", "Español");

    public static final Map<String, Language> byCode = new LinkedHashMap<>();

    static {
        for (Language language : values()) {
            byCode.put(language.code, language);
        }
    }

    public final String code;
    public final String label;

    Language(String code, String label) {
        this.code = code;
        this.label = label;
    }

    /** The name shown for this language in the language list. */
    public String getLabel() {
        return label;
    }
}
