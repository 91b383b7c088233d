/*
 * Five user roles, USER through ADMIN, declared without fields or methods.
 */
package app.model;

public enum UserRole{
	USER,
	APPROVED,
	CHANNEL,
	RACC,
	ADMIN;

	UserRole() {
	}
}
