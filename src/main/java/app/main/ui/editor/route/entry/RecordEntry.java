/*
 * Holds a StatField paired with a content string; the constructor rejects null for either, and
 * content can be reassigned later.
 */
package app.main.ui.editor.route.entry;

import app.units.StatField;

import kotlin.jvm.internal.Intrinsics;

public final class RecordEntry {
    public final StatField eRecordInfo;
    public String content;

    public RecordEntry(StatField statField, String str) {
        Intrinsics.checkNotNullParameter(statField, "eRecordInfo");
        Intrinsics.checkNotNullParameter(str, "content");
        this.eRecordInfo = statField;
        this.content = str;
    }
}
