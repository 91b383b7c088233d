package m4.a;

public final class b implements p4.a.a {
	public final Object a;

	public b(Object value) {
		a = value;
	}

	@Override
	public Object get() {
		return a;
	}
}
