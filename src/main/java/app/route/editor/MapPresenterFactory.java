package app.route.editor;

import w.a0.c.x;

public final class MapPresenterFactory implements l4.a.i.a<RecordContract> {
	@Override
	public final w.a.e_2<? extends RecordContract> a(String name) {
		return x.a(RecordPresenter.class);
	}
}
