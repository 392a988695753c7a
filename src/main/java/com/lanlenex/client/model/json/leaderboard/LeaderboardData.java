/*
 * Response wrapper that adds a leaderboard payload under data to the fields inherited from
 * ResponseBase.
 */
package com.lanlenex.client.model.json.leaderboard;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.lanlenex.client.model.json.base.ResponseBase;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class LeaderboardData extends ResponseBase {
    public LeaderboardList data;
}
