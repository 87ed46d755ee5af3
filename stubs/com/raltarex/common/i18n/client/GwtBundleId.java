// Stand-in for the maker's i18n library, browser side (com.raltarex.common.i18n.client): names a resource bundle.
package com.raltarex.common.i18n.client;

public class GwtBundleId {

    private final String m_bundleName;

    public GwtBundleId(String bundleName) {
        m_bundleName = bundleName;
    }

    @Override
    public String toString() {
        return m_bundleName;
    }
}
