/*
 * Attaches one throwable as suppressed to another, using Throwable.addSuppressed when the detected
 * SDK level is unknown or at least 19, and otherwise deferring to the PlatformSupport
 * implementation.
 */
package app.compat;

import platform.PlatformSupport;
import util.Checks;

public class ThrowableSuppression extends PlatformSupport {
  @Override public final void addSuppressed(Throwable cause, Throwable exception) {
    Checks.checkParam(cause, "cause");
    Checks.checkParam(exception, "exception");


    // A null sdkInt_ means no Android version could be read, and it is treated like a level that
    // has the native method.
    boolean nativeAPI = (Build.sdkInt_ == null || Build.sdkInt_ >= 19) ? true : false;
    if (nativeAPI) {
      cause.addSuppressed(exception);
    } else {
      super.addSuppressed(cause, exception);
    }
  }

  public static final class Build {

    /** * The SDK version, will be null if it cannot be read or is not positive. **/
    public static final Integer sdkInt_;

    static {
      Integer sdkInt;
      try {
        Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        sdkInt = value instanceof Integer ? (Integer) value : null;
      } catch (Throwable e) {
        sdkInt = null;
      }
      sdkInt_ = (sdkInt != null && sdkInt > 0) ? sdkInt : null;
    }
  }
}
