/*
 * RxJava Function that maps an incoming string to a Flowable over the medias list of a stored
 * ItemExtra, chaining onto it a MediaStatusHandler built from a RouteSyncRepository and that
 * string. Ids 0 and 1 run the same steps. The repository and the ItemExtra are fixed at
 * construction; only the string changes per apply call.
 */
package unnamed;

import app.data.dlo.ItemExtra;
import app.data.dlo.Media;
import app.repository.MediaStatusHandler;
import app.repository.RouteSyncRepository;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FlatMapSendFunction<T, R> implements Function {
    public final int $id;
    public final Object $this_sendRecorded;
    public final Object this$0;

    /**
     * The constructor takes the repository first and the ItemExtra second, and the fields keep
     * that mapping; swapping the arguments makes the casts in apply throw ClassCastException.
     */
    public FlatMapSendFunction(int i, Object obj, Object obj2) {
        this.$id = i;
        this.this$0 = obj;
        this.$this_sendRecorded = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.$id) {
            case 0:
                String str = (String) obj;
                Intrinsics.e(str, "it");
                RouteSyncRepository routeSyncRepository = (RouteSyncRepository) this.this$0;
                // medias is read when apply runs, so the Flowable covers the list as it stands at
                // that moment.
                List<Media> list = ((ItemExtra) this.$this_sendRecorded).medias;
                // requireNonNull throws a NullPointerException for a null repository before any
                // Flowable is built.
                Objects.requireNonNull(routeSyncRepository);
                o4.a.a flatMapped = Flowable.fromIterable(list).l(new MediaStatusHandler(routeSyncRepository, str));
                Intrinsics.d(flatMapped, "Flowable.fromIterable(me…essage}\") }\n            }");
                return flatMapped;
            case 1:
                String str2 = (String) obj;
                Intrinsics.e(str2, "it");
                RouteSyncRepository routeSyncRepository2 = (RouteSyncRepository) this.this$0;
                List<Media> list2 = ((ItemExtra) this.$this_sendRecorded).medias;
                Objects.requireNonNull(routeSyncRepository2);
                o4.a.a flatMapped2 = Flowable.fromIterable(list2).l(new MediaStatusHandler(routeSyncRepository2, str2));
                Intrinsics.d(flatMapped2, "Flowable.fromIterable(me…essage}\") }\n            }");
                return flatMapped2;
            default:
                throw null;
        }
    }
}
