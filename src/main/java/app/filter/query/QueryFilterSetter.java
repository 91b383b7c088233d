/*
 * A one-argument function that, given an ImportPresenter, calls importRoute with the string
 * captured at construction and returns Unit.
 */
package app.filter.query;

import app.importer.ImportPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QueryFilterSetter extends Lambda implements Function1 {
    /**
     * Set once in the constructor and passed unchanged to importRoute on every call. This code
     * does not check it for null.
     */
    public final String query;

    public QueryFilterSetter(String str) {
        super(1);
        this.query = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ImportPresenter importPresenter = (ImportPresenter) obj;
        Intrinsics.checkNotNullParameter(importPresenter, "$receiver");
        importPresenter.importRoute(this.query);
        return Unit.INSTANCE;
    }
}
