/*
 * Builds a new PhotoListAdapter on every invocation.
 */
package app.filter.query

import app.photos.list.PhotoListAdapter

object ImportAdapterFactory : () -> PhotoListAdapter {
    override fun invoke(): PhotoListAdapter = PhotoListAdapter()
}
