package app.route.repository;

public final class StringFetchMapper<T, R> implements o4.a.w.e_2 {
    public final SyncRecordMapper owner;

    public StringFetchMapper(SyncRecordMapper syncRecordMapper) {
        this.owner = syncRecordMapper;
    }

    /**
     * Looks up the stored route by key through the wrapping mapper's owner.
     */
    @Override
    public Object a(Object obj) {
        String str = (String) obj;
        w.a0.c.j.e(str, "it");
        return this.owner.owner.routesDAO.getByKey(str);
    }
}
