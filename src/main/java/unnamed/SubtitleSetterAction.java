/*
 * Fills a ProfileView from the User held in $detail, one field per $id. Id 0 shows the full name,
 * 1 the avatar picture, 2 the route count through showCount, 3 numFollowing through showError, and
 * 4 numFollowedBy through showRating. Each case reads the user when invoke runs and makes a single
 * view call.
 */
package unnamed;

import app.model2.User;
import app.profile.presenter.ProfileView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitleSetterAction extends Lambda implements Function1 {
    public final int $id;
    /**
     * Must be a User; it is cast on each invoke, so a wrong type fails only then.
     */
    public final Object $detail;

    public SubtitleSetterAction(int id, Object o) {
        super(1);
        $id = id;
        $detail = o;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit t;
        switch ($id) {
            case 0:
                ProfileView profileView4 = (ProfileView) p1;
                Intrinsics.checkNotNullParameter(profileView4, "$receiver");
                User user6 = (User) $detail;
                // Stays null unless a name part exists, so showName receives null for a user with
                // neither name.
                String str2 = null;

                // Full name from first and last name; stays null when both are missing
                if (user6.firstName != null || user6.lastName != null) {
                    StringBuilder stringBuilder = new StringBuilder();

                    String userFirstName;
                    if ((userFirstName = user6.firstName) == null) {
                        userFirstName = "";
                    }

                    // The space is always added inside this branch, so a missing part leaves it at
                    // one edge. First name "Ann" with no last name gives "Ann ", no first name
                    // with last name "Lee" gives " Lee", and both give "Ann Lee".
                    StringBuilder stringBuilder2 = stringBuilder.append(userFirstName).append(' ');

                    String endString;

                    if ((endString = user6.lastName) == null)
                        endString = "";
                    str2 = stringBuilder2.append(endString).toString();
                }
                profileView4.showName(str2);
                t = Unit.INSTANCE;
                break;
            case 1:
                ProfileView profileView3 = (ProfileView) p1;
                Intrinsics.checkNotNullParameter(profileView3, "$receiver");
                // Passed on as is, so a null picture reaches showAvatar as null.
                String picture = ((User) $detail).picture;

                profileView3.showAvatar(picture);
                t = Unit.INSTANCE;
                break;
            case 2:
                ProfileView profileView2 = (ProfileView) p1;
                Intrinsics.checkNotNullParameter(profileView2, "$receiver");
                int numRoutes = ((User) $detail).numRoutes;

                profileView2.showCount(numRoutes);
                t = Unit.INSTANCE;
                break;
            case 3:
                ProfileView profileView1 = (ProfileView) p1;
                Intrinsics.checkNotNullParameter(profileView1, "$receiver");
                int numFollowing = ((User) $detail).numFollowing;

                // The following count goes to showError unchanged, so 12 is passed as 12.
                profileView1.showError(numFollowing);
                t = Unit.INSTANCE;
                break;
            case 4:
                ProfileView profileView5 = (ProfileView) p1;
                Intrinsics.checkNotNullParameter(profileView5, "$receiver");

                // numFollowedBy is read at call time and handed straight to showRating.
                profileView5.showRating(((User) $detail).numFollowedBy);
                t = Unit.INSTANCE;
                break;

            default:
                // Ids outside 0 to 4 throw NullPointerException.
                throw null;
        }

        return t;
    }
}
