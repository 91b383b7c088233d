package app.api.service;

import app.api.client.RetrofitClient;
import app.api.dto.AuthProfileDTO;
import app.api.dto.FederationSubscriptionDTO;
import app.api.service2.AuthApi;
import app.data.prefs.RouteDetails;
import app.data.prefs.UserStore;
import app.model.dto.file.LoginRequest;
import app.model.dto.file.RegisterRequest;
import app.route.mapper.FederationDetailMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import o4.a.a;
import o4.a.o;

import w.a0.c.j;
import w.a0.c.x;

public final class UserRepositoryImpl implements UserRepository {

    public final RouteDetails userPreferences;
    public final UserStore userPreferencesWriter;
    public final AuthApi service;
    public final FederationDetailMapper converter;

    @Override
    public a register(final RegisterRequest data) {
        j.e(data, "data");
        a completable;
        if (userPreferences.getLabel() != null) {
            completable = service.register(data).l(new SaveRegistrationAction(this, data));
            j.d(completable, "service.register(data)\n \u2026tName(it) }\n            }");
        } else {
            // Otherwise sign in anonymously first, then register
            o<AuthProfileDTO> anon = anonymous();
            completable = new o4.a.x.e.a.l<>(anon);
            a reg = service.register(data).l(new SaveRegistrationAction(this, data));
            j.d(reg, "service.register(data)\n \u2026tName(it) }\n            }");
            a nested = reg;
            completable = completable.g(nested);
            j.d(completable, "anonymous()\n            \u2026en(registerPrivate(data))");

        }

        return completable;
    }

    @Override
    public a logout() {
        a completable = service.logout().l(new o4.a.w.a() {
            @Override
            public final void run() {
                userPreferencesWriter.clear();
            }
        });
        j.d(completable, "service.logout()\n       \u2026ite.clear()\n            }");
        return completable;
    }

    @Override
    public o<AuthProfileDTO> login(final LoginRequest data) {
        j.e(data, "data");
        o<AuthProfileDTO> single = service.login(data).c(new o4.a.w.d() {
            @Override
            public void i(Object it) {
                AuthProfileDTO profile = (AuthProfileDTO) it;

                userPreferencesWriter.setAuthToken(profile.getToken());
                userPreferencesWriter.setUserId(profile.getUser().getId());
                userPreferencesWriter.setUserMail(data.getEmail());
                userPreferencesWriter.setUserPass(data.getPassword());
                String value = profile.getUser().getFirstName();
                if (value != null) {
                    userPreferencesWriter.setFirstName(value);
                }

                value = profile.getUser().getLastName();
                if (value != null) {
                    userPreferencesWriter.setLastName(value);
                }

                value = profile.getUser().getPicture();
                if (value == null) {
                    value = "";
                }

                userPreferencesWriter.setPicture(value);
                UserStore writer = userPreferencesWriter;
                Iterable federationDtos = profile.getUser().getFederations();

                List federations;
                if (federationDtos != null) {
                    Collection converted = new ArrayList(o4.a.t.a.a.E(federationDtos, 10));
                    Iterator iterator = federationDtos.iterator();

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        FederationSubscriptionDTO federation = (FederationSubscriptionDTO) item;
                        converted.add(converter.toFederationInfo(federation));
                    }

                    federations = (List) converted;
                } else {
                    federations = w.v.n.a_4;
                }

                writer.setFederations(federations);
            }
        });
        j.d(single, "service.login(data)\n    \u2026 listOf())\n\n            }");
        return single;
    }

    @Override
    public o<Boolean> isMailStored() {
        Callable mailCheck = new Callable() {
            @Override
            public Object call() {
                return userPreferences.getMail() != null;
            }
        };
        o4.a.x.e.e.m single = new o4.a.x.e.e.m<>(mailCheck);
        j.d(single, "Single.fromCallable { us\u2026ences.getMail() != null }");
        return single;
    }

    @Override
    public o<AuthProfileDTO> anonymous() {
        o<AuthProfileDTO> single = service.anonymous().c(new SessionSaver<>(this));
        j.d(single, "service.anonymous()\n    \u2026it.user.id)\n            }");
        return single;
    }

    @Override
    public o<Boolean> isUserIdStored() {
        Callable userIdCheck = new Callable() {
            @Override
            public Object call() {
                return userPreferences.getUserId() != null;
            }
        };
        o4.a.x.e.e.m single = new o4.a.x.e.e.m<>(userIdCheck);
        j.d(single, "Single.fromCallable { us\u2026ces.getUserId() != null }");
        return single;
    }

    public UserRepositoryImpl(RouteDetails userPreferences, UserStore userPreferencesWrite, RetrofitClient retrofitClient) {
        j.e(userPreferences, "userPreferences");
        j.e(userPreferencesWrite, "userPreferencesWrite");
        j.e(retrofitClient, "retrofitClient");

        this.userPreferences = userPreferences;
        this.userPreferencesWriter = userPreferencesWrite;
        Object created = retrofitClient.create(x.a(AuthApi.class));
        this.service = (AuthApi) created;
        this.converter = new FederationDetailMapper();
    }
}
