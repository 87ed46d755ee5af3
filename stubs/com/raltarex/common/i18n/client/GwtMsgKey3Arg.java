// Stand-in for the maker's i18n library, browser side (com.raltarex.common.i18n.client): the key of a message with
// 3 arguments.
package com.raltarex.common.i18n.client;

public class GwtMsgKey3Arg {

    private final String m_key;

    public GwtMsgKey3Arg(String key) {
        m_key = key;
    }

    @Override
    public String toString() {
        return m_key;
    }
}
