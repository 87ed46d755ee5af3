// Stand-in for the maker's i18n library (com.raltarex.common.i18n): names a resource bundle by its base name.
package com.raltarex.common.i18n;

public class BundleId {

    private final String m_bundleName;

    public BundleId(String bundleName) {
        m_bundleName = bundleName;
    }

    public String getBundleName() {
        return m_bundleName;
    }

    @Override
    public String toString() {
        return m_bundleName;
    }
}
