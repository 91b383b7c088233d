/*
 * Always reports the Kotlin class of JalbeToDDBB, whatever string argument is passed.
 */
package app.db;

import com.jalbeto.data.datasources.ddbb.engine.JalbeToDDBB;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class JalbeToDatabaseTypeProvider implements l4.a.i.a<JalbeToDDBB> {
  @Override
  public KClass<? extends JalbeToDDBB> a(String str) {
    return Reflection.getOrCreateKotlinClass(JalbeToDDBB.class);
  }
}
