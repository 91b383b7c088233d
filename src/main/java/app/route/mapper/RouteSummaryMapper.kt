/*
 * Builds the list-level RouteSummary from either a summary DTO or a stored route with its
 * stretches. Both paths map difficulty through the same bands as RouteMapper2 and convert the
 * owner with a UserMapper. The DTO path takes distance and duration as given. The entity path sums
 * them across stretches and leaves the rating null.
 */
package app.route.mapper

import app.api.dto.RouteSummaryDTO
import app.data.dlo.RouteWithDetails
import app.model2.RouteSummary
import app.model.Difficulty
import app.model.TrackSource
import app.model.ActivityType
import app.util.files.MiscUtilKt
import java.util.Locale

@Suppress("unused")
class RouteSummaryMapper {

	private val imageMapper = UserMapper()

	/**
	 * The seventh argument is fixed to true here; dloToSummary fills that slot from isPublic. An
	 * unknown type makes TrackSource.valueOf throw, while an unreadable category falls back to
	 * UNKNOWN.
	 */
	fun dtoToSummary(routeDTO: RouteSummaryDTO): RouteSummary {
		return RouteSummary(
			null,
			routeDTO.id,
			TrackSource.valueOf(routeDTO.type.uppercase(Locale.ROOT)),
			MiscUtilKt.parseDate(routeDTO.time, MiscUtilKt.DATE_TIME_MICROS_PATTERN),
			routeDTO.latitude,
			routeDTO.longitude,
			true,
			try {
				ActivityType.valueOf(routeDTO.category.id!!.uppercase(Locale.ROOT))
			} catch (e: Exception) {
				ActivityType.UNKNOWN
			},
			routeDTO.name,
			routeDTO.picture,
			when {
				routeDTO.difficulty < 33 -> Difficulty.EASY
				routeDTO.difficulty < 67 -> Difficulty.MEDIUM
				else -> Difficulty.HARD
			},
			routeDTO.isPinned,
			routeDTO.distance,
			routeDTO.duration,
			routeDTO.rating,
			routeDTO.user?.let { imageMapper.toUser(it) }
		)
	}
	/**
	 * Required entity fields throw a RuntimeException naming the field when they are null.
	 * Distance and duration are totals over all stretches, with nulls counted as zero, so
	 * stretches of 1200, null and 800 sum to 2000. With no stretches, both totals are 0.
	 */
	fun dloToSummary(routeDLO: RouteWithDetails): RouteSummary {
		return RouteSummary(
			routeDLO.route.id,
			routeDLO.route.key,
			routeDLO.route.type,
			routeDLO.route.time ?: throw RuntimeException("'time' is needed to show a route"),
			routeDLO.route.latitude ?: throw RuntimeException("'latitude' is needed to show a route"),
			routeDLO.route.longitude ?: throw RuntimeException("'longitude' is needed to show a route"),
			routeDLO.route.isPublic ?: throw RuntimeException("'isPublic' is needed to show a route"),
			routeDLO.route.category ?: throw RuntimeException("'category' is needed to show a route"),
			routeDLO.route.name ?: throw RuntimeException("'name' is needed to show a route"),
			routeDLO.route.picture,
			(routeDLO.route.difficulty ?: throw RuntimeException("'difficulty' is needed to show a route")).let {
				when {
					it < 33 -> Difficulty.EASY
					it < 67 -> Difficulty.MEDIUM
					else -> Difficulty.HARD
				}
			},
			routeDLO.route.isPinned ?: false,
			routeDLO.stretches.sumOf { it.distance ?: 0 },
			routeDLO.stretches.sumOf { it.duration ?: 0 },
			null,
			routeDLO.route.user?.let { imageMapper.fromDlo(it) }
		)
	}
}
