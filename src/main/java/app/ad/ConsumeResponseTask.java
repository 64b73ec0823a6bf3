/*
 * Holds a native ad response and a Consumer and passes the response to the consumer when run;
 * LoadAndReportTask posts it through Threads.runOnUi after a successful load.
 */
package app.ad;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.NativeAdResponse;

public final class ConsumeResponseTask implements Runnable {

    public final int kind;
    public final Consumer consumer;
    public final NativeAdResponse response;

    public ConsumeResponseTask(Consumer consumer, NativeAdResponse response, int kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.response = response;
    }

    @Override
    public final void run() {

        // All four branches make the same accept call, so the kind value, which LoadAndReportTask
        // sets to 2 or 3, never changes what the consumer receives.
        switch (kind) {
            case 0:
                consumer.accept(response);

                break;
            case 1:
                consumer.accept(response);

                break;
            case 2:
                consumer.accept(response);

                break;
            default:
                consumer.accept(response);

                break;
        }
    }
}
