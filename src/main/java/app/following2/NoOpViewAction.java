package app.following2;

import app.flavor.ApiException;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class NoOpViewAction extends l implements w.a0.b.l {

	public static final NoOpViewAction INSTANCE = new NoOpViewAction();

	public NoOpViewAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object it) {
		j.e((ApiException) it, "it");
		return t.a;
	}
}
