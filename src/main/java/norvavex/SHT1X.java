/*
 * Wraps a native sensor object whose address is kept in swigCPtr. Each reading and control call
 * forwards that address, plus this wrapper, to javaupm_sht1xJNI. The public constructor creates
 * the native object and owns it. delete, or finalization, releases it once and then zeroes the
 * address.
 */
package norvavex;

public class SHT1X {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SHT1X(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SHT1X obj) {
    // A null wrapper maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  // Frees the native object only if this wrapper owns it.
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete so that a later delete or finalize cannot
        // free the same address twice.
        swigCMemOwn = false;
        javaupm_sht1xJNI.delete_SHT1X(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SHT1X(long pinData, long pinClock) {
    this(javaupm_sht1xJNI.new_SHT1X(pinData, pinClock), true);
  }

  public void reset() {
    javaupm_sht1xJNI.SHT1X_reset(swigCPtr, this);
  }

  public void update() {
    javaupm_sht1xJNI.SHT1X_update(swigCPtr, this);
  }

  public float getTemperature() {
    return javaupm_sht1xJNI.SHT1X_getTemperature(swigCPtr, this);
  }

  public float getHumidity() {
    return javaupm_sht1xJNI.SHT1X_getHumidity(swigCPtr, this);
  }

  public short readStatus() {
    return javaupm_sht1xJNI.SHT1X_readStatus(swigCPtr, this);
  }

  public int writeStatus(short status) {
    return javaupm_sht1xJNI.SHT1X_writeStatus(swigCPtr, this, status);
  }

  public void setVolts(SHT1X_VOLTS_T volt) {
    // The enum crosses to native code as its integer value.
    javaupm_sht1xJNI.SHT1X_setVolts(swigCPtr, this, volt.swigValue());
  }

}
