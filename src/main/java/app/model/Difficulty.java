/*
 * Three difficulty constants, EASY, MEDIUM and HARD, carrying no extra state.
 */
package app.model;

public enum Difficulty{
	EASY, 
	MEDIUM,
	HARD;

	Difficulty() {
	}
}
