// Stand-in for the maker's i18n library (com.raltarex.common.i18n): the key of a message with 1 argument(s).
package com.raltarex.common.i18n;

public class MsgKey1Arg extends MsgKey {

    public MsgKey1Arg(String key) {
        super(key);
    }
}
