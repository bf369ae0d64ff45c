/*
 * Converts between JSON text and Java objects through one shared, preconfigured Jackson mapper.
 * The mapper leaves out null fields and writes dates with a ±hh:mm offset in the system time zone.
 * It ignores unknown properties and accepts single quotes, raw control characters and backslash
 * escapes of any character. It also writes long values as JSON strings. Read helpers return null
 * when EmptyUtils reports the input empty, and the write helper does the same for empty objects.
 * Jackson failures are rethrown as unchecked RuntimeException. The list and map helpers delegate
 * to the TypeReference overload.
 */
package top.caldetix.common.json;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import top.caldetix.common.utils.EmptyUtils;

public class JsonUtils {
    private static final Logger log = LoggerFactory.getLogger(JsonUtils.class);

    /**
     * Taken from the holder when JsonUtils is initialized, so every helper here uses the same
     * configured instance.
     */
    private static final ObjectMapper objectMapper = JacksonHolder.INSTANCE;

    /**
     * Public, so other code can construct a separate mapper with these settings; the static
     * helpers only use the holder's instance.
     */
    public static class JacksonObjectMapper extends ObjectMapper {
        public JacksonObjectMapper() {
            super();
            //默认中文
            super.setLocale(Locale.CHINA);

            //设置null值不参与序列化(字段不被显示)（单独设置属性序列化，此配置失效）
            super.setSerializationInclusion(JsonInclude.Include.NON_NULL);
            //设置日期时区
            super.setTimeZone(TimeZone.getTimeZone(ZoneId.systemDefault()));
            //X为时区，一个X为±08，两个为±0800，三个为±08:00
            super.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX"));
            //设置空对象不报错（出现：No serializer found，就会报错）
            super.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
            //反序列化时候遇到不匹配的属性不会抛出异常
            super.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            //允许未转义的控制字符
            super.configure(JsonReadFeature.ALLOW_UNESCAPED_CONTROL_CHARS.mappedFeature(), true);
            //兼容处理性反斜杠
            super.configure(JsonReadFeature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER.mappedFeature(), true);
            // Accepts strings delimited by single quotes, such as {'a':'b'}, which strict JSON
            // rejects.
            super.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
            SimpleModule simpleModule = new SimpleModule();
            // Both boxed and primitive longs become JSON strings, so 9007199254740993 is written
            // as "9007199254740993" and keeps every digit in clients that read numbers as doubles.
            simpleModule.addSerializer(Long.class, ToStringSerializer.instance);
            simpleModule.addSerializer(long.class, ToStringSerializer.instance);
            super.registerModule(simpleModule);

        }

    }
    /**
     * Holder idiom: the JVM creates INSTANCE once, thread-safely, when this class is first
     * referenced.
     */
    private static class JacksonHolder{
        private static final ObjectMapper INSTANCE = new JacksonObjectMapper();
    }

    /**
     * json转对象
     * */
    public static <T> T json2Obj(String json,Class<T> clazz){
        // Empty input yields null instead of a parse error, while malformed JSON surfaces as a
        // RuntimeException wrapping Jackson's exception.
        if(EmptyUtils.isNotEmpty(json)){
            try {
                return objectMapper.readValue(json, clazz);
            } catch (JsonProcessingException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }
    /**
     * 对象转json
     * */
    public static String obj2Json(Object obj){
        // Null fields are omitted, so a bean with name null and Long age 3 becomes {"age":"3"}.
        if(EmptyUtils.isNotEmpty(obj)){
            try {
                return objectMapper.writeValueAsString(obj);
            } catch (JsonProcessingException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }
    /**
     * json转对象list
     * */
    public static <E> List<E> json2List(String json){
        // Erasure means the TypeReference cannot capture E, so elements come back as Jackson's
        // default types (maps, lists, strings, numbers), not as E.
        return json2Obj(json, new TypeReference<List<E>>() {});
    }
    /**
     * json转map
     * */
    public static <E> Map<String,E> json2Map(String json){
        // Same erasure limit: values are Jackson's default types despite the E in the signature.
        return json2Obj(json, new TypeReference<Map<String, E>>() {});
    }
    /**
     * Overload for generic targets, with the same empty-input and failure rules as the Class-based
     * version.
     */
    public static <T> T json2Obj(String json,TypeReference<T> type){
        if(EmptyUtils.isNotEmpty(json)){
            try {
                return objectMapper.readValue(json, type);
            } catch (JsonProcessingException e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

}
