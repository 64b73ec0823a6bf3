/*
 * Declares one callback that receives an InterruptedException raised by other code.
 */
package app.interrupt;

public interface InterruptListener {
    void onInterrupted(InterruptedException e);
}
