package com.welmetia.warddrive

/** The posted limit of the road being driven, in its unit (such as "km/h" or "mph"). */
data class SpeedLimit(val value: Int, val unit: String)
