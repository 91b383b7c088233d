package app.data.dao;

import app.data.dlo.StretchRecord;
import java.util.Objects;

/**
 * Takes the Long produced upstream, stores it on the attachment record, and returns an object
 * built from an update callable for that record and the same id.
 */
public final class AttachmentInsertFunction<T, R> implements o4.a.w.e_2 {
    public final AttachmentDao $dao;
    public final StretchRecord $attachment;

    public AttachmentInsertFunction(AttachmentDao attachmentDao, StretchRecord stretchRecord) {
        this.$dao = attachmentDao;
        this.$attachment = stretchRecord;
    }

    @Override
    public Object a(Object o) {
        Long it = (Long) o;
        w.a0.c.j.e(it, "it");
        StretchRecord attachment = this.$attachment;
        // Set before the update callable is built from this record.
        attachment.id = it;
        AttachmentDaoImpl daoImpl = (AttachmentDaoImpl) this.$dao;
        // A null dao throws here. A non-AttachmentDaoImpl fails at the cast above.
        Objects.requireNonNull(daoImpl);
        AttachmentUpdateCallable updateCallable = new AttachmentUpdateCallable(daoImpl, attachment);
        return new o4.a.x.e.a.j(updateCallable).h(new o4.a.x.e.c.s<>(it));
    }
}
