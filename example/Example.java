/*
 * Feeds fixed inputs to the JSON helpers, the string parsers and the response and HTTP method
 * enums, then prints each result; the calls share no state and can run in any order.
 */
import top.caldetix.common.http.enums.Method;
import top.caldetix.common.json.JsonUtils;
import top.caldetix.common.utils.StringUtils;
import top.caldetix.web.lib.controller.IRespEnum;
import top.caldetix.web.lib.controller.result.ApiEnum;

/**
 * Uses each part of the library as a caller would and prints what comes back.
 */
public class Example {

    public static class User {
        public Long id;
        public String name;
        public String email;

        @Override
        public String toString() {
            return "User{id=" + id + ", name=" + name + ", email=" + email + "}";
        }
    }

    public static void main(String[] args) {
        User user = new User();
        user.id = 9007199254740993L;
        user.name = "alice";
        // The null email is left out and id is written as a quoted string, giving
        // {"id":"9007199254740993","name":"alice"}.
        System.out.println("obj2Json:           " + JsonUtils.obj2Json(user));
        // Single quotes, the string '42' for a Long and the unknown age field are all accepted.
        System.out.println("json2Obj:           " + JsonUtils.json2Obj("{'id':'42','name':'bob','age':30}", User.class));
        System.out.println("json2List:          " + JsonUtils.json2List("[1,'two',{'three':3}]"));
        System.out.println("json2Map:           " + JsonUtils.json2Map("{'a':1,'b':[true,false]}"));

        // The empty email= pair is dropped, so email stays null.
        System.out.println("strToObj:           " + StringUtils.strToObj("id=7;name=carol;email=", User.class));
        System.out.println("splitToList:        " + StringUtils.splitToList(",;", "red,green;;blue"));
        // Prints [one, two, three, four]: \r\n counts as one break and the blank line is dropped.
        System.out.println("strLineBreakToList: " + StringUtils.strLineBreakToList("one\r\ntwo\n\nthree\rfour"));
        System.out.println("isJson object:      " + StringUtils.isJson("{'ok':true}"));
        // Prints false, since only objects count as JSON here.
        System.out.println("isJson array:       " + StringUtils.isJson("[1,2]"));

        IRespEnum resp = ApiEnum.DATA_ABSERCE;
        System.out.println("IRespEnum:          " + resp.getCode() + " " + resp.getMsg());
        System.out.println("Method.valueOf:     " + Method.valueOf("POST"));
    }
}
