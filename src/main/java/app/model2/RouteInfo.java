/*
 * Carries seven optional route attributes: name, description, picture, public and pinned flags,
 * category and difficulty. Every field may be null, and the boxed Booleans let a flag be unset as
 * well as true or false. equals, hashCode and toString treat the seven fields alike, with null
 * handled as a value of its own.
 */
package app.model2;

import app.model.ActivityType;
import app.model.Difficulty;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class RouteInfo implements Serializable {
    public String name;
    public String description;
    public String picture;
    public Boolean isPublic;
    public Boolean isPinned;
    public ActivityType category;
    public Difficulty difficulty;

    public RouteInfo() {
        // 127 is 1+2+4+8+16+32+64, so every mask bit is set and all seven fields end up null
        // whatever arguments are passed.
        this(null, null, null, null, null, null, null, 127);
    }

    /**
     * Bit n of mask stands for parameter n: name is 1, description is 2, picture is 4, isPublic is
     * 8, isPinned is 16, category is 32 and difficulty is 64.
     */
    public RouteInfo(String name, String description, String picture, Boolean isPublic, Boolean isPinned, ActivityType category, Difficulty difficulty, int mask) {
        // Each set bit in mask replaces the matching parameter with its default value
        name = (mask & 1) != 0 ? null : name;
        description = (mask & 2) != 0 ? null : description;
        picture = (mask & 4) != 0 ? null : picture;
        // Because isPublic is a Boolean, a null here stays distinct from false, and equals treats
        // an unset flag and a false flag as different.
        Boolean publicValue = (mask & 8) != 0 ? null : isPublic;
        Boolean pinnedValue = (mask & 16) != 0 ? null : isPinned;
        category = (mask & 32) != 0 ? null : category;
        difficulty = (mask & 64) != 0 ? null : difficulty;
        this.name = name;
        this.description = description;
        this.picture = picture;
        this.isPublic = publicValue;
        this.isPinned = pinnedValue;
        this.category = category;
        this.difficulty = difficulty;
    }

    @Override
    public boolean equals(Object obj) {
        // Same object short-circuits to true; any non-RouteInfo, including null, gives false;
        // otherwise all seven fields must match, null matching only null.
        if (this != obj) {
            if (obj instanceof RouteInfo) {
                RouteInfo routeInfo = (RouteInfo) obj;
                return Intrinsics.areEqual(this.name, routeInfo.name) && Intrinsics.areEqual(this.description, routeInfo.description) && Intrinsics.areEqual(this.picture, routeInfo.picture) && Intrinsics.areEqual(this.isPublic, routeInfo.isPublic) && Intrinsics.areEqual(this.isPinned, routeInfo.isPinned) && Intrinsics.areEqual(this.category, routeInfo.category) && Intrinsics.areEqual(this.difficulty, routeInfo.difficulty);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String name = this.name;
        int difficultyHash = 0;
        // Builds the usual polynomial: each field's hash, or 0 when null, is added and the total
        // multiplied by 31, following the field order used in equals.
        int result = (name != null ? name.hashCode() : 0) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        String picture = this.picture;
        result = (result + (picture != null ? picture.hashCode() : 0)) * 31;
        Boolean isPublic = this.isPublic;
        // Boolean.hashCode returns 1231 for true and 1237 for false, so an unset flag, which adds
        // 0, hashes apart from both.
        result = (result + (isPublic != null ? isPublic.hashCode() : 0)) * 31;
        Boolean isPinned = this.isPinned;
        result = (result + (isPinned != null ? isPinned.hashCode() : 0)) * 31;
        ActivityType category = this.category;
        result = (result + (category != null ? category.hashCode() : 0)) * 31;
        Difficulty difficulty = this.difficulty;
        // The last field is added without a trailing multiplication by 31, so an all-null
        // RouteInfo hashes to 0.
        if (difficulty != null) {
            difficultyHash = difficulty.hashCode();
        }
        return result + difficultyHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("RouteInfo(name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(", isPublic=");
        sb.append(this.isPublic);
        sb.append(", isPinned=");
        sb.append(this.isPinned);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", difficulty=");
        sb.append(this.difficulty);
        sb.append(")");
        return sb.toString();
    }
}
