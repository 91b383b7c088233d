/*
 * Retrofit declaration of authentication calls returning RxJava types: registration and logout
 * only signal completion, while login and anonymous login emit the parsed AuthProfileDTO.
 */
package app.api.service2

import app.api.dto.AuthProfileDTO
import app.api.dto.file.LoginRequestDTO
import app.model.dto.file.RegisterRequestDTO
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {

    /**
     * The explicit header marks the Gson-serialized RegisterRequestDTO body as JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("auth/anonymous/register")
    fun registerAnonymous(@Body data: RegisterRequestDTO): Completable

    @POST("auth/logout")
    fun logout(): Completable

    @Headers("Content-Type:application/json")
    @POST("auth/login")
    fun login(@Body data: LoginRequestDTO): Single<AuthProfileDTO>

    @POST("auth/anonymous")
    fun anonymousLogin(): Single<AuthProfileDTO>

}
