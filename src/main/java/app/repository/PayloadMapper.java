package app.repository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class PayloadMapper<T, R> implements Function {
    public final RouteSyncRepository.Holder holder;

    /**
     * Reads holder.captured.value on each call, so it sees the latest value.
     */
    @Override
    public Object apply(Object value) {
        Long it = (Long) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.holder.captured.value;
    }

    public PayloadMapper(RouteSyncRepository.Holder holder) {
        this.holder = holder;
    }
}
