/*
 * Validates phone numbers and passwords against precompiled patterns. Null input fails instead of
 * throwing.
 */
package com.quarira.jingshangebchd.utils;

import java.util.regex.Pattern;

public class InputCheckUtil {
    /**
     * The pattern is anchored at both ends, so a 12-digit number such as "138123456789" fails.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    /** A mainland mobile number: 11 digits starting 13–19. */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /** 6 to 16 letters or digits. */
    public static boolean passwordVerify(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
