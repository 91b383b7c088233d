package app.route.mapper

import app.model2.Poi
import app.model2.Route
import app.model2.Stretch
import app.data.dlo.RouteEntity
import app.data.dlo.RouteWithDetails
import app.api.dto.RouteDTO
import app.model.Difficulty
import app.model.PointCategory
import app.model.TrackSource
import app.model.TrackStatus
import app.model.ActivityType
import app.util.date.toDate
import java.util.Locale

@Suppress("unused")
class RouteMapper2 {
	private val stretchMapper = StretchMapper()
	private val poiMapper = PoiMapper()
	private val imageMapper = UserMapper()

	/**
	 * Throws if version is missing, if any stretch has no pointsFile, or if type or a POI type
	 * matches no enum constant. id stays null and key carries routeDTO.id.
	 */
	fun dtoToRoute(routeDTO: RouteDTO): Route {
		return Route(
			id = null,
			key = routeDTO.id,
			parentKey = routeDTO.parentId,
			isPublic = routeDTO.isPublic,
			isPinned = routeDTO.isHighlighted,
			category = try {
				// A null name (through !!) and an unmatched name both end up as UNKNOWN. type gets
				// no such fallback.
				ActivityType.valueOf(routeDTO.category.name!!.uppercase(Locale.getDefault()))
			} catch (e: Exception) {
				ActivityType.UNKNOWN
			},
			name = routeDTO.name,
			description = routeDTO.description,
			picture = routeDTO.picture,
			difficulty = when {
				// Bands are below 33 EASY, 33 to 66 MEDIUM, and 67 and up HARD.
				routeDTO.difficulty < 33 -> Difficulty.EASY
				routeDTO.difficulty < 67 -> Difficulty.MEDIUM
				else -> Difficulty.HARD
			},
			status = TrackStatus.OK,
			type = TrackSource.valueOf(routeDTO.type.uppercase(Locale.getDefault())),
			source = routeDTO.source,
			time = routeDTO.date.toDate(),
			latitude = routeDTO.latitude,
			longitude = routeDTO.longitude,
			rating = routeDTO.rating,
			user = routeDTO.owner?.let { imageMapper.toUser(it) },
			version = routeDTO.version ?: throw RuntimeException("'version' is needed to show a route"),
			stretches = routeDTO.stretches.map {
				Stretch(
					id = null,
					key = it.id,
					status = TrackStatus.OK,
					pointsFile = it.pointsFile ?: throw RuntimeException("points have to be downloaded by this time"),
					startTime = it.date.toDate(),
					stretchDuration = it.duration,
					distance = it.distance,
					elevationUp = it.elevationUp,
					elevationDown = it.elevationDown,
					diffLevel = it.diffLevel
				)
			}.toMutableList(),
			pois = routeDTO.pois.map {
				Poi(
					id = null,
					key = it.id,
					status = TrackStatus.OK,
					category = PointCategory.valueOf(it.type.uppercase(Locale.getDefault())),
					time = it.date.toDate(),
					latitude = it.latitude,
					longitude = it.longitude,
					name = it.title,
					description = it.description,
					order = it.order,
					media = it.medias.map { media -> poiMapper.mediaMapper.toMedia(media) }.toMutableList()
				)
			}.toMutableList()
		)
	}
	/**
	 * Throws when any required column is null. isPinned defaults to false and rating is always
	 * null.
	 */
	fun dloToRoute(routeDLO: RouteWithDetails): Route {
		val route = Route(
			id = routeDLO.route.id,
			key = routeDLO.route.key,
			parentKey = routeDLO.route.parentKey,
			isPublic = routeDLO.route.isPublic ?: throw RuntimeException("'isPublic' is needed to show a route"),
			isPinned = routeDLO.route.isPinned ?: false,
			category = routeDLO.route.category ?: throw RuntimeException("'category' is needed to show a route"),
			name = routeDLO.route.name ?: throw RuntimeException("'name' is needed to show a route"),
			description = routeDLO.route.description,
			picture = routeDLO.route.picture,
			difficulty = (routeDLO.route.difficulty ?: throw RuntimeException("'difficulty' is needed to show a route")).let {
				when {
					it < 33 -> Difficulty.EASY
					it < 67 -> Difficulty.MEDIUM
					else -> Difficulty.HARD
				}
			},
			status = routeDLO.route.status,
			type = routeDLO.route.type,
			version = routeDLO.route.version,
			source = routeDLO.route.source,
			time = routeDLO.route.time ?: throw RuntimeException("'time' is needed to show a route"),
			latitude = routeDLO.route.latitude ?: throw RuntimeException("'latitude' is needed to show a route"),
			longitude = routeDLO.route.longitude ?: throw RuntimeException("'longitude' is needed to show a route"),
			user = routeDLO.route.user?.let { imageMapper.fromDlo(it) },
			rating = null
		)
		// Route is built without stretches and POIs. They are appended to its lists afterwards.
		route.stretches.addAll(routeDLO.stretches.map {
			Stretch(
				id = it.id,
				key = it.key,
				status = it.status,
				pointsFile = it.points,
				startTime = it.startTime,
				stretchDuration = it.duration,
				distance = it.distance,
				elevationUp = it.elevationUp,
				elevationDown = it.elevationDown,
				diffLevel = it.diffLevel,
			)
		})
		route.pois.addAll(routeDLO.items.map(poiMapper::toPoi))
		return route
	}

	/**
	 * Stretches, POIs and rating are not written here.
	 */
	fun routeToDlo(route: Route): RouteEntity {
		return RouteEntity(
			id = route.id,
			key = route.key,
			parentKey = route.parentKey,
			status = route.status,
			type = route.type,
			version = route.version,
			source = route.source,
			time = route.time,
			latitude = route.latitude,
			longitude = route.longitude,
			isPublic = route.isPublic,
			isPinned = route.isPinned,
			category = route.category,
			name = route.name,
			description = route.description,
			picture = route.picture,
			difficulty = when(route.difficulty) {
				// Each stored value falls inside its band when read back by dloToRoute, so the
				// level round-trips but the raw score does not: 40 reads as MEDIUM and is saved as
				// 50.
				Difficulty.EASY -> 25
				Difficulty.MEDIUM -> 50
				Difficulty.HARD -> 75
			},
			user = route.user?.let { imageMapper.toUserDlo(it) }
		)
	}
}
