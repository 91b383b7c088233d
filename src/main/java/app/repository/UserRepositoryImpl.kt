/*
 * Wraps the user, insurance and federation data sources in Rx `Single`/`Completable` calls and
 * maps their DTOs to model types through mapper fields that every method shares. Many calls also
 * write to stored preferences as a side effect: policies, the following count, profile fields and
 * subscription limits. The insurance methods first fill a local insurance list, then run a policy
 * request that reads that list, and `andThen` keeps that order. Stored data serves as the fallback
 * when the policy or profile request fails, and federation or subscription errors are swallowed
 * rather than passed on.
 */
package app.repository

import android.webkit.URLUtil
import app.api.dto.FederationDTO
import app.api.dto.InsuranceDTO
import app.api.dto.PoliciesDTO
import app.api.dto.PolicyDTO
import app.api.dto.ProfileDTO
import app.api.dto.RoutesDTO
import app.api.dto.SubscriptionDTO
import app.api.dto.UserDTO
import app.api.dto.UserRelationshipDTO
import app.api.dto.UsersDTO
import app.api.service.FederationApi
import app.api.service.InsuranceApi
import app.api.service.UserDataSource
import app.data.prefs.RouteDetails
import app.data.prefs.Settings
import app.data.prefs.UserStore
import app.insurance.dpo.RoutePhoto as PolicyDlo
import app.flavor.ApiException
import app.model.AccountStatus
import app.model.FollowDirection
import app.model.PremiumPlan
import app.model2.Profile
import app.model2.PolicyBase
import app.model2.RouteBase
import app.model2.Subscription
import app.model2.SubscriptionPlan
import app.model2.User
import app.model2.UserBase
import app.route.mapper.FederationDetailMapper
import app.route.mapper.FederationMapper
import app.route.mapper.PolicyInsuredDto
import app.route.mapper.PolicyListMapper
import app.route.mapper.PolicyMapper
import app.route.mapper.ProfileMapper
import app.route.mapper.RouteListMapper
import app.route.mapper.UserListMapper
import app.route.mapper.UserMapper
import app.units.StoreKind
import app.util.files.MiscUtilKt
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.Locale
import kotlin.math.max

/**
 * Reads stored values through `userPreferences` and writes them through `userPreferencesWrite` or
 * `settingsPreferences`, so a value written here is seen by later reads only through those stores.
 */
class UserRepositoryImpl(val userPreferences: RouteDetails,
                         val userPreferencesWrite: UserStore,
                         val userDataSource: UserDataSource,
                         val insuranceDataSource: InsuranceApi,
                         val federationDataSource: FederationApi,
                         val settingsPreferences: Settings) : CatalogService {
    /**
     * Each mapper is built once per repository and reused by every method that needs it.
     */
    val profileMapper = ProfileMapper()
    val relationMapper = PolicyMapper()
    val feedMapper = PolicyListMapper()
    val userMapper = UserMapper()
    val usersMapper = UserListMapper()
    val userPlanMapper = RouteListMapper()
    val preferenceMapper = FederationDetailMapper()
    val subscriptionMapper = PolicyInsuredDto()
    val miscMapper = FederationMapper()
    /**
     * The two extra arguments of `toRoutes` are always passed as null here.
     */
    override fun fetchUserSummaries(userId: String, filter: String?): Single<List<RouteBase>> {
        return userDataSource
                .getUser(userId, filter)
                .map { userPlanMapper.toRoutes(it, null, null) }
    }

    /**
     * Uppercases each connection string and looks up the `FollowDirection` constant with that
     * exact name; a string with no matching constant makes `valueOf` throw, and inside `map` that
     * throw becomes an error of the returned `Single`.
     */
    private object StringToRelationTypes : Function<UserRelationshipDTO, List<FollowDirection>> {
        override fun apply(relationship: UserRelationshipDTO): List<FollowDirection> {
            return relationship.connections.map { FollowDirection.valueOf(it.uppercase()) }
        }
    }

    /**
     * Appends every emitted list to a caller-owned list, so the caller can read the collected
     * items after the emitting source has succeeded.
     */
    private class ListCollector<T>(private val target: MutableList<T>) : Consumer<List<T>> {
        override fun accept(o: List<T>) {
            target.addAll(o)
        }

    }

    /**
     * Behaves the same as `ListCollector`: each list passed to `accept` is appended to `target`.
     */
    private class ListMerger<T>(private val target: MutableList<T>) : Consumer<List<T>> {
        override fun accept(o: List<T>) {
            target.addAll(o)
        }

    }

    /**
     * Loads insurances first, then the policy list. Each policy is paired with the first insurance
     * whose name equals its `insuranceName`, or null if none matches. The policies are stored,
     * replacing what was there, and then mapped to `PolicyBase`. If the policy request fails, the
     * stored policies are emitted instead.
     */
    override fun getInsurancePlans(): Single<List<PolicyBase>> {
        // A new list is made on each call. The insurance request fills it and the policy request
        // reads it, which works only because `andThen` subscribes to the policy request after the
        // insurance step finishes.
        val insurances = ArrayList<InsuranceDTO>()
        // `onErrorComplete` means a failed insurance request does not stop the chain; the policies
        // are then matched against an empty list, so every `find` returns null.
        val completable = insuranceDataSource
                .getInsurances()
                .doOnSuccess(ListMerger(insurances))
                .ignoreElement()
                .onErrorComplete()
        val insuranceQuotes = userDataSource
                .getNearbyPlaces(null)
                .doOnSuccess(object : Consumer<PoliciesDTO> {
                    override fun accept(o: PoliciesDTO) {
                        val policies = o.results.map { policy: PolicyDTO ->
                            relationMapper.toPolicyDlo(policy, insurances.find { a: InsuranceDTO -> a.name == policy.insuranceName })
                        }
                        userPreferencesWrite.setPolicies(policies)
                    }
                })
                .map { i: PoliciesDTO -> feedMapper.toPolicies(i, insurances) }
        // This fallback is built from the stored policies when this method is called, not when the
        // request fails. Only entries with a conditions file url are kept.
        val storedPolicies = userPreferences.photos.filter { p: PolicyDlo -> p.generalConditions != null }.map { pp: PolicyDlo -> relationMapper.toPolicy(pp) }
        // A failed policy request does not fail the result; `onErrorReturnItem` swaps in the
        // fallback list.
        return completable
                .andThen(insuranceQuotes
                        .onErrorReturnItem(storedPolicies))
    }

    override fun getFollowedUsers(filter: String?): Single<List<RouteBase>> {
        return userDataSource
                .getUserInfo(filter)
                .map { i: RoutesDTO -> userPlanMapper.toRoutes(i, null, null) }
    }

    /**
     * Follows the same flow as `getInsurancePlans`, but the `request` goes to `createRoute`, and
     * the stored list keeps the previous entries. For example, 2 new policies and 3 stored ones
     * are saved as 5 entries, with the new ones first.
     */
    override fun getInsuranceQuotes(request: String): Single<List<PolicyBase>> {
        val insurances = ArrayList<InsuranceDTO>()
        val quotes = insuranceDataSource
                .getInsurances()
                .doOnSuccess(ListCollector(insurances))
                .ignoreElement()
                .onErrorComplete()
        val insuranceQuotes: Single<List<PolicyBase>> = userDataSource
                .createRoute(request)
                .doOnSuccess(object : Consumer<PoliciesDTO> {
                    override fun accept(o: PoliciesDTO) {
                        val policies = o.results.map { a: PolicyDTO ->
                            relationMapper.toPolicyDlo(a, insurances.find { it.name == a.insuranceName })
                        }
                        val list = ArrayList<PolicyDlo>()
                        list.addAll(policies)
                        list.addAll(userPreferences.photos)
                        userPreferencesWrite.setPolicies(list)
                    }
                })
                .map { i: PoliciesDTO -> feedMapper.toPolicies(i, insurances) }
        // Built at call time from the stored entries that have a conditions file, as in
        // `getInsurancePlans`. The entries this call appends are not included.
        val storedPolicies: List<PolicyBase> = userPreferences
                .photos
                .filter { p: PolicyDlo -> p.generalConditions != null }
                .map {
                    pp: PolicyDlo ->
                    relationMapper.toPolicy(pp)
                }
        return quotes
                .andThen(insuranceQuotes.onErrorReturnItem(storedPolicies))
    }

    override fun getUserById(userId: String): Single<User> {
        val single = userDataSource.getProfile(userId).map { i: UserDTO ->
            userMapper.toUser(i)
        }
        return single
    }

    /**
     * `doOnComplete` runs only when the removal succeeds. It lowers the stored count by one and
     * clamps it at zero: a count of 3 becomes 2, and 0 stays 0.
     */
    override fun stopFollowing(userId: String): Completable {
        return userDataSource.removeUser(userId)
                .doOnComplete {
                    userPreferencesWrite.setFollowing(max(0, userPreferences.duration - 1))
                }
    }

    /**
     * The result comes from `StringToRelationTypes`, so an unknown connection string fails this
     * `Single`.
     */
    override fun getUserRelations(userId: String, filter: String?): Single<List<FollowDirection>> {
        return userDataSource
                .getUserSettings(userId, null)
                .map(StringToRelationTypes)
    }

    /**
     * After success the stored count is raised by one, with no upper clamp.
     */
    override fun startFollowing(userId: String): Completable {
        return userDataSource.deleteUser(userId)
                .doOnComplete { userPreferencesWrite.setFollowing(userPreferences.duration + 1) }
    }

    override fun getFollowers(filter: String?): Single<List<UserBase>> {
        return userDataSource
                .getSavedRoutes(null)
                .map { usersMapper.toUserItems(it) }
    }

    override fun getFollowingUsers(filter: String?): Single<List<UserBase>> {
        return userDataSource
                .getUserRoutes(null)
                .map { i: UsersDTO -> usersMapper.toUserItems(i) }
    }

    /**
     * The url is handed to the data source exactly as given, and the response is mapped like the
     * other user lists.
     */
    override fun getUsersFromUrl(url: String): Single<List<UserBase>> {
        return userDataSource
                .fetchFromUrl(url)
                .map { i: UsersDTO -> usersMapper.toUserItems(i) }
    }

    override fun searchUsers(term: String, filter: String?): Single<List<UserBase>> {
        return userDataSource
                .search(term, filter)
                .map { i: UsersDTO -> usersMapper.toUserItems(i) }
    }

    override fun getFederationProfile(): Single<Profile> {
        val federations = federationDataSource.getFederations()
        // `ErrorToEmptyList` turns any federation failure into an empty list, so `flatMap` always
        // runs and the profile request is always made.
        val federationsOrEmpty = federations.onErrorReturn(ErrorToEmptyList)
        // The profile (names, mail, counts, federations) is stored only when its request succeeds
        // (SettingsUpdater). If it fails, a Profile is rebuilt from the stored preferences with an
        // empty federation list, so this Single does not fail because of that request.
        val profile: Single<Profile> = federationsOrEmpty.flatMap { list ->
            userDataSource
                    .version
                    .doOnSuccess(SettingsUpdater<ProfileDTO>(this, list))
                    .map { profileMapper.toProfile(it) }
                    .onErrorReturnItem(Profile(userPreferences.subtitle ?: "",
                            userPreferences.url,
                            userPreferences.code,
                            userPreferences.description,
                            userPreferences.name,
                            userPreferences.duration,
                            userPreferences.followedBy,
                            userPreferences.score,
                            userPreferences.level,
                            userPreferences.priority,
                            ArrayList()))
        }
        return profile
    }

    override fun requestPasswordReset(email: String): Completable {
        return userDataSource.sendResetMail(email)
    }

    override fun resetPassword(userId: String, token: String, password: String): Completable {
        return userDataSource.resetPassword(userId, token, password)
    }

    /**
     * Fetches the subscription, maps it to a `Subscription` and copies its limits and feature
     * flags into `settingsPreferences`. The mapped value is then discarded: the returned
     * `Completable` only reports completion.
     */
    override fun refreshSubscription(): Completable {
        val single = userDataSource
                .categories
                .map { i: SubscriptionDTO ->
                    val startDate = MiscUtilKt.parseDateDefault(i.startsAt, null, 1)
                    val endDate = MiscUtilKt.parseDateDefault(i.expiresAt, null, 1)
                    // Worked case: if a plan name appears in the labels of two `PremiumPlan`
                    // values, `singleOrNull` returns null and the type becomes `NONE`. The same
                    // happens when no value lists the name.
                    val locale = i.plan.name
                    // the plan type is only set when exactly one type lists this plan name
                    val type = PremiumPlan.values().filter { x -> locale in x.labels }.singleOrNull() ?: PremiumPlan.NONE
                    Subscription(startDate, endDate,
                            SubscriptionPlan(
                                    i.plan.id,
                                    type,
                                    i.plan.name,
                                    i.plan.maxNumPinned,
                                    i.plan.maxNumLandmarks,
                                    i.plan.maxNumImportedRoutes
                            ),
                            i.platform,
                            when (i.status.uppercase(Locale.getDefault())) {
                                "PAUSED" -> AccountStatus.PAUSED
                                "HOLD" -> AccountStatus.HOLD
                                "ACTIVE" -> AccountStatus.ACTIVE
                                "CANCELLED" -> AccountStatus.ACTIVE
                                else -> AccountStatus.EXPIRED
                            }
                    )
                }
                .doOnSuccess { it: Subscription ->
                    val platform = when (it.platform) {
                        "apple" -> StoreKind.APPLE
                        "google-play" -> StoreKind.GOOGLE_PLAY
                        else -> StoreKind.UNKNOWN
                    }
                    // Only `ACTIVE` grants the plan's limits and enables following, topo map
                    // choice and export. Every other status sets the limits to 0 and turns the
                    // features off, but still records the platform, type and status it received.
                    if (it.status == AccountStatus.ACTIVE) {
                        settingsPreferences.maxHighlighted = it.plan.maxNumPinned
                        settingsPreferences.maxLandmarks = it.plan.maxNumLandmarks
                        settingsPreferences.maxImports = it.plan.maxNumImportedRoutes
                        settingsPreferences.setCanFollowRoute(true)
                        settingsPreferences.setCanChooseTopoMap(true)
                        settingsPreferences.setCanExport(true)
                        settingsPreferences.setPlatform(platform)
                        settingsPreferences.setType(it.plan.type)
                        settingsPreferences.setStatus(it.status)
                    } else {
                        settingsPreferences.maxHighlighted = 0
                        settingsPreferences.maxLandmarks = 0
                        settingsPreferences.maxImports = 0
                        settingsPreferences.setCanFollowRoute(false)
                        settingsPreferences.setCanChooseTopoMap(false)
                        settingsPreferences.setCanExport(false)
                        settingsPreferences.setPlatform(platform)
                        settingsPreferences.setType(it.plan.type)
                        settingsPreferences.setStatus(it.status)
                    }
                }
                .doOnError { it: Throwable ->
                    if ((it as ApiException).code == 404) {
                        settingsPreferences.maxHighlighted = 0
                        settingsPreferences.maxLandmarks = 0
                        settingsPreferences.maxImports = 0
                        settingsPreferences.setCanFollowRoute(false)
                        settingsPreferences.setCanChooseTopoMap(false)
                        settingsPreferences.setCanExport(false)
                        settingsPreferences.setPlatform(StoreKind.UNKNOWN)
                        settingsPreferences.setType(PremiumPlan.NONE)
                        settingsPreferences.setStatus(AccountStatus.EXPIRED)
                    }
                }
        // Errors are swallowed, so callers always see completion, whether or not the settings
        // changed.
        return single.ignoreElement().onErrorComplete()
    }

    /**
     * The picture step runs before the profile update. A network URL needs no upload. A local path
     * is uploaded first, and `data.picture` is replaced with the returned value. With no picture,
     * `clearSession()` is the first step instead.
     */
    override fun updateProfile(data: User): Single<Profile> {
        val updatePicture = if (data.picture != null) {
            if (URLUtil.isNetworkUrl(data.picture)) {
                Completable
                        .complete()
            } else {
                userDataSource.uploadPicture(data.picture!!)
                        .doOnSuccess { data.picture = it.picture }
                        .ignoreElement()
            }
        } else
            userDataSource.clearSession()
        // `userDto` is built when the method is called, before either `Completable` is subscribed,
        // and null names are sent as empty strings.
        val userDto = UserDTO(
                data.key,
                data.firstName ?: "",
                data.lastName ?: "",
                data.picture,
                data.numFollowing,
                data.numFollowedBy,
                data.numRoutes)
        // After the update succeeds, the first and last names are stored only when present. The
        // picture is always stored, as "" when null. Federations are stored mapped, or as an empty
        // list when absent.
        val update = userDataSource
                .updateUser(userDto)
                .doOnSuccess { profile2: ProfileDTO ->
                    if (profile2.firstName != null)
                        userPreferencesWrite.setFirstName(profile2.firstName)?:Unit
                    if (profile2.lastName != null)
                        userPreferencesWrite.setLastName(profile2.lastName)?:Unit
                    userPreferencesWrite.setPicture(profile2.picture?:"")?:Unit
                    if (profile2.federations != null) {
                        userPreferencesWrite.setFederations(profile2.federations.map {
                            preferenceMapper.toFederationInfo(it)
                        })?:Unit
                    } else
                        userPreferencesWrite.setFederations(listOf())?:Unit
                }
                .map { r: ProfileDTO -> profileMapper.toProfile(r) }
        // `andThen` starts the update only after the picture step completes. If the upload or the
        // session clear fails, `updateUser` is never called and the error reaches the caller.
        return updatePicture.andThen(update)
    }

    /**
     * Used by `getFederationProfile`: it ignores the throwable and always returns a new empty
     * list.
     */
    private object ErrorToEmptyList : Function<Throwable, List<FederationDTO>> {
        override fun apply(t: Throwable): List<FederationDTO> {
            return listOf()
        }
    }
}
