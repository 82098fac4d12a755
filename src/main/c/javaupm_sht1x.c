/* The SHT1x driver behind javaupm_sht1xJNI: talks to the sensor bit by bit over its data and clock
   pins through the board's two functions. Data is open-drain: writing 1 releases the line. */
#include <jni.h>
#include <stdlib.h>
#include <unistd.h>

int gpio_read(int pin);
void gpio_write(int pin, int level);

typedef struct {
  int data, clock, volts, low;
  float temperature, humidity;
} sht1x;

/* d1 by supply voltage; d2, c2, c3, t2 at high and at low resolution. */
static const double d1[] = {-40.1, -39.8, -39.7, -39.6, -39.4};
static const double k[2][4] = {{0.01, 0.0367, -1.5955e-6, 0.00008}, {0.04, 0.5872, -4.0845e-4, 0.00128}};

/* One clock pulse; the data line is read while the clock is high. */
static int pulse(sht1x *s) {
  int bit;
  gpio_write(s->clock, 1);
  bit = gpio_read(s->data);
  gpio_write(s->clock, 0);
  return bit;
}

/* Sends a byte, most significant bit first: 0 when the sensor acknowledges it, else -1. */
static int put(sht1x *s, int byte) {
  int i;
  for (i = 7; i >= 0; i--) {
    gpio_write(s->data, byte >> i & 1);
    pulse(s);
  }
  gpio_write(s->data, 1);
  return pulse(s) ? -1 : 0;
}

/* Reads a byte; ack holds data low through the 9th clock. */
static int get(sht1x *s, int ack) {
  int i, byte = 0;
  for (i = 0; i < 8; i++)
    byte = byte << 1 | pulse(s);
  gpio_write(s->data, !ack);
  pulse(s);
  gpio_write(s->data, 1);
  return byte;
}

/* Transmission start, then the command byte. */
static int command(sht1x *s, int cmd) {
  gpio_write(s->data, 1);
  gpio_write(s->clock, 1);
  gpio_write(s->data, 0);
  gpio_write(s->clock, 0);
  gpio_write(s->clock, 1);
  gpio_write(s->data, 1);
  gpio_write(s->clock, 0);
  return put(s, cmd);
}

/* The 16-bit count, or -1 when the sensor does not acknowledge or finish. */
static int measure(sht1x *s, int cmd) {
  int i;
  if (command(s, cmd))
    return -1;
  for (i = 0; gpio_read(s->data); i++) {
    if (i == 400)
      return -1;
    usleep(1000);
  }
  i = get(s, 1) << 8;
  return i | get(s, 0);
}

#define JNI(r, n) JNIEXPORT r JNICALL Java_norvavex_javaupm_1sht1xJNI_##n
#define K(n, v) JNI(jint, SHT1X_1##n##_1get)(JNIEnv *e, jclass cls) { return v; }
#define F(r, n, ...) JNI(r, SHT1X_1##n)(JNIEnv *e, jclass cls, jlong p, jobject o, ##__VA_ARGS__)

K(CMD_1MEAS_1TEMPERATURE, 0x03)
K(CMD_1MEAS_1HUMIDITY, 0x05)
K(CMD_1WRITE_1STATUS, 0x06)
K(CMD_1READ_1STATUS, 0x07)
K(CMD_1SOFT_1RESET, 0x1E)
K(STATUS_1RESOLUTION_1LOW, 0x01)
K(STATUS_1NO_1RELOAD_1FROM_1OTP, 0x02)
K(STATUS_1HEATER_1EN, 0x04)
K(STATUS_1LOW_1VOLT, 0x40)
K(VOLTS_15, 0)
K(VOLTS_14, 1)
K(VOLTS_13_15, 2)
K(VOLTS_13, 3)
K(VOLTS_12_15, 4)

JNI(jstring, getVersion)(JNIEnv *e, jclass cls) {
  return (*e)->NewStringUTF(e, VERSION);
}

JNI(jlong, new_1SHT1X)(JNIEnv *e, jclass cls, jlong data, jlong clock) {
  sht1x *s = calloc(1, sizeof(sht1x));
  s->data = data;
  s->clock = clock;
  gpio_write(s->clock, 0);
  gpio_write(s->data, 1);
  return (jlong)s;
}

JNI(void, delete_1SHT1X)(JNIEnv *e, jclass cls, jlong p) {
  free((sht1x *)p);
}

F(void, reset) {
  sht1x *s = (sht1x *)p;
  command(s, 0x1E);
  usleep(11000);
  s->low = 0;
}

F(void, update) {
  sht1x *s = (sht1x *)p;
  const double *c = k[s->low];
  int t = measure(s, 0x03), h;
  if (t < 0 || (h = measure(s, 0x05)) < 0) {
    (*e)->ThrowNew(e, (*e)->FindClass(e, "java/lang/RuntimeException"), "SHT1X: no answer from sensor");
    return;
  }
  s->temperature = d1[s->volts] + c[0] * t;
  s->humidity = (s->temperature - 25) * (0.01 + c[3] * h) - 2.0468 + c[1] * h + c[2] * h * h;
}

F(jfloat, getTemperature) {
  return ((sht1x *)p)->temperature;
}

F(jfloat, getHumidity) {
  return ((sht1x *)p)->humidity;
}

F(jshort, readStatus) {
  sht1x *s = (sht1x *)p;
  return command(s, 0x07) ? -1 : get(s, 0);
}

F(jint, writeStatus, jshort status) {
  sht1x *s = (sht1x *)p;
  if (command(s, 0x06) || put(s, status))
    return -1;
  s->low = status & 1;
  return 0;
}

F(void, setVolts, jint volts) {
  ((sht1x *)p)->volts = volts;
}
