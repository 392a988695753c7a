/*
 * Converts QuestionComposite objects to and from JSON by streaming tokens through a Jackson parser
 * and generator, following LoganSquare's JsonMapper contract. parse walks the top-level object one
 * field at a time and passes each name to parseField. parseField fills the matching field, sends
 * nested answers, comments and questions to the mappers cached in the static fields, and forwards
 * any other name to the ResponseBase mapper. serialize writes the same names back, then lets the
 * ResponseBase mapper add its own fields to the same object before the closing brace.
 */
package com.lanlenex.client.model.json.question;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.model.json.answer.AnswerComment;
import com.lanlenex.client.model.json.base.ResponseBase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class QuestionComposite$$JsonObjectMapper extends JsonMapper<QuestionComposite> {
  /**
   * These mappers are looked up once, when the class loads, and every call shares them. The
   * ResponseBase mapper receives each field name this class does not match, and it writes its
   * fields inside this object's braces.
   */
  private static final JsonMapper<ResponseBase> parentObjectMapper = LoganSquare.mapperFor(ResponseBase.class);
  private static final JsonMapper<AnswerComment> answerCommentMapper = LoganSquare.mapperFor(AnswerComment.class);
  private static final JsonMapper<Question> questionMapper = LoganSquare.mapperFor(Question.class);
  private static final JsonMapper<Answer> answerMapper = LoganSquare.mapperFor(Answer.class);

  /**
   * Returns null rather than an instance when the value is not a JSON object, so a JSON null or an
   * array here produces no QuestionComposite. Fields missing from the input keep their Java
   * defaults: null for lists and references, 0 for id and extraMessage, and false for unread.
   */
  @Override
  public QuestionComposite parse(JsonParser jsonParser) throws IOException {
    QuestionComposite instance = new QuestionComposite();
    // A parser that has not been advanced yet has no current token. Stepping once puts it on the
    // opening brace when the input starts with an object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // skipChildren consumes a whole array, or does nothing for a scalar. This keeps a caller that
    // is iterating an enclosing structure in step after the null return.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token: the name is read, the parser moves onto its value,
    // and parseField reads that value.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left the parser on the start of an object or array that no branch read, this
      // jumps to the matching end. After a scalar, or after a nested value that was fully read, it
      // does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Expects the parser to be on the field's value, not on its name. Names are matched exactly and
   * case-sensitively with String.equals, and a repeated name overwrites the earlier result.
   */
  @Override
  public void parseField(QuestionComposite instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer".equals(fieldName)) {
      instance.answer = answerMapper.parse(jsonParser);
    } else if ("answers".equals(fieldName)) {
      // Any value other than an array, such as JSON null or a single object, leaves the list null
      // rather than empty, while [] gives an empty list. Each element is parsed as it is reached,
      // and whatever the answer mapper returns, null included, is added in order.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Answer> collection = new ArrayList<Answer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Answer mapped = answerMapper.parse(jsonParser);
          collection.add(mapped);
        }
        instance.answers = collection;
      } else {
        instance.answers = null;
      }
    } else if ("comments".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<AnswerComment> collection = new ArrayList<AnswerComment>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          AnswerComment mapped = answerCommentMapper.parse(jsonParser);
          collection.add(mapped);
        }
        instance.comments = collection;
      } else {
        instance.comments = null;
      }
    } else if ("extraMessage".equals(fieldName)) {
      // getValueAsInt converts instead of failing: both 7 and the string "7" give 7, while JSON
      // null or non-numeric text gives 0.
      instance.extraMessage = jsonParser.getValueAsInt();
    } else if ("hot".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Question> collection = new ArrayList<Question>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Question mapped = questionMapper.parse(jsonParser);
          collection.add(mapped);
        }
        instance.hot = collection;
      } else {
        instance.hot = null;
      }
    } else if ("id".equals(fieldName)) {
      // A missing or null id stays 0, so after parsing, an id of 0 cannot be told apart from an
      // absent one.
      instance.id = jsonParser.getValueAsLong();
    } else if ("new".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Question> collection = new ArrayList<Question>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Question mapped = questionMapper.parse(jsonParser);
          collection.add(mapped);
        }
        instance.news = collection;
      } else {
        instance.news = null;
      }
    } else if ("others".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Question> collection = new ArrayList<Question>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Question mapped = questionMapper.parse(jsonParser);
          collection.add(mapped);
        }
        instance.others = collection;
      } else {
        instance.others = null;
      }
    } else if ("question".equals(fieldName)) {
      instance.question = questionMapper.parse(jsonParser);
    } else if ("questions".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Question> collection = new ArrayList<Question>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Question mapped = questionMapper.parse(jsonParser);
          collection.add(mapped);
        }
        instance.questions = collection;
      } else {
        instance.questions = null;
      }
    } else if ("top".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Question> collection = new ArrayList<Question>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Question mapped = questionMapper.parse(jsonParser);
          collection.add(mapped);
        }
        instance.top = collection;
      } else {
        instance.top = null;
      }
    } else if ("unread".equals(fieldName)) {
      // JSON null or a missing key leaves unread false.
      instance.unread = jsonParser.getValueAsBoolean();
    } else if ("userId".equals(fieldName)) {
      // Unlike id, userId is boxed, so JSON null stays null. Any other value goes through
      // getValueAsLong: 42 becomes 42L, and a non-numeric string becomes 0L.
      instance.userId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong();
    } else {
      // Names not matched above go to the ResponseBase mapper. Any object or array it leaves
      // unread is skipped by the loop in parse.
      parentObjectMapper.parseField(instance, fieldName, jsonParser);
    }
  }

  /**
   * With writeStartAndEnd false, only the fields are written, so the caller must already have
   * opened an object. With true, the fields are wrapped in braces.
   */
  @Override
  public void serialize(QuestionComposite object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Null references and lists are left out entirely rather than written as JSON null. Reading
    // the result back gives the same null, because a missing key leaves the field unset.
    if (object.answer != null) {
      jsonGenerator.writeFieldName("answer");
      answerMapper.serialize(object.answer, jsonGenerator, true);
    }

    List<Answer> answers = object.answers;
    if (answers != null) {
      jsonGenerator.writeFieldName("answers");
      jsonGenerator.writeStartArray();
      // Null entries are dropped from the written array, so a list [a, null, b] comes back from a
      // round trip with two elements.
      for (Answer answer : answers) {
        if (answer != null) {
          answerMapper.serialize(answer, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<AnswerComment> comments = object.comments;
    if (comments != null) {
      jsonGenerator.writeFieldName("comments");
      jsonGenerator.writeStartArray();
      for (AnswerComment comment : comments) {
        if (comment != null) {
          answerCommentMapper.serialize(comment, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    // Primitive fields are always written, so an object parsed from input without extraMessage
    // still serializes it as 0.
    jsonGenerator.writeNumberField("extraMessage", object.extraMessage);

    List<Question> hot = object.hot;
    if (hot != null) {
      jsonGenerator.writeFieldName("hot");
      jsonGenerator.writeStartArray();
      for (Question question : hot) {
        if (question != null) {
          questionMapper.serialize(question, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeNumberField("id", object.id);

    List<Question> news = object.news;
    if (news != null) {
      // Written under the key "new", the same key parseField reads into news.
      jsonGenerator.writeFieldName("new");
      jsonGenerator.writeStartArray();
      for (Question question : news) {
        if (question != null) {
          questionMapper.serialize(question, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<Question> others = object.others;
    if (others != null) {
      jsonGenerator.writeFieldName("others");
      jsonGenerator.writeStartArray();
      for (Question question : others) {
        if (question != null) {
          questionMapper.serialize(question, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    if (object.question != null) {
      jsonGenerator.writeFieldName("question");
      questionMapper.serialize(object.question, jsonGenerator, true);
    }

    List<Question> questions = object.questions;
    if (questions != null) {
      jsonGenerator.writeFieldName("questions");
      jsonGenerator.writeStartArray();
      for (Question question : questions) {
        if (question != null) {
          questionMapper.serialize(question, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    List<Question> top = object.top;
    if (top != null) {
      jsonGenerator.writeFieldName("top");
      jsonGenerator.writeStartArray();
      for (Question question : top) {
        if (question != null) {
          questionMapper.serialize(question, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeBooleanField("unread", object.unread);
    // userId is omitted when null, matching the VALUE_NULL check in parseField, while unread just
    // above is always written.
    if (object.userId != null) {
      jsonGenerator.writeNumberField("userId", object.userId);
    }
    // Parent fields come last and stay inside this object's braces, because false stops the parent
    // mapper from opening and closing an object of its own.
    parentObjectMapper.serialize(object, jsonGenerator, false);

    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
