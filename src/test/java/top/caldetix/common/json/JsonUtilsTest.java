/*
 * Checks the Jackson mapper behind JsonUtils through its public calls: longs written as strings
 * with nulls left out, lenient reading of single quotes and unknown fields, null for null or empty
 * input, parse errors wrapped in RuntimeException, generic targets through TypeReference, and
 * dates written with the mapper's zone offset.
 */
package top.caldetix.common.json;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class JsonUtilsTest {

    public static class Bean {
        public Long id;
        public long count;
        public String name;
    }

    @Test
    void obj2JsonLeavesOutNullsAndWritesLongsAsStrings() {
        Bean bean = new Bean();
        bean.id = 9007199254740993L;
        bean.count = 5;
        String json = JsonUtils.obj2Json(bean);
        // The primitive count is quoted too, so every long is written as a string, boxed or not,
        // and the null name is left out.
        assertEquals("{\"id\":\"9007199254740993\",\"count\":\"5\"}", json);
        assertEquals(9007199254740993L, JsonUtils.json2Obj(json, Bean.class).id);
        assertNull(JsonUtils.obj2Json(null));
    }

    @Test
    void json2ObjIsLenientAndEmptyGivesNull() {
        Bean bean = JsonUtils.json2Obj("{'id':1,'name':'a','unknown':true}", Bean.class);
        assertEquals(1L, bean.id);
        assertEquals("a", bean.name);
        assertNull(JsonUtils.json2Obj("", Bean.class));
        // The TypeReference overload also gives null for null input.
        assertNull(JsonUtils.json2Obj(null, new TypeReference<List<Bean>>() {}));
    }

    @Test
    void json2ObjWrapsParseFailures() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> JsonUtils.json2Obj("{'id':", Bean.class));
        // The Jackson exception is kept as the cause, so callers can unwrap it.
        assertInstanceOf(JsonProcessingException.class, e.getCause());
        e = assertThrows(RuntimeException.class, () -> JsonUtils.json2Obj("[1,", new TypeReference<List<Integer>>() {}));
        assertInstanceOf(JsonProcessingException.class, e.getCause());
    }

    @Test
    void genericTypesListsAndMapsKeepTheirContents() {
        List<Bean> beans = JsonUtils.json2Obj("[{'id':2}]", new TypeReference<List<Bean>>() {});
        assertEquals(2L, beans.get(0).id);
        List<Object> list = JsonUtils.json2List("[1,'x',{'k':true}]");
        assertEquals(List.of(1, "x", Map.of("k", true)), list);
        Map<String, Object> map = JsonUtils.json2Map("{'a':[1,2],'b':null}");
        assertEquals(List.of(1, 2), map.get("a"));
        // Size 2 shows that the null value of b is kept in a map, unlike null fields in obj2Json.
        assertEquals(2, map.size());
    }

    @Test
    void datesKeepTheirZoneOffset() throws Exception {
        ObjectMapper mapper = new JsonUtils.JacksonObjectMapper().setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        // Epoch zero at +05:30 is written as 05:30 local time with its offset, and reading it back
        // gives the same instant.
        assertEquals("\"1970-01-01T05:30:00+05:30\"", mapper.writeValueAsString(new Date(0)));
        assertEquals(new Date(0), mapper.readValue("\"1970-01-01T05:30:00+05:30\"", Date.class));
        mapper.setTimeZone(TimeZone.getTimeZone("UTC"));
        // UTC is written with Z rather than +00:00.
        assertEquals("\"1970-01-01T00:00:00Z\"", mapper.writeValueAsString(new Date(0)));
    }

}
