package app.data.dao;

import app.data.dlo.PoiEntity;

import java.util.concurrent.Callable;

public class SaveRouteTask implements Callable {
    public final PoiEntity poi;
    public final MediaDaoImpl2 database;

    public SaveRouteTask(MediaDaoImpl2 database, PoiEntity poi) {
        this.database = database;
        this.poi = poi;
    }

    @Override
    public Object call() {
        // k() is reached only when the write returns normally; g() in finally runs even after a
        // throw.
        database.database.c();
        try {
            database.poiDao.f(poi);
            database.database.k();
        } finally {
            database.database.g();
        }
        return null;
    }
}
