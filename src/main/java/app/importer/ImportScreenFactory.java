/*
 * Maps ImportScreen to the ImportPresenter class, whatever instance name is passed in.
 */
package app.importer;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ImportScreenFactory implements l4.a.i.a<ImportScreen> {

    @Override
    public KClass<? extends ImportScreen> a(String instanceName) {
        return Reflection.getOrCreateKotlinClass(ImportPresenter.class);
    }

}
