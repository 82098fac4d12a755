/*
 * Declares the native entry points behind SHT1X and javaupm_sht1x, and loads the javaupm_sht1x
 * library once when the class is first initialized. Instance calls take the object's native
 * address and then the wrapper itself. The methods ending in _get return native integer values for
 * the command, status and voltage names.
 */
package norvavex;

public class javaupm_sht1xJNI {
  static {
    try {
        System.loadLibrary("javaupm_sht1x");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library (javaupm_sht1x) failed to load. \n" + e);
      // If loading fails, the process exits with status 1, since none of the native methods below
      // could be called.
      System.exit(1);
    }
  }

  public final static native String getVersion();
  public final static native int SHT1X_CMD_MEAS_TEMPERATURE_get();
  public final static native int SHT1X_CMD_MEAS_HUMIDITY_get();
  public final static native int SHT1X_CMD_WRITE_STATUS_get();
  public final static native int SHT1X_CMD_READ_STATUS_get();
  public final static native int SHT1X_CMD_SOFT_RESET_get();
  public final static native int SHT1X_STATUS_RESOLUTION_LOW_get();
  public final static native int SHT1X_STATUS_NO_RELOAD_FROM_OTP_get();
  public final static native int SHT1X_STATUS_HEATER_EN_get();
  public final static native int SHT1X_STATUS_LOW_VOLT_get();
  public final static native int SHT1X_VOLTS_5_get();
  public final static native int SHT1X_VOLTS_4_get();
  public final static native int SHT1X_VOLTS_3_5_get();
  public final static native int SHT1X_VOLTS_3_get();
  public final static native int SHT1X_VOLTS_2_5_get();
  /**
   * Returns the address of a new native object; SHT1X stores it and later hands it to
   * delete_SHT1X.
   */
  public final static native long new_SHT1X(long jarg1, long jarg2);
  public final static native void delete_SHT1X(long jarg1);
  public final static native void SHT1X_reset(long jarg1, SHT1X jarg1_);
  public final static native void SHT1X_update(long jarg1, SHT1X jarg1_);
  public final static native float SHT1X_getTemperature(long jarg1, SHT1X jarg1_);
  public final static native float SHT1X_getHumidity(long jarg1, SHT1X jarg1_);
  public final static native short SHT1X_readStatus(long jarg1, SHT1X jarg1_);
  public final static native int SHT1X_writeStatus(long jarg1, SHT1X jarg1_, short jarg2);
  /**
   * jarg2 is the integer that SHT1X.setVolts takes from the volts enum via swigValue().
   */
  public final static native void SHT1X_setVolts(long jarg1, SHT1X jarg1_, int jarg2);
}
