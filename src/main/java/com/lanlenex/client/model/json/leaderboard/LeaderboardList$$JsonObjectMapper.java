/*
 * Converts LeaderboardList to and from JSON, handling three arrays of nested objects: collect,
 * evaluation and selling. parse walks the object's fields and passes each value to parseField. For
 * an array value, parseField builds an ArrayList by calling the matching element mapper once per
 * item. Any non-array value for these keys sets the list to null, and other keys are ignored.
 * serialize writes each non-null list as an array and leaves out null elements.
 */
package com.lanlenex.client.model.json.leaderboard;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class LeaderboardList$$JsonObjectMapper extends JsonMapper<LeaderboardList> {
  private static final JsonMapper<Collect> COLLECT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Collect.class);
  private static final JsonMapper<Praiser> PRAISER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Praiser.class);
  private static final JsonMapper<Hot> HOT__JSONOBJECTMAPPER = LoganSquare.mapperFor(Hot.class);

  @Override
  public LeaderboardList parse(JsonParser jsonParser) throws IOException {
    LeaderboardList instance = new LeaderboardList();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(LeaderboardList instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("collect".equals(fieldName)) {
      // An empty array gives an empty list, while null, a number or an object gives a null list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Collect> collection = new ArrayList<Collect>();
        // Each pass moves onto the next element. The element mapper reads that element through its
        // closing brace, so the next nextToken lands on the following element or on END_ARRAY.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // An element that is not an object, such as null or 5, is added as a null entry, so
          // [{...}, null] gives a list of size two.
          Collect object = COLLECT__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(object);
        }
        instance.collect = collection;
      } else {
        instance.collect = null;
      }
    } else if ("evaluation".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Praiser> collection = new ArrayList<Praiser>();
        // Entries keep their JSON order, since each one is appended as it is read.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Praiser object = PRAISER__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(object);
        }
        instance.evaluation = collection;
      } else {
        instance.evaluation = null;
      }
    } else if ("selling".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Hot> collection = new ArrayList<Hot>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Hot object = HOT__JSONOBJECTMAPPER.parse(jsonParser);
          collection.add(object);
        }
        instance.selling = collection;
      } else {
        instance.selling = null;
      }
    }
  }

  @Override
  public void serialize(LeaderboardList object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null list leaves the key out entirely, whereas an empty list writes collect as [].
    List<Collect> lcollect = object.collect;
    if (lcollect != null) {
      jsonGenerator.writeFieldName("collect");
      jsonGenerator.writeStartArray();
      for (Collect element : lcollect) {
        // Null elements are dropped rather than written as JSON null. A list [a, null] therefore
        // serializes to a one-element array and parses back shorter.
        if (element != null) {
          COLLECT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Praiser> levaluation = object.evaluation;
    if (levaluation != null) {
      jsonGenerator.writeFieldName("evaluation");
      jsonGenerator.writeStartArray();
      for (Praiser element : levaluation) {
        if (element != null) {
          PRAISER__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    List<Hot> lselling = object.selling;
    if (lselling != null) {
      jsonGenerator.writeFieldName("selling");
      jsonGenerator.writeStartArray();
      for (Hot element : lselling) {
        if (element != null) {
          HOT__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
