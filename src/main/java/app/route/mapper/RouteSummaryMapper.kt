package app.route.mapper

import app.api.dto.RouteSummaryDTO
import app.data.dlo.RouteWithDetails
import app.model2.RouteSummary
import app.model.Difficulty
import app.model.TrackSource
import app.model.ActivityType
import app.util.date.toDate
import java.util.Locale

@Suppress("unused")
class RouteSummaryMapper {

	private val imageMapper = UserMapper()

	/**
	 * isPublic is always true here. An unmatched type throws, while an unmatched or null category
	 * becomes UNKNOWN.
	 */
	fun dtoToSummary(routeDTO: RouteSummaryDTO): RouteSummary {
		return RouteSummary(
			id = null,
			key = routeDTO.id,
			type = TrackSource.valueOf(routeDTO.type.uppercase(Locale.getDefault())),
			time = routeDTO.date.toDate(),
			latitude = routeDTO.latitude,
			longitude = routeDTO.longitude,
			isPublic = true,
			category = try {
				ActivityType.valueOf(routeDTO.category.name!!.uppercase(Locale.getDefault()))
			} catch (e: Exception) {
				ActivityType.UNKNOWN
			},
			name = routeDTO.name,
			picture = routeDTO.picture,
			difficulty = when {
				// Same bands as RouteMapper2: below 33 EASY, below 67 MEDIUM, else HARD.
				routeDTO.difficulty < 33 -> Difficulty.EASY
				routeDTO.difficulty < 67 -> Difficulty.MEDIUM
				else -> Difficulty.HARD
			},
			distance = routeDTO.distance,
			duration = routeDTO.duration,
			rating = routeDTO.rating,
			user = routeDTO.owner?.let { imageMapper.toUser(it) },
			isPinned = routeDTO.isHighlighted
		)
	}
	/**
	 * Distance and duration are sums over the stretches, with null counted as 0: 1200, null and
	 * 800 give 2000, and no stretches give 0. Throws when a required column is null. rating is
	 * always null and isPinned defaults to false.
	 */
	fun dloToSummary(routeDLO: RouteWithDetails): RouteSummary {
		return RouteSummary(
			id = routeDLO.route.id,
			key = routeDLO.route.key,
			type = routeDLO.route.type,
			time = routeDLO.route.time ?: throw RuntimeException("'time' is needed to show a route"),
			latitude = routeDLO.route.latitude ?: throw RuntimeException("'latitude' is needed to show a route"),
			longitude = routeDLO.route.longitude ?: throw RuntimeException("'longitude' is needed to show a route"),
			isPublic = routeDLO.route.isPublic ?: throw RuntimeException("'isPublic' is needed to show a route"),
			category = routeDLO.route.category ?: throw RuntimeException("'category' is needed to show a route"),
			name = routeDLO.route.name ?: throw RuntimeException("'name' is needed to show a route"),
			picture = routeDLO.route.picture,
			difficulty = (routeDLO.route.difficulty ?: throw RuntimeException("'difficulty' is needed to show a route")).let {
				when {
					it < 33 -> Difficulty.EASY
					it < 67 -> Difficulty.MEDIUM
					else -> Difficulty.HARD
				}
			},
			distance = routeDLO.stretches.sumOf { it.distance ?: 0 },
			duration = routeDLO.stretches.sumOf { it.duration ?: 0 },
			rating = null,
			user = routeDLO.route.user?.let { imageMapper.fromDlo(it) },
			isPinned = routeDLO.route.isPinned ?: false
		)
	}
}
