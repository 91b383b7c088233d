/*
 * Protobuf-lite message with one string field, experimentId_ (field number 1), which defaults to
 * empty. A static block creates and registers the shared default instance, and dynamicMethod
 * answers the runtime's requests for new instances, builders, message info, the default instance
 * and the parser.
 */
package n4.a.a;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class b extends GeneratedMessageLite<b, b.a> implements MessageLiteOrBuilder {
	private static final b DEFAULT_INSTANCE;
	public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
	private static volatile Parser<b> PARSER;
	private String experimentId_ = "";

	public static final class a extends GeneratedMessageLite.Builder<b, b.a> implements MessageLiteOrBuilder {
		public a(n4.a.a.a marker) {
			// Builders start from the shared default instance returned by x().
			super(b.x());
		}
	}

	static {
		b instance = new b();
		DEFAULT_INSTANCE = instance;
		GeneratedMessageLite.registerDefaultInstance(b.class, instance);
	}

	public static b x() {
		return DEFAULT_INSTANCE;
	}

	@Override // com.google.protobuf.GeneratedMessageLite
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				// Message info lists the single field by its Java field name.
				return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"experimentId_"});
			case 3:
				return new b();
			case 4:
				return new b.a((n4.a.a.a) null);
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// The parser is built once with double-checked locking; PARSER is volatile so
				// other threads see the published instance.
				Parser<b> parser = PARSER;
				if (parser == null) {
					synchronized (b.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
