package app.following2;

import w.a0.c.l;
import w.t;

public final class NoOpBooleanAction extends l implements w.a0.b.l {

	public static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction();

	public NoOpBooleanAction() {
		super(1);
	}

	@Override
	public Object invoke(final Object aBoolean) {
		return t.a;
	}
}
