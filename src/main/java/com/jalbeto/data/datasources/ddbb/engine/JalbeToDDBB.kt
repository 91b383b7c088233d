/*
 * Room database whose abstract getters expose five DAO types; Room supplies their implementations,
 * and each getter's name differs from the DAO type it returns.
 */
package com.jalbeto.data.datasources.ddbb.engine

import app.data.dao.AttachmentDao
import app.data.dao.BaseRouteDao
import app.data.dao.MediaDao
import app.data.dao.RepositoryBase
import app.data.dao.WishAccessBase
import androidx.room.RoomDatabase

abstract class JalbeToDDBB : RoomDatabase() {
    abstract fun getRouteDao(): RepositoryBase
    abstract fun getPlaceDao(): MediaDao
    abstract fun getSegmentDao(): BaseRouteDao
    abstract fun getTrafficDao(): AttachmentDao
    abstract fun getSettingsDao(): WishAccessBase
}
