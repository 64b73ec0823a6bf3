/*
 * Pairs a retained presenter repository with a supplier of string ids. It rejects null for either
 * at construction, so holders can read both public final fields without checks.
 */
package app.rewarded.internal;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Supplier;
import com.smaato.sdk.rewarded.repository.RetainedAdPresenterRepository;

public final class PresenterSource {

    @NonNull
    public final RetainedAdPresenterRepository presenterRepository;
    @NonNull
    public final Supplier<String> idSupplier;

    public PresenterSource(@NonNull RetainedAdPresenterRepository presenterRepository,
                           @NonNull Supplier<String> idSupplier) {
        // A null argument throws NullPointerException here, so construction never completes with a
        // null field.
        this.presenterRepository = Objects.requireNonNull(presenterRepository);
        this.idSupplier = Objects.requireNonNull(idSupplier);
    }
}
