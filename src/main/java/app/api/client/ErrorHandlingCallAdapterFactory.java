/*
 * Plugs into Retrofit as a call-adapter factory that lets an RxJava2 adapter factory build each
 * Completable, Maybe, Flowable, Observable or Single, then chains an error-resume step onto it.
 * When such a stream fails with an HttpException that carries a response, the error is replaced by
 * an ApiException. That exception holds the status code, the error body text and, for 400
 * responses, field errors parsed from JSON. Other errors pass through unchanged.
 */
package app.api.client;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.flavor.ApiException;
import app.util.files.MiscUtilKt;

/**
 * Wraps the RxJava2 call adapters so that HTTP errors are turned into {@link ApiException}.
 */
public final class ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Delegate that builds the underlying RxJava2 adapters; get returns null whenever this returns
     * null.
     */
    public final RxJava2CallAdapterFactory original;

    public ErrorHandlingCallAdapterFactory() {
        this(RxJava2CallAdapterFactory.create());
    }

    public ErrorHandlingCallAdapterFactory(RxJava2CallAdapterFactory original) {
        this.original = original;
    }

    /**
     * Returns the mapped error rather than throwing it. The IOException comes from reading the
     * body, and inside the Rx lambdas below it surfaces as a stream error instead of an
     * ApiException.
     */
    public final Throwable toApiException(Throwable throwable) throws IOException {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            Response<?> errorResponse = httpException.response();

            if (errorResponse != null) {
                ResponseBody errorBody = errorResponse.errorBody();
                // string() reads and consumes the body, so it is read once here and the same text
                // is reused for parsing and for the message.
                String errorMessage = errorBody != null ? errorBody.string() : null;

                Map<String, List<String>> jsonObject = null;
                // Only status 400 is parsed for field errors; e.g. a 400 with body
                // {"email":["taken"]} yields a map from email to [taken], while a 500 with body
                // oops keeps an empty map and message oops.
                if (errorResponse.code() == 400 && errorMessage != null) {
                    // The body of a 400 response is read as Map<String, List<String>>
                    Type listType = TypeToken.getParameterized(List.class, String.class).getType();
                    Type mapType = TypeToken.getParameterized(Map.class, String.class, listType).getType();
                    try {
                        jsonObject = MiscUtilKt.GSON.fromJson(errorMessage, mapType);
                    } catch (JsonParseException otherShape) {
                        // A body of another shape (e.g. {"detail": "..."}) gives no field errors.
                    }
                }
                // Ensures ApiException gets a non-null map even when parsing failed or Gson
                // returned null.
                if (jsonObject == null) {
                    jsonObject = new HashMap<>();
                }
                // Falls back to the HttpException's own message when the response has no error
                // body.
                String message = errorMessage != null ? errorMessage : httpException.message();
                return new ApiException(errorResponse.code(), message, jsonObject);
            }
        }

        // Non-HTTP errors, and HttpExceptions without a response, are returned unchanged.
        return throwable;
    }

    /**
     * Inner (non-static) class so that its lambdas can call the enclosing factory's
     * toApiException.
     */
    public final class ErrorWrappingCallAdapter<R> implements CallAdapter<R, Object> {
        public final CallAdapter<R, ?> wrapped;

        public ErrorWrappingCallAdapter(CallAdapter<R, ?> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return wrapped.responseType();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object adapt(Call<R> call) {
            // The wrapped adapter builds the Rx type first and error handling is chained onto it
            // afterwards, so responseType and the success path stay the same.
            Object adapted = wrapped.adapt(call);
            if (adapted instanceof Completable) {
                // Each branch re-emits the mapped error as the same Rx type, so subscribers see an
                // ApiException in place of an HttpException.
                adapted = ((Completable) adapted).onErrorResumeNext((Throwable throwable) -> {
                    Throwable exception = toApiException(throwable);
                    return Completable.error(exception);
                });
            } else if (adapted instanceof Maybe) {
                adapted = ((Maybe<Object>) adapted).onErrorResumeNext((Throwable throwable) -> {
                    Throwable exception = toApiException(throwable);
                    return Maybe.error(exception);
                });
            } else if (adapted instanceof Flowable) {
                adapted = ((Flowable<Object>) adapted).onErrorResumeNext((Throwable throwable) -> {
                    Throwable exception = toApiException(throwable);
                    return Flowable.error(exception);
                });
            } else if (adapted instanceof Observable) {
                adapted = ((Observable<Object>) adapted).onErrorResumeNext((Throwable throwable) -> {
                    Throwable exception = toApiException(throwable);
                    return Observable.error(exception);
                });
            } else if (adapted instanceof Single) {
                adapted = ((Single<Object>) adapted).onErrorResumeNext((Throwable throwable) -> {
                    Throwable exception = toApiException(throwable);
                    return Single.error(exception);
                });
            }
            // Results that are none of the five Rx types are returned without error mapping.
            return adapted;
        }
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        CallAdapter<?, ?> adapter = original.get(returnType, annotations, retrofit);
        // Returning null lets Retrofit try other registered factories for return types the RxJava2
        // factory does not handle.
        return adapter != null ? new ErrorWrappingCallAdapter<>(adapter) : null;
    }
}
