package com.fenvonia.extra.util;

import java.util.Arrays;

/** String helpers. */
public class StringUtil {

    /** The characters of an answer in order ("CA" becomes "AC"). */
    public static String sortString(String s) {
        if (s == null) {
            return null;
        }
        char[] chars = s.toCharArray();
        Arrays.sort(chars);
        return new String(chars);
    }
}
