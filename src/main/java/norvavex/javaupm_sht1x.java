/*
 * Exposes the native library's version string through a static call into javaupm_sht1xJNI.
 */
package norvavex;

public class javaupm_sht1x {
  public static String getVersion() {
    return javaupm_sht1xJNI.getVersion();
  }

}
