package app.route.mapper

import app.model2.CreateLandmarkRequest
import app.api.dto.PhoneDTO
import app.api.dto.request.LandmarkRequestDTO
import java.util.Locale

class LandmarkMapper2 {
	fun toLandmarkModel(landmarkRequest: CreateLandmarkRequest): LandmarkRequestDTO {
		return LandmarkRequestDTO(
			name = landmarkRequest.name,
			category = landmarkRequest.type.toString().lowercase(Locale.getDefault()),
			latitude = landmarkRequest.latitude,
			longitude = landmarkRequest.longitude,
			description = landmarkRequest.description,
			phone = landmarkRequest.phone?.let { PhoneDTO(it) },
			schedule = landmarkRequest.schedule,
			website = landmarkRequest.websiteUrl?.let {
				if (it.startsWith("http")) {
					it
				} else {
					"http://$it"
				}
			}
		)
	}
}
