// Stand-in for the maker's base64 library (com.novell.sentinel.base64): handed on to java.util.Base64.
package com.novell.sentinel.base64;

import java.util.Base64;

public final class Base64Utils {

    private Base64Utils() {
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decode(String encoded) {
        return Base64.getDecoder().decode(encoded);
    }
}
