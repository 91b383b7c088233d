/*
 * Two constants, FOLLOWED_BY and FOLLOWING, with no fields or behaviour.
 */
package app.model;

public enum FollowDirection{
	FOLLOWED_BY, 
	FOLLOWING;

	FollowDirection() {
	}
}
