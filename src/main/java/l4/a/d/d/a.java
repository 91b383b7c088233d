package l4.a.d.d;

/**
 * The name an instance was asked for, handed to the instance it names (null when unnamed).
 */
public final class a {
	public final String a;

	public a(String a) {
		this.a = a;
	}
}
