// Stand-in for android-serialport-api (android_serialport_api), which no registry serves: opens the
// device file for writing; without its native part it cannot set the baud rate or line flags.
package android_serialport_api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class SerialPort {

    private final FileOutputStream outputStream;

    /**
     * Opens device for writing. baudrate, flags and the last option are accepted but not applied,
     * since the port's line settings need native code. A missing device gives an IOException, one
     * this process may not write a SecurityException.
     */
    public SerialPort(File device, int baudrate, int flags, boolean option) throws SecurityException, IOException {
        if (!device.exists()) {
            throw new IOException("no such device: " + device);
        }
        if (!device.canWrite()) {
            throw new SecurityException("cannot write " + device);
        }
        outputStream = new FileOutputStream(device);
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    /**
     * Closes the port; an error while closing is ignored.
     */
    public void close() {
        try {
            outputStream.close();
        } catch (IOException ignored) {
            // Nothing more can be done with a port that fails to close.
        }
    }
}
