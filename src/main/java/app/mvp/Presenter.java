package app.mvp;

import android.os.Bundle;
import kotlin.reflect.KClass;

/**
 * Page-level operations: component lookup, closing and result delivery.
 */
public interface Presenter {
    /**
     * @return the component of the given class
     */
    <A extends Component> A resolve(KClass<A> kClass);

    /**
     * Call when the page or dialog needs to be closed
     */
    void close();

    /**
     * put the data to the result
     */
    void putResult(Bundle result);

}
