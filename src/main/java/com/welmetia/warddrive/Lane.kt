package com.welmetia.warddrive

/** Turn-lane knowledge for one approach. @param indications direction tags
 *  for the lane; @param valid whether the lane is valid. */
data class Lane(val indications: List<String>, val valid: Boolean)
