// Stand-in for the maker's i18n library (com.raltarex.common.i18n): the key of a message with 3 argument(s).
package com.raltarex.common.i18n;

public class MsgKey3Arg extends MsgKey {

    public MsgKey3Arg(String key) {
        super(key);
    }
}
