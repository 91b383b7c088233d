/*
 * Three plans, each holding the labels passed to its varargs constructor: NONE gets an empty
 * array, PREMIUM gets one label and PUBLISHER_BASIC gets three.
 */
package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum PremiumPlan{
	NONE,
	PREMIUM("Premium"),
	PUBLISHER_BASIC("Publisher Basic", "Publisher Advanced", "Publisher Complete");
	
	public static final Companion Companion = new Companion(null);

	public final String[] labels;

	PremiumPlan(String... labels) {
		this.labels = labels;
	}

	public static final class Companion{

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
		}
	}
}
