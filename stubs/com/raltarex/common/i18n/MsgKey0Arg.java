// Stand-in for the maker's i18n library (com.raltarex.common.i18n): the key of a message with 0 argument(s).
package com.raltarex.common.i18n;

public class MsgKey0Arg extends MsgKey {

    public MsgKey0Arg(String key) {
        super(key);
    }
}
