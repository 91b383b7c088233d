package app.filter.query;

import app.importer.ImportPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Holds a query fixed at construction and passes it unchanged to the ImportPresenter each time it
 * runs.
 */
public final class QueryFilterSetter extends l implements w.a0.b.l {
    public final String query;

    public QueryFilterSetter(String str) {
        super(1);
        this.query = str;
    }

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        ImportPresenter importPresenter = (ImportPresenter) obj;
        j.e(importPresenter, "$receiver");
        importPresenter.setQuery(this.query);
        return t.a;
    }
}
