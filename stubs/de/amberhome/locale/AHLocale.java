// Stand-in for the AHLocale library: the device's current locale.
package de.amberhome.locale;

import java.util.Locale;

public class AHLocale {
    private Locale locale = Locale.getDefault();

    public void Initialize() {
        locale = Locale.getDefault();
    }

    /** The language's name in that language, e.g. "italiano", "Deutsch", "русский". */
    public String getDisplayLanguage() {
        return locale.getDisplayLanguage(locale);
    }
}
