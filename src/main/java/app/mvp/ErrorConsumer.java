package app.mvp;

import app.flavor.ApiException;
import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * Custom consumer to handle any error
 * 1. Logs via Navigator
 * 2. Converts the error to ApiException
 * 3. Pass ApiException into the presenter's handler
 */
public final class ErrorConsumer<T> implements Consumer{
    public final BasePresenter owner;
    public final Function1 onError;

    public ErrorConsumer(BasePresenter presenter,Function1 onError){
        owner=presenter;
        this.onError=onError;
    }

    @Override
    public void accept(Object unchecked){
        Throwable it = (Throwable)unchecked;
        // Logged before wrapping, so the log keeps the original throwable.
        owner.getNavigator().analyticsRepository.logException(it);
        // An ApiException passes through as is; anything else is wrapped, so onError always
        // receives an ApiException.
        if (it instanceof ApiException) {
            onError.invoke(it);
        } else {
            onError.invoke(new ApiException(it));
        }
    }
}
