/*
 * Repository listener holding a delegate; VastElementConsumer's kind 0 handler passes this
 * listener to a UI-thread task.
 */
package app.rewarded.internal;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.repository.AdRepository;

public final class AdLoadListener implements AdRepository.Listener {

    @NonNull
    public com.smaato.sdk.rewarded.a_2 delegate;

}
