/*
 * Text sink that takes a font size with each write and is flushed afterwards.
 */
package app.printer;

public interface PrintSink {
    void printText(String text, String fontSize);
    void flush();
}
