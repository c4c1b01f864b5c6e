package com.quarira.jingshangebchd.utils;

import android.icu.text.Transliterator;

import java.util.Locale;

/**
 * Hanyu pinyin of a text, by the platform's ICU transliterator (Han to Latin, without tone
 * marks). Letters and digits pass through.
 */
public class PinYinStringHelper {
    private static Transliterator transliterator;

    private static synchronized String toLatin(String s) {
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(s == null ? "" : s).toLowerCase(Locale.ROOT);
    }

    /** The full pinyin, syllables run together: 雷朋 → "leipeng". */
    public static String getPingYin(String s) {
        return toLatin(s).replace(" ", "");
    }

    /** The upper-case first letter of the pinyin, or "#" when it does not start with a letter. */
    public static String getAlpha(String s) {
        String py = getPingYin(s).trim();
        if (py.isEmpty() || py.charAt(0) < 'a' || py.charAt(0) > 'z') {
            return "#";
        }
        return String.valueOf(Character.toUpperCase(py.charAt(0)));
    }

    /** The first letter of each syllable: 雷朋 → "lp". */
    public static String getPinYinHeadChar(String s) {
        StringBuilder sb = new StringBuilder();
        for (String part : toLatin(s).split("\\s+")) {
            if (!part.isEmpty()) {
                sb.append(part.charAt(0));
            }
        }
        return sb.toString();
    }
}
