VERSION = 1.0.0
JDK = $(dir $(realpath $(shell which javac)))..
JUNIT = /usr/share/java/junit4.jar

all:
	mkdir -p target/classes
	gcc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -DVERSION='"$(VERSION)"' \
	  -o target/libjavaupm_sht1x.so src/main/c/javaupm_sht1x.c stubs/gpio.c
	javac -d target/classes src/main/java/norvavex/*.java

test: all
	javac -d target/test-classes -cp target/classes:$(JUNIT) src/test/java/norvavex/*.java
	SHT1X_STUB="3 2 6400 1500" java -Djava.library.path=target \
	  -cp target/classes:target/test-classes:$(JUNIT) org.junit.runner.JUnitCore norvavex.SHT1XTest

.PHONY: all test
