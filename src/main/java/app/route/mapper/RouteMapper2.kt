/*
 * Converts routes between three shapes: the network DTO, the stored entity with its stretches and
 * points of interest, and the in-app Route model. The DTO and entity paths both rebuild stretches
 * and POIs. POI and media conversion goes to PoiMapper, and owner conversion goes to the
 * UserMapper held in imageMapper. Difficulty is a number on the DTO and entity side but a
 * three-level enum in the model. So going from model to entity and back keeps the level but not
 * the exact number.
 */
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
import app.util.files.MiscUtilKt
import java.util.Locale

@Suppress("unused")
class RouteMapper2 {
	private val stretchMapper = StretchMapper()
	private val poiMapper = PoiMapper()
	private val imageMapper = UserMapper()

	fun dtoToRoute(routeDTO: RouteDTO): Route {
		return Route(
			null,
			routeDTO.id,
			routeDTO.parentId,
			routeDTO.isPublic,
			routeDTO.isPinned,
			try {
				// The category id is uppercased and matched to an ActivityType name. A null id,
				// which fails at !!, and an unmatched name both land in the catch and give UNKNOWN
				// instead of failing the whole route.
				ActivityType.valueOf(routeDTO.category.id!!.uppercase(Locale.ROOT))
			} catch (e: Exception) {
				ActivityType.UNKNOWN
			},
			routeDTO.name,
			routeDTO.description,
			routeDTO.picture,
			when {
				// Bands: below 33 is EASY, from 33 to below 67 is MEDIUM, and anything else is
				// HARD; for example, 40 gives MEDIUM.
				routeDTO.difficulty < 33 -> Difficulty.EASY
				routeDTO.difficulty < 67 -> Difficulty.MEDIUM
				else -> Difficulty.HARD
			},
			TrackStatus.OK,
			TrackSource.valueOf(routeDTO.type.uppercase(Locale.ROOT)),
			routeDTO.version ?: throw RuntimeException("'version' is needed to show a route"),
			routeDTO.source,
			MiscUtilKt.parseDate(routeDTO.time, MiscUtilKt.DATE_TIME_MICROS_PATTERN),
			routeDTO.latitude,
			routeDTO.longitude,
			routeDTO.owner?.let { imageMapper.toUser(it) },
			routeDTO.rating,
			null,
			routeDTO.stretches.map {
				// Each stretch needs its points file to be present already; a missing one throws
				// and aborts the whole conversion.
				Stretch(
					null,
					it.id,
					TrackStatus.OK,
					it.pointsFile ?: throw RuntimeException("points have to be downloaded by this time"),
					MiscUtilKt.parseDate(it.startTime, MiscUtilKt.DATE_TIME_MICROS_PATTERN),
					it.duration,
					it.distance,
					it.elevationUp,
					it.elevationDown,
					it.diffLevel
				)
			}.toMutableList(),
			routeDTO.pois.map {
				// Unlike the activity type, the POI type has no fallback, so an unknown name makes
				// PointCategory.valueOf throw IllegalArgumentException.
				Poi(
					null,
					it.id,
					TrackStatus.OK,
					PointCategory.valueOf(it.type.uppercase(Locale.ROOT)),
					MiscUtilKt.parseDate(it.date, MiscUtilKt.DATE_TIME_MICROS_PATTERN),
					it.latitude,
					it.longitude,
					it.title,
					it.description,
					it.order,
					it.medias.map { media -> poiMapper.mediaMapper.toMedia(media) }.toMutableList()
				)
			}.toMutableList(),
			0
		)
	}
	/**
	 * Entity columns that the model requires are checked one by one, and a missing one throws a
	 * RuntimeException that names it. isPinned instead defaults to false. Stretches and POIs start
	 * as empty mutable lists and are filled in below.
	 */
	fun dloToRoute(routeDLO: RouteWithDetails): Route {
		val route = Route(
			routeDLO.route.id,
			routeDLO.route.key,
			routeDLO.route.parentKey,
			routeDLO.route.isPublic ?: throw RuntimeException("'isPublic' is needed to show a route"),
			routeDLO.route.isPinned ?: false,
			routeDLO.route.category ?: throw RuntimeException("'category' is needed to show a route"),
			routeDLO.route.name ?: throw RuntimeException("'name' is needed to show a route"),
			routeDLO.route.description,
			routeDLO.route.picture,
			(routeDLO.route.difficulty ?: throw RuntimeException("'difficulty' is needed to show a route")).let {
				when {
					it < 33 -> Difficulty.EASY
					it < 67 -> Difficulty.MEDIUM
					else -> Difficulty.HARD
				}
			},
			routeDLO.route.status,
			routeDLO.route.type,
			routeDLO.route.version,
			routeDLO.route.source,
			routeDLO.route.time ?: throw RuntimeException("'time' is needed to show a route"),
			routeDLO.route.latitude ?: throw RuntimeException("'latitude' is needed to show a route"),
			routeDLO.route.longitude ?: throw RuntimeException("'longitude' is needed to show a route"),
			routeDLO.route.user?.let { imageMapper.fromDlo(it) },
			null,
			null,
			mutableListOf(),
			mutableListOf(),
			0
		)
		route.stretches.addAll(routeDLO.stretches.map {
			Stretch(
				it.id,
				it.key,
				it.status,
				it.points,
				it.startTime,
				it.duration,
				it.distance,
				it.elevationUp,
				it.elevationDown,
				it.diffLevel
			)
		})
		route.pois.addAll(routeDLO.pois.map(poiMapper::toPoi))
		return route
	}

	fun routeToDlo(route: Route): RouteEntity {
		return RouteEntity(
			route.id,
			route.key,
			route.parentKey,
			route.status,
			route.version,
			route.type,
			route.source,
			route.time,
			route.latitude,
			route.longitude,
			route.category,
			route.isPublic,
			route.isPinned,
			route.name,
			when(route.difficulty) {
				// Each level is stored as a value inside its own band, so dloToRoute maps it back
				// to the same level: 25 reads as EASY, 50 as MEDIUM and 75 as HARD.
				Difficulty.EASY -> 25
				Difficulty.MEDIUM -> 50
				Difficulty.HARD -> 75
			},
			route.description,
			route.picture,
			route.user?.let { imageMapper.toDloFromUser(it) }
		)
	}
}
