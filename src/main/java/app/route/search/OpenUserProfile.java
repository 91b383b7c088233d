/*
 * Puts the stored user's key under "user_id" in a new Bundle and passes it to the navigator's
 * openProfile; the user is fixed at construction.
 */
package app.route.search;

import android.os.Bundle;

import app.model2.User;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenUserProfile extends Lambda implements Function1 {
	public final User user;
	
	public OpenUserProfile(User user) {
		super(1);
		this.user = user;
	}
	
	@Override
	public Object invoke(Object o) {
		SearchRoutesNavigator navigator = (SearchRoutesNavigator) o;
		Bundle bundle = new Bundle();
		bundle.putString("user_id", this.user.key);
		navigator.openProfile(bundle);
		return Unit.INSTANCE;
	}
}
