/*
 * Rx mapping function that casts its input to a List and returns whether it contains the stored
 * string.
 */
package app.di;

import io.reactivex.functions.Function;
import java.util.List;

public final class ContainsFilter<T, R> implements Function {
  public final String value;

  public ContainsFilter(String value) {
    this.value = value;
  }

  @Override
  public Object apply(Object o) {
    List list = (List) o;
    return list.contains(this.value);
  }
}
