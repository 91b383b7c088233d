package n4.a.a;

import e.f.e.e1;
import e.f.e.t0;
import e.f.e.y;
import e.f.e.z0;

public final class b extends y<b, b.a> implements t0 {
	private static final b DEFAULT_INSTANCE;
	public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
	private static volatile z0<b> PARSER;
	private String experimentId_ = "";

	public static final class a extends y.a<b, b.a> implements t0 {
		public a(n4.a.a.a marker) {
			super(b.x());
		}
	}

	static {
		b instance = new b();
		DEFAULT_INSTANCE = instance;
		y.w(b.class, instance);
	}

	public static b x() {
		return DEFAULT_INSTANCE;
	}

	@Override // e.f.e.y
	public final Object p(y.f method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				return new e1(DEFAULT_INSTANCE, "", new Object[]{"experimentId_"});
			case 3:
				return new b();
			case 4:
				return new b.a((n4.a.a.a) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				z0<b> parser = PARSER;
				if (parser == null) {
					synchronized (b.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new y.b<>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			default:
				throw new UnsupportedOperationException();
		}
	}
}
