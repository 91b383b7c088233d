/*
 * Copies each non-null field of a RouteInfo onto a RouteEntity in place and returns that same
 * entity, so fields left null in the info keep their stored values.
 */
package app.repository;

import app.data.dlo.RouteEntity;
import app.model.ActivityType;
import app.model.Difficulty;
import app.model2.RouteInfo;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;

public final class RouteInfoUpdater<T, R> implements Function {
    /**
     * The partial update applied to every entity this function receives.
     */
    public final RouteInfo info;

    @Override
    public Object apply(Object o) {
        RouteEntity route = (RouteEntity) o;
        RouteInfo routeInfo = info;
        String name = routeInfo.name;
        if (name != null) {
            route.name = name;
        }
        String description = routeInfo.description;
        if (description != null) {
            route.description = description;
        }
        String picture = routeInfo.picture;
        if (picture != null) {
            route.picture = picture;
        }
        Boolean isPublic = routeInfo.isPublic;
        if (isPublic != null) {
            // Unboxed, since the entity field takes the primitive value.
            route.isPublic = isPublic.booleanValue();
        }
        RouteInfo updatedInfo = info;
        ActivityType category = updatedInfo.category;
        if (category != null) {
            route.category = category;
        }
        Difficulty difficulty = updatedInfo.difficulty;
        if (difficulty != null) {
            // The route stores the difficulty as a number
            int ordinal = difficulty.ordinal();
            Integer value;
            // The ordinals map to 25, 50 and 75 for ordinals 0, 1 and 2. Any other ordinal throws
            // NoWhenBranchMatchedException and fails the surrounding stream.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    value = 75;
                } else {
                    value = 50;
                }
            } else {
                value = 25;
            }
            route.difficulty = value;
        }
        return route;
    }

    public RouteInfoUpdater(RouteInfo info) {
        this.info = info;
    }
}
