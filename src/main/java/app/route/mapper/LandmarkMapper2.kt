/*
 * Converts a landmark-creation model into its request DTO. The type name is lowercased, the phone
 * is wrapped in a PhoneDTO, and a website URL without a scheme gets one added.
 */
package app.route.mapper

import app.model2.CreateLandmarkRequest
import app.api.dto.PhoneDTO
import app.api.dto.file.CreateLandmarkRequestDTO
import java.util.Locale

class LandmarkMapper2 {
	fun toLandmarkModel(landmarkRequest: CreateLandmarkRequest): CreateLandmarkRequestDTO {
		return CreateLandmarkRequestDTO(
			name = landmarkRequest.name,
			type = landmarkRequest.type.toString().lowercase(Locale.ROOT),
			latitude = landmarkRequest.latitude,
			longitude = landmarkRequest.longitude,
			description = landmarkRequest.description,
			phone = landmarkRequest.phone?.let { PhoneDTO(it) },
			schedule = landmarkRequest.schedule,
			website_url = landmarkRequest.websiteUrl?.let {
				if (it.isEmpty() || it.startsWith("http")) {
					it
				} else {
					"http://$it"
				}
			}
		)
	}
}
