/*
 * Walks the SurveyProperty entries in declaration order. For each one it fetches the properties
 * store from the Pririmex singleton again and writes the same fixed string under that entry's
 * property name; with no entries, nothing is written.
 */
package app.pririmex;

import app.cache.CacheMode;

import com.pririmex.digital.Properties;
import com.pririmex.digital.Pririmex;

public final class PropertyDisabler {
    /**
     * Writes the string "False" to the Pririmex property named by every SurveyProperty entry.
     */
    public final void disableAll() {
        kotlin.enums.EnumEntries entries = SurveyProperty.ENTRIES;
        // getClass throws NullPointerException if ENTRIES is null, before any write is made.
        entries.getClass();
        java.util.Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            SurveyProperty property = (SurveyProperty) iterator.next();
            Properties properties = Pririmex.instance().properties;
            CacheMode mode = CacheMode.Live;
            properties.setString(property.getPropertyName(), "False");
        }
    }
}
