/*
 * Runs authentication calls through an AuthApi proxy and mirrors their results into the local user
 * store. Successful login and anonymous sign-in save the session through doOnSuccess. Registration
 * saves the submitted details through doOnComplete, and logout clears the store once the server
 * call completes. Stored values are read through userPreferences and written through
 * userPreferencesWriter. The two boolean checks read inside Single.fromCallable, so they look at
 * the store when subscribed. A failed call writes nothing, because every store write is attached
 * as a success side effect.
 */
package app.api.service;

import app.api.client.RetrofitClient;
import app.api.dto.AuthProfileDTO;
import app.api.dto.FederationSubscriptionDTO;
import app.api.service2.AuthApi;
import app.data.prefs.RouteDetails;
import app.data.prefs.UserStore;
import app.api.dto.file.LoginRequestDTO;
import app.model.dto.file.RegisterRequestDTO;
import app.route.mapper.FederationDetailMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class UserRepositoryImpl implements UserRepository {

    /**
     * Read side of the stored user data; this class calls only getLabel, getName and getSubtitle
     * on it.
     */
    public final RouteDetails userPreferences;
    /**
     * Write side, also used by SaveRegistrationAction and SessionSaver through this public field.
     */
    public final UserStore userPreferencesWriter;
    public final AuthApi service;
    /**
     * Converts each FederationSubscriptionDTO from a login response before it is stored.
     */
    public final FederationDetailMapper converter;

    @Override
    public Completable register(final RegisterRequestDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Completable completable;
        // The label is read when register is called, not when the result is subscribed. A non-null
        // label registers directly; a null label first runs an anonymous sign-in.
        if (userPreferences.getLabel() != null) {
            completable = service.registerAnonymous(data).doOnComplete(new SaveRegistrationAction(this, data));
            Intrinsics.checkNotNullExpressionValue(completable, "service.register(data)\n \u2026tName(it) }\n            }");
        } else {
            // Otherwise sign in anonymously first, then register
            Single<AuthProfileDTO> anon = anonymous();
            // ignoreElement drops the anonymous profile after SessionSaver has stored its token
            // and id. andThen subscribes the registration only after that completes, so a failed
            // anonymous sign-in skips the registration.
            completable = anon.ignoreElement();
            Completable reg = service.registerAnonymous(data).doOnComplete(new SaveRegistrationAction(this, data));
            Intrinsics.checkNotNullExpressionValue(reg, "service.register(data)\n \u2026tName(it) }\n            }");
            Completable nested = reg;
            completable = completable.andThen(nested);
            Intrinsics.checkNotNullExpressionValue(completable, "anonymous()\n            \u2026en(registerPrivate(data))");

        }

        return completable;
    }

    @Override
    public Completable logout() {
        // clear runs only after the server logout completes, so a failed logout leaves the stored
        // session intact.
        Completable completable = service.logout().doOnComplete(new Action() {
            @Override
            public final void run() {
                userPreferencesWriter.clear();
            }
        });
        Intrinsics.checkNotNullExpressionValue(completable, "service.logout()\n       \u2026ite.clear()\n            }");
        return completable;
    }

    @Override
    public Single<AuthProfileDTO> login(final LoginRequestDTO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Single<AuthProfileDTO> single = service.login(data).doOnSuccess(new Consumer() {
            @Override
            public void accept(Object it) {
                AuthProfileDTO profile = (AuthProfileDTO) it;

                // Email and password come from the request rather than the response, so the store
                // keeps what was submitted.
                userPreferencesWriter.setAuthToken(profile.getToken());
                userPreferencesWriter.setUserId(profile.getUser().getId());
                userPreferencesWriter.setUserMail(data.getEmail());
                userPreferencesWriter.setUserPass(data.getPassword());
                String value = profile.getUser().getFirstName();
                // A null first or last name leaves any previously stored name unchanged.
                if (value != null) {
                    userPreferencesWriter.setFirstName(value);
                }

                value = profile.getUser().getLastName();
                if (value != null) {
                    userPreferencesWriter.setLastName(value);
                }

                value = profile.getUser().getPicture();
                // A missing picture is stored as "", so the stored picture is always overwritten,
                // unlike the names.
                if (value == null) {
                    value = "";
                }

                userPreferencesWriter.setPicture(value);
                UserStore writer = userPreferencesWriter;
                Iterable federationDtos = profile.getUser().getFederations();

                List federations;
                if (federationDtos != null) {
                    // collectionSizeOrDefault presizes the list to the size of a Collection, or to
                    // 10 for other iterables.
                    Collection converted = new ArrayList(CollectionsKt.collectionSizeOrDefault(federationDtos, 10));
                    Iterator iterator = federationDtos.iterator();

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        FederationSubscriptionDTO federation = (FederationSubscriptionDTO) item;
                        converted.add(converter.toFederationInfo(federation));
                    }

                    federations = (List) converted;
                } else {
                    // With no federations in the response an empty list is passed, so
                    // setFederations runs on every successful login.
                    federations = CollectionsKt.emptyList();
                }

                writer.setFederations(federations);
            }
        });
        Intrinsics.checkNotNullExpressionValue(single, "service.login(data)\n    \u2026 listOf())\n\n            }");
        return single;
    }

    @Override
    public Single<Boolean> isMailStored() {
        Callable mailCheck = new Callable() {
            @Override
            public Object call() {
                // Runs at subscription, so each subscriber sees the current value: true when
                // getName is non-null.
                return userPreferences.getName() != null;
            }
        };
        Single single = Single.fromCallable(mailCheck);
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable { us\u2026ences.getMail() != null }");
        return single;
    }

    @Override
    public Single<AuthProfileDTO> anonymous() {
        // SessionSaver stores the token and user id on success, and the profile is still emitted
        // to the caller.
        Single<AuthProfileDTO> single = service.anonymousLogin().doOnSuccess(new SessionSaver<>(this));
        Intrinsics.checkNotNullExpressionValue(single, "service.anonymous()\n    \u2026it.user.id)\n            }");
        return single;
    }

    @Override
    public Single<Boolean> isUserIdStored() {
        Callable userIdCheck = new Callable() {
            @Override
            public Object call() {
                // Evaluated at subscription: true when getSubtitle returns non-null.
                return userPreferences.getSubtitle() != null;
            }
        };
        Single single = Single.fromCallable(userIdCheck);
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable { us\u2026ces.getUserId() != null }");
        return single;
    }

    public UserRepositoryImpl(RouteDetails userPreferences, UserStore userPreferencesWrite, RetrofitClient retrofitClient) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Intrinsics.checkNotNullParameter(userPreferencesWrite, "userPreferencesWrite");
        Intrinsics.checkNotNullParameter(retrofitClient, "retrofitClient");

        this.userPreferences = userPreferences;
        this.userPreferencesWriter = userPreferencesWrite;
        // create returns Object, hence the cast to AuthApi.
        Object created = retrofitClient.create(Reflection.getOrCreateKotlinClass(AuthApi.class));
        this.service = (AuthApi) created;
        // The mapper is created here rather than resolved through the injector.
        this.converter = new FederationDetailMapper();
    }
}
