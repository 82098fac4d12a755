/*
 * Configures one sensor, takes a reading at 3.5 volts, and prints the version, temperature and
 * humidity before releasing it.
 */
import norvavex.*;

public class SHT1XExample {
  public static void main(String[] args) {
    SHT1X sensor = new SHT1X(3, 2);
    sensor.setVolts(SHT1X_VOLTS_T.SHT1X_VOLTS_3_5);
    sensor.update();
    System.out.println("version " + javaupm_sht1x.getVersion());
    System.out.println("temperature " + sensor.getTemperature() + " C");
    System.out.println("humidity " + sensor.getHumidity() + " %");
    sensor.delete();
  }
}
