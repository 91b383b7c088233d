/*
 * Router action that passes a new, empty Bundle to sendEmptyResult. onRefresh uses its shared
 * instance when userPreferences.getName() is null.
 */
package app.profile.presenter;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowEmptyResult extends Lambda<Unit> implements Function1<ProfileNavigator, Unit> {

    public static final ShowEmptyResult INSTANCE = new ShowEmptyResult();

    public ShowEmptyResult() {
        super(1);
    }

    @Override
    public Unit invoke(ProfileNavigator navigator) {
        Bundle bundle = new Bundle();
        navigator.sendEmptyResult(bundle);
        return Unit.INSTANCE;
    }

}
