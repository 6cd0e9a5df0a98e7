package net.torlevo.android.player.business.scene.vod.model.datasource

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Type of the PDX response read by [PLVVodMediaNetworkDataSource.getPdxBytes]: a JSON object.
 */
internal class PLVVodMediaNetworkDataSourceSpecialInlinedFromJsonClosure : TypeToken<JsonObject>()
