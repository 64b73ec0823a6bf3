/*
 * Runs b_2.a on the stored context and hands the result to the listener's a method; any Exception
 * from either call is printed and swallowed.
 */
package app.startup;

import android.content.Context;

import com.ironsource.sdk.service.b_2;
import com.ironsource.sdk.service.d_2;

public final class InitTask implements Runnable
{
    public d_2 listener;
    public Context context;

    public InitTask(final d_2 listener, final Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            listener.a(b_2.a(context));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
