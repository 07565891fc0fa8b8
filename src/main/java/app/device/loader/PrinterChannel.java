/*
 * Abstract raw-byte printer output channel. getInstance asks the dynamically loaded SDK to look up
 * an implementation by this class's name. Callers write bytes through the channel, then close it.
 */
package app.device.loader;

import java.io.IOException;
import java.io.OutputStream;

public abstract class PrinterChannel {
    public static PrinterChannel getInstance() throws Throwable {
        return (PrinterChannel)SdkLoader.getInstance().
                lookupService(PrinterChannel.class.getName());
    }
	
	public abstract OutputStream getOutputStream() throws IOException;
	public abstract void write(byte[] data) throws IOException;
	public abstract void close();
}
