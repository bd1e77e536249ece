/*
 * Has no properties; stands for a JSON object whose content is ignored.
 */
package com.weltavik.engine.network.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class EmptyDto
