/*
 * Hands a stored exception to a Consumer when run, so the hand-off can be posted as a Runnable, as
 * LoadAndReportTask does with Threads.runOnUi.
 */
package app.ad;

import com.smaato.sdk.core.util.fi.Consumer;

public final class ConsumeErrorTask implements Runnable {

    public final int kind;
    public final Consumer consumer;
    public final Exception exception;

    public ConsumeErrorTask(Consumer consumer, Exception exception, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.exception = exception;
    }

    @Override
    public final void run() {

        // Both branches make the same call, so every kind value ends with the consumer receiving
        // the exception.
        switch (kind) {
            case 0: {
                consumer.accept(exception);
                break;
            }
            default: {

                consumer.accept(exception);
            }
        }
    }
}
