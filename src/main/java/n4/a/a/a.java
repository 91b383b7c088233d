package n4.a.a;

// Marker type taken by the builder's constructor.
public class a {}
