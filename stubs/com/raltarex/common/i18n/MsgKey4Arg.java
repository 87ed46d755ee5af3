// Stand-in for the maker's i18n library (com.raltarex.common.i18n): the key of a message with 4 argument(s).
package com.raltarex.common.i18n;

public class MsgKey4Arg extends MsgKey {

    public MsgKey4Arg(String key) {
        super(key);
    }
}
