package l4.a.d;

/**
 * How a provider's instances are kept: BY_NEW makes a new one on every get, BY_USE keeps one
 * (weakly) while something still holds it, BY_APP keeps one for the life of the app.
 */
public enum b {
	BY_NEW,
	BY_USE,
	BY_APP
}
