/* Stand-in for the board's pins and one SHT1x sensor wired to two of them; no real device here.
   SHT1X_STUB="dataPin clockPin rawTemperature rawHumidity" wires it and gives the counts that it
   measures at high resolution (14-bit temperature, 12-bit humidity); unset, no sensor is wired. */
#include <stdio.h>
#include <stdlib.h>

static int wired, dpin = -1, cpin = -1, raw[2], status;
static int mdata = 1, mclk, out = 1; /* the master's levels and the sensor's */
static int phase, n, byte, word, bits; /* phase: 0 idle, 1 command, 2 status byte, 3 sending */

static void wire(void) {
  char *e = getenv("SHT1X_STUB");
  wired = 1;
  if (e)
    sscanf(e, "%d %d %d %d", &dpin, &cpin, &raw[0], &raw[1]);
}

int gpio_read(int pin) {
  if (!wired)
    wire();
  return pin == dpin ? mdata & out : 1;
}

static void rise(void) {
  if (!phase)
    return;
  if (++n < 9) {
    if (phase == 3)
      out = word >> --bits & 1;
    else
      byte = byte << 1 | mdata;
    return;
  }
  n = 0;
  out = phase == 3; /* releases after a byte sent, else acknowledges */
  if (phase == 3) {
    if (mdata || !bits)
      phase = 0;
  } else if (phase == 2) {
    status = byte & 7;
    phase = 0;
  } else if (byte == 3 || byte == 5) {
    /* done at once; 12-bit temperature and 8-bit humidity at low resolution */
    word = raw[byte / 5] >> (status & 1) * (byte - 1);
    bits = 16;
    phase = 3;
  } else if (byte == 7) {
    word = status;
    bits = 8;
    phase = 3;
  } else {
    phase = byte == 6 ? 2 : 0;
    if (byte == 0x1E)
      status = 0;
  }
  byte = 0;
}

void gpio_write(int pin, int level) {
  if (!wired)
    wire();
  if (pin == dpin) {
    if (mclk && level && !mdata) { /* transmission start */
      phase = 1;
      n = byte = 0;
    }
    mdata = level;
  }
  if (pin == cpin) {
    if (level && !mclk)
      rise();
    else if (!level && phase != 3)
      out = 1;
    mclk = level;
  }
}
