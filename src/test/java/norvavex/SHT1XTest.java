/*
 * Exercises readings, status write and read, a voltage change, reset and repeated delete, then
 * checks that a silent sensor makes update throw.
 */
package norvavex;

import static org.junit.Assert.*;
import org.junit.Test;

public class SHT1XTest {
  @Test
  public void measuresAndKeepsStatus() {
    assertFalse(javaupm_sht1x.getVersion().isEmpty());
    SHT1X sensor = new SHT1X(3, 2);
    sensor.update();
    assertEquals(23.9, sensor.getTemperature(), 0.01);
    assertEquals(49.27, sensor.getHumidity(), 0.01);
    assertEquals(0, sensor.writeStatus((short) 1));
    assertEquals(1, sensor.readStatus());
    sensor.setVolts(SHT1X_VOLTS_T.SHT1X_VOLTS_3);
    sensor.update();
    // Switching to 3 volts moves the expected readings from 23.9 and 49.27 to 24.4 and 48.95.
    assertEquals(24.4, sensor.getTemperature(), 0.01);
    assertEquals(48.95, sensor.getHumidity(), 0.01);
    sensor.reset();
    // Reset clears the status written earlier back to 0.
    assertEquals(0, sensor.readStatus());
    sensor.update();
    assertEquals(49.34, sensor.getHumidity(), 0.01);
    sensor.delete();
    // A second delete must complete without throwing.
    sensor.delete();
  }

  @Test(expected = RuntimeException.class)
  public void sensorWithoutAnswerFails() {
    SHT1X sensor = new SHT1X(5, 6);
    // A write that gets no answer returns -1 instead of throwing.
    assertEquals(-1, sensor.writeStatus((short) 1));
    sensor.update();
  }
}
