// Stand-in for the maker's i18n library (com.raltarex.common.i18n): a message key, whose text is the key itself.
package com.raltarex.common.i18n;

public abstract class MsgKey {

    private final String m_key;

    protected MsgKey(String key) {
        m_key = key;
    }

    @Override
    public String toString() {
        return m_key;
    }
}
