/*
 * Three product lists for a leaderboard. Each one is null when its key is missing or its value is
 * not an array.
 */
package com.lanlenex.client.model.json.leaderboard;

import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject(fieldDetectionPolicy = JsonObject.FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class LeaderboardList {
    public List<Collect> collect;
    public List<Praiser> evaluation;
    public List<Hot> selling;
}
