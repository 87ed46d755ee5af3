// Stand-in for the maker's i18n library (com.raltarex.common.i18n): the key of a message with 2 argument(s).
package com.raltarex.common.i18n;

public class MsgKey2Arg extends MsgKey {

    public MsgKey2Arg(String key) {
        super(key);
    }
}
