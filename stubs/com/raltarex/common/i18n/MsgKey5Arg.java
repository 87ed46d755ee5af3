// Stand-in for the maker's i18n library (com.raltarex.common.i18n): the key of a message with 5 argument(s).
package com.raltarex.common.i18n;

public class MsgKey5Arg extends MsgKey {

    public MsgKey5Arg(String key) {
        super(key);
    }
}
