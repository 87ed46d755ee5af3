package com.raltarex.idm.rpt.common.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Representation of a LocalizedString
 * 
 * @ThreadSafety not.
 */
final public class LocalizedStringAttribute
{
    /**
     * Delimiter used to separate locale/value pairs in a localized string.
     */
    public static final String LOCALIZED_STRING_DELIMITER = "|";
    /**
     * Separator used to separate locale and value in a localized string.
     */
    public static final String LOCALIZED_STRING_SEPARATOR = "~";

    /**
     * Always replaced by the constructor's map, so an instance works on the caller's map.
     */
    Map<Locale, String> m_values = new HashMap<Locale, String>();

    /**
     * Create a new localized string attribute object with 'values' as initial values. No copy of the map is made.
     */
    public LocalizedStringAttribute(Map<Locale, String> valMap)
    {
        m_values = valMap;
    }
    
    /**
     * Get the string value in a specific locale.
     */
    public String getValue(Locale locale)
    {
        return m_values.get(locale);
    }

    /**
     * Set the string value for a specific locale.
     */
    public void putValue(Locale locale, String val)
    {
        m_values.put(locale, val);
    }

    /**
     * Remove the value for a specific locale.
     */
    public void removeValue(Locale locale)
    {
        m_values.remove(locale);
    }

    public boolean containsValue(Locale locale)
    {
        return m_values.containsKey(locale);
    }

    /**
     * Returns the live map, so changes made through it change this attribute.
     */
    public Map<Locale, String> getValues()
    {
        return m_values;
    }

    /**
     * Converts the string representation of a LocalizedString Attribute to the actual type.
     * 
     * @param localizedAttrVal
     *            the string representation of a LocalizedString Attribute.
     * @return the actual type wrapping as an easily accessible manner.
     */
    public static LocalizedStringAttribute valueOf(String localizedAttrVal)
    {
        // Only text containing "~" is parsed; anything else gives null rather than an exception.
        if ((localizedAttrVal != null) && localizedAttrVal.contains(LOCALIZED_STRING_SEPARATOR))
        {
            // StringTokenizer skips empty tokens, so "en~a||de~b" yields two pairs.
            StringTokenizer st = new StringTokenizer(localizedAttrVal, LOCALIZED_STRING_DELIMITER);

            // The array only fixes the number of passes; each pass takes the next token.
            String[] localeValue = new String[st.countTokens()];

            Map<Locale, String> map = new HashMap<Locale, String>();

            for (String val : localeValue)
            {
                val = st.nextToken();

                // A pair without "~" gives -1 here, and the substring call below throws.
                int idxDelimiter = val.indexOf(LOCALIZED_STRING_SEPARATOR);

                String key = val.substring(0, idxDelimiter);
                // Splits at the first "~", so "en~a~b" gives key "en" and value "a~b".
                String value = val.substring(idxDelimiter + 1, val.length());

                // Human-readable locale format 'll-ss-vvvvv' (language-country-variant)
                if (key == null || key.length() < 2) {
                    throw new IllegalArgumentException();
                }

                // The characters at index 2 and 5 are skipped unchecked, so "en-US-POSIX" and
                // "en_US" both parse. Keys of length 3, 4, 6 or 7 keep only the language.
                if (key.length() >= 8) {
                    // All three ll,ss,vvvvv provided
                    map.put(new Locale(key.substring(0, 2), key.substring(3, 5), key.substring(6, key.length())), value);
                } else if (key.length() == 5) {
                    // First two characters 'll' provided for language, plus two characters 'ss' provided for country
                    map.put(new Locale(key.substring(0, 2), key.substring(3, 5)), value);
                } else {
                    // Only first two characters 'll' provided for language, no country
                    map.put(new Locale(key.substring(0, 2)), value);
                }
            }
            return new LocalizedStringAttribute(map);
        }
        else
        {
            return null;
        }
    }

    /**
     * Get the string representation of a LocalizedString Attribute.
     * 
     * @return the string representation of a LocalizedString Attribute.
     */
    public String toLocalizedString()
    {
        // Pairs with null or blank values are dropped, and i counts only written pairs, so "|"
        // falls only between them. Locale.toString writes "en_US", which valueOf reads back. Pair
        // order follows HashMap iteration and is not fixed.
        StringBuffer sb = new StringBuffer();

        int i = 0;
        for (Map.Entry<Locale, String> e : m_values.entrySet()) 
        {
            if (e.getValue() == null || e.getValue().trim().equals("")) {
                continue;
            }
            
            if (i++ > 0) {
                sb.append(LOCALIZED_STRING_DELIMITER);
            }

            sb.append(e.getKey().toString());
            sb.append(LOCALIZED_STRING_SEPARATOR);
            sb.append(e.getValue());
        }

        return sb.toString();
    }
}
