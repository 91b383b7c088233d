package unnamed;

import app.flavor.ApiException;
import app.route.editor.RecordPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Error callback bound to the RecordPresenter held in target. Cases 0 and 1 behave the same.
 */
public final class FieldReader extends Lambda implements Function1 {
   public final int caseIndex;
   public final Object target;

   // Reads the presenter's error callback and passes the error to it
   @Override
   public final Object invoke(Object error) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            // Any other caseIndex throws NullPointerException.
            throw null;
         } else {
            Intrinsics.checkParameterIsNotNull((ApiException)error, "it");
            // target must be a RecordPresenter, or this cast throws. The handler that is read
            // receives the ApiException.
            Function1<Exception, Unit> handler = ((RecordPresenter)this.target).onError;
            handler.invoke((ApiException)error);
            return unit;
         }
      } else {
         Intrinsics.checkParameterIsNotNull((ApiException)error, "it");
         Function1<Exception, Unit> handler = ((RecordPresenter)this.target).onError;
         handler.invoke((ApiException)error);
         return unit;
      }
   }

   public FieldReader(int caseIndex, Object target) {
      super(1);
      this.caseIndex = caseIndex;
      this.target = target;
   }
}
