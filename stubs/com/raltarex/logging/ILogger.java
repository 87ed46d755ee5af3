// Stand-in for the maker's logging library (com.raltarex.logging): a logger that writes localized warnings.
package com.raltarex.logging;

import com.raltarex.common.i18n.BundleId;
import com.raltarex.common.i18n.MsgKey2Arg;
import com.raltarex.common.i18n.MsgKey3Arg;
import com.raltarex.common.i18n.MsgKey4Arg;

public interface ILogger {

    boolean isDebugEnabled();

    void debug(String message);

    void warn(BundleId bundleId, MsgKey2Arg key, Object arg0, Object arg1);

    void warn(BundleId bundleId, MsgKey3Arg key, Object arg0, Object arg1, Object arg2);

    void warn(BundleId bundleId, MsgKey4Arg key, Object arg0, Object arg1, Object arg2, Object arg3);
}
