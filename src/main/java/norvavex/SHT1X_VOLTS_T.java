/*
 * Lists the supply-voltage choices for setVolts, each holding an integer that javaupm_sht1xJNI
 * supplies when the enum is first initialized.
 */
package norvavex;

public enum SHT1X_VOLTS_T {
  SHT1X_VOLTS_5(javaupm_sht1xJNI.SHT1X_VOLTS_5_get()),
  SHT1X_VOLTS_4(javaupm_sht1xJNI.SHT1X_VOLTS_4_get()),
  SHT1X_VOLTS_3_5(javaupm_sht1xJNI.SHT1X_VOLTS_3_5_get()),
  SHT1X_VOLTS_3(javaupm_sht1xJNI.SHT1X_VOLTS_3_get()),
  SHT1X_VOLTS_2_5(javaupm_sht1xJNI.SHT1X_VOLTS_2_5_get());

  /**
   * Read once per constant and never changed.
   */
  private final int swigValue;

  SHT1X_VOLTS_T(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }
}
