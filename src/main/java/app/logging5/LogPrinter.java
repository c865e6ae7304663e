/*
 * Sink that receives a numeric level and a message for each log line.
 */
package app.logging5;

public interface LogPrinter {

    void print(int level, String message);
}
