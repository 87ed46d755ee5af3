// Stand-in for the maker's i18n library, browser side (com.raltarex.common.i18n.client): the key of a message with
// 4 arguments.
package com.raltarex.common.i18n.client;

public class GwtMsgKey4Arg {

    private final String m_key;

    public GwtMsgKey4Arg(String key) {
        m_key = key;
    }

    @Override
    public String toString() {
        return m_key;
    }
}
